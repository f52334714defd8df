/*
 * Lets a vendor add a machine to their inventory, reading the vendor profile from shared
 * preferences and talking to the server through one Volley queue. On start, MachineList() fills
 * the machine spinner from the server. Each machine selection runs FetchCode(), whose success
 * starts fetchSPCode(); together they build FinalCode from the vendor code, the machine's code and
 * the next serial number. The Add button runs validations(), which checks the form fields in order
 * and waits for FinalCode to be set. Only then does AddMachineDetails() post the profile, form
 * values and codes in one insert request.
 */
package com.sybera.newikhet.CHC;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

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
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The request callbacks and the spinner listeners pass state to each other through the fields
 * below, so the order in which callbacks fire decides what gets sent.
 */
public class MachineInventoryDetails extends AppCompatActivity {

    Spinner MachineAvailable, Year;
    EditText Description, Productivity, RentalCost, TractorRent, OperatorRent, DeliveryRent;
    TextView TollFreeNum;
    Button AddNewMachine;

    ArrayList<String> MachineList;
    ArrayList<String> YearList;

    /**
     * SelectedMachine and SelectedYear hold the spinner text from the latest selection, and M_code
     * holds the machine code returned by FetchCode; all three are read again when the insert is
     * built.
     */
    String SelectedMachine, SelectedYear, M_code;
    /**
     * Each request method overwrites this one field; a request already added to the queue keeps
     * running.
     */
    StringRequest stringRequest;
    RequestQueue requestQueue;
    SharedPreferences sharedPreferences;

