/*
 * Runs the login screen: the user picks a provider type (farmer, CHC or cooperative society),
 * picks a user or service-provider role if a farmer, and enters a mobile number. A send-OTP click
 * runs validation and then LoginFun, which posts the number to one of three endpoints and copies
 * the matching rows of a successful reply into the "MyShared" preferences. EgenerateOTP then makes
 * a six-digit code, queues SendOTP and UpdateOTP on the shared Volley queue, and opens ValidateOTP
 * with the code and the mobile number. onCreate must run first, because it reads the "bd" extra,
 * binds the views and builds the queue; setLocale, open and logout all relaunch the screen through
 * that same bundle.
 */
package com.sybera.newikhet;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.sybera.newikhet.Farmer.FarmerRegistrationActivity;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    /**
     * The provider group's three buttons are read by FirstRGFun; the farmer-type group below is
     * shown only while FarmerRB is checked.
     */
    RadioGroup ProviderTypeRG;
    RadioButton FarmerRB, ChcRB, CooperativeSocietiesRB;
    RadioGroup FarmerTypeRG;
    RadioButton UserRB, ServiceProviderRB;
    EditText MobLogin;
    EditText PwdLogin;
    Button Login;
    Button SendOTP;
    RequestQueue requestQueue;
    StringRequest stringRequest;
    /**
     * Role codes set by FirstRGFun and SecondRGFun. They decide the endpoint, the POST parameters,
     * the parsed JSON keys, the UpdateOTP id and type, and the user type handed to ValidateOTP.
     */
    String SelectedProvider, SelectedFarmer;
    /**
     * Endpoint URL from Util chosen in LoginFun and passed as the StringRequest URL.
     */
    String CheckTable;
    String FarmerSID, SocietyName, FarmerUID, FarmerName, FaadharNum, FFatherName, FarmerMobile,
            FarmerDistrict, FarmerTehsil, FarmerBlock, FarmerVillage, FarmerSCode, FarmerCategory,
            UserVillLat, UserVillLong, FarmerCreated, FarmerPassword;
    String Vendor_ID, Vendor_CODE, SPType, SPName, SPMobile, SPDis, SPTeh, SPBlo,
            SPVil, SPCreated, SPAadhar, SPEmail, UpdateCheckTable, templateId, SPLong, SPLat;
    /**
     * The current six-digit code, written by EgenerateOTP and read by SendOTP, UpdateOTP and the
     * ValidateOTP intent, so all three carry the same value.
     */
    int Otp;
    TextView TollFreeNumberTv;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor myEdit;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult matches it as case 1.
     */
    int PERMISSION_ALL = 1;
    String[] PERMISSIONS = {Manifest.permission.CALL_PHONE};

    private String code;
    private Dialog languageDialog;
    private RadioButton eng, pbi;
    private RadioGroup language;
    private Context cntx;
    private int c=0;
    String languageToLoad = "pb";
    String languageToLoad1 = "pb";
    ConnectivityManager connectivityManager;
    NetworkInfo networkInfo;
    private TextView internet;
    int count = 0;
    TelephonyManager telemanager;

    public SSLContext context = null;
    public SSLContext context1 = null;
    String Contact;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // The permission request is asynchronous, so onCreate carries on at once and the result
        // arrives later in onRequestPermissionsResult.
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
            hasPermissions(this, PERMISSIONS);
        }

        // With no connection a non-cancelable dialog appears, and its only button sends the user
        // back to SplashScreen and finishes this screen. The rest of onCreate still runs
        // underneath the dialog.
        if (!isNetworkConected()) {
            Toast.makeText(this, "Please turn on internet", Toast.LENGTH_SHORT).show();
            LayoutInflater inflater = getLayoutInflater();
            View alertLayout = inflater.inflate(R.layout.internetalert, null);
            internet = alertLayout.findViewById(R.id.internet);
            internet.setText(R.string.internet);
            final AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle("Connection unavailable");
            alert.setView(alertLayout);
            alert.setCancelable(false);
            alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(LoginActivity.this, SplashScreen.class);
                    startActivity(intent);
                    finish();
                }
            });
            AlertDialog dialog = alert.create();
            dialog.show();
        }
        cntx = this;
        // Every launch must carry the "bd" bundle with a "code" string, because both getString and
        // equals are called on it; open builds that intent.
        Bundle bd = getIntent().getBundleExtra("bd");
        code = bd.getString("code");
        if(code.equals("0"))
        {
            languageDialog=new Dialog(LoginActivity.this,R.style.NoTitleDialog);
            languageDialog.setContentView(R.layout.language);
            languageDialog.show();
            language = languageDialog.findViewById(R.id.language);
            eng = languageDialog.findViewById(R.id.english);
            pbi = languageDialog.findViewById(R.id.punjabi);

            // Either choice calls setLocale, which starts a fresh LoginActivity and finishes this
            // one; the dismiss that follows closes the dialog before the window goes away.
            language.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()  {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId)  {

                    switch (checkedId){

                        case R.id.english :{
                            setLocale("en");
                            break;
                        }
                        case R.id.punjabi :{
                            setLocale("pb");
                            break;
                        }
                    }
                    languageDialog.dismiss();
                }
            });
        }
        // The same private "MyShared" file that LoginFun's reply handler fills and that logout
        // clears.
        sharedPreferences = this.getSharedPreferences("MyShared", MODE_PRIVATE);

        ProviderTypeRG = findViewById(R.id.providerTypeRG);
        FarmerRB = findViewById(R.id.farmerRB);
        ChcRB = findViewById(R.id.chcRB);
        CooperativeSocietiesRB = findViewById(R.id.coopeartiveSocitiesRB);
        FarmerTypeRG = findViewById(R.id.farmerTypeRG);

        UserRB = findViewById(R.id.userRB);
        ServiceProviderRB = findViewById(R.id.serviceProviderRB);

        MobLogin = findViewById(R.id.mobLogin);

        SendOTP = findViewById(R.id.sendOTP);

        // Validation runs before any network call; only input that passes every check reaches
        // LoginFun.
        SendOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validation();
            }
        });

        TollFreeNumberTv=findViewById(R.id.tollfreeNumber);
        TollFreeNumberTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in, so this tap does
                // not depend on the CALL_PHONE grant.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel","1800 000 0000", null));
                startActivity(callIntent);
            }
        });

        // The listener must be attached before the user touches the radio buttons, so that the
        // farmer-type group appears and hides with FarmerRB.
        FarmerTypeFun();
        // The queue is created at the end of onCreate. Clicks can only arrive after onCreate
        // returns, so every request method finds it set.
        requestQueue = Volley.newRequestQueue(LoginActivity.this);

    }


    /**
     * A RadioGroup keeps at most one button checked, so at most one branch assigns. If none is
     * checked the old value stays, which is why validation rejects an empty group first.
     */
    void FirstRGFun() {
        if (FarmerRB.isChecked()) {
            SelectedProvider = "FARMER";
        }
        if (ChcRB.isChecked()) {
            SelectedProvider = "CHC";
        }
        if (CooperativeSocietiesRB.isChecked()) {
            SelectedProvider = "CSO";
        }
    }
    void FarmerTypeFun() {
        // Unchecking FarmerRB also clears both role buttons, so an old User or FAR choice is not
        // carried into a later CHC or CSO login.
        FarmerRB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    FarmerTypeRG.setVisibility(View.VISIBLE);
                } else {
                    FarmerTypeRG.setVisibility(View.GONE);
                    UserRB.setChecked(false);
                    ServiceProviderRB.setChecked(false);
                }

            }
        });
    }
    /**
     * Maps the farmer role to the codes used elsewhere: "User" for a farmer user and "FAR" for a
     * farmer acting as a service provider.
     */
    void SecondRGFun() {
        if (UserRB.isChecked()) {
            SelectedFarmer = "User";
        }
        if (ServiceProviderRB.isChecked()) {
            SelectedFarmer = "FAR";
        }
    }
    /**
     * Changes the app-wide resource locale and then restarts this screen, so every layout string
     * is loaded again in the new language.
     */
    private void setLocale(String language) {
        Locale myLocale = new Locale(language);
        Resources res=getResources();//get all resources
        DisplayMetrics dm=res.getDisplayMetrics();//get current display metrics
        Configuration conf=res.getConfiguration();//it gets all config specifications
        conf.locale=myLocale;
        res.updateConfiguration(conf,dm);

        Intent refresh = new Intent(this, LoginActivity.class);
        Bundle bd = new Bundle();
        // Code "1" tells the new instance's onCreate to skip the language dialog, so picking a
        // language does not bring the dialog back in a loop.
        bd.putString("code", "1");
        refresh.putExtra("bd", bd);
        startActivity(refresh);
        finish();


    }
    public boolean hasPermissions(Context context, String... permissions) {
        // Below Android M, permissions are granted at install, so the method returns true. A null
        // context or a null array also gives true. Otherwise the first ungranted permission gives
        // false.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Asks ConnectivityManager for the active network; no active network (null) counts as offline,
     * just as a network that is not connected does.
     */
    private boolean isNetworkConected() {
        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        networkInfo = connectivityManager.getActiveNetworkInfo();

        return (networkInfo != null && networkInfo.isConnected());
    }

    /**
     * Precondition: validation has passed, so SelectedProvider is set and, for FARMER,
     * SelectedFarmer is too. Each condition tests SelectedProvider first with &&, so
     * SelectedFarmer is never read when the provider is CHC or CSO.
     */
    void LoginFun() {
        FirstRGFun();
        SecondRGFun();

        // The three tests exclude one another, so exactly one URL is chosen. For example, FARMER
        // plus User selects Util.User, while CHC or CSO both select Util.Vendor whatever the stale
        // farmer role holds.
        if (SelectedProvider.contains("FARMER") && SelectedFarmer.contains("FAR")) {
            Toast.makeText(LoginActivity.this, "Fetch table: Farmer_Service_Provider", Toast.LENGTH_SHORT).show();
            CheckTable = Util.Farmer_S_P;
        }
        if (SelectedProvider.contains("CHC") || SelectedProvider.contains("CSO")) {
            Toast.makeText(LoginActivity.this, "Fetch table: Vendor", Toast.LENGTH_SHORT).show();
            CheckTable = Util.Vendor;
        }
        if (SelectedProvider.contains("FARMER") && SelectedFarmer.contains("User")) {
            Toast.makeText(LoginActivity.this, "Fetch table: NewFarmer", Toast.LENGTH_SHORT).show();
            CheckTable = Util.User;
        }
        stringRequest = new StringRequest(Request.Method.POST, CheckTable,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("vResOn", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            Log.d("vRes", response);
                            // The "Student" array is read before "Message" is checked, so a reply
                            // that lacks the array goes straight to the catch branch and shows the
                            // JSON error text.
                            JSONArray jsonArray = jsonObject.getJSONArray("Student");
                            if (jsonObject.getString("Message").contains("Successful")) {
                                Toast.makeText(LoginActivity.this, "Successfully login", Toast.LENGTH_SHORT).show();
                                // Each row overwrites the same fields and preference keys, so with
                                // several rows the values of the last row are the ones that
                                // remain.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    jsonObject = jsonArray.getJSONObject(i);

                                    if (SelectedProvider.contains("FARMER") && SelectedFarmer.contains("User")) {
                                        FarmerUID = jsonObject.getString("FARMER_ID");
                                        Log.d("f_userId", FarmerUID);


                                        FarmerName = jsonObject.getString("FARMER_NAME");
                                        FarmerCategory = jsonObject.getString("FARMER_CATEGORY");
                                        FaadharNum = jsonObject.getString("AADHAR_NUMBER");
                                        FFatherName = jsonObject.getString("FATHER_NAME");
                                        FarmerMobile = jsonObject.getString("MOBILE_NUMBER");
                                        FarmerDistrict = jsonObject.getString("DISTRICT");
                                        FarmerTehsil = jsonObject.getString("TEHSIL");
                                        FarmerBlock = jsonObject.getString("BLOCK");
                                        FarmerVillage = jsonObject.getString("VILLAGE");
                                        UserVillLat = jsonObject.getString("LATITUDE");
                                        UserVillLong = jsonObject.getString("LONGITUDE");
                                        FarmerCreated = jsonObject.getString("CREATED_DATETIME");
                                        // Farmer users are stored under their own keys (FarmerU_ID
                                        // and the rest), with isFarmerVendor set to true.
                                        myEdit = sharedPreferences.edit();

                                        myEdit.putString("FarmerU_ID", FarmerUID);
                                        myEdit.putString("FarmerName", FarmerName);
                                        myEdit.putString("AadharNum", FaadharNum);
                                        myEdit.putString("FfatherName", FFatherName);
                                        myEdit.putString("FCategory", FarmerCategory);
                                        myEdit.putString("FarmerMobile", FarmerMobile);
                                        myEdit.putString("FarmerDistrict", FarmerDistrict);
                                        myEdit.putString("FarmerTehsil", FarmerTehsil);
                                        myEdit.putString("FarmerBlock", FarmerBlock);
                                        myEdit.putString("FarmerVillage", FarmerVillage);
                                        myEdit.putString("UserVillLat", UserVillLat);
                                        myEdit.putString("UserVillLong", UserVillLong);
                                        myEdit.putString("FarmerCreated", FarmerCreated);
                                        myEdit.putBoolean("isFarmerVendor", true);
                                        // ValidateOTP's resend stores the OTP under the farmer's id by these two.
                                        myEdit.putString("SelectedProvider", SelectedProvider);
                                        myEdit.putString("SelectedFarmer", SelectedFarmer);
                                        myEdit.apply();
                                    }

                                    //ServiceProvider
                                    if (SelectedProvider.contains("CHC") || SelectedProvider.contains("CSO") || (SelectedProvider.contains("FARMER") && SelectedFarmer.contains("FAR"))) {

                                      Vendor_ID = jsonObject.getString("SERVICE_PROVIDER_ID");
                                        SPCreated = jsonObject.getString("CREATED_DATETIME");
                                        SPAadhar = jsonObject.getString("AADHAR_NUMBER");
                                        Vendor_CODE = jsonObject.getString("SERVICE_PROVIDER_CODE");
                                        SPType = jsonObject.getString("SERVICE_PROVIDER_TYPE");
                                        SocietyName = jsonObject.getString("SOCIETY_NAME");
                                        SPName = jsonObject.getString("NAME");
                                        SPMobile = jsonObject.getString("MOBILE_NUMBER");
                                        SPDis = jsonObject.getString("DISTRICT");
                                        SPTeh = jsonObject.getString("TEHSIL");
                                        SPBlo = jsonObject.getString("BLOCK");
                                        SPVil = jsonObject.getString("VILLAGE");
                                        SPLong = jsonObject.getString("SERVICE_PROVIDER_LONG");
                                        SPLat = jsonObject.getString("SERVICE_PROVIDER_LAT");
                                        Log.d("vId", Vendor_ID);
                                        myEdit = sharedPreferences.edit();

                                        myEdit.putString("Vendor_ID", Vendor_ID);

                                        Log.d("vidd",Vendor_ID);
                                        myEdit.putString("SP_Created", SPCreated);
                                        myEdit.putString("SP_AadharNum", SPAadhar);
                                        myEdit.putString("Vendor_CODE", Vendor_CODE);
                                        myEdit.putString("SP_Type", SPType);
                                        myEdit.putString("Society_Name", SocietyName);
                                        myEdit.putString("SP_Name", SPName);
                                        myEdit.putString("SP_Mob", SPMobile);
                                        myEdit.putString("SP_Dis", SPDis);
                                        myEdit.putString("SP_Teh", SPTeh);
                                        myEdit.putString("SP_Blo", SPBlo);
                                        myEdit.putString("SP_Vil", SPVil);
                                        myEdit.putString("SP_Long", SPLong);
                                        myEdit.putString("SP_Lat", SPLat);

                                        myEdit.putString("SelectedProvider", SelectedProvider);
                                        Log.d("SelectedProvider", SelectedProvider);

                                        // Appending "" turns a null SelectedFarmer into the text
                                        // "null" for CHC or CSO logins that never chose a farmer
                                        // role.
                                        myEdit.putString("SelectedFarmer", SelectedFarmer + "");
                                        Log.d("SelectedFarmer", SelectedFarmer + "");
                                        myEdit.putBoolean("isFarmerVendor", false);
                                        myEdit.apply();
                                    }

                                }
                                myEdit = sharedPreferences.edit();

                                myEdit.apply();
                                // OTP generation begins only after a "Successful" message, once
                                // the preferences edit has been applied. apply updates the
                                // in-memory values at once, so ValidateOTP can read them.
                                EgenerateOTP();
                            } else {
                                Toast.makeText(LoginActivity.this, "incorrect detail", Toast.LENGTH_SHORT).show();

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();

                            Toast.makeText(LoginActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                //CSO or CHC
                if (SelectedProvider.contains("CHC") || SelectedProvider.contains("CSO")) {
                    params.put("SelectedProvider", SelectedProvider);
                    Log.d("SelectedProvider", SelectedProvider);

                    params.put("MobileNum", MobLogin.getText().toString());
                    Log.d("MobileNum", MobLogin.getText().toString());

                }

                //Farmer as service provider
                if (SelectedProvider.contains("FARMER") && SelectedFarmer.contains("FAR")) {
                    params.put("MobileNum", MobLogin.getText().toString());
                    Log.d("MobileNum", MobLogin.getText().toString());

                }

                //Farmer as user
                if (SelectedProvider.contains("FARMER") && SelectedFarmer.contains("User")) {
                    params.put("MobileNum", MobLogin.getText().toString());
                    Log.d("MobileNum", MobLogin.getText().toString());

                }
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Sends the mobile number and the current Otp to Util.SendOTP. The reply is only logged, and
     * nothing here waits for it before ValidateOTP opens.
     */
    void SendOTP() {
        stringRequest = new StringRequest(Request.Method.POST, Util.SendOTP, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d("vResOn", response);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();

                params.put("Mobile_PUT", MobLogin.getText().toString());
                Log.d("Mobile_PUT", MobLogin.getText().toString());
                params.put("OTP_PUT", String.valueOf(Otp));

                return params;

            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Records the code on the server against the logged-in account. It needs FarmerUID or
     * Vendor_ID, which LoginFun's reply handler fills before EgenerateOTP calls this.
     */
    void UpdateOTP() {
        stringRequest = new StringRequest(Request.Method.POST, Util.UpdateOTP, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d("resS", response);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);

                    Log.d("resSS", response);
                    // getInt throws if "success" is missing, and then the catch shows the
                    // exception text. A "success" value other than 1 shows nothing.
                    int success = jsonObject.getInt("success");
                    String message = jsonObject.getString("message");
                    if (success == 1) {
                       Toast.makeText(LoginActivity.this, ""+message, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(LoginActivity.this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(LoginActivity.this, "server error "+error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Insert_OTP", String.valueOf(Otp));

                //farmer id for a farmer user, service provider id otherwise
                params.put("id", SelectedProvider.contains("FARMER") && SelectedFarmer.contains("User") ? FarmerUID : Vendor_ID);
                Log.d("id",SelectedProvider.contains("FARMER") && SelectedFarmer.contains("User") ? FarmerUID : Vendor_ID);

                //if Farmer=1 else=0
                params.put("type", SelectedProvider.contains("FARMER") && SelectedFarmer.contains("User") ? "1" : "0");
                Log.d("type",SelectedProvider.contains("FARMER") && SelectedFarmer.contains("User") ? "1" : "0");

                return params;

            }
        };
        requestQueue.add(stringRequest);
    }

    public void NewUser(View view) {
        startActivity(new Intent(LoginActivity.this, FarmerRegistrationActivity.class));

    }

    /**
     * Checks run in this order, and each one returns at the first failure, setting focus and an
     * error or highlight: provider chosen, farmer role chosen, number not empty, number not zero,
     * at least ten characters.
     */
    void validation() {

        if (ProviderTypeRG.getCheckedRadioButtonId() == -1) {
            Toast.makeText(LoginActivity.this, "Select atleast one value ", Toast.LENGTH_SHORT).show();
            ProviderTypeRG.setBackgroundColor(Color.CYAN);
            ProviderTypeRG.requestFocus();
            return;
        }

        if (FarmerRB.isChecked() && FarmerTypeRG.getCheckedRadioButtonId() == -1) {
            Toast.makeText(LoginActivity.this, "Select atleast one value ", Toast.LENGTH_SHORT).show();
            FarmerTypeRG.setBackgroundColor(Color.CYAN);
            FarmerTypeRG.requestFocus();
            return;
        }
        String contact = MobLogin.getText().toString();

        if (contact.isEmpty()) {
            MobLogin.setError("Username cannot be empty");
            MobLogin.requestFocus();
            return;
        }

        try {
            // Ten-digit numbers above 2147483647 (such as 9876543210) overflow int, so parseInt
            // throws and the exception is swallowed. In that case only the length check below
            // applies, while "0000000000" parses to 0 and is rejected here.
            int contactNumber = Integer.parseInt(contact);
            if (contactNumber == 0) {
                MobLogin.setError("Contact number cannot be zero");
                MobLogin.requestFocus();
                return;
            }
        } catch (Exception ignore) {

        }

        try {
            // The check counts characters after trimming, not digits: "98765 4321" has ten
            // characters and passes, while "12345" fails.
            if (contact.trim().length() < 10) {
                MobLogin.setError("Contact number cannot be less than 10 digits");
                MobLogin.requestFocus();
                return;
            }
        } catch (Exception ignore) {

        }
        LoginFun();
    }

    public void LoginFeeback(View view) {
        startActivity(new Intent(LoginActivity.this,LoginFeedback.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                int deniedCount = 0;
                // Walks the parallel permissions and grantResults arrays and counts only
                // CALL_PHONE denials. One or more denials shows a single long toast that points to
                // system settings.
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int grantResult = grantResults[i];
                    if (permission.equals(Manifest.permission.CALL_PHONE)) {
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            deniedCount++;
                        }

                    }
                }
                if (deniedCount >= 1) {
                    Toast.makeText(getApplicationContext(), "One or ALL Permissions are " + " denied by you .You can change them in Settings>Apps", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Queues SendOTP and then UpdateOTP and opens ValidateOTP straight away; the two requests
     * finish on their own later, and their replies do not hold up the new screen.
     */
    public void EgenerateOTP() {
        try {
            Otp = generateOTP();
        } catch (Exception e) {
            Otp = 521942; //length is 6
        }
        SendOTP();

        UpdateOTP();
        Intent intent = new Intent(LoginActivity.this, ValidateOTP.class);
        intent.putExtra("intent_OTP", Otp);
        intent.putExtra("intent_Mobile", MobLogin.getText().toString());

        // The two branches exclude one another after validation: a farmer user passes
        // SelectedFarmer ("User"), a farmer service provider passes "FAR", and CHC or CSO pass
        // SelectedProvider.
        if (UserRB.isChecked()) {
            intent.putExtra("intent_UserType", SelectedFarmer);
            Log.d("intent_UserType", SelectedFarmer);

        }
        if (ChcRB.isChecked() || CooperativeSocietiesRB.isChecked() || (FarmerRB.isChecked() && ServiceProviderRB.isChecked())) {

            intent.putExtra("intent_UserType", (FarmerRB.isChecked() && ServiceProviderRB.isChecked()) ? "FAR" : SelectedProvider);
            Log.d("intent_UserType", (FarmerRB.isChecked() && ServiceProviderRB.isChecked()) ? "FAR" : SelectedProvider);
        }

        startActivity(intent);
    }

    public int generateOTP() throws Exception {
        SecureRandom randomGenerator = new SecureRandom();  //construct a random generator

        // nextInt(900000) returns 0 to 899999, so adding 100000 gives 100000 to 999999. A draw of
        // 0 gives 100000 and 899999 gives 999999, so the result always has six digits.
        int randomNo = randomGenerator.nextInt(900000) + 100000;
        if (randomNo < 100000 || randomNo > 999999) {
            randomNo = randomGenerator.nextInt(900000) + 100000;
            if (randomNo < 100000 || randomNo > 999999) {
                throw new Exception("BONG123");
            }
        }
        return randomNo;

    }

    // The "bd" bundle that onCreate reads: code "0" shows the language dialog, "1" does not.
    public static Intent open(Context context, String code) {
        Intent intent = new Intent(context, LoginActivity.class);
        Bundle bd = new Bundle();
        bd.putString("code", code);
        intent.putExtra("bd", bd);
        return intent;
    }

    // Logout from either home screen: the stored login is cleared and Login opens.
    public static void logout(Activity home) {
        // clear() removes every key in "MyShared", so farmer and vendor fields, both role codes
        // and isFarmerVendor are all gone before the next login writes them again.
        home.getSharedPreferences("MyShared", MODE_PRIVATE).edit().clear().apply();
        Intent intent = open(home, "1");
        // NEW_TASK with CLEAR_TASK drops the old back stack, so Back from the login screen cannot
        // return to the home screen that was logged out. Code "1" skips the language dialog.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        home.startActivity(intent);
        home.finish();
    }

    /**
     * Opens Dashboard on top of this screen without checking that a login is stored.
     */
    public void dashboard(View view){
        startActivity(new Intent(LoginActivity.this, Dashboard.class));
    }

    public void tollfreeNumber(View view) {


    }

    // Each screen makes its own queue: its dispatcher threads end with the screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts its dispatchers. Any request still waiting is not sent, and
        // replies to it are not delivered to this finished screen.
        requestQueue.stop();
    }
}
