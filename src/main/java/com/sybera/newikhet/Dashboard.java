/*
 * Sends the user out of the app to a fixed web address: the screen inflates its layout, starts a
 * view intent for that address with clear-top set, then finishes itself straight away.
 */
package com.sybera.newikhet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class Dashboard extends AppCompatActivity {

    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        webView=findViewById(R.id.webView);

        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://ikhet.Punjab.gov.in/"));

        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);

        finish();

    }
}