    /**
     * Vendor profile values read once in onCreate and posted unchanged with the insert; GetSP_Code
     * and GetSP_Dis also drive the serial-number lookup.
     */
    String GetSP_ID, GetSP_Lat, GetSP_Code,GetSP_Type,GetSocietyName,GetSP_Name,GetSP_Mob,GetSP_Dis,GetSP_Teh,GetSP_Blo,GetSP_Vil,GetSPLong;
    String sp_code, Dis_Code;
    /**
     * FinalCode stays null until fetchSPCode produces a code, and validations treats null as
     * "lookups not finished".
     */
    String FinalCode, spm_code;
    /**
     * The starting value is never used in a code, because fetchSPCode replaces it before building
     * FinalCode.
     */
    int nextNumber=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_inventory_details);

        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.addNewMachine);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        // Any key missing from the preferences comes back as an empty string, so the requests
        // below send empty values rather than null.
        sharedPreferences = getSharedPreferences("MyShared", MODE_PRIVATE);
        GetSP_ID = sharedPreferences.getString("Vendor_ID","");
        Log.d("GetSP_ID", GetSP_ID);
        GetSP_Code = sharedPreferences.getString("Vendor_CODE","");
        Log.d("Getspcode", GetSP_Code);
        GetSP_Type = sharedPreferences.getString("SP_Type","");
        GetSocietyName = sharedPreferences.getString("Society_Name","");
        GetSP_Name = sharedPreferences.getString("SP_Name","");
        GetSP_Mob = sharedPreferences.getString("SP_Mob","");
        GetSP_Dis = sharedPreferences.getString("SP_Dis","");
        GetSP_Teh = sharedPreferences.getString("SP_Teh","");
        GetSP_Blo = sharedPreferences.getString("SP_Blo","");
        GetSP_Vil = sharedPreferences.getString("SP_Vil","");
        GetSPLong= sharedPreferences.getString("SP_Long","");
        Log.d("GetSPLong", GetSPLong);
        GetSP_Lat = sharedPreferences.getString("SP_Lat","");
        Log.d("GetSP_Lat", GetSP_Lat);

        MachineAvailable = findViewById(R.id.machineAvailable);
        Description = findViewById(R.id.description);
        Productivity = findViewById(R.id.productivity);
        RentalCost = findViewById(R.id.rentalCost);
        TractorRent = findViewById(R.id.tractorCost);
        OperatorRent = findViewById(R.id.operatorCost);
        DeliveryRent = findViewById(R.id.deliveryRent);
        Year = findViewById(R.id.selectYear);
        AddNewMachine = findViewById(R.id.addNewMachine);

        TollFreeNum = findViewById(R.id.callToll);
        TollFreeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL needs no permission: the dialer opens with the number filled in.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "1800 180 3484", null));
                startActivity(intent);
            }
        });

        AddNewMachine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validations();
            }
        });

        // The placeholder stays at index 0 while server names are appended after it; validations
        // detects "nothing chosen" by comparing against this exact text.
        MachineList = new ArrayList<>();
        MachineList.add("--Select Machine--");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, MachineList);
        MachineAvailable.setAdapter(arrayAdapter);

        // The year choices are a fixed list, and the chosen label is sent as the SelectedYear
        // value.
        YearList = new ArrayList<>();
        YearList.add("--Select Year--");
        YearList.add("2015-16");
        YearList.add("2016-17");
        YearList.add("2017-18");
        YearList.add("2018-19");
        YearList.add("2019-20");
        YearList.add("2020-21");
        ArrayAdapter arrayAdapter1 = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, YearList);
        Year.setAdapter(arrayAdapter1);

        Year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reading through getSelectedItemPosition gives the same item as the position
                // argument.
                SelectedYear = Year.getItemAtPosition(Year.getSelectedItemPosition()).toString();
                Log.d("selectedYear", SelectedYear);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The queue must exist before MachineList() queues its request, and FetchCode and
        // fetchSPCode reuse it later.
        requestQueue = Volley.newRequestQueue(this);
        MachineList();
        // The machine listener is attached after the list request has been queued.
        SelectMachineFunc();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            MachineInventoryDetails.this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    void SelectMachineFunc() {
        MachineAvailable.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every selection, including the placeholder, starts a new lookup chain.
                SelectedMachine = MachineAvailable.getItemAtPosition(MachineAvailable.getSelectedItemPosition()).toString();
                Log.d("selectedMachine", SelectedMachine);
                FetchCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    void FetchCode() {
        // The code of an earlier pick does not carry over to this one.
        FinalCode = null;
        // Asks the server for the code of the selected machine type, stores it in M_code, and only
        // on success moves on to the serial-number lookup.
        stringRequest = new StringRequest(Request.Method.POST, Util.FetchMachineCode, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("resoProvider", response);
                try {
                    JSONObject jsonObject1 = new JSONObject(response);
                    Log.i("resProvider", response);

                    // The "Student" array is read before "Message", so a reply without it throws
                    // JSONException; the error is only logged, fetchSPCode never runs and
                    // FinalCode stays null.
                    JSONArray jsonArray = jsonObject1.getJSONArray("Student");
                    String message = jsonObject1.getString("Message");
                    if (message.contains("Successful")) {
                        // If several rows come back, M_code keeps the last one.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            M_code = jsonObject.getString("CODE");
                            Log.d("M_code", M_code);
                        }
                        // Running this from the success path ensures M_code is set before
                        // fetchSPCode uses it to build FinalCode.
                        fetchSPCode();
                    } else {
                        Toast.makeText(MachineInventoryDetails.this, "Error", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("jsonE", e.getMessage());
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(MachineInventoryDetails.this, "Server Error " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // Volley calls getParams when it sends the request, so the field is read at that
                // moment.
                params.put("SelectedEquipment", SelectedMachine);
                Log.d("SelectedEquipment", SelectedMachine);
                return params;
            }
        };

        // Each attempt may wait up to 50 seconds, but retry() rethrows the error, so the first
        // timeout or failure goes straight to the error listener.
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

    void fetchSPCode() {
        // Asks for the vendor's existing code for this machine in their district and turns its
        // last segment into the next serial number.
        stringRequest = new StringRequest(Request.Method.POST, Util.Fetch_SPM_Code, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("reps", response);
                try {
                    JSONObject jsonObject1 = new JSONObject(response);
                    Log.i("resSP", response);
                    // As in FetchCode, a missing "Student" array throws here before Message is
                    // read, and the catch below handles that case.
                    JSONArray jsonArray = jsonObject1.getJSONArray("Student");
                    String message = jsonObject1.getString("Message");
                    if (message.contains("Successful")) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            spm_code = jsonObject.getString("SERVICE_PROVIDER_MACHINE_CODE");
                            Log.d("spcode", spm_code);
                            // The existing code must split on underscores into at least five
                            // parts; only the fifth becomes the serial number, and the first four
                            // are logged only.
                            String [] codeParts = spm_code.split("_");
                            String codePart1 = codeParts[0];
                            Log.d("str2", codePart1);
                            String codePart2 = codeParts[1];
                            Log.d("str3", codePart2);
                            String codePart3 = codeParts[2];
                            Log.d("str4", codePart3);
                            String codePart4 = codeParts[3];
                            Log.d("str5", codePart4);
                            String codePart5 = codeParts[4];
                            Log.d("str6", codePart5);

                            Log.d("strrr", codePart1+codePart2+codePart3+codePart4+codePart5);
                            // Next machine code continues the numbering of the existing one
                            int num = Integer.parseInt(codePart5);
                            // Example: an existing code ending in "_104" gives nextNumber = 105 and
                            // FinalCode = GetSP_Code + "_" + M_code + "_105". With several rows,
                            // the last row decides.
                            nextNumber = num+1;
                            Log.d("xyz", String.valueOf(nextNumber));
                            // The new code reuses GetSP_Code and M_code from this screen, not the
                            // first segments of the fetched code.
                            FinalCode = GetSP_Code+"_"+M_code+"_"+nextNumber;
                            Log.d("final_code", FinalCode);
                        }
                    } else {
                        Toast.makeText(MachineInventoryDetails.this, "Error", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                    // No machine of this kind yet: start numbering at 101
                    if(e.getMessage().contains("No value for Student"))
                    {
                        FinalCode = GetSP_Code+"_"+M_code+"_101";
                        Log.d("finalCtch", FinalCode);
                    }
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(MachineInventoryDetails.this, "server error " + error.getMessage(), Toast.LENGTH_SHORT).show();

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // District, vendor code and machine name together identify which existing code the
                // server looks up.
                params.put("SelectedDistrict", GetSP_Dis);
                Log.d("SelectedDistrictp", GetSP_Dis);
                params.put("SPcode", GetSP_Code);
                Log.d("SPcodee", GetSP_Code);
                params.put("MachineName", SelectedMachine);
                Log.d("Machineee", SelectedMachine);
                return params;
            }
        };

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

    void MachineList() {
        // The request has no getParams override, so it posts no form fields.
        stringRequest = new StringRequest(Request.Method.POST, Util.Machine_Spinner, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject1 = new JSONObject(response);
                    Log.i("resMachine", response);
                    JSONArray jsonArray = jsonObject1.getJSONArray("Student");
                    String message = jsonObject1.getString("Message");
                    if (message.contains("Successful")) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            String MACHINE_NAME = jsonObject.getString("MACHINE_NAME");

                            Log.d("m_name", MACHINE_NAME);

                            // A new adapter is set after each append, so the spinner ends up
                            // showing the placeholder followed by every name returned.
                            MachineList.add(MACHINE_NAME);
                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(MachineInventoryDetails.this, R.layout.support_simple_spinner_dropdown_item, MachineList);
                            MachineAvailable.setAdapter(arrayAdapter);
                        }
                    } else {
                        Toast.makeText(MachineInventoryDetails.this, "Error", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(MachineInventoryDetails.this, "Server Error " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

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

    void AddMachineDetails() {
        // No retry policy is set here, so Volley's default policy applies to the insert.
        stringRequest = new StringRequest(Request.Method.POST, Util.Insert_Machine_Inventory, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("uOnres", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.d("uOnres1", response);
                    // This reply is read with the lowercase key "message" and tested for
                    // "Successfully", unlike the lookups, which use "Message" and "Successful".
                    String message = jsonObject.getString("message");
                    if (message.contains("Successfully")) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(MachineInventoryDetails.this);
                        builder.setTitle(" Successfull!");
                        builder.setMessage("You are successfully added machine...");
                        builder.setCancelable(true);
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The home screen opens on top, and this activity is not finished.
                                startActivity(new Intent(MachineInventoryDetails.this, Vendor_Home_Screen.class));
                            }
                        });
                        AlertDialog dialog = builder.create();
                        dialog.show();

                    } else {
                        Toast.makeText(MachineInventoryDetails.this, "Please try again later", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("catch", e.getMessage());
                    Toast.makeText(MachineInventoryDetails.this, "some expectation " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(MachineInventoryDetails.this, "error " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("PUT_SP_CODE", GetSP_Code);
                params.put("PUT_SP_TYPE", GetSP_Type);
                params.put("PUT_SOCIETY_NAME", GetSocietyName);
                params.put("PUT_SP_NAME", GetSP_Name);
                params.put("PUT_SP_MOB", GetSP_Mob);
                params.put("PUT_SP_DIS", GetSP_Dis);
                params.put("PUT_SP_TEH", GetSP_Teh);
                params.put("PUT_SP_BLO", GetSP_Blo);
                params.put("PUT_SP_VILL", GetSP_Vil);
                params.put("PUT_SP_LONG", GetSPLong);
                Log.d("PUT_SP_LONG", GetSPLong);
                params.put("PUT_SP_LAT", GetSP_Lat);
                Log.d("PUT_SP_LAT", GetSP_Lat);
                // M_code and FinalCode come from the most recent lookup chain, so they match
                // SelectedMachine only if that chain succeeded for the current selection.
                params.put("MachineCode",M_code);
                params.put("SelectedMachine", SelectedMachine);
                params.put("Description", Description.getText().toString());
                params.put("Productivity", Productivity.getText().toString());
                params.put("RentalCost", RentalCost.getText().toString());
                params.put("TractorRent", TractorRent.getText().toString());
                params.put("OperatorRent", OperatorRent.getText().toString());
                params.put("DeliveryRent", DeliveryRent.getText().toString());
                // validations guarantees FinalCode is not null by the time this request is built.
                params.put("SP_MachineCode", FinalCode);
                params.put("SelectedYear", SelectedYear);
                return params;
            }
        };
        // Uses the queue made in onCreate, as the lookups do.
        requestQueue.add(stringRequest);

    }

    /**
     * Checks run top to bottom, and the first failure marks its field, focuses it and stops;
     * Description and Productivity are sent without checks.
     */
    void validations() {
        if (MachineAvailable.getSelectedItem().toString().trim().equals("--Select Machine--")) {
            // The selected view is the spinner's text item, so the error shows on the visible
            // label.
            TextView errorText = (TextView) MachineAvailable.getSelectedView();
            errorText.setError("Please select machine");
            errorText.setTextColor(Color.RED);
            MachineAvailable.requestFocus();
            return;
        }
        String rentalCost = RentalCost.getText().toString();
        if (rentalCost.isEmpty()) {
            RentalCost.setError("Please add machine rent");
            RentalCost.requestFocus();
            return;
        } else {
            try {
                // Text that is not an int, such as "12.5", throws here and is accepted as-is by
                // the empty catch; only values that parse to zero, such as "0" or "00", are
                // rejected.
                int rentalCost_OK = Integer.parseInt(rentalCost);
                if (rentalCost_OK == 0) {
                    RentalCost.setError("Machine rent cannot be zero");
                    RentalCost.requestFocus();
                    return;
                }
            } catch (Exception e) {
            }
        }

        String tractorRent = TractorRent.getText().toString();
        if (tractorRent.isEmpty()) {
            TractorRent.setError("Please add tractor rent");
            TractorRent.requestFocus();
            return;
        } else {
            try {
                int tractorRent_OK = Integer.parseInt(tractorRent);
                if (tractorRent_OK == 0) {
                    TractorRent.setError("Tractor rent cannot be zero");
                    TractorRent.requestFocus();
                    return;
                }
            } catch (Exception e) {
            }
        }

        String OperatorCost = OperatorRent.getText().toString();
        if (OperatorCost.isEmpty()) {
            OperatorRent.setError("Please add operator rent");
            OperatorRent.requestFocus();
            return;
        } else {
            try {
                int operatorRent_OK = Integer.parseInt(OperatorCost);
                if (operatorRent_OK == 0) {
                    OperatorRent.setError("Operator rent cannot be zero");
                    OperatorRent.requestFocus();
                    return;
                }
            } catch (Exception e) {
            }
        }

        String deliveryRent = DeliveryRent.getText().toString();
        if (deliveryRent.isEmpty()) {
            DeliveryRent.setError("Please add delivery rent");
            DeliveryRent.requestFocus();
            return;
        } else {
            try {
                int int_deliveryRent = Integer.parseInt(deliveryRent);
                if (int_deliveryRent == 0) {
                    DeliveryRent.setError("Delivery rent cannot be zero");
                    DeliveryRent.requestFocus();
                    return;
                }
            } catch (Exception e) {
            }
        }

        // The year check runs after the rent fields, so a missing year is reported only once all
        // rents pass.
        if (Year.getSelectedItem().toString().trim().equals("--Select Year--")) {
            TextView errorText = (TextView) Year.getSelectedView();
            errorText.setError("Please select year");
            errorText.setTextColor(Color.RED);
            Year.requestFocus();
            return;
        }
        // The new machine code comes from the FetchCode and fetchSPCode lookups; until they have
        // answered for this machine nothing is sent.
        if (FinalCode == null) {
            Toast.makeText(this, "Please wait", Toast.LENGTH_SHORT).show();
            return;
        }
        // The submission goes out only after every check has passed and FinalCode is set.
        AddMachineDetails();
    }

    // Each screen makes its own queue: its dispatcher threads end with the screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts its dispatchers, so replies still pending when the screen
        // closes are not delivered to the listeners.
        requestQueue.stop();
    }
}
