/*
 * Home menu for a vendor. It asks for runtime permissions, checks with the server whether the
 * update-machine button should be shown, and routes each menu button to its screen. onCreate calls
 * requestPermissions only when hasPermissions finds one missing. The answer comes back later
 * through onRequestPermissionsResult, which shows one toast if any permission it checks was
 * denied. checkVendor() posts the vendor code from the launching intent on this screen's own
 * Volley queue, and the shape of the reply decides the button's visibility.
 */
package com.sybera.newikhet.CHC;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.sybera.newikhet.LoginActivity;
import com.sybera.newikhet.LoginFeedback;
import com.sybera.newikhet.R;
import com.sybera.newikhet.Util;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Vendor_Home_Screen extends AppCompatActivity {
    private int counter=0;
    Button UpdateMachine;
    String VendorCode, GetSP_CODE;
    StringRequest stringRequest;
    RequestQueue requestQueue;
    /**
     * Request code that onRequestPermissionsResult compares against to recognise the answer to
     * this screen's request.
     */
    int  PERMISSION_ALL = 1;
    String[] PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE ,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.INTERNET,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor__home__screen);
        // requestPermissions returns at once and the user's choice arrives later in
        // onRequestPermissionsResult, so the rest of onCreate, including checkVendor(), runs
        // before anything is granted.
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
            hasPermissions(this, PERMISSIONS);
        }
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.home);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        UpdateMachine = findViewById(R.id.updateMachine);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The vendor code comes only from this extra, and checkVendor() posts whatever it
            // holds.
            VendorCode = (String) extras.get("CheckVendor_CODE");
            Log.d("Vendor_CODE",VendorCode);
        }
        requestQueue = Volley.newRequestQueue(this);
        checkVendor();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * POSTs VendorCode to Util.HideUpdateButton and expects JSON holding a "Student" array and a
     * "Message" string. A Message containing "Successful" reads each element's
     * SERVICE_PROVIDER_CODE; any other Message toasts "incorrect detail".
     */
    void checkVendor(){
        stringRequest = new StringRequest(Request.Method.POST, Util.HideUpdateButton,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("vResOn",response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            Log.d("vRes",response);
                            JSONArray jsonArray = jsonObject.getJSONArray("Student");
                            String check = jsonObject.getString("Message");
                            if (check.contains("Successful")) {
                                // Each pass overwrites GetSP_CODE, so after the loop it holds the
                                // last element's code; an empty array leaves it unchanged.
                                for(int i=0;i<jsonArray.length();i++){
                                    JSONObject machine = jsonArray.getJSONObject(i);
                                    GetSP_CODE = machine.getString("SERVICE_PROVIDER_CODE");
                                    Log.d("GetSP_CODE", GetSP_CODE);
                                }
                            }
                            else {
                                Toast.makeText(Vendor_Home_Screen.this, "incorrect detail", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The button's visibility changes only here. A reply with no Student
                            // array hides it. Any other parse failure, such as a body that is not
                            // JSON or a missing Message, shows it. A reply that parses fully
                            // leaves whatever the layout set.
                            if(e.getMessage().contains("No value for Student")){
                                UpdateMachine.setVisibility(View.GONE);
                            }else {
                                UpdateMachine.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            // Network errors are ignored, so the button keeps the layout's visibility.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();

                    params.put("VendorCode", VendorCode);
                Log.d("MapVendorCode",VendorCode);

                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Like the other public single-View methods below, this is shaped as a layout android:onClick
     * handler. It only starts one screen on top of this one.
     */
    public void AddEqipment(View view) {
        Intent k = new Intent(this, MachineInventoryDetails.class);
        startActivity(k);
    }

    public void BookingRequest(View view) {
        Intent k = new Intent(this, BookingRequest.class);
        startActivity(k);
    }

    public void Profile(View view) {
        Intent k = new Intent(this, VendorProfile.class);
        startActivity(k);
    }

    public void OfflineBooking(View view) {
        Intent k = new Intent(this, OfflineBookingVendor.class);
        startActivity(k);
    }

    public void myMachine(View view) {
        Intent k = new Intent(this, MyMachine.class);
        startActivity(k);
    }

    public void Logout(View view) {
        // Sign-out is handed to LoginActivity.logout with this activity as the context.
        LoginActivity.logout(this);
    }

    public void BookingClose(View view) {
        Intent k = new Intent(this, BookingClose.class);
        startActivity(k);
    }

    public void BookingCancel(View view) {
        Intent k = new Intent(this, BookingCancelationSP.class);
        startActivity(k);
    }

    public void BookingHistory(View view) {
        Intent k = new Intent(this, BookingHistorySP.class);
        startActivity(k);
    }

    /**
     * Returns true without checking below API 23, where permissions are granted at install, and
     * also when context or the list is null. Otherwise it returns false at the first permission
     * not granted.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // permissions and grantResults are parallel arrays. If the user cancels the request both
        // are empty, the loop adds nothing and no toast appears.
        if(requestCode == PERMISSION_ALL){

            // Counts denials among coarse location, write storage, camera and call phone only;
            // fine location, network state, read storage and internet are not counted. For
            // example, denying coarse location and camera gives count 2.
            int count=0;
            for(int i=0;i<permissions.length;i++){
                String permission = permissions[i];
                int grant = grantResults[i];

                if(permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)){
                    if(grant != PackageManager.PERMISSION_GRANTED){
                        count++;
                    }
                }
                else if(permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    if(grant != PackageManager.PERMISSION_GRANTED){
                        count++;
                    }
                }
                else if(permission.equals(Manifest.permission.CAMERA)){
                    if(grant != PackageManager.PERMISSION_GRANTED){
                        count++;
                    }
                }

                else if(permission.equals(Manifest.permission.CALL_PHONE)){
                    if(grant!=PackageManager.PERMISSION_GRANTED){
                        count++;
                    }
                }
                else if(permission.equals(Manifest.permission.READ_PHONE_STATE)){
                }
            }

            // One toast appears however many were denied; count 2 still shows a single message.
            if(count>=1){
                Toast.makeText(getApplicationContext() ,"One or ALL Permissions are  denied by you .You can change them in Settings>Apps" , Toast.LENGTH_LONG).show();

            }

        }

    }

    public void feedback(View view) {
        Intent k = new Intent(this, LoginFeedback.class);
        startActivity(k);
    }

    // Each screen makes its own queue: its dispatcher threads end with the screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }
}
