/*
 * Shows a splash layout for three seconds, then opens LoginActivity and closes itself. onCreate
 * posts message 101 to the handler with a 3000 ms delay, and the handler makes the switch when
 * that message arrives.
 */
package com.sybera.newikhet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

public class SplashScreen extends AppCompatActivity {

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Other message codes are ignored; the intent carries a nested bundle under the key
            // bd, holding the string code set to 0.
            if (msg.what == 101) {

                Intent intent = new Intent(SplashScreen.this, LoginActivity.class);
                Bundle bd = new Bundle();
                bd.putString("code", "0");
                intent.putExtra("bd", bd);
                startActivity(intent);
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        handler.sendEmptyMessageDelayed(101, 3000);
    }
}
