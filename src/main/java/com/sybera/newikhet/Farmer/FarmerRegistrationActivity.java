/*
 * Runs a registration screen for farmers and service providers and posts the filled form to one of
 * two server endpoints. Four location spinners are filled from the server in a chain: a district
 * pick loads its tehsils and the district code, a tehsil pick loads blocks, a block pick loads
 * villages, and a village pick loads coordinates. For a service provider, the coordinates reply
 * then asks for the last provider code and builds the next one in FinalCode, which the submit
 * waits for. The register button runs validation, which calls Regis only when every field and
 * selection passes, and Regis reads the radio buttons again before sending. All requests go
 * through one Volley queue made in onCreate and stopped in onDestroy, and each reply handler
 * writes fields that later requests and the submit read.
 */
package com.sybera.newikhet.Farmer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sybera.newikhet.LoginActivity;
import com.sybera.newikhet.R;
import com.sybera.newikhet.Util;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listeners and Volley reply handlers read and write the fields below; Volley delivers replies on
 * the main thread, so they never run at the same time as a listener.
 */
public class FarmerRegistrationActivity extends AppCompatActivity {

//    PersonalDetails
    EditText FarmerName,AadharNum,FatherName,MobileNum;
    /**
     * The four spinners form a chain: each listener clears the list one level down and asks the
     * server for that level using the names picked so far.
     */
    Spinner District,Tehsil,Block,Village;
    /**
     * Backing lists for the spinner adapters. Index 0 always holds a "--Select ...--" placeholder,
     * which validation compares against to tell whether a real row was picked; loaders append
     * server rows after it.
     */
    ArrayList<String> DistrictList,TehsilList,BlockList,VillageList;
    /**
     * Text of the currently selected rows, sent as POST parameters by every later request; it is
     * the placeholder text whenever a placeholder row is selected.
     */
    String SelectedDistrict,SelectedTehsil,SelectedBlock,SelectedVillage;
    /**
     * Show the village coordinates; validation treats an empty label as coordinates still loading,
     * while the bare "Latitude: " prefix set on a block pick counts as filled.
     */
    TextView LatitudeTV,LongitudeTV;
    String abc;
    TextView AlreadyRegistered,FarmerCategoryTV;

    /**
     * District code from the Fetch_Code reply; it becomes the first part of every service provider
     * code built in fetchSPCode.
     */
    String Dis_Code;
    /**
     * "User" for a farmer and "FAR" for a service provider, set by UserTypeFun; it picks the
     * registration endpoint and is sent as the user type when provider codes are fetched.
     */
    String UserTypeStr;
    RadioGroup UserType;
    RadioButton User_F,Small,Marginal,SemiMedium,Medium,Large,ServiceProvider_F;
    RadioGroup FCategoryRG;
    /**
     * Category text sent for a farmer; set by FarmerCategory, and set to empty by FarmerSP when
     * service provider gets checked.
     */
    String SelectedFCategory;
    Button Register;

