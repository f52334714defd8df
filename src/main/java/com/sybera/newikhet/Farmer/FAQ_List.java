/*
 * Lists two FAQ entries as TextViews and wires each to start the FAQ screen. A click on the first
 * card sends the string extra "Put_CardValue" as "1"; a click on the second sends "2". That one
 * extra is all the two screens share.
 */
package com.sybera.newikhet.Farmer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sybera.newikhet.R;

public class FAQ_List extends AppCompatActivity {

    TextView CardView1, CardView2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f_a_q_list);
        // These lookups must follow setContentView, because before the layout is inflated
        // findViewById finds nothing and the listener calls below would fail.
        CardView1 = findViewById(R.id.cardview1);
        CardView2 = findViewById(R.id.cardview2);

        // FAQ opens FAQ1.pdf or FAQ2.pdf by the card's value.
        CardView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FAQ_List.this, FAQ.class);
                intent.putExtra("Put_CardValue", "1");
                startActivity(intent);
            }
        });
        CardView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FAQ_List.this, FAQ.class);
                intent.putExtra("Put_CardValue", "2");
                startActivity(intent);
            }
        });
    }
}
