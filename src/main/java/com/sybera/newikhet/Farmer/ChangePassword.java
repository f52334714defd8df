/*
 * Only displays the change-password layout: onCreate inflates it and attaches no listeners or
 * logic to its views.
 */
package com.sybera.newikhet.Farmer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sybera.newikhet.R;

public class ChangePassword extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
    }
}
