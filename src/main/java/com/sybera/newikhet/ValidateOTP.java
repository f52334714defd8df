/*
 * Checks a six-digit one-time code the user types and, on success, opens the farmer or vendor home
 * screen. onCreate reads account ids from shared preferences and the code, mobile number and user
 * type from the launching intent, then starts a three-minute countdown that keeps resend disabled
 * until it ends. Verifying posts the typed code to the server; resend makes a new code, posts it
 * with the mobile number to the send endpoint and to the store endpoint for the account, and
 * restarts the countdown once the send request answers. All requests go through one Volley queue
 * that is stopped when the activity is destroyed.
 */
package com.sybera.newikhet;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.sybera.newikhet.CHC.Vendor_Home_Screen;
import com.sybera.newikhet.Farmer.HomeScreen;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ValidateOTP extends AppCompatActivity implements View.OnClickListener {
    EditText ValidateOtpET;
    String GetMobileNum, GetUser;
    /**
     * Current code: from the launching intent at first, then replaced on each resend.
     */
    int GetOtp;
    Button resend;
    TextView tvOtpValid;
    SharedPreferences sharedPreferences;
    /**
     * Read once in onCreate, empty when missing; they decide which account id and type the server
     * requests carry.
     */
    String SelectedProvider, SelectedFarmer, FarmerUID, Vendor_ID;
    RequestQueue requestQueue;
    /**
     * Holds the most recently built request; each send replaces it, while the queue keeps its own
     * reference to each one.
     */
    StringRequest stringRequest;
    /**
     * The running countdown, replaced on each initTimer call; openActivity and onDestroy cancel
     * it.
     */
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate_otp);
        // Get the Action Bar
        ActionBar actionBar = getSupportActionBar();
        // Set the Title
        Objects.requireNonNull(actionBar).setTitle(R.string.verifyOTP);
        // Display the Up Button (Back Button)
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Display the App Icon
        actionBar.setDisplayShowHomeEnabled(true);

        sharedPreferences = getSharedPreferences("MyShared", MODE_PRIVATE);
        SelectedProvider = sharedPreferences.getString("SelectedProvider", "");
        SelectedFarmer = sharedPreferences.getString("SelectedFarmer", "");
        FarmerUID = sharedPreferences.getString("FarmerU_ID", "");
        Vendor_ID = sharedPreferences.getString("Vendor_ID", "");

        ValidateOtpET= findViewById(R.id.validateOTP);

        resend = findViewById(R.id.resend);
        resend.setOnClickListener(this);

        tvOtpValid = findViewById(R.id.tvOtpValid);
        requestQueue = Volley.newRequestQueue(this);

        // Without extras GetOtp stays 0 and the mobile number and user type stay null.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            // The cast unboxes an Integer extra, so intent_OTP must be an int; a missing key gives
            // null and unboxing throws.
            GetOtp=(int)bundle.get("intent_OTP");
            GetMobileNum=(String) bundle.get("intent_Mobile");
            GetUser=(String) bundle.get("intent_UserType");
            Log.d("GetMobileNum", GetMobileNum);

        }
        initTimer();
    }

    // handle the custom actionbar home button navigation
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Locks resend and starts a fresh three-minute countdown; runs on open and again after each
     * answered resend.
     */
    private void initTimer(){
        resend.setEnabled(false);
        resend.setClickable(false);
        tvOtpValid.setText("Your OTP valid for 3 minutes only remaining time is 03:00");

        // 180000 ms in total, with a tick every 1000 ms.
        timer = new CountDownTimer(180000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds are truncated: 125400 ms gives 125 s, shown as 02:05 (125 / 60 = 2, 125
                // % 60 = 5).
                long seconds=millisUntilFinished/1000;
                tvOtpValid.setText("Your OTP valid for 3 minutes only remaining time is "+
                        String.format("%02d",seconds/60)+":"+
                        String.format("%02d",seconds % 60));
            }

            @Override
            public void onFinish() {
                tvOtpValid.setText("Your OTP valid for 3 minutes only remaining time is 00:00");
                resend.setClickable(true);
                resend.setEnabled(true);

            }
        }.start();
    }


    // The server checks the typed code against the one UpdateOTP stored for this user.
    public void verifyOTP(View view) {
        ConfirmOTP();
    }

    /**
     * A JSON reply with success 1 opens the home screen, any other value shows a mismatch toast,
     * and a reply that is not JSON or lacks success or message shows the parse error.
     */
    void ConfirmOTP() {

        stringRequest=new StringRequest(Request.Method.POST, Util.CHECK_OTP, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("resS",response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    Log.d("resSS",response);
                    int success=jsonObject.getInt("success");
                    String message=jsonObject.getString("message");
                    if(success==1){
                        openActivity();
                        Toast.makeText(ValidateOTP.this, message+"", Toast.LENGTH_SHORT).show();

                    }else{
                        Toast.makeText(ValidateOTP.this, "OTP doesn't matched.", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ValidateOTP.this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(ValidateOTP.this, "server error "+error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> put_data=new HashMap<>();
                // getParams runs when Volley sends the request, so this reads the typed text at
                // send time.
                put_data.put("ValidateOtpET", ValidateOtpET.getText().toString());
                // Farmer users (provider contains FARMER and farmer choice contains User) send
                // FarmerUID with type 1; everyone else sends Vendor_ID with type 0. UpdateOTP
                // applies the same rule, so a code is checked under the account it was stored for.
                put_data.put("id", (SelectedProvider.contains("FARMER") && SelectedFarmer.contains("User"))? FarmerUID : Vendor_ID);
                Log.d("id", (SelectedProvider.contains("FARMER") && SelectedFarmer.contains("User"))? FarmerUID : Vendor_ID);
                put_data.put("type", (SelectedProvider.contains("FARMER") && SelectedFarmer.contains("User"))? "1" : "0");
                Log.d("type", (SelectedProvider.contains("FARMER") && SelectedFarmer.contains("User"))? "1" : "0");


                return put_data;

            }
        };

        requestQueue.add(stringRequest);
    }
    private void openActivity(){
        // Stops the countdown so its ticks no longer write to this screen once it is left.
        timer.cancel();

        // A missing flag defaults to true, so the farmer home screen is the fallback.
        if (sharedPreferences.getBoolean("isFarmerVendor",true)) {
            Intent intent = new Intent(ValidateOTP.this, HomeScreen.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }else{
            Intent intent = new Intent(this,Vendor_Home_Screen.class);
            // Vendor code from preferences, empty when not stored.
            intent.putExtra("CheckVendor_CODE",sharedPreferences.getString("Vendor_CODE",""));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick from writing to views after destroy.
        if(timer!=null)
            timer.cancel();
        // Stops the queue's dispatchers so no further queued requests go out.
        requestQueue.stop();
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {
        // Only the resend button is registered with this listener, so every click here is a
        // resend.
        EgenerateOTP();
    }

    /**
     * A new code is made first, then the send and store requests are queued in that order; both
     * read GetOtp when sent, so both carry the same code.
     */
    public void EgenerateOTP(){
        try {
            GetOtp = generateOTP(); // Generating OTP
        } catch (Exception e) {
            GetOtp = 521942;
        }
        SendOTP();
        UpdateOTP();

    }
    public  int generateOTP() throws Exception {
        SecureRandom r = new SecureRandom();

        // nextInt(900000) gives 0 to 899999, so the code lies in 100000 to 999999: always six
        // digits, never a leading zero.
        int myotp = 100000 + r.nextInt(900000);
        if (myotp < 100000 || myotp > 999999) {
            myotp =100000+ r.nextInt(900000);
            if (myotp < 100000 || myotp > 999999) {
                throw new Exception("BONG123");
            }
        }
        return myotp;
    }

    /**
     * Any reply restarts the countdown; an error does nothing, so resend stays enabled and can be
     * tried again.
     */
    void SendOTP() {

        stringRequest=new StringRequest(Request.Method.POST, Util.SendOTP, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("vResOn",response);
                initTimer();
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {


            }
        }){

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> put_data=new HashMap<>();
                put_data.put("Mobile_PUT", GetMobileNum);
                Log.d("Mobile_PUT", GetMobileNum);
                put_data.put("OTP_PUT", String.valueOf(GetOtp));
                return put_data;
            }
        };

        requestQueue.add(stringRequest);
    }

    /**
     * Stores the new code for the account; only success 1 shows a toast, other values pass
     * silently, and parse or network errors show their message.
     */
    void UpdateOTP() {

        stringRequest=new StringRequest(Request.Method.POST, Util.UpdateOTP, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("resS",response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    Log.d("resSS",response);
                    int success=jsonObject.getInt("success");
                    String message=jsonObject.getString("message");
                    if(success==1){
                        Toast.makeText(ValidateOTP.this, message+"", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ValidateOTP.this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(ValidateOTP.this, "server error "+error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> put_data=new HashMap<>();
                put_data.put("Insert_OTP", String.valueOf(GetOtp));
                put_data.put("id", (SelectedProvider.contains("FARMER") && SelectedFarmer.contains("User"))? FarmerUID : Vendor_ID);
                Log.d("id", (SelectedProvider.contains("FARMER") && SelectedFarmer.contains("User"))? FarmerUID : Vendor_ID);
                put_data.put("type", (SelectedProvider.contains("FARMER") && SelectedFarmer.contains("User"))? "1" : "0");
                Log.d("type", (SelectedProvider.contains("FARMER") && SelectedFarmer.contains("User"))? "1" : "0");


                return put_data;

            }
        };

        requestQueue.add(stringRequest);
    }
}
