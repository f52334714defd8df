/*
 * Shows a farmer's booking of one provider's machine, builds a running bill from rents fetched
 * from the server and the options picked on screen, and posts the booking. onCreate reads the
 * farmer's details and booking span from the "MyShared" preferences and the provider and machine
 * details from the intent extras. It then queues two Volley POSTs: one stores the provider id in
 * SPIDStr and one stores the machine, tractor, operator and delivery rents. The radio listeners
 * set in TVfun change the Add* amounts and call addRent, which redraws the total and the estimated
 * cost. The Booking button runs validations and then BookingFun; on a successful reply, BookingFun
 * shows a dialog and queues an SMS request to the provider.
 */
package com.sybera.newikhet.Farmer;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.sybera.newikhet.R;
import com.sybera.newikhet.Util;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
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

public class BookingScreenActivity extends AppCompatActivity {
    TextView NameTV, MobileTV, AddressTV, RentTV, VendorMachineCodeTV, MachineRentBill, TollFreeNum, MachineNameBill, SPTypeBill, OperatorRentBill, TractorRentBill, MachineTractorRent, DeliveryRentBill, TotalCostBill, TotalHoursBill, EstCostBill,Free,TotalFree;
    RadioButton Preference1, Preference2, Preference3, Preference4, DeliveryMode1, DeliveryMode2, PaymentMode1;
    Button Booking;
    LinearLayout FreeCost,TotalFreeCost;
    RadioGroup delivery, payment, Preference;
    EditText DeliveryRentO, RentalCostO, PreferencesO, Area;
    /**
     * Get* strings come from shared preferences and get* strings from the intent extras. M_Rent,
     * T_Rent, O_Rent and DeliveryRent are filled by RentFunc's reply and SPIDStr by
     * FetchSpIdFun's. RentStatus, SelectedPreference, SMSPrefernce, SelectedDeliveryMode and
     * SelectedPaymentMode are set by the *Func helpers that BookingFun runs before it queues its
     * request.
     */
    String O_Rent, getName, GetMachine, GetSP_Farmer, GetSpType, getMobile, getVendorCode, getMachineName, getMachineCode, getAddres, getRent, getVendorMachineCode, getID, getSPId, SPIDStr, GetUserID, GetUserName, GetUserMobile, GetUserDistrict, GetUserTehsil, RentStatus, M_Rent, T_Rent, GetUserBlock, GetUserVillage, DeliveryRent, SelectedPreference, SelectedDeliveryMode, SelectedPaymentMode, SMSPrefernce, GetVendor, GetFromDateEdit, GetToDateEdit, GetFromTimeEdit, GetToTimeEdit, GetAfterDateTime, GetBeforeDateTime, GetFarmerCategory,Selected_V_M_Code;
    StringRequest stringRequest;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor myEdit;
    RequestQueue requestQueue;
    /**
     * AddTractor, AddBoth, AddOperator and AddDelivery hold the rents picked on screen, and
     * addRent sums them. AddPickup only ever holds 0, and addRent never reads AddMachine.
     */
    float GetHours, GetMinutes, GetCalci, BothRent, AddMachine, AddTractor, AddBoth, AddOperator, AddDelivery, AddPickup, Total, mulHours, TotalMachineRent,freeMachineRent;
    DatePickerDialog datePickerDialog;
    int Year, Month, Day;
    ArrayList<String> V_M_Code_List;
    String FromTrans, ToTrans;
    Spinner Spinner_V_M_Code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_screen);


        // Code for adding back button on title bar
        ActionBar actionBar = getSupportActionBar();
        // requireNonNull makes a missing action bar fail here with a NullPointerException, before
        // any other setup.
        Objects.requireNonNull(actionBar).setTitle(R.string.machineBooking);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);



        // Keys absent from "MyShared" give "" for strings and 0 for floats, so every Get* field
        // below is non-null.
        sharedPreferences = getSharedPreferences("MyShared", Context.MODE_PRIVATE);
        GetUserID = sharedPreferences.getString("FarmerU_ID", "");
        Log.d("getuid", GetUserID);
        GetMachine= sharedPreferences.getString("PutMachine", "");
        GetUserName = sharedPreferences.getString("FarmerName", "");
        GetUserMobile = sharedPreferences.getString("FarmerMobile", "");
        GetUserDistrict = sharedPreferences.getString("FarmerDistrict", "");
        GetUserTehsil = sharedPreferences.getString("FarmerTehsil", "");
        GetUserBlock = sharedPreferences.getString("FarmerBlock", "");
        GetUserVillage = sharedPreferences.getString("FarmerVillage", "");
        GetVendor = sharedPreferences.getString("PutVendor", "");
        Log.d("getVendor", GetVendor);
        GetFromDateEdit = sharedPreferences.getString("PutFromDateEdit", "");
        GetFromTimeEdit = sharedPreferences.getString("PutFromTimeEdit", "");
        GetToDateEdit = sharedPreferences.getString("PutToDateEdit", "");
        GetToTimeEdit = sharedPreferences.getString("PutToTimeEdit", "");
        // Hours and Minutes are only displayed. Calci is the multiplier addRent applies to the
        // total, and BookingFun sends it as Total_hours.
        GetHours = sharedPreferences.getFloat("Hours", 0);
        Log.d("GetHours", String.valueOf(GetHours));
        GetMinutes = sharedPreferences.getFloat("Minutes", 0);
        Log.d("GetMinutes", String.valueOf(GetMinutes));
        GetCalci = sharedPreferences.getFloat("Calci", 0);
        Log.d("GetCalci", String.valueOf(GetCalci));
        GetAfterDateTime = sharedPreferences.getString("afterDateTime", "");
        GetBeforeDateTime = sharedPreferences.getString("beforeDateTime", "");
        Log.d("GetBeforeDateTime", GetBeforeDateTime);
        Log.d("GetAfterDateTime", GetAfterDateTime);
        GetFarmerCategory = sharedPreferences.getString("FCategory", "");
        // GetSpType reads the same "PutVendor" key as GetVendor, so both hold the same provider
        // type. GetSpType drives the CHC checks and GetVendor is what is displayed and sent as
        // SP_Type.
        GetSpType =sharedPreferences.getString("PutVendor","");

        NameTV = findViewById(R.id.nameEdit);
        MobileTV = findViewById(R.id.mobileEdit);
        AddressTV = findViewById(R.id.addressEdit);
        RentTV = findViewById(R.id.rentEdit);
        VendorMachineCodeTV = findViewById(R.id.SpMachineCodeEdit);
        PaymentMode1 = findViewById(R.id.paymentMode1);
        Preference = findViewById(R.id.preference);
        delivery = findViewById(R.id.delivery);
        payment = findViewById(R.id.payment);
        Booking = findViewById(R.id.booking);
        Free=findViewById(R.id.free);
        FreeCost=findViewById(R.id.freeCost);
        TotalFree=findViewById(R.id.totalfree);
        TotalFreeCost=findViewById(R.id.totalfreeCost);

        //Preference edit text

        Area = findViewById(R.id.area);
        Preference1 = findViewById(R.id.preference1);
        Preference2 = findViewById(R.id.preference2);
        Preference3 = findViewById(R.id.preference3);
        Preference4 = findViewById(R.id.preference4);
        DeliveryMode1 = findViewById(R.id.deliveryMode1);
        DeliveryMode2 = findViewById(R.id.deliveryMode2);
        DeliveryRentO = findViewById(R.id.deliveryRentO);
        RentalCostO = findViewById(R.id.rentalCostO);
        PreferencesO = findViewById(R.id.preferencesO);

        //Booking Bill details

        MachineNameBill = findViewById(R.id.machineNameBill);
        SPTypeBill = findViewById(R.id.spBill);
        MachineRentBill = findViewById(R.id.machineRentBill);
        OperatorRentBill = findViewById(R.id.operatorRentBill);
        TractorRentBill = findViewById(R.id.tractorRentBill);
        MachineTractorRent = findViewById(R.id.machineTractorRent);
        DeliveryRentBill = findViewById(R.id.deliveryRentBill);
        TotalCostBill = findViewById(R.id.totalCostBill);
        TotalHoursBill = findViewById(R.id.totalHoursBill);
        EstCostBill = findViewById(R.id.estCostBill);



        TollFreeNum = findViewById(R.id.callToll);
        TollFreeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL needs no permission: the dialer opens with the number filled in.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "1800 555 0100", null));
                startActivity(intent);
            }

        });
        // The button never books directly; validations calls BookingFun only once the area and all
        // three radio groups pass.
        Booking.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                validations();
            }

        });

        Bundle bundle = getIntent().getExtras();

        // Without extras, every get* field stays null, and FetchSpIdFun and RentFunc then post
        // those nulls as their keys.
        if (bundle != null) {
            getID = (String) bundle.get("PutID");
            Log.i("getId", getID);
            getName = (String) bundle.get("putName");
            NameTV.setText(getName);
            getMobile = (String) bundle.get("putMobile");
            MobileTV.setText(getMobile);
            getAddres = (String) bundle.get("putAddress");
            AddressTV.setText(getAddres);
            getRent = (String) bundle.get("putRent");
            RentTV.setText(getRent);
            getVendorMachineCode = (String) bundle.get("putVendorMachineCode");
            Log.d("getVendorMachineCode", getVendorMachineCode);
            VendorMachineCodeTV.setText(getVendorMachineCode);
            getMachineCode = (String) bundle.get("putMachineCode");
            getVendorCode = (String) bundle.get("putVendorCode");
            Log.d("getvendor", getVendorCode);
            getMachineName = (String) bundle.get("putMachineName");
            Log.d("getMachineName", getMachineName);
            // GetSP_Farmer is read here only when extras exist, and in this file it is only
            // logged.
            GetSP_Farmer = sharedPreferences.getString("PutVM_ID", "");
            Log.d("GetVM_ID", GetSP_Farmer);

        }

        MachineNameBill.setText(GetMachine);
        SPTypeBill.setText(GetVendor);
        MachineRentBill.setText(getRent);

        // Float concatenation keeps the decimal part: 2 hours and 30 minutes display as "2.0hrs.
        // 30.0min.".
        TotalHoursBill.setText(GetHours + "hrs. " + GetMinutes + "min.");

        // contains matches substrings, so any category holding "Small" or "Marginal" qualifies.
        // addRent and BookingFun test the same condition, so the shown free row, the estimated
        // cost and the sent Est_Cost all agree.
        if((GetFarmerCategory.contains("Small") || GetFarmerCategory.contains("Marginal")) && GetSpType.contains("CHC")){
            FreeCost.setVisibility(View.VISIBLE);
            Free.setText(getRent);
        }

        // The queue must exist before the next two calls add to it. Their replies arrive later on
        // the main thread, so until RentFunc's reply lands, M_Rent stays null and the radio
        // listeners and addRent do nothing.
        requestQueue = Volley.newRequestQueue(BookingScreenActivity.this);
        FetchSpIdFun();
        // TVfun runs after these requests are queued, but its listeners only react to later taps,
        // so a reply always lands before any amount is applied.
        RentFunc();
        TVfun();
    }

    //Code for enabled up button for back option on title bar
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();                     // goes to previous activity
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The test compares exact text from the putRent extra: "0" gives status "0", while "0.0" or
     * "00" gives "1".
     */
    void RentalStatusFunc() {
        if (getRent.equals("0")) {
            RentStatus = "0";
        } else {
            RentStatus = "1";
        }

    }

    /**
     * Only PaymentMode1 maps to a value. If another payment button is checked, SelectedPaymentMode
     * keeps whatever it held before.
     */
    void PaymentModeFunc() {

        if (PaymentMode1.isChecked()) {
            SelectedPaymentMode = "cash";
        }
        Log.d("selectDM", SelectedDeliveryMode);
    }

    /**
     * The four ifs are independent, and a later checked option overwrites an earlier one.
     * SelectedPreference goes to the booking request and SMSPrefernce to the SMS request. If
     * nothing is checked, both keep their earlier values.
     */
    void PreferenceFunc() {

        if (Preference1.isChecked()) {
            SelectedPreference = "onlyMachine";
            SMSPrefernce = "no other services";
        }
        if (Preference2.isChecked()) {
            SelectedPreference = "machinetractor";
            SMSPrefernce = "tractor";
        }
        if (Preference3.isChecked()) {
            SelectedPreference = "tractoroperator";
            SMSPrefernce = "tractor and operator";
        }
        if (Preference4.isChecked()) {
            SelectedPreference = "machineoperator";
            SMSPrefernce = "operator";
        }

    }

    /**
     * "drop" is the option whose listener adds DeliveryRent to the bill, and "pick" adds nothing.
     */
    void DeliveryModeFunc() {

        if (DeliveryMode1.isChecked()) {
            SelectedDeliveryMode = "drop";
        }
        if (DeliveryMode2.isChecked()) {
            SelectedDeliveryMode = "pick";
        }
        Log.d("selectDM", SelectedDeliveryMode);
    }


    /**
     * Posts the provider code and keeps SERVICE_PROVIDER_ID from the reply, which BookingFun later
     * sends as SP_ID. If the Message lacks "Successful", SPIDStr stays unset. A missing "Student"
     * array or field throws JSONException, which is caught and shown as an "Error" toast.
     */
    void FetchSpIdFun() {
        stringRequest = new StringRequest(Request.Method.POST, Util.Fetch_SPID, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The array is read before Message is checked, so a reply without "Student"
                    // fails here even when Message reports success.
                    JSONArray array = jsonObject.getJSONArray("Student");
                    if (jsonObject.getString("Message").contains("Successful")) {

                        // Each pass overwrites SPIDStr, so with several rows the last one wins,
                        // and an empty array leaves it unchanged.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = array.getJSONObject(i);
                            SPIDStr = obj.getString("SERVICE_PROVIDER_ID");
                            Log.d("SPIDStr", SPIDStr);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(BookingScreenActivity.this, "Error", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(BookingScreenActivity.this, "Server Error " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Nullable
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();
                params.put("ServiceProviderCode", getVendorCode);
                Log.d("ServiceProviderCode", getVendorCode);
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Posts the provider's machine code and stores the four rents as strings. All four must be
     * present in a row or the JSONException path runs. A rent set in an earlier row stays set even
     * if a later row fails midway.
     */
    void RentFunc() {
        stringRequest = new StringRequest(Request.Method.POST, Util.FetchAllRent, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray array = jsonObject.getJSONArray("Student");
                    if (jsonObject.getString("Message").contains("Successful")) {

                        // As in FetchSpIdFun, each row overwrites the four rents and the last row
                        // wins.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = array.getJSONObject(i);
                            M_Rent = obj.getString("MACHINE_RENTAL_COST");
                            Log.d("M_Rent", M_Rent);
                            T_Rent = obj.getString("TRACTOR_RENT");
                            Log.d("T_Rent", T_Rent);
                            O_Rent = obj.getString("OPERATOR_RENT");
                            Log.d("O_Rent", O_Rent);
                            DeliveryRent = obj.getString("DELIVERY_RENT");
                            Log.d("DeliveryRent", DeliveryRent);

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(BookingScreenActivity.this, "Error", Toast.LENGTH_SHORT).show();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(BookingScreenActivity.this, "Server Error " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Nullable
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();
                params.put("SPMCODE", getVendorMachineCode);
                Log.d("SPMCODE", getVendorMachineCode);
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Registers one listener per option. Each listener sets or clears its own amount and then
     * calls addRent, so the bill follows every check and uncheck.
     */
    void TVfun() {

        Preference1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Picking "only machine" clears the extra amounts; the machine rent itself is
                // always in addRent's total through M_Rent.
                if(isChecked && M_Rent != null){
                    PreferencesO.setText(M_Rent);
                    AddMachine = Float.parseFloat(PreferencesO.getText().toString());
                    Log.d("a", String.valueOf(AddMachine));
                    AddTractor = 0;
                    AddBoth = 0;
                    AddOperator = 0;
                }
                addRent();
            }
        });

        Preference2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked && M_Rent != null) {
                    PreferencesO.setText(T_Rent);
                    TractorRentBill.setText(T_Rent);
                    // The amount is parsed back from the bill text, so AddTractor matches what is
                    // shown: T_Rent "300" becomes 300.0.
                    AddTractor = Float.parseFloat(TractorRentBill.getText().toString());
                    Log.d("b", String.valueOf(AddTractor));
                    AddMachine = 0;
                    AddBoth = 0;
                    AddOperator = 0;

                }
                // On uncheck, both the bill line and the amount drop to zero, so moving to another
                // option removes the tractor charge.
                if(isChecked==false){
                    TractorRentBill.setText("0");
                    AddTractor = 0;
                    Log.d("b", String.valueOf(AddTractor));
                }
                addRent();
            }
        });

        Preference4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Works like the tractor listener but for the operator rent: O_Rent "200" sets
                // OperatorRentBill to "200" and AddOperator to 200.0.
                if(isChecked && M_Rent != null) {

                    PreferencesO.setText(O_Rent);
                    OperatorRentBill.setText(O_Rent);
                    AddOperator = Float.parseFloat(OperatorRentBill.getText().toString());
                    Log.d("d", String.valueOf(AddOperator));
                    AddMachine = 0;
                    AddTractor = 0;
                    AddBoth = 0;
                }
                // On uncheck, the operator line and amount return to zero.
                if(isChecked==false){
                    OperatorRentBill.setText("0");
                    AddOperator=0;
                    Log.d("d", String.valueOf(AddOperator));
                }
                addRent();

            }
        });

        Preference3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked && M_Rent != null) {
                    // Tractor and operator rents are summed into AddBoth; for example,
                    // 300 + 200 gives 500.0.
                    BothRent = Float.parseFloat(T_Rent)+ Float.parseFloat(O_Rent);
                    Log.d("BothRent", String.valueOf(BothRent));
                    PreferencesO.setText(String.valueOf(BothRent));
                    MachineTractorRent.setText(String.valueOf(BothRent));
                    AddBoth = Float.parseFloat(MachineTractorRent.getText().toString());
                    Log.d("c", String.valueOf(AddBoth));
                    // Only AddBoth is kept, so picking the combined option never also
                    // counts AddTractor or AddOperator separately.
                    AddMachine = 0;
                    AddTractor = 0;
                    AddOperator = 0;
                }
                // On uncheck, the combined line and AddBoth return to zero.
                if(isChecked==false){
                    MachineTractorRent.setText("0");
                    AddBoth=0;
                    Log.d("c", String.valueOf(AddBoth));

                }
                addRent();
            }
        });

        DeliveryMode1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // DeliveryRent from RentFunc is shown in both the input and the bill line, then
                // parsed into AddDelivery: "150" becomes 150.0.
                if(isChecked && M_Rent != null) {
                    DeliveryRentO.setText(DeliveryRent);
                    DeliveryRentBill.setText(DeliveryRent);
                    AddDelivery = Float.parseFloat(DeliveryRentBill.getText().toString());
                    Log.d("e", String.valueOf(AddDelivery));
                }
                // Unchecking resets AddDelivery but leaves DeliveryRentBill's text; DeliveryMode2's
                // checked branch sets that text to "0".
                if(isChecked==false){
                    AddDelivery=0;
                    Log.d("e", String.valueOf(AddDelivery));
                }
                addRent();
            }
        });

        DeliveryMode2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Pickup costs nothing, so AddPickup is 0 whether the option is checked or not.
                // The bill change comes from the drop option's uncheck clearing AddDelivery.
                if(isChecked) {
                    DeliveryRentO.setText("0");
                    DeliveryRentBill.setText("0");
                    AddPickup = 0;
                    Log.d("f", String.valueOf(AddPickup));
                }
                if(isChecked==false){
                    AddPickup = 0;
                }
                addRent();
            }
        });
    }

    /**
     * Recomputes the bill from the current rates and selections. Until RentFunc's reply has set
     * the rents (M_Rent with the others) the options take no amount and there is no bill.
     */
    void addRent() {
        if (M_Rent == null) return;

        // Machine rent is always included and only one extra option's amount is non-zero at a
        // time, plus delivery. For example, M_Rent "500", tractor 300 and delivery 100 give Total
        // 900.0.
        Total = Float.parseFloat(M_Rent)+AddTractor+AddBoth+AddOperator + AddDelivery + AddPickup;
        Log.d("total", String.valueOf(Total));

        TotalCostBill.setText(String.valueOf(Total));


        // The estimate scales the total by the stored Calci value: 900 × 2.5 gives 2250.0.
        mulHours = Total * GetCalci;
        Log.d("mulHours", String.valueOf(mulHours));

        if((GetFarmerCategory.contains("Small") || GetFarmerCategory.contains("Marginal")) && GetSpType.contains("CHC")){

            TotalFreeCost.setVisibility(View.VISIBLE);
            TotalFree.setText(String.valueOf(mulHours));
             // For qualifying farmers, one M_Rent is taken off the scaled total: 2250.0 − 500
             // gives 1750.0, shown as the estimated cost.
             freeMachineRent=mulHours-Float.parseFloat(M_Rent);
            Log.d("freeMachineRent", String.valueOf(freeMachineRent));
            EstCostBill.setText(String.valueOf(freeMachineRent));

        }
        else {
            // Other farmers see the full scaled total, and the free rows stay in whatever state
            // they were last given.
            EstCostBill.setText(String.valueOf(mulHours));
        }
    }

    /**
     * Sends the farmer's name and mobile, the machine name, the preference text, the delivery mode
     * and the provider's mobile (getMobile, from the extras) so the provider can be told of the
     * booking. The reply is only logged.
     */
    void bookingSMSToSP() {
        stringRequest = new StringRequest(Request.Method.POST, Util.BookingSMSToSP, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("onreskawal", response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(BookingScreenActivity.this, "Volley " + error, Toast.LENGTH_SHORT).show();
                Log.d("volleyBoo", "" + error.getMessage());
            }
        }) {
            @Nullable
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();

                params.put("Farmer_Name", GetUserName);
                Log.d("Farmer_Name", GetUserName);
                params.put("Farmer_Mobile", GetUserMobile);
                Log.d("Farmer_Mobile", GetUserMobile);
                params.put("Machine_Name", getMachineName);
                Log.d("Machine_Name", getMachineName);
                params.put("SelectedPreference", SMSPrefernce);
                Log.d("SelectedPreference", SMSPrefernce);
                params.put("SelectedDeliveryMode", SelectedDeliveryMode);
                Log.d("SelectedDeliveryMode", SelectedDeliveryMode);
                params.put("SPMobile_Num", getMobile);
                Log.d("SPMobile_Num", getMobile);
                return params;
            }
        };

        requestQueue.add(stringRequest);

    }

    /**
     * The four helpers must run first because getParams reads the fields they set. After a
     * successful reply, the dialog's OK goes to Mapp and the SMS request is queued.
     */
    void BookingFun() {
        PreferenceFunc();
        DeliveryModeFunc();
        RentalStatusFunc();
        PaymentModeFunc();

        stringRequest = new StringRequest(Request.Method.POST, Util.Booking, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("onreskawal", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    Log.d("reskawal", response);

                    // Success is detected by substring, so any Message containing "Successful"
                    // counts. Anything else gives a retry toast, and unparsable JSON gives the
                    // catch toast.
                    if (jsonObject.getString("Message").contains("Successful")) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                                BookingScreenActivity.this);
                        alertDialog.setTitle(R.string.alertBooking);
                        alertDialog
                                .setMessage(R.string.alertbookingmsg);
                        alertDialog.setCancelable(true);
                        alertDialog.setPositiveButton(
                                "OK",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            final DialogInterface dialog,
                                            int which) {
                                        Intent intent = new Intent(BookingScreenActivity.this, Mapp.class);
                                        // CLEAR_TOP removes the activities above an existing Mapp
                                        // in the back stack, and finish also closes this screen.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                        finish();

                                    }
                                });
                        alertDialog.create().show();
                        // The SMS request is queued as soon as the dialog shows, whether or not OK
                        // is tapped.
                        bookingSMSToSP();

                    }

                    else {
                        Toast.makeText(BookingScreenActivity.this, "Please try again later", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("ee", e.getMessage());
                    Toast.makeText(BookingScreenActivity.this, "Catch Block " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }


        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(BookingScreenActivity.this, "Volley " + error, Toast.LENGTH_SHORT).show();
                Log.d("volleyBoo", "" + error.getMessage());
            }
        }) {
            @Nullable
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();

                // SPIDStr holds whatever FetchSpIdFun's reply stored; it is unset if that reply
                // has not arrived or lacked success.
                params.put("SP_ID", SPIDStr);
                Log.d("mapp0", "" + SPIDStr);
                params.put("Farmer_Name", GetUserName);
                Log.d("mapp1", GetUserName);
                params.put("Farmer_Mobile", GetUserMobile);
                Log.d("mapp2", GetUserMobile);
                params.put("Farmer_District", GetUserDistrict);
                Log.d("mapp3", GetUserDistrict);
                params.put("Farmer_Tehsil", GetUserTehsil);
                Log.d("mapp4", GetUserTehsil);
                params.put("Farmer_Block", GetUserBlock);
                Log.d("mapp5", GetUserBlock);
                params.put("Farmer_Village",GetUserVillage);
                Log.d("mapp6", GetUserVillage);
                params.put("SP_Code", getVendorCode);
                Log.d("mapp7", getVendorCode);
                params.put("Machine_Name", getMachineName);
                Log.d("mapp8", getMachineName);
                params.put("SP_M_Code", getVendorMachineCode);
                Log.d("mapp9", getVendorMachineCode);
                params.put("Rent_Status", RentStatus);
                Log.d("mapp18", RentStatus);
                // Machine_Rent is the text from the extras, not M_Rent from RentFunc.
                params.put("Machine_Rent", getRent);
                Log.d("mapp17", getRent);
                // These send whatever addRent and the radio callbacks last left in these four rates.
                params.put("Operator_Rent", String.valueOf(AddOperator));
                Log.d("mapp19", String.valueOf(AddOperator));
                params.put("Tractor_Rent", String.valueOf(AddTractor));
                Log.d("mapp20", String.valueOf(AddTractor));
                params.put("Both_TO", String.valueOf(AddBoth));
                Log.d("mapp21", String.valueOf(AddBoth));
                params.put("Delivery_Rent", String.valueOf(AddDelivery));
                Log.d("mapp22", String.valueOf(AddDelivery));
                // Total and the Est_Cost values below are the ones addRent last computed, so they
                // match the bill on screen.
                params.put("Total_Cost", String.valueOf(Total));
                Log.d("mapp23", String.valueOf(Total));
                // Total_hours carries the Calci multiplier, not the displayed hours and minutes.
                params.put("Total_hours", String.valueOf(GetCalci));
                Log.d("mapp24", String.valueOf(GetCalci));

                if((GetFarmerCategory.contains("Small") || GetFarmerCategory.contains("Marginal")) && GetSpType.contains("CHC")){
                    params.put("Est_Cost", String.valueOf(freeMachineRent));
                    Log.d("mapp25t", String.valueOf(freeMachineRent));
                }
                else {
                    params.put("Est_Cost", String.valueOf(mulHours));
                    Log.d("mapp25", String.valueOf(mulHours));

                }
                params.put("SelectedPaymentMode", SelectedPaymentMode);
                Log.d("mapp26", SelectedPaymentMode);

                //Date and Time

                params.put("Before_D_T", GetBeforeDateTime);
                // Date and time are joined with a single space, e.g. a date "05-06" and time
                // "10:30" give "05-06 10:30".
                params.put("From_D_T", GetFromDateEdit+" "+GetFromTimeEdit);
                Log.d("mapp10", GetFromDateEdit+" "+GetFromTimeEdit);
                params.put("To_D_T", GetToDateEdit+" "+GetToTimeEdit);
                Log.d("mapp11", GetToDateEdit+" "+GetToTimeEdit);

                params.put("After_D_T", GetAfterDateTime);
                Log.d("After_D_T", GetAfterDateTime);

                params.put("U_ID", GetUserID);
                Log.d("mapp12", GetUserID);
                params.put("SP_Type", GetVendor);
                Log.d("mapp13", GetVendor);
                // Area is sent as entered, so decimal values that validations lets through reach
                // the server unchanged.
                params.put("Area", Area.getText().toString());
                Log.d("mapp14", Area.getText().toString());
                params.put("SelectedPreference", SelectedPreference);
                Log.d("mapp15", SelectedPreference);
                params.put("SelectedDeliveryMode", SelectedDeliveryMode);
                Log.d("mapp16", SelectedDeliveryMode);

                return params;
            }

        };

        requestQueue.add(stringRequest);
    }

    /**
     * Checks run in order: area, preference, delivery, payment. The first failure marks its field
     * and returns, so only one problem is flagged per tap.
     */
    void validations() {
        String AreaS = Area.getText().toString();

        if (AreaS.isEmpty()) {
            Area.setError("Area cannot be empty");
            Area.requestFocus();
            return;
        }

        try {
            // parseInt rejects any zero whole number, so "0" and "00" both fail. "0.5" throws
            // instead and skips this check, and "-3" passes as non-zero.
            final int number = Integer.parseInt(AreaS);
            if (number == 0) {
                Area.setError("Area cannot be zero acre");
                Area.requestFocus();
                return;
            }

        } catch (Exception e) {
            // non-integer area values are accepted as entered
        }
        // A RadioGroup reports -1 when none of its buttons is checked. The group is then tinted
        // cyan and focused.
        if (Preference.getCheckedRadioButtonId() == -1) {
            Toast.makeText(this, "Select atleast one value ", Toast.LENGTH_SHORT).show();
            Preference.setBackgroundColor(Color.CYAN);
            Preference.requestFocus();
            return;

        }
        if (delivery.getCheckedRadioButtonId() == -1) {
            Toast.makeText(this, "Select atleast one value ", Toast.LENGTH_SHORT).show();
            delivery.setBackgroundColor(Color.CYAN);
            delivery.requestFocus();
            return;

        }
        if (payment.getCheckedRadioButtonId() == -1) {
            Toast.makeText(this, "Select atleast one value ", Toast.LENGTH_SHORT).show();
            payment.setBackgroundColor(Color.CYAN);
            payment.requestFocus();
            return;

        }
        BookingFun();

    }

    // Each screen makes its own queue: its dispatcher threads end with the screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts its dispatchers, so requests still queued from this screen are
        // not sent afterwards.
        requestQueue.stop();
    }
}
