/*
 * Picks a help page from the "Put_CardValue" extra and hands its address to whichever app handles
 * ACTION_VIEW, finishing itself so back returns to the screen that started it. Without a matching
 * value the activity stays open showing its own layout.
 */
package com.sybera.newikhet.Farmer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sybera.newikhet.R;
import com.sybera.newikhet.Util;

public class FAQ extends AppCompatActivity {

    WebView webView;
    String getCardView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f_a_q);
        webView = findViewById(R.id.webView);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // With no extras getCardView stays null, so neither page opens.
        if(extras != null)
        {
            getCardView = (String) extras.get("Put_CardValue");
            Log.i("get_1",getCardView);
        }
        // The test is contains, not equals: a value such as "12" passes both checks, and since
        // finish() does not end onCreate, both pages are then opened.
        if(getCardView != null && getCardView.contains("1"))
        {
            Toast.makeText(this, "FAQ 1", Toast.LENGTH_SHORT).show();
            Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(Util.FAQ1));
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent1);
            finish();
        }
        if(getCardView != null && getCardView.contains("2"))
        {
            Toast.makeText(this, "FAQ 2", Toast.LENGTH_SHORT).show();
            Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(Util.FAQ2));
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent1);
            finish();
        }
    }
}
