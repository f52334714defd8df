/*
 * Opens the Util.Help address in whichever app handles ACTION_VIEW and finishes at once, so back
 * from the viewer returns to the screen that launched this one.
 */
package com.sybera.newikhet.Farmer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.sybera.newikhet.R;
import com.sybera.newikhet.Util;

public class KnowYourMachine extends AppCompatActivity {
    WebView webView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_know_your_machine);
        webView = findViewById(R.id.webView);
        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(Util.Help));
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent1);
        finish();
    }
}
