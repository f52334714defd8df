/*
 * Collects a name, mobile number, subject and message, posts them to the feedback endpoint, and
 * reports the outcome on screen. onCreate binds the four inputs and the button, then creates the
 * request queue. A tap runs validations, which stops at the first bad field by setting an error on
 * it and focusing it, and calls insertFeedback only when every check passes. insertFeedback adds
 * its request to the queue made in onCreate, and onDestroy stops that queue.
 */
package com.sybera.newikhet;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginFeedback extends AppCompatActivity {
EditText Name,Mobile,Subject,Message;
Button Send;

    /**
     * Holds the request most recently built by insertFeedback; each send replaces it.
     */
    StringRequest stringRequest;
    RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_feedback);

        Name=findViewById(R.id.yourName);
        Mobile=findViewById(R.id.yourMobile);
        Subject=findViewById(R.id.subject);
        Message=findViewById(R.id.message);
        Send=findViewById(R.id.send);

        Send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            validations();
            }
        });

        requestQueue= Volley.newRequestQueue(LoginFeedback.this);
    }
    /**
     * Builds a POST to Util.LOGIN_Feedback and queues it; Volley delivers both listeners on the
     * main thread, which is why they can show dialogs and toasts directly.
     */
    void insertFeedback(){

        stringRequest=new StringRequest(Request.Method.POST, Util.LOGIN_Feedback, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("uOnres", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    Log.d("uOnres1", response);
                    // Success is judged only by the word Successfully appearing inside the reply's
                    // message field; any other message shows the retry toast, and a reply that is
                    // not JSON or has no message field lands in the catch below.
                    if (jsonObject.getString("message").contains("Successfully"))
                    {
                        AlertDialog.Builder builder = new AlertDialog.Builder(LoginFeedback.this);
                        builder.setTitle(" Feedback Sent!");
                        builder.setMessage("Thanks for your feedback");
                        builder.setCancelable(true);

                        builder.setPositiveButton(
                                "OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();

                                    }
                                });

                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                    else {
                        Toast.makeText(LoginFeedback.this, "Please try again later", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("catch", e.getMessage());
                    Toast.makeText(LoginFeedback.this, "some expectation "+e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures, timeouts and error status codes all end here; getMessage may
                // return null, in which case the toast reads "error null".
                Toast.makeText(LoginFeedback.this, "error "+error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String,String> map=new HashMap<String, String>();
                map.put("Name",Name.getText().toString());
                map.put("MobileNum",Mobile.getText().toString());
                map.put("Subject",Subject.getText().toString());
                map.put("Message",Message.getText().toString());

                return map;
            }
        };
        requestQueue.add(stringRequest);
    }
void validations(){

    // Checks run in the order name, empty mobile, zero mobile, short mobile; the first failure
    // marks that field and returns without sending.
    if (Name.getText().toString().isEmpty()) {
        Name.setError("Name cannot be empty");
        Name.requestFocus();
        return;
    }


    //Mobile
    String mobile = Mobile.getText().toString();
    if (mobile.isEmpty()) {
        Mobile.setError("Contact number cannot be empty");
        Mobile.requestFocus();
        return;
    }

    try {
        // parseInt only holds values up to 2147483647, so a ten-digit entry such as 9876543210
        // throws and the empty catch skips the zero test; an entry that parses to zero, such as
        // 0000000000, is rejected here.
        int contactNumber = Integer.parseInt(mobile);
        if (contactNumber == 0) {
            Mobile.setError("Contact number cannot be zero");
            Mobile.requestFocus();
            return;
        }
    } catch (Exception c) {

    }
    try {
        // Length is counted after trimming spaces, so 98765 (five characters) fails, while any ten
        // or more characters pass whether or not they are digits.
        if (mobile.trim().length() < 10) {
            Mobile.setError("Contact number cannot be less than 10 digits");
            Mobile.requestFocus();
            return;
        }
    } catch (Exception c) {

    }


    insertFeedback();

}

    // Each screen makes its own queue: its dispatcher threads end with the screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }
}