    RequestQueue requestQueue;
    /**
     * Holds only the most recently built request; every loader overwrites it before adding it to
     * the queue, and the queue keeps its own reference, so earlier requests still complete.
     */
    StringRequest stringRequest;
    /**
     * latt and longg come from the coordinates reply and are sent with the registration; FinalCode
     * stays null until fetchSPCode succeeds; FarmerIDStr is filled only from an already-registered
     * reply.
     */
    String latt,longg,FarmerIDStr,sp_code,FinalCode;
    /**
     * Registration endpoint, chosen in Regis from the user type.
     */
    String RunFile;
    String ProviderCode;
    /**
     * Number part of the next provider code, recomputed from each row fetchSPCode reads.
     */
    int nextNumber=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farmer_registration);

        FarmerName=findViewById(R.id.farmerName);
        AadharNum=findViewById(R.id.aadharNum);
        FatherName=findViewById(R.id.fatherName);
        MobileNum=findViewById(R.id.mobileNumber);
        District=findViewById(R.id.district);
        Tehsil=findViewById(R.id.tehsil);
        Block=findViewById(R.id.block);
        Village=findViewById(R.id.village);

        LatitudeTV=findViewById(R.id.latitudeTV);
        LongitudeTV=findViewById(R.id.longitudeTV);

        UserType=findViewById(R.id.userType);
        User_F=findViewById(R.id.farmerUser);

        Small=findViewById(R.id.small);
        Marginal=findViewById(R.id.marginal);
        SemiMedium=findViewById(R.id.semiMedium);
        Medium=findViewById(R.id.medium);
        Large=findViewById(R.id.large);

        ServiceProvider_F=findViewById(R.id.farmerServiceProvider);

        AlreadyRegistered=findViewById(R.id.alreadyRegistered);
        FCategoryRG=findViewById(R.id.fCategoryRG);

        // The button only validates; the request itself is built in Regis once every check passes.
        Register=findViewById(R.id.register);
        Register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) 
            {
                validation();
            }
        });

        FarmerCategoryTV=findViewById(R.id.textView);

        AlreadyRegistered.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the login screen with the same argument the successful-registration dialog
                // uses.
                startActivity(LoginActivity.open(FarmerRegistrationActivity.this, "1"));
            }
        });

        // Installed before any input, so checking service provider always hides and clears the
        // category group.
        FarmerSP();

        // Each list gets its placeholder before its first adapter is set, so every spinner starts
        // with exactly one row and validation sees the placeholder until data arrives.
        DistrictList=new ArrayList<>();

        TehsilList=new ArrayList<>();
        BlockList=new ArrayList<>();
        VillageList=new ArrayList<>();
        DistrictList.add("--Select District--");
        District.setAdapter(new ArrayAdapter<String>(this,R.layout.support_simple_spinner_dropdown_item,DistrictList));
        TehsilList.add("--Select Tehsil--");
        Tehsil.setAdapter(new ArrayAdapter<String>(this,R.layout.support_simple_spinner_dropdown_item,TehsilList));
        BlockList.add("--Select Block--");
        Block.setAdapter(new ArrayAdapter<String>(this,R.layout.support_simple_spinner_dropdown_item,BlockList));
        VillageList.add("--Select Village--");
        Village.setAdapter(new ArrayAdapter<String>(this,R.layout.support_simple_spinner_dropdown_item,VillageList));

        // The queue has to exist before District below, which adds the first request to it.
        requestQueue = Volley.newRequestQueue(FarmerRegistrationActivity.this);

        // District only queues a request; its reply is delivered after onCreate returns, so the
        // four listeners set up next are in place before the district list is filled.
        District();
        districtSpinner();
        tehsilSpinner();
        blockSpinner();
        villageSpinner();
    }

    /**
     * Maps the checked category button to the text sent to the server; Large is sent as
     * "Progressive". Each check is separate, so with several checked the last one in this order
     * would win, and with none checked the previous value stays.
     */
    void FarmerCategory()
    {
        if(Small.isChecked())
        {
            SelectedFCategory="Small";
        }
        if (Marginal.isChecked())
        {
            SelectedFCategory="Marginal";

        }
        if (SemiMedium.isChecked())
        {
            SelectedFCategory="SemiMedium";
        }
        if (Medium.isChecked())
        {
            SelectedFCategory="Medium";
        }
        if (Large.isChecked())
        {
            SelectedFCategory="Progressive";
        }
        Log.d("SelectedFCategory",""+SelectedFCategory);
    }

    /**
     * Sets UserTypeStr from the two user type buttons; with neither checked it keeps its previous
     * value, which starts as null. FetchCode, latlong and Regis call it so each reads the buttons
     * as they are at that moment.
     */
    void UserTypeFun()
    {
        if (User_F.isChecked())
        {
            UserTypeStr="User";
        }
        if (ServiceProvider_F.isChecked())
        {
            UserTypeStr="FAR";
        }
        Log.d("utype",""+UserTypeStr);
    }

    void FarmerSP()         // hides the farmer category for service providers
    {
        ServiceProvider_F.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking service provider clears the category both in the field and in the
                // buttons, so a category picked earlier is never sent; unchecking only shows the
                // group again, still empty, so a farmer has to pick anew.
                if (isChecked){
                    FarmerCategoryTV.setVisibility(View.GONE);
                    FCategoryRG.setVisibility(View.GONE);
                    SelectedFCategory="";
                    Small.setChecked(false);
                    Marginal.setChecked(false);
                    SemiMedium.setChecked(false);
                    Medium.setChecked(false);
                    Large.setChecked(false);
                    // clearCheck makes the group's getCheckedRadioButtonId return -1, the value
                    // validation tests for a missing category.
                    FCategoryRG.clearCheck();
                }
                else {
                    FarmerCategoryTV.setVisibility(View.VISIBLE);
                    FCategoryRG.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Reacts to a district pick, including the placeholder: stores the name, asks for the district
     * code and reloads tehsils.
     */
    void districtSpinner()
    {
        District.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SelectedDistrict=District.getItemAtPosition(District.getSelectedItemPosition()).toString();
                Log.d("sd",SelectedDistrict);
                // FetchCode and Tehsil are queued back to back and both send SelectedDistrict;
                // their replies can arrive in either order and neither reads what the other
                // writes.
                FetchCode();
                // The tehsil list is cut back to its placeholder before the reload so tehsils of
                // the previous district are not kept alongside the new ones.
                TehsilList.clear();
                TehsilList.add("--Select Tehsil--");
                Tehsil();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Posts the selected district name and keeps DISTRICT_CODE from the reply in Dis_Code; with
     * several rows the last one wins, and with an empty array Dis_Code keeps its earlier value.
     */
    void FetchCode()
    {
        stringRequest = new StringRequest(Request.Method.POST, Util.Fetch_Code, new Response.Listener<String>() {
            @Override
            public void onResponse(String response)
            {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.i("resTehsil", response);
                    // getJSONArray throws when "Student" is absent, so such a reply lands in the
                    // catch and is only printed, before Message is read.
                    JSONArray jsonArray = jsonObject.getJSONArray("Student");

                    if (jsonObject.getString("Message").contains("Successful")) {

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject j = jsonArray.getJSONObject(i);
                            Dis_Code=j.getString("DISTRICT_CODE");
                        }
                        Log.d("discode",Dis_Code);
                        // Refreshes UserTypeStr once the district code is known, so the type
                        // matches the buttons at this point.
                        UserTypeFun();

                    }
                    else {
                        Toast.makeText(FarmerRegistrationActivity.this, "Error", Toast.LENGTH_SHORT).show();

                    }
                } catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Toast.makeText(FarmerRegistrationActivity.this, "Server Error "+error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        })

        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError
            {
                Map<String, String> params = new HashMap<String, String>();
                // The server is asked by district name, not by code.
                params.put("SelectedDistrict",SelectedDistrict);
                Log.d("SelectedDistrict",SelectedDistrict);
                return params;
            }
        };


        // Fixed timeout and retry count for the request
        stringRequest.setRetryPolicy(new RetryPolicy() {

            @Override
            public int getCurrentTimeout() {
                // 50000 milliseconds, fifty seconds, for each attempt; nothing changes it between
                // attempts.
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                // Rethrowing sends the error straight to the error listener, so a failed or
                // timed-out attempt is not sent again, whatever count the policy reports.
                throw error;
            }
        });
        requestQueue.add(stringRequest);
    }

    /**
     * Stores the tehsil name and reloads blocks for the district and tehsil; the village list is
     * not cleared here and keeps its rows until a block pick reloads it.
     */
    void tehsilSpinner()
    {
        Tehsil.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SelectedTehsil=Tehsil.getItemAtPosition(Tehsil.getSelectedItemPosition()).toString();
                Log.d("st",SelectedTehsil);
                // Blocks of the previous tehsil are dropped before Block appends the new ones.
                BlockList.clear();
                BlockList.add("--Select Block--");
                Block();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Stores the block name, reloads villages for district, tehsil and block, and resets the
     * coordinate labels to their bare prefixes.
     */
    void blockSpinner()
    {
        Block.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SelectedBlock=Block.getItemAtPosition(Block.getSelectedItemPosition()).toString();
                Log.d("sb",SelectedBlock);
                VillageList.clear();
                VillageList.add("--Select Village--");
                Village();
                // The prefixes are not empty, so the coordinate checks in validation pass here; it
                // is the village placeholder check that stops a submit until a village is chosen.
                LatitudeTV.setText("Latitude: ");
                LongitudeTV.setText("Longitude: ");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    void villageSpinner()
    {
        Village.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SelectedVillage=Village.getItemAtPosition(Village.getSelectedItemPosition()).toString();
                Log.d("sv",SelectedVillage);
                // Every village pick, including the placeholder, reloads the coordinates. The labels
                // stay empty until they arrive, so validation asks the user to wait.
                LatitudeTV.setText("");
                LongitudeTV.setText("");
                latlong();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Loads every district name, with no parameters. Each row is appended to DistrictList and a
     * new adapter is set after every row, so after the loop the spinner shows the placeholder
     * followed by the districts in reply order. A reply without success shows a toast, a missing
     * "Student" array is only printed.
     */
    void District()
    {
        stringRequest = new StringRequest(Request.Method.POST, Util.Districts, new Response.Listener<String>() {
            @Override
            public void onResponse(String response)
            {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.i("resDistrict", response);
                    JSONArray jsonArray = jsonObject.getJSONArray("Student");

                    if (jsonObject.getString("Message").contains("Successful")) {

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject j = jsonArray.getJSONObject(i);
                            String dis=j.getString("DISTRICT");
                            Log.d("dis",dis);

                            // Names are only appended; District runs from onCreate alone, so the
                            // list is filled once.
                            DistrictList.add(dis);
                            District.setAdapter(new ArrayAdapter<String>(FarmerRegistrationActivity.this,R.layout.support_simple_spinner_dropdown_item,DistrictList));
                        }
                    }
                    else {
                        Toast.makeText(FarmerRegistrationActivity.this, "Error", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Toast.makeText(FarmerRegistrationActivity.this, "Server Error "+error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


        // Fixed timeout and retry count for the request
        stringRequest.setRetryPolicy(new RetryPolicy() {

            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        requestQueue.add(stringRequest);
    }

    /**
     * Loads the tehsils of SelectedDistrict and appends them after the placeholder that
     * districtSpinner left in TehsilList, setting a new adapter after each row.
     */
    void Tehsil()
    {
        stringRequest = new StringRequest(Request.Method.POST, Util.Tehsil, new Response.Listener<String>() {
            @Override
            public void onResponse(String response)
            {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.i("resTehsil", response);
                    JSONArray jsonArray = jsonObject.getJSONArray("Student");

                    if (jsonObject.getString("Message").contains("Successful")) {

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject j = jsonArray.getJSONObject(i);

                            TehsilList.add(j.getString("TEHSIL"));
                            Tehsil.setAdapter(new ArrayAdapter<String>(FarmerRegistrationActivity.this,R.layout.support_simple_spinner_dropdown_item,TehsilList));
                        }
                    }
                    else {
                        Toast.makeText(FarmerRegistrationActivity.this, "Error", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // A network failure shows a toast and leaves only the placeholder in the tehsil list.
            @Override
            public void onErrorResponse(VolleyError error) {

                Toast.makeText(FarmerRegistrationActivity.this, "Server Error "+error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        })

        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError
            {
                Map<String, String> params = new HashMap<String, String>();
                params.put("SelectedDistrict",SelectedDistrict);
                Log.d("SelectedDistrict",SelectedDistrict);
                return params;
            }
        };
        // Fixed timeout and retry count for the request
        stringRequest.setRetryPolicy(new RetryPolicy() {

            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        requestQueue.add(stringRequest);
    }

    /**
     * Loads the blocks of the selected district and tehsil into BlockList after its placeholder.
     */
    void Block()
    {
        stringRequest = new StringRequest(Request.Method.POST, Util.Blocks, new Response.Listener<String>() {
            @Override
            public void onResponse(String response)
            {
                Log.d("onRes",response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.i("resBlock", response);
                    JSONArray jsonArray = jsonObject.getJSONArray("Student");

                    if (jsonObject.getString("Message").contains("Successful")) {

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject j = jsonArray.getJSONObject(i);

                            BlockList.add(j.getString("BLOCK"));
                            Block.setAdapter(new ArrayAdapter<String>(FarmerRegistrationActivity.this,R.layout.support_simple_spinner_dropdown_item,BlockList));
                        }
                    }
                    else {
                        Toast.makeText(FarmerRegistrationActivity.this, "Error", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // The error listener does nothing, so a network failure leaves the block list with
            // only its placeholder and no message.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        })

        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError
            {
                Map<String, String> params = new HashMap<String, String>();
                params.put("SelectedDistrict",SelectedDistrict);
                Log.d("SelectedDistrict",SelectedDistrict);
                params.put("SelectedTehsil",SelectedTehsil);
                Log.d("SelectedTehsil",SelectedTehsil);
                return params;
            }
        };

        // Fixed timeout and retry count for the request
        stringRequest.setRetryPolicy(new RetryPolicy() {

            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        requestQueue.add(stringRequest);
    }

    /**
     * Loads the villages of the selected district, tehsil and block into VillageList after its
     * placeholder; failures are handled as in Block.
     */
    void Village()
    {
        stringRequest = new StringRequest(Request.Method.POST, Util.Village, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.i("resVill", response);
                    JSONArray jsonArray = jsonObject.getJSONArray("Student");

                    if (jsonObject.getString("Message").contains("Successful")) {

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject j = jsonArray.getJSONObject(i);

                            VillageList.add(j.getString("VILLAGE"));
                            Village.setAdapter(new ArrayAdapter<String>(FarmerRegistrationActivity.this,R.layout.support_simple_spinner_dropdown_item,VillageList));
                        }
                    }
                    else {
                        Toast.makeText(FarmerRegistrationActivity.this, "Error", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError
            {
                Map<String, String> params = new HashMap<String, String>();
                params.put("SelectedDistrict",SelectedDistrict);
                params.put("SelectedTehsil",SelectedTehsil);
                params.put("SelectedBlock",SelectedBlock);
                return params;
            }
        };

        // Fixed timeout and retry count for the request
        stringRequest.setRetryPolicy(new RetryPolicy() {

            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        requestQueue.add(stringRequest);
    }

    /**
     * Posts all four names and stores the LATITUDE and LONGITUDE of the last row, both in latt and
     * longg and in the labels, which ends the waiting state validation checks. With an empty array
     * the labels stay empty and validation keeps blocking the submit.
     */
    void latlong()
    {
        stringRequest = new StringRequest(Request.Method.POST, Util.LattLongg, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.i("reslatlong", response);
                    JSONArray jsonArray = jsonObject.getJSONArray("Student");

                    if (jsonObject.getString("Message").contains("Successful")) {

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject j = jsonArray.getJSONObject(i);
                            latt=j.getString("LATITUDE");
                            Log.d("latt",latt);
                            longg=j.getString("LONGITUDE");
                            Log.d("longg",longg);
                            LatitudeTV.setText("Latitude: "+latt);
                            LongitudeTV.setText("Longitude: "+longg);

                        }

                        // Service providers get their code computed only after a village is
                        // picked. FinalCode therefore depends on both the district code and this
                        // step having completed. The user type is read again here, as it is now.
                        UserTypeFun();
                        // Comparing from the literal keeps a null UserTypeStr from throwing;
                        // farmers stop here since they need no provider code.
                        if ("FAR".equals(UserTypeStr))
                        {
                            fetchSPCode();
                        }

                    }
                    else {
                        Toast.makeText(FarmerRegistrationActivity.this, "Error", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError
            {
                Map<String, String> params = new HashMap<String, String>();
                params.put("SelectedDistrict",SelectedDistrict);
                params.put("SelectedTehsil",SelectedTehsil);
                params.put("SelectedBlock",SelectedBlock);
                params.put("SelectedVillage",SelectedVillage);
                return params;
            }
        };
        // Fixed timeout and retry count for the request
        stringRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        requestQueue.add(stringRequest);
    }

    /**
     * Asks for the existing service provider code for the district and user type, then builds the
     * next one. Example: "D_FAR_20005" splits into three parts, nextNumber becomes 20006, and FinalCode
     * becomes Dis_Code + "_FAR_20006".
     */
    void fetchSPCode()
    {
        stringRequest = new StringRequest(Request.Method.POST, Util.Fetch_SP_Code, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    JSONObject jsonObject = new JSONObject(response);
                    Log.i("resSP", response);

                    JSONArray jsonArray = jsonObject.getJSONArray("Student");

                    if (jsonObject.getString("Message").contains("Successful")) {
                        // Each SERVICE_PROVIDER_CODE must split on underscores into at least three
                        // parts with a number last; part1 and part2 are only logged, and FinalCode
                        // takes its district and type from Dis_Code and UserTypeStr instead.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject j = jsonArray.getJSONObject(i);
                            sp_code=j.getString("SERVICE_PROVIDER_CODE");
                            Log.d("spcode",sp_code);

                            String[] parts = sp_code.split("_");
                            String part1 = parts[0];
                            String part2 = parts[1];
                            String part3 = parts[2];
                            Log.d("strrr",part1+part2+part3);

                            // Each row overwrites nextNumber and FinalCode, so the last row decides the
                            // next number.
                            nextNumber = Integer.parseInt(part3)+1;

                            Log.d("xyz",String.valueOf(nextNumber));
                            FinalCode=Dis_Code+"_"+UserTypeStr+"_"+nextNumber;
                            Log.d("final_code",FinalCode);
                        }
                    }
                    else {
                        Toast.makeText(FarmerRegistrationActivity.this, "Error", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e)
                {
                    e.printStackTrace();
                     // Android's org.json names the missing key in its message, so a reply without
                     // "Student" means no provider code exists yet and numbering starts at 20001,
                     // giving D_FAR_20001 for district code D. Any other JSON error leaves
                     // FinalCode as it was, null at first, and Regis then keeps answering "Please
                     // wait".
                     if (e.getMessage().contains("No value for Student")){

                        FinalCode=Dis_Code+"_"+UserTypeStr+"_"+20001;
                        Log.d("finalCtch",FinalCode);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(FarmerRegistrationActivity.this, "server error " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError
            {
                Map<String,String> map=new HashMap<String, String>();
                map.put("SelectedDistrict",SelectedDistrict);
                Log.d("SelectedDistrictp",SelectedDistrict);
                // UserTypeStr here is the value latlong has just refreshed, which is "FAR" since
                // only that case calls this method.
                map.put("SelectedUser",UserTypeStr);
                Log.d("SelectedUserp",UserTypeStr);
                return map;
            }
        };

        // Fixed timeout and retry count for the request
        stringRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        requestQueue.add(stringRequest);
    }

    /**
     * Sends the registration to the endpoint for the user type. A successful reply that still
     * carries a "Student" array means the mobile number is already registered; a reply without the
     * array is taken as a new registration.
     */
    void Regis()
    {
        // The category and the user type are read here, at submit time, so the last checked
        // buttons are the ones that are sent.
        UserTypeFun();
        if (UserTypeStr.contains("User"))
        {
            FarmerCategory();
            // Farmers need no provider code, so their request goes out at once.
            RunFile=Util.FarmerUserRegister;
        }
        if (UserTypeStr.contains("FAR"))
        {
            RunFile=Util.FarmerSPRegister;
            // The provider code comes from fetchSPCode; until it has answered nothing is sent.
            if (FinalCode == null) {
                Toast.makeText(this, "Please wait", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        stringRequest = new StringRequest(Request.Method.POST, RunFile, new Response.Listener<String>() {
            @Override
            public void onResponse(String response)
            {
                Log.d("uOnres",response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.i("resss", response);
                    JSONArray jsonArray = jsonObject.getJSONArray("Student");

                    if (jsonObject.getString("Message").contains("Successful"))
                    {

                        AlertDialog.Builder builder = new AlertDialog.Builder(FarmerRegistrationActivity.this);
                        //set message for alert dialog
                        builder.setTitle("Already Registered!");
                        builder.setMessage("You are already registered, You may directly login using registered mobile number.");
                        //performing positive action
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Toast.makeText(FarmerRegistrationActivity.this, "Kindly use another Mobile Number for new Registration", Toast.LENGTH_SHORT).show();
                            }
                        });

                        //create the alert dialog and show it
                        builder.create().show();

                        // This loop runs after the dialog is shown; FarmerIDStr is read only for a
                        // farmer, and the last row wins.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject j = jsonArray.getJSONObject(i);
                            if (UserTypeStr.contains("User"))
                            {
                                FarmerIDStr=j.getString("FARMER_ID");
                                Log.d("FarmerIDStr",FarmerIDStr);
                            }

                        }
                    }
                    else
                    {
                        // A reply with a "Student" array but no success message only asks the user
                        // to retry.
                        Toast.makeText(FarmerRegistrationActivity.this, "Please try again later", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e){
                    e.printStackTrace();
                    Log.d("catch",e.getMessage());
                    // A reply with no "Student" array is a new registration: it is shown as
                    // successful, and OK opens the login screen. Any other JSON error, such as a
                    // server error page, is not.
                    if (!e.getMessage().contains("No value for Student")) {
                        Toast.makeText(FarmerRegistrationActivity.this, "Please try again later", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(FarmerRegistrationActivity.this);
                    //set message for alert dialog
                    builder.setTitle("Registered Successfully!");
                    builder.setMessage("You are successfully registered, Now you may login using registered mobile number.");
                    builder.setCancelable(true);

                    //performing positive action
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            startActivity(LoginActivity.open(FarmerRegistrationActivity.this, "1"));
                        }
                    });

                    //create the alert dialog and show it
                    builder.create().show();

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                // The error listener only shows Volley's message; the form stays filled so the
                // user can submit again.
                Toast.makeText(FarmerRegistrationActivity.this, "error " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError
            {
                Map map = new HashMap<String, String>();
                map.put("FarmerName",FarmerName.getText().toString());
                map.put("AadharNum",AadharNum.getText().toString());
                map.put("FatherName",FatherName.getText().toString());
                map.put("MobileNum",MobileNum.getText().toString());

                // Location values are sent as the spinner row text, the same names used for every
                // lookup.
                map.put("Sel_District",SelectedDistrict);
                map.put("Sel_Teh",SelectedTehsil);
                map.put("Sel_Block",SelectedBlock);
                map.put("Sel_Village",SelectedVillage);
                // These are the coordinates of the last village reply, which validation requires
                // to be on screen before Regis runs.
                map.put("Sel_Lat",latt);

                Log.d("Sel_Lat",latt);
                map.put("Sel_Long",longg);
                Log.d("Sel_Long",longg);

                if (User_F.isChecked())
                {
                    // The empty-string concatenation turns a null category into the text "null";
                    // for a farmer validation has already required a checked category, so
                    // FarmerCategory has set it.
                    map.put("SelectedFarmerCategory",""+SelectedFCategory);
                    Log.d("SelectedFarmerCategory",""+SelectedFCategory);
                }
                if (ServiceProvider_F.isChecked())
                {
                    // Only service providers send FinalCode, and the entered name doubles as the
                    // society name. Regis sends nothing while FinalCode is still null.
                    map.put("UniqueCode",""+FinalCode);
                    Log.d("UniqueCode",""+FinalCode);
                    map.put("SocietyName",FarmerName.getText().toString());
                    Log.d("SocietyName",FarmerName.getText().toString());
                }

                return map;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Runs the checks in order and stops at the first failure, which gets an error mark and focus;
     * Regis runs only when all of them pass. The farmer and service provider branches differ only
     * in the category check.
     */
    void validation()
    {
        if (UserType.getCheckedRadioButtonId() == -1)
        {
            Toast.makeText(this, "Select atleast one value ", Toast.LENGTH_SHORT).show();
            // The red background marks the group that is missing a choice.
            UserType.setBackgroundColor(Color.RED);
            UserType.requestFocus();

        }
        else if (FarmerName.getText().toString().isEmpty())
        {
            FarmerName.setError("Name cannot be empty");
            FarmerName.requestFocus();
        }
        else if (FatherName.getText().toString().isEmpty())
        {
            FatherName.setError("Enter father name");
            FatherName.requestFocus();
        }
        // To check if entered contact is empty or not
        else if(MobileNum.getText().toString().isEmpty())
        {
            MobileNum.setError("Contact number cannot be empty");
            MobileNum.requestFocus();
        }
        else {
            // To check if entered contact is zero or not
            try {
                // "0000000000" parses to 0 and is rejected; a number above 2147483647, such as
                // 9876543210, overflows int, and the NumberFormatException is swallowed, as it is
                // for any non-digit text, so such input skips the zero check and goes on to the
                // length check.
                int scontact = Integer.parseInt(MobileNum.getText().toString());
                if (scontact == 0) {
                    MobileNum.setError("Contact number cannot be zero");
                    MobileNum.requestFocus();
                    return;
                }
            } catch (Exception e) {

            }
            // To check if entered contact is less than 10 digits or not
            try {
                // Only a minimum is checked after trimming, so any text of ten or more characters
                // passes.
                if (MobileNum.getText().toString().trim().length() < 10) {
                    MobileNum.setError("Contact number cannot be less than 10 digits");
                    MobileNum.requestFocus();
                    return;
                }
            } catch (Exception e) {

            }

            // Farmers must also pick a category; service providers skip that check because
            // FarmerSP hides and clears the group.
            if (User_F.isChecked())
            {
                if (FCategoryRG.getCheckedRadioButtonId() == -1)
                {
                    Toast.makeText(this, "Select atleast one value ", Toast.LENGTH_SHORT).show();
                    FCategoryRG.setBackgroundColor(Color.RED);
                    FCategoryRG.requestFocus();

                }

                else if (District.getSelectedItem().toString().trim().equals("--Select District--"))
                {
                    // The rows use a text-view layout, so the selected row can be cast to TextView
                    // to carry the error mark.
                    TextView errorText = (TextView) District.getSelectedView();
                    errorText.setError("Kindly select district");
                    errorText.setTextColor(Color.RED);
                    District.requestFocus();
                    Toast.makeText(this, "Kindly select district", Toast.LENGTH_SHORT).show();
                }
                else if (Tehsil.getSelectedItem().toString().trim().equals("--Select Tehsil--"))
                {
                    TextView errorText = (TextView) Tehsil.getSelectedView();
                    errorText.setError("Kindly select tehsil");
                    errorText.setTextColor(Color.RED);
                    Tehsil.requestFocus();
                    Toast.makeText(this, "Kindly select tehsil", Toast.LENGTH_SHORT).show();
                }
                else if (Block.getSelectedItem().toString().trim().equals("--Select Block--"))
                {
                    TextView errorText = (TextView) Block.getSelectedView();
                    errorText.setError("Kindly select block");
                    errorText.setTextColor(Color.RED);
                    Block.requestFocus();
                    Toast.makeText(this, "Kindly select block", Toast.LENGTH_SHORT).show();
                }
                else if (Village.getSelectedItem().toString().trim().equals("--Select Village--"))
                {
                    TextView errorText = (TextView) Village.getSelectedView();
                    errorText.setError("Kindly select village");
                    errorText.setTextColor(Color.RED);
                    Village.requestFocus();
                    Toast.makeText(this, "Kindly select village", Toast.LENGTH_SHORT).show();
                }
                else if (LatitudeTV.getText().toString().isEmpty())
                {
                    // The village listener empties the label; the village's coordinates fill it.
                    LatitudeTV.setError("Please wait");
                    LatitudeTV.requestFocus();
                }
                else if (LongitudeTV.getText().toString().isEmpty())
                {
                    // Both labels are filled by the same reply, but each is checked so the mark
                    // lands on whichever is empty.
                    LongitudeTV.setError("Please wait");
                    LongitudeTV.requestFocus();
                }
                else
                {
                    // For a farmer Regis sends at once.
                    Regis();
                }
            }
            else // to avoid category validation
            {
                // The same location and coordinate checks as the farmer branch, without the
                // category.
                if (District.getSelectedItem().toString().trim().equals("--Select District--"))
                {
                    TextView errorText = (TextView) District.getSelectedView();
                    errorText.setError("Kindly select district");
                    errorText.setTextColor(Color.RED);
                    District.requestFocus();
                    Toast.makeText(this, "Kindly select district", Toast.LENGTH_SHORT).show();
                }
                else if (Tehsil.getSelectedItem().toString().trim().equals("--Select Tehsil--"))
                {
                    TextView errorText = (TextView) Tehsil.getSelectedView();
                    errorText.setError("Kindly select tehsil");
                    errorText.setTextColor(Color.RED);
                    Tehsil.requestFocus();
                    Toast.makeText(this, "Kindly select tehsil", Toast.LENGTH_SHORT).show();
                }
                else if (Block.getSelectedItem().toString().trim().equals("--Select Block--"))
                {
                    TextView errorText = (TextView) Block.getSelectedView();
                    errorText.setError("Kindly select block");
                    errorText.setTextColor(Color.RED);
                    Block.requestFocus();
                    Toast.makeText(this, "Kindly select block", Toast.LENGTH_SHORT).show();
                }
                else if (Village.getSelectedItem().toString().trim().equals("--Select Village--"))
                {
                    TextView errorText = (TextView) Village.getSelectedView();
                    errorText.setError("Kindly select village");
                    errorText.setTextColor(Color.RED);
                    Village.requestFocus();
                    Toast.makeText(this, "Kindly select village", Toast.LENGTH_SHORT).show();
                }
                else if (LatitudeTV.getText().toString().isEmpty())
                {
                    LatitudeTV.setError("Please wait");
                    LatitudeTV.requestFocus();
                }
                else if (LongitudeTV.getText().toString().isEmpty())
                {
                    LongitudeTV.setError("Please wait");
                    LongitudeTV.requestFocus();
                }
                else
                {
                    // For a service provider Regis still returns without sending while FinalCode
                    // is null.
                    Regis();
                }
            }
        }
    }

    // Each screen makes its own queue: its dispatcher threads end with the screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }
}
