/*
 * Books a machine for a farmer on behalf of a service provider, using a chain of POST requests on
 * one Volley queue. It fetches the vendor's machine names, then the codes for the picked machine,
 * then the rents for the picked code. A phone lookup fills the farmer's details, and date and time
 * pickers fill the start and end of the job; TotalHours turns that span into hours before addRent
 * builds the bill. Async responses, pickers and radio listeners all write shared fields, which
 * addRent and insertOffline read later. A booking is sent only after validations passes, and the
 * server's answer shows as a toast or a dialog.
 */
package com.sybera.newikhet.CHC;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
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
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfflineBookingVendor extends AppCompatActivity {
    /**
     * Display views. DistrictO to VillageO and the two coordinate views take the farmer lookup's
     * result, while the views ending in Bill, Total and Discount show the bill that RentFunc, the
     * rent listeners and addRent write.
     */
    TextView LatitudeTV, LongitudeTV, TollFreeNum, Total, Discount, MachineNameBill, SPTypeBill, MachineRentBill, OperatorRentBill, TractorRentBill, DeliveryRentBill, MachineTractorRent, DistrictO, TehsilO, VillageO, BlockO, TotalCostBill, TotalHoursBill, EstCostBill;
    /**
     * Input fields. IdO, NameO, FatherNameO and FarmerCategoryO are filled by UserVerification;
     * the four date and time fields are filled by the pickers and sent as text by insertOffline.
     */
    EditText AreaO, FarmerCategoryO, FromDateO, FromTimeO, ToDateO, ToTimeO, PreferencesO, ContactO, DeliveryRentO, RentalCostO, IdO, NameO, FatherNameO;
    /**
     * M_Rent, T_Rent and O_Rent, like DeliveryRent below, hold the rents of the chosen machine
     * code as strings from the server; they stay null until RentFunc succeeds, and the listeners
     * and addRent parse them as floats.
     */
    String SelectedPreference, SelectedDeliveryMode, SelectedPaymentMode, T_Rent, O_Rent, M_Rent, M_Name, SelectedMachine, vendMachineCode, RentStatus, SelectedDistrict, SelectedTehsil, SelectedBlock, SelectedVillage, PreferenceRent;
    ArrayList<String> MachineList, MachineCodeList, DistrictList, TehsilList, BlockList, VillageList;
    RadioButton Preference1, Preference2, Preference3, Preference4, DeliveryMode1O, DeliveryMode2O, PaymentMode1O, PaymentMode2O, PaymentMode3O, PaymentMode4O, PaymentMode5O;
    LinearLayout  DiscountLinear, TotalLinear;
    Spinner MachineCode, MachineO;
    RadioGroup Preference, DeliveryMode, PaymentMode;
    /**
     * getVendorId stays null unless onCreate's provider check matches; the Farmer strings come
     * from the last row of a successful phone lookup.
     */
    String getVendorCode, getVendorId, getServiceProvider, getSPTypeFAR, getSelectedFarmer, SelectedMachineCode, FarmerUID, FarmerName, FarmerFName, FarmerDis, FarmerTehsil, FarmerBlock, FarmerVill, FarmerLat, FarmerLong, FarmerCategory,DeliveryRent;
    /**
     * AddTractor, AddBoth and AddOperator hold the rate of the picked preference and AddDelivery
     * the drop rate; calci is the job length in hours with a fraction, Totalc the summed hourly
     * rate, mulHours their product and freeMachineRent that product less one machine rent.
     */
    float AddMachine, AddTractor, AddBoth, AddOperator, AddDelivery, AddPickup, calci, difference_In_Hours, difference_In_Minutes, mulHours, freeMachineRent, GetHours, GetMinutes, GetCalci, BothRent, Totalc;
    /**
     * The span from start to end in milliseconds, and that span divided by 365 days of
     * milliseconds.
     */
    long difference_In_Days, difference_In_Time;
    RequestQueue requestQueue;
    StringRequest stringRequest;
    DatePickerDialog datePickerDialog;
    Calendar mcurrentTime;
    Button VerifyUser;
    SharedPreferences sharedPreferences;
    /**
     * date1/time1 and datee2/time2 hold picker choices as built; date, time, enddate and endtime
     * are the same moments reformatted; beforeDateTime and afterDateTime are the day before the
     * start and the day after the end, each with a time one hour off the picked one.
     */
    String date, time, date1, time1, datee2, time2, enddate, endtime, start_date, end_date, aDate, aTime, bdate, btime, beforeDateTime, afterDateTime, date_var, date_var2, yesterdayAsString, tomorrowAsString, latt, longg, GetVendor;
    Date hourBeforeStart, hourAfterEnd, dateObject, dateObject2;
    /**
     * Picker scratch values, reset from today whenever a date dialog opens; Month is zero-based
     * when the dialog opens and one-based after a pick.
     */
    int Day, Year, Month;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_offline_booking_vendor);
        //action bar
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.offlineMachineBooking);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

//Shared Pref
        sharedPreferences = getSharedPreferences("MyShared", MODE_PRIVATE);
        // Missing keys give empty strings, so the contains checks below always get a string.
        getVendorCode = sharedPreferences.getString("Vendor_CODE", "");
        Log.d("Vendor_CODE", getVendorCode);
        getServiceProvider = sharedPreferences.getString("SelectedProvider", "");
        Log.d("getServiceProvider", getServiceProvider);

        // Any provider text containing FARMER is cut to FAR for the bill and the PutVendor
        // parameter; other providers are used as stored.
        if (getServiceProvider.contains("FARMER")) {
            getSPTypeFAR = "FAR";
            Log.d("sp", getSPTypeFAR);
        } else {
            getSPTypeFAR = getServiceProvider;
            Log.d("getget", getSPTypeFAR);
        }

        getSelectedFarmer = sharedPreferences.getString("SelectedFarmer", "");
        Log.d("SelectedFarmer", getSelectedFarmer);

        // && binds tighter than ||, so this reads CHC, or CSO, or FARMER together with a selected
        // farmer containing FAR; for any other provider getVendorId stays null.
        if (getServiceProvider.contains("CHC") || getServiceProvider.contains("CSO") || getServiceProvider.contains("FARMER") && getSelectedFarmer.contains("FAR")) {
            getVendorId = sharedPreferences.getString("Vendor_ID", "");
            Log.d("Vendor_ID", getVendorId);
        }

        //call
        TollFreeNum = findViewById(R.id.callToll);
        TollFreeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to start the call.
                Intent i = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "1800 000 0000", null));
                startActivity(i);
            }
        });


        //edit text
        IdO = findViewById(R.id.farmerIdO);
        NameO = findViewById(R.id.nameO);
        FatherNameO = findViewById(R.id.fatherNameO);
        ContactO = findViewById(R.id.contactO);
        AreaO = findViewById(R.id.areaO);
        FromDateO = findViewById(R.id.fromDateEditO);
        FromTimeO = findViewById(R.id.fromTimeEditO);
        ToDateO = findViewById(R.id.toDateEditO);
        ToTimeO = findViewById(R.id.toTimeEditO);

        //radio group
        Preference = findViewById(R.id.preference);
        DeliveryMode = findViewById(R.id.deliveryMode);
        PaymentMode = findViewById(R.id.paymentMode);

        //radio button
        Preference1 = findViewById(R.id.preference1);
        Preference2 = findViewById(R.id.preference2);
        Preference3 = findViewById(R.id.preference3);
        Preference4 = findViewById(R.id.preference4);
        RentalCostO = findViewById(R.id.rentalCostO);
        PreferencesO = findViewById(R.id.preferencesO);

        DeliveryMode1O = findViewById(R.id.deliveryMode1O);
        DeliveryMode2O = findViewById(R.id.deliveryMode2O);
        PaymentMode1O = findViewById(R.id.paymentMode1O);
        DeliveryRentO = findViewById(R.id.deliveryRentO);
        Total = findViewById(R.id.total);
        Discount = findViewById(R.id.discount);
        TotalLinear = findViewById(R.id.totalLinear);
        DiscountLinear = findViewById(R.id.discountLinear);

//verify
        VerifyUser = findViewById(R.id.verifyUser);
        VerifyUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String number = ContactO.getText().toString();

                // An empty number sets the error but does not return; parseInt then throws, and
                // the length check below stops it because 0 is under 10.
                if (number.isEmpty()) {
                    ContactO.setError("Please enter farmer's registered number");
                    ContactO.requestFocus();
                }
                //toast for zero contact
                try {
                    // Only numbers that fit in an int are tested for zero: "0000000000" parses to
                    // 0 and is refused, while "9999999999" is above the int limit, throws, and
                    // goes on to the length check.
                    int zeroNumber = Integer.parseInt(number);
                    if (zeroNumber == 0) {
                        ContactO.setError("Contact number cannot be zero");
                        ContactO.requestFocus();
                        return;
                    }
                } catch (Exception e1) {
                    //do nothing
                }

                //toast for contact less than 10 digits
                try {
                    // Only the trimmed length is tested, so eleven digits or text with non-digits
                    // of ten or more characters reach UserVerification.
                    if (number.trim().length() < 10) {
                        ContactO.setError("Contact number cannot be less than 10 digits");
                        ContactO.requestFocus();
                        return;
                    }
                } catch (Exception e3) {
                    //do nothing
                }

                UserVerification();
            }
        });

        //textview updated by userverification function
        DistrictO = findViewById(R.id.districtO);
        TehsilO = findViewById(R.id.tehsilO);
        BlockO = findViewById(R.id.blockO);
        VillageO = findViewById(R.id.villageO);
        LatitudeTV = findViewById(R.id.latitudeTV);
        LongitudeTV = findViewById(R.id.longitudeTV);


        //spinnner
        MachineO = findViewById(R.id.machineO);
        MachineCode = findViewById(R.id.machineCode);
        FarmerCategoryO = findViewById(R.id.farmerCategoryO);

        //array list
        MachineList = new ArrayList<>();
        MachineCodeList = new ArrayList<>();

        //textview bill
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
        // The provider type is shown at once; every other bill field waits for the server.
        SPTypeBill.setText(getSPTypeFAR);
        // The placeholder sits at index 0, and MachineListFun appends names after it.
        MachineList.add("--Select Machine--");
        MachineO.setAdapter(new ArrayAdapter<String>(OfflineBookingVendor.this, R.layout.support_simple_spinner_dropdown_item, MachineList));
        // This placeholder has a capital "Code". After a machine is picked, MachineListOnClick
        // replaces it with "--Select Machine code--", and that lowercase text is the one
        // CodeFuncOnClick and validations skip.
        MachineCodeList.add("--Select Machine Code--");
        MachineCode.setAdapter(new ArrayAdapter<String>(OfflineBookingVendor.this, R.layout.support_simple_spinner_dropdown_item, MachineCodeList));

        // The one queue for every request of this screen.
        requestQueue = Volley.newRequestQueue(this);
        // The queue must exist before this first request; the spinner listener set next is in
        // place before the async reply refills the spinner.
        MachineListFun();
        MachineListOnClick();
        // Only registers listeners; no bill appears until rents and a farmer are loaded.
        TVfun();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The action bar's up arrow arrives as android.R.id.home and is handled like Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed(); // Implemented by activity
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Turns the checked preference into the string sent as SelectedPreference; with none checked
     * the field keeps its earlier value, and validations refuses to send in that case.
     */
    void PreferenceFunc() {
        if (Preference1.isChecked()) {
            SelectedPreference = "onlyMachine";
        }
        if (Preference2.isChecked()) {
            SelectedPreference = "machinetractor";
        }
        if (Preference3.isChecked()) {
            SelectedPreference = "tractoroperator";
        }
        if (Preference4.isChecked()) {
            SelectedPreference = "machineoperator";
        }
    }

    /**
     * Maps drop or pick to the string sent as SelectedDeliveryMode; validations only calls
     * insertOffline once a button of this group is checked.
     */
    void DeliveryModeFunc() {
        if (DeliveryMode1O.isChecked()) {
            SelectedDeliveryMode = "drop";
        }
        if (DeliveryMode2O.isChecked()) {
            SelectedDeliveryMode = "pick";
        }
        Log.d("selectDM", SelectedDeliveryMode);
    }

    /**
     * Only PaymentMode1O is looked up, and it maps to "cash"; with any other button of the group
     * checked, SelectedPaymentMode keeps its earlier value.
     */
    void PaymentModeFunc() {
        if (PaymentMode1O.isChecked()) {
            SelectedPaymentMode = "cash";
        }

        Log.d("selectDM", SelectedDeliveryMode);
    }

    void MachineListFun() {
        // Fetches the machine names this vendor offers, keyed by the vendor code sent as
        // PutSPCode.
        stringRequest = new StringRequest(Request.Method.POST, Util.Machine_Spinnerr, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.i("resMachine", response);

                    // The array is read before the message, so a reply without "Student" ends in
                    // the catch and the spinner keeps only its placeholder.
                    JSONArray jsonArray = jsonObject.getJSONArray("Student");

                    // contains, not equals: any message holding "Successful" counts as success.
                    if (jsonObject.getString("Message").contains("Successful")) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonobj = jsonArray.getJSONObject(i);
                            M_Name = jsonobj.getString("MACHINE_NAME");
                            Log.d("nameM", M_Name);

                            MachineList.add(M_Name);
                            // A fresh adapter is set on every row, so the spinner shows the list
                            // built so far.
                            MachineO.setAdapter(new ArrayAdapter<String>(OfflineBookingVendor.this, R.layout.support_simple_spinner_dropdown_item, MachineList));
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("MachineListFun", e.getMessage());
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request only toasts and logs; the spinner keeps its placeholder.
                Toast.makeText(OfflineBookingVendor.this, "Server Error MachineListFun" + error.getMessage(), Toast.LENGTH_SHORT).show();
                Log.d("MachineListFun", "" + error.getMessage());
            }

        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> putPref = new HashMap<String, String>();
                putPref.put("PutSPCode", getVendorCode);
                Log.d("PutSPCode", getVendorCode);
                return putPref;
            }
        };

        // Each attempt may wait 50 seconds, and retry rethrows the error, so Volley gives up after
        // the first failure instead of resending; the 50000 retry count is only what the policy
        // reports.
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


    //machine list SpinnerOnClick
    void MachineListOnClick() {
        MachineO.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Any pick, the placeholder included, sets SelectedMachine, shows it on the bill
                // and asks for its codes.
                SelectedMachine = MachineO.getItemAtPosition(MachineO.getSelectedItemPosition()).toString();
                Log.d("selectedEquip", SelectedMachine);
                MachineNameBill.setText(SelectedMachine);
                // Old codes are dropped before the new request, so codes of two machines never mix
                // in the list.
                MachineCodeList.clear();
                MachineCodeList.add("--Select Machine code--");
                CodeFunc();


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    //MACHINE RENT & TVfun & ADD RENT*******************************************************************************************************
    //get machine rent
    void RentFunc() {
        // Asks for the rents of the picked machine code, sent as SPMCODE.
        stringRequest = new StringRequest(Request.Method.POST, Util.FetchAllRent, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("Student");

                    if (jsonObject.getString("Message").contains("Successful")) {
                        // Each row overwrites the four rents, so with several rows the last one
                        // wins, and an empty array leaves them as before.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonobj = jsonArray.getJSONObject(i);

                            M_Rent = jsonobj.getString("MACHINE_RENTAL_COST");
                            Log.d("M_Rent", M_Rent);

                            T_Rent = jsonobj.getString("TRACTOR_RENT");
                            Log.d("T_Rent", T_Rent);

                            O_Rent = jsonobj.getString("OPERATOR_RENT");
                            Log.d("O_Rent", O_Rent);

                            DeliveryRent = jsonobj.getString("DELIVERY_RENT");
                            Log.d("DeliveryRent", DeliveryRent);


                        }
                        // Only the machine rent is shown here; the other rents appear once a
                        // preference or delivery button is checked. The bill is not rebuilt on
                        // arrival, so amounts from an earlier code stay until a listener or
                        // TotalHours calls addRent.
                        RentalCostO.setText(M_Rent);
                        MachineRentBill.setText(M_Rent);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse error shows a toast; any rents set before the error stay in the
                    // fields.
                    Toast.makeText(OfflineBookingVendor.this, "Error RentFunc", Toast.LENGTH_SHORT).show();
                    Log.d("RentFunc", e.getMessage());
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(OfflineBookingVendor.this, "Server Error " + error.getMessage(), Toast.LENGTH_SHORT).show();

            }

        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> putPref = new HashMap<String, String>();
                // CodeFuncOnClick sets SelectedMachineCode just before calling here, and never
                // with the placeholder.
                putPref.put("SPMCODE", SelectedMachineCode);
                Log.d("SPMCODE", SelectedMachineCode);

                return putPref;
            }
        };
        requestQueue.add(stringRequest);
    }


    /**
     * Each check writes the picked rate into PreferencesO and into one bill view, then reads that
     * text back as its float amount.
     */
    void TVfun() {
        // Every handler runs on both check and uncheck and always ends in addRent. Until the rents
        // (M_Rent with the others) are in, a check takes no amount, and addRent makes no bill.
        Preference1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && M_Rent != null) {

                    // AddMachine is stored for the bill only, because addRent already adds M_Rent for every
                    // preference.
                    PreferencesO.setText(M_Rent);
                    //preference bill
                    AddMachine = Float.parseFloat(PreferencesO.getText().toString());
                    Log.d("a", String.valueOf(AddMachine));
                    // A check zeroes the other preference amounts and an uncheck zeroes only its
                    // own, so after a switch only the new amount counts, in whichever order the
                    // two callbacks arrive.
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
                if (isChecked && M_Rent != null) {
                    // Tractor only: the tractor rate goes to both the field and its bill row.
                    PreferencesO.setText(T_Rent);
                    TractorRentBill.setText(T_Rent);//for Total under Hours function
                    //preference bill
                    AddTractor = Float.parseFloat(TractorRentBill.getText().toString());
                    Log.d("b", String.valueOf(AddTractor));
                    AddMachine = 0;
                    AddBoth = 0;
                    AddOperator = 0;

                }
                // Unchecking clears only this button's amount and bill row.
                if (!isChecked) {
                    TractorRentBill.setText("0");//for Total under Hours function
                    AddTractor = 0;
                    Log.d("b", String.valueOf(AddTractor));
                }
                addRent();
            }
        });

        Preference4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && M_Rent != null) {
                    PreferencesO.setText(O_Rent);
                    OperatorRentBill.setText(O_Rent);//for Total under Hours function
                    //preference bill
                    AddOperator = Float.parseFloat(OperatorRentBill.getText().toString());
                    Log.d("d", String.valueOf(AddOperator));
                    AddMachine = 0;
                    AddTractor = 0;
                    AddBoth = 0;
                }
                if (!isChecked) {
                    OperatorRentBill.setText("0");//for Total under Hours function
                    AddOperator = 0;
                    Log.d("d", String.valueOf(AddOperator));
                }
                addRent();
            }
        });


        Preference3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && M_Rent != null) {
                    // Tractor rent plus operator rent, so 300 + 200 gives 500 in AddBoth. T_Rent and
                    // O_Rent must both parse as numbers.
                    BothRent = Float.parseFloat(T_Rent) + Float.parseFloat(O_Rent);
                    Log.d("BothRent", String.valueOf(BothRent));
                    PreferencesO.setText(String.valueOf(BothRent));
                    MachineTractorRent.setText(String.valueOf(BothRent));//for Total under Hours function
                    //preference bill
                    AddBoth = Float.parseFloat(MachineTractorRent.getText().toString());
                    Log.d("c", String.valueOf(AddBoth));
                    AddMachine = 0;
                    AddTractor = 0;
                    AddOperator = 0;

                }
                if (!isChecked) {
                    MachineTractorRent.setText("0");//for Total under Hours function
                    AddBoth = 0;
                    Log.d("c", String.valueOf(AddBoth));
                }
                addRent();
            }
        });


        DeliveryMode1O.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && M_Rent != null) {

                    // AddDelivery takes the delivery rent. Unchecking resets it to 0 but leaves these texts
                    // until "pick" writes "0".
                    DeliveryRentO.setText(DeliveryRent);
                    DeliveryRentBill.setText(DeliveryRent);
                    //delivery bill
                    AddDelivery = Float.parseFloat(DeliveryRentBill.getText().toString());
                    Log.d("e", String.valueOf(AddDelivery));

                }
                if (!isChecked) {
                    AddDelivery = 0;
                    Log.d("e", String.valueOf(AddDelivery));
                }
                addRent();
            }
        });

        DeliveryMode2O.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Pick-up shows 0 in both delivery views, replacing any drop rate written
                    // before.
                    DeliveryRentO.setText("0");
                    DeliveryRentBill.setText("0");
                    // AddPickup is 0 on every path, so pick-up adds nothing to the total.
                    AddPickup = 0;
                    Log.d("f", String.valueOf(AddPickup));

                }
                if (!isChecked) {
                    AddPickup = 0;
                }
                addRent();
            }
        });

    }


    /**
     * Builds the bill from the stored amounts and calci. With M_Rent 500, tractor 300 and drop
     * 100, Totalc is 900, and a 2.5-hour span gives mulHours 2250.
     */
    void addRent() {
        // No bill before the machine's rents and a verified farmer's category are in.
        if (M_Rent == null || FarmerCategory == null) return;
        //rent double
        Totalc = Float.parseFloat(M_Rent) + AddTractor + AddBoth + AddOperator + AddDelivery + AddPickup;
        Log.d("total", String.valueOf(Totalc));
        TotalCostBill.setText(String.valueOf(Totalc));

        // Shows the parts timeCalculate stored; before TotalHours both are 0, so this reads
        // "0.0hrs. 0.0min.".
        TotalHoursBill.setText(difference_In_Hours + "hrs. " + difference_In_Minutes + "min.");

        // calci is 0 until timeCalculate runs, so any bill built before TotalHours gives 0 here.
        mulHours = Totalc * calci;
        Log.d("mulHours", String.valueOf(mulHours));

        // FarmerCategory is set only by a successful UserVerification; the check at the top
        // leaves the bill empty until then.
        if (FarmerCategory.contains("Small") || FarmerCategory.contains("Marginal")) {
            // Only CHC providers take one machine rent off the time-based total, so 2250 with
            // M_Rent 500 gives 1750, with 500 shown as the discount.
            if (getServiceProvider.contains("CHC")) {
                TotalLinear.setVisibility(View.VISIBLE);
                DiscountLinear.setVisibility(View.VISIBLE);
                Total.setText(String.valueOf(mulHours));
                Discount.setText(String.valueOf(M_Rent));

                freeMachineRent = mulHours - Float.parseFloat(M_Rent);
                Log.d("freeMachineRent", String.valueOf(freeMachineRent));
                EstCostBill.setText(String.valueOf(freeMachineRent));
            } else {
                // A Small or Marginal farmer of any other provider gets the full product, the same
                // as other categories.
                EstCostBill.setText(String.valueOf(mulHours));
            }


        } else {
            EstCostBill.setText(String.valueOf(mulHours));
        }

    }


    //Machine Code Spinner Fun & OnClick ****************************************************************************************************

    //get machine code
    void CodeFunc() {
        // Fetches the codes of the picked machine that belong to this vendor.
        stringRequest = new StringRequest(Request.Method.POST, Util.Show_V_M_CODE_Offline, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("resoProvider", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.i("resProvider", response);

                    // Read before the message, so a reply without "Student" ends in the catch and
                    // no listener is set.
                    JSONArray jsonArray = jsonObject.getJSONArray("Student");

                    if (jsonObject.getString("Message").contains("Successful")) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonobj = jsonArray.getJSONObject(i);
                            vendMachineCode = jsonobj.getString("SERVICE_PROVIDER_MACHINE_CODE");
                            Log.d("vendmachin", vendMachineCode);

                            // Codes go after the lowercase placeholder added by
                            // MachineListOnClick.
                            MachineCodeList.add(vendMachineCode);
                            MachineCode.setAdapter(new ArrayAdapter<String>(OfflineBookingVendor.this, R.layout.support_simple_spinner_dropdown_item, MachineCodeList));
                        }
                        // The code listener is registered only after a successful reply, so picks
                        // are ignored until then; each reply registers it again, replacing the
                        // earlier one.
                        CodeFuncOnClick();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("jsonE", e.getMessage());
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only a toast; the code list keeps just its placeholder.
                Toast.makeText(OfflineBookingVendor.this, "Server Error CodeFunc" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> putPref = new HashMap<String, String>();
                putPref.put("MachineName", SelectedMachine);
                Log.d("MachineName", SelectedMachine);
                putPref.put("VendorCODE", getVendorCode);
                Log.d("Vendor_CODE", getVendorCode);

                return putPref;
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

    //Code spinner spinnerOnClick
    void CodeFuncOnClick() {
        MachineCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The placeholder does nothing, so RentFunc runs only for a real code, and the
                // rents of a previous code stay in place.
                SelectedMachineCode = MachineCode.getItemAtPosition(MachineCode.getSelectedItemPosition()).toString();

                Log.d("smc", SelectedMachineCode);

                if (!SelectedMachineCode.contains("--Select Machine code--")) {
                    RentFunc();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    //BOOKING FUNCTION**********************************************************************************************************
    public void BookingFunc(View v) {

        // The only path to sending: insertOffline runs only if validations reaches its end.
        validations();
    }

    //APPOINTMENT DATETIME********************************************************************************************************

    public void FromDatePicker(View view) {
        // Year, Month and Day come from today each time, so the dialog opens on today whatever was
        // picked before.
        final Calendar c = Calendar.getInstance();
        Year = c.get(Calendar.YEAR);
        Month = c.get(Calendar.MONTH);
        Day = c.get(Calendar.DAY_OF_MONTH);


        // date picker dialog
        datePickerDialog = new DatePickerDialog(OfflineBookingVendor.this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        Year = year;
                        // Month becomes one-based after a pick; date1 pads month and day to two
                        // digits, so month index 2 and day 7 give "-03-07".
                        Month = (monthOfYear + 1);
                        Day = dayOfMonth;
                        date1 = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
                        Log.d("date1", date1);
                        FromDateO.setText(date1);

                    }
                }, Year, Month, Day);
        // Days before today are disabled; today stays open, and only the time dialogs limit the
        // hours.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();

    }


    public void FromTimePicker(View view) {
        // The time is read on the From Date, so that is picked first.
        if (date1 == null) {
            Toast.makeText(OfflineBookingVendor.this, "Select from date first", Toast.LENGTH_SHORT).show();
            return;
        }

        // The dialog opens one hour ahead of now, and the field keeps this Calendar for the
        // callback below.
        mcurrentTime = Calendar.getInstance();
        mcurrentTime.add(Calendar.HOUR, 1);
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);


        TimePickerDialog mTimePicker;

        mTimePicker = new TimePickerDialog(OfflineBookingVendor.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hours, int minutes) {
                // Minutes are not padded: 9 hours and 5 minutes give "9:5".
                time1 = hours + ":" + (minutes);

                // Sets the picked time and moves back one hour; only the HH:mm of hourBeforeStart
                // is used, so a pick of 00:30 gives 23:30.
                mcurrentTime.set(Calendar.HOUR_OF_DAY, hours);
                mcurrentTime.set(Calendar.MINUTE, minutes);
                mcurrentTime.add(Calendar.HOUR, -1);
                hourBeforeStart = mcurrentTime.getTime();
                //Fetch the day before the selected date
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Date d = null;
                try {
                    //Convert it back to Date format.
                    d = format.parse(date1);//catch exception
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                mcurrentTime.setTime(d);
                // mcurrentTime is now reused for the calendar day before the chosen start date.
                // Its time of day was already captured in hourBeforeStart, and month and year ends roll over
                // through Calendar.
                mcurrentTime.add(Calendar.DAY_OF_MONTH, -1);
                yesterdayAsString = format.format(mcurrentTime.getTime());//convert date obj to string
                Log.d("yesterdayAsString", yesterdayAsString);

                // Hours 6 to 18 pass, so 18:59 is accepted and 19:00 is not; a refused time still
                // sets time1 and the values below, and only the field stays unchanged.
                if (hours >= 6 && hours <= 18) {
                    FromTimeO.setText(time1);
                } else {
                    Toast.makeText(OfflineBookingVendor.this, R.string.timeAlert, Toast.LENGTH_SHORT).show();
                }

                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // SimpleDateFormat reads one-digit fields, so "9:5" parses as 09:05 and date and
                // time come out zero-padded.
                date_var = date1 + " " + time1;
                Log.d("date_var", date_var);
                try {

                    dateObject = inputFormat.parse(date_var);
                    Log.d("dateObj", String.valueOf(dateObject));
                    SimpleDateFormat outputDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    date = outputDateFormat.format(dateObject);
                    Log.d("date", date);
                    SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm");
                    time = outputFormat.format(dateObject);
                    Log.d("time", time);

                    // start_date is the padded start; timeCalculate itself parses date1 and time1
                    // again.
                    start_date = date + " " + time;


                    SimpleDateFormat outputFormat1 = new SimpleDateFormat("HH:mm");
                    btime = outputFormat1.format(hourBeforeStart);
                    Log.d("btime", btime);

                    // The day before the start date, joined with the time one hour before the
                    // start; sent as Before_D_T.
                    beforeDateTime = yesterdayAsString + " " + btime;
                    Log.d("beforeDateTime", beforeDateTime);


                } catch (ParseException e) {
                    e.printStackTrace();
                    Log.i("E11111111111", e.toString());
                }
                Toast.makeText(getBaseContext(), date + " " + time,
                        Toast.LENGTH_LONG).show();


                Log.d("dateobject", date + " " + time);
            }
        }, hour, minute, false);
        mTimePicker.show();


    }

    public void ToDatePicker(View view) {
        final Calendar c = Calendar.getInstance();
        Year = c.get(Calendar.YEAR);
        Month = c.get(Calendar.MONTH);
        Day = c.get(Calendar.DAY_OF_MONTH);


        // date picker dialog
        datePickerDialog = new DatePickerDialog(OfflineBookingVendor.this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        Year = year;
                        // Month becomes one-based here too, and datee2 is padded the same way as
                        // date1.
                        Month = monthOfYear + 1;
                        Day = dayOfMonth;
                        datee2 = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
                        Log.d("datee2", datee2);

                        ToDateO.setText(datee2);

                    }
                }, Year, Month, Day);
        // As for the start date, only past days are blocked, so the end may be picked before the
        // start.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }


    public void ToTimePicker(View view) {
        // The time is read on the To Date, so that is picked first.
        if (datee2 == null) {
            Toast.makeText(OfflineBookingVendor.this, "Select to date first", Toast.LENGTH_SHORT).show();
            return;
        }
        // A local Calendar, separate from the field FromTimePicker uses; the dialog opens on the
        // current time.
        final Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);


        TimePickerDialog mTimePicker = new TimePickerDialog(OfflineBookingVendor.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hours, int minutes) {
                time2 = hours + ":" + (minutes);
                Log.d("time2", time2);
                mcurrentTime.set(Calendar.HOUR_OF_DAY, hours);
                mcurrentTime.set(Calendar.MINUTE, minutes);
                // Only HH:mm of hourAfterEnd is used. A pick of 23:30 gives aTime 00:30, while the date
                // part is still the single day after datee2.
                mcurrentTime.add(Calendar.HOUR_OF_DAY, 1);
                hourAfterEnd = mcurrentTime.getTime();
                Log.d("ddd", String.valueOf(hourAfterEnd));
                //Fetch the day after the selected date
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Date d = null;
                try {
                    // datee2 is set only by ToDatePicker, which the check on opening requires.
                    d = format.parse(datee2);//catch exception
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                mcurrentTime.setTime(d);
                // The day after the end date; Calendar rolls over month and year ends, so the last
                // day of a month gives the first of the next.
                mcurrentTime.add(Calendar.DAY_OF_MONTH, 1);
                tomorrowAsString = format.format(mcurrentTime.getTime());//convert date obj to string
                Log.d("tomorrowAsString", tomorrowAsString);


                // The same 6 to 18 hour range as the start, with time2 kept even when the hour is
                // refused.
                if (hours >= 6 && hours <= 18) {
                    ToTimeO.setText(time2);
                } else {
                    Toast.makeText(OfflineBookingVendor.this, R.string.timeAlert, Toast.LENGTH_SHORT).show();
                }
                DateFormat inputFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                date_var2 = datee2 + " " + time2;
                Log.d("date_var2", date_var2);
                try {
                    dateObject2 = inputFormat2.parse(date_var2);
                    Log.d("dateObj2", String.valueOf(dateObject2));
                    SimpleDateFormat outputDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                    enddate = outputDateFormat2.format(dateObject2);
                    Log.d("date2", enddate);
                    SimpleDateFormat outputFormat2 = new SimpleDateFormat("HH:mm");
                    endtime = outputFormat2.format(dateObject2);
                    Log.d("time2", endtime);

                    // end_date matches start_date; timeCalculate uses enddate and endtime.
                    end_date = enddate + " " + endtime;


                    SimpleDateFormat outputFormat3 = new SimpleDateFormat("HH:mm");
                    aTime = outputFormat3.format(hourAfterEnd);
                    Log.d("atime", aTime);

                    // Sent as After_D_T.
                    afterDateTime = tomorrowAsString + " " + aTime;
                    Log.d("afterDateTime", afterDateTime);


                } catch (ParseException e) {
                    e.printStackTrace();
                    Log.i("E11111111111", e.toString());
                }
                Toast.makeText(getBaseContext(), enddate + " " + endtime,
                        Toast.LENGTH_LONG).show();

                Log.d("dateobject2", enddate + " " + endtime);
            }
        }, hour, minute, false);
        mTimePicker.show();
    }


    /**
     * Span from the start (date1 and time1) to the end (enddate and endtime). If any part is
     * missing, "null" reaches the parser, which throws, the toast shows the message, and the
     * stored span values stay as they were.
     */
    void timeCalculate() {
        String dateStart = date1 + " " + time1;
        String dateStop = enddate + " " + endtime;

        SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date d1 = simpleFormat.parse(dateStart);//catch exception
            Log.d("d1", String.valueOf(d1));
            Date d2 = simpleFormat.parse(dateStop);
            Log.d("d2", String.valueOf(d2));
            //in milliseconds
            difference_In_Time = d2.getTime() - d1.getTime();
            Log.d("dt", String.valueOf(difference_In_Time));

            // Minutes left over after whole hours: 9,000,000 ms is 150 minutes, and 150 % 60 gives
            // 30.
            difference_In_Minutes = (difference_In_Time / (1000 * 60)) % 60;
            Log.d("min", String.valueOf(difference_In_Minutes));
            // Whole hours of the span. 9,000,000 ms gives 2, and a 26-hour span gives 26.
            difference_In_Hours = difference_In_Time / (1000 * 60 * 60);
            Log.d("hrs", String.valueOf(difference_In_Hours));
            // The lowercase l forces long arithmetic, because 365 days of milliseconds
            // (31,536,000,000) is too large for an int; any span under that gives 0.
            difference_In_Days = (difference_In_Time / (1000l * 60 * 60 * 24 * 365));
            Log.d("days", String.valueOf(difference_In_Days));

            // difference_In_Minutes is a float, so the division keeps its fraction: 2 hours 30
            // minutes give 2.5.
            calci = difference_In_Hours + (difference_In_Minutes / 60);
            Log.d("calci", String.valueOf(calci));

            Toast.makeText(this, "Difference between two dates is " + difference_In_Days + " days " + difference_In_Hours + " hours " + difference_In_Minutes + " minutes ", Toast.LENGTH_SHORT).show();
            Log.d("Difference ", difference_In_Days + " days " + difference_In_Hours + " hours " + difference_In_Minutes + " minutes ");
        } catch (ParseException e) {
            e.printStackTrace();
            Toast.makeText(this, "calci " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }


    }

    //Insert values ****************************************************************************************************************
    void insertOffline() {
        //Getting value from locally created function**************************
        PreferenceFunc();
        DeliveryModeFunc();
        PaymentModeFunc();

        //***************Volley*******************************************************************************************************
        stringRequest = new StringRequest(Request.Method.POST, Util.OfflineBooking, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("onres", response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.d("res", response);

                    //message
                    if (jsonObject.getString("Message").contains("Failure")) {
                        Toast.makeText(OfflineBookingVendor.this, "Already Booked", Toast.LENGTH_SHORT).show();

                    } else {
                        //Alert dialog
                        AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(
                                OfflineBookingVendor.this);
                        // Setting Dialog Title
                        alertDialog2.setTitle("Booking booked");

                        // Setting Dialog Message
                        alertDialog2.setMessage("Machine booked successfully");


                        // Setting OK Button
                        alertDialog2.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {

                                        // OK starts the home screen without finishing this
                                        // activity, so Back can return here.
                                        Intent iom = new Intent(OfflineBookingVendor.this, Vendor_Home_Screen.class);
                                        startActivity(iom);

                                    }
                                });

                        // Showing Alert Message
                        alertDialog2.create().show();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Toast.makeText(OfflineBookingVendor.this, "Volley " + error, Toast.LENGTH_SHORT).show();
                Log.d("volleyBoo", "" + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> pref = new HashMap<String, String>();
//vendor*******************************************
                pref.put("Vendor_ID", getVendorId);
                pref.put("Vendor_Code", getVendorCode);
                pref.put("PutVendor", getSPTypeFAR);

//sel Farmer
                pref.put("U_ID", FarmerUID);
                pref.put("Farmer_Name", FarmerName);
                // The number is sent as it is typed now, so editing it after the lookup changes
                // what is sent.
                pref.put("Farmer_Mobile", ContactO.getText().toString());
                Log.d("Farmer_Mobile", ContactO.getText().toString());
                pref.put("SelectedDistrict", FarmerDis);
                Log.d("SelectedDistrict", FarmerDis);
                pref.put("SelectedTehsil", FarmerTehsil);
                Log.d("SelectedTehsil", FarmerTehsil);
                pref.put("SelectedBlock", FarmerBlock);
                Log.d("SelectedBlock", FarmerBlock);
                pref.put("SelectedVillage", FarmerVill);
                Log.d("SelectedVillage", FarmerVill);

                pref.put("LatitudeTV", LatitudeTV.getText().toString());
                Log.d("LatitudeTV", LatitudeTV.getText().toString());
                pref.put("LongitudeTV", LongitudeTV.getText().toString());
                Log.d("LongitudeTV", LongitudeTV.getText().toString());

                pref.put("Area", AreaO.getText().toString());
                Log.d("Area", AreaO.getText().toString());

//machine********************************************
                pref.put("Machine_Code", SelectedMachine);
                Log.d("Machine_Code", SelectedMachine);
                pref.put("V_M_Code", SelectedMachineCode);
                Log.d("V_M_Code", SelectedMachineCode);

//Timing************************************************
                pref.put("Before_D_T", beforeDateTime);
                // Sent as the field text: the padded date with the time as built, such as "9:5".
                pref.put("From_D_T", FromDateO.getText().toString() + " " + FromTimeO.getText().toString());
                pref.put("To_D_T", ToDateO.getText().toString() + " " + ToTimeO.getText().toString());
                pref.put("After_D_T", afterDateTime);

//all radio button*************************************
                pref.put("SelectedPreference", SelectedPreference);
                pref.put("SelectedDeliveryMode", SelectedDeliveryMode);
                Log.d("SelectedDeliveryMode", SelectedDeliveryMode);
                pref.put("RentalCostO", RentalCostO.getText().toString());
                Log.d("RentalCostO", RentalCostO.getText().toString());
                pref.put("SelectedPaymentMode", SelectedPaymentMode);
                Log.d("SelectedPaymentMode", SelectedPaymentMode);

//bill************************************************
                //delivery
                pref.put("Delivery_Rent", String.valueOf(AddDelivery));
                Log.d("mapp22", String.valueOf(AddDelivery));

                //operator
                pref.put("Operator_Rent", String.valueOf(AddOperator));
                Log.d("mapp19", String.valueOf(AddOperator));
                //tractor
                pref.put("Tractor_Rent", String.valueOf(AddTractor));
                Log.d("mapp20", String.valueOf(AddTractor));

                //total_hours
                pref.put("Total_hours", String.valueOf(calci));
                Log.d("mapp24", String.valueOf(calci));
                //est cost
                if (FarmerCategory.contains("Small") || FarmerCategory.contains("Marginal")) {
                    if (getServiceProvider.contains("CHC")) {

                        pref.put("Est_Cost", String.valueOf(freeMachineRent));
                        Log.d("mapp25t", String.valueOf(freeMachineRent));


                    } else {
                        pref.put("Est_Cost", String.valueOf(mulHours));
                        Log.d("mapp25", String.valueOf(mulHours));
                    }

                } else {
                    pref.put("Est_Cost", String.valueOf(mulHours));
                    Log.d("mapp25", String.valueOf(mulHours));
                }
                // RentStatus is "0" or "1", set by TotalHours.
                pref.put("Rent_Status", RentStatus);
                Log.d("mapp18", RentStatus);

                return pref;
            }
        };
        requestQueue.add(stringRequest);
    }

    //******************************************************************************************************************************
    //USER VERIFY
    void UserVerification() {
        // Looks the farmer up by the mobile number currently typed.
        stringRequest = new StringRequest(Request.Method.POST, Util.OfflineVerify, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("vResOn", response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.d("vRes", response);

                    // Read before the message, so a reply without "Student" lands in the catch
                    // below and shows "User not found!".
                    JSONArray jsonArray = jsonObject.getJSONArray("Student");
                    //message
                    if (jsonObject.getString("Message").contains("Successful")) {
                        Toast.makeText(OfflineBookingVendor.this, "User Verified", Toast.LENGTH_SHORT).show();
                        // Each row overwrites the farmer fields, so the last row is the one shown
                        // and booked.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonobj = jsonArray.getJSONObject(i);


                            FarmerUID = jsonobj.getString("FARMER_ID");
                            Log.d("fsID", FarmerUID);
                            FarmerName = jsonobj.getString("FARMER_NAME");
                            FarmerFName = jsonobj.getString("FATHER_NAME");
                            FarmerCategory = jsonobj.getString("FARMER_CATEGORY");
                            FarmerDis = jsonobj.getString("DISTRICT");
                            FarmerTehsil = jsonobj.getString("TEHSIL");
                            FarmerBlock = jsonobj.getString("BLOCK");
                            FarmerVill = jsonobj.getString("VILLAGE");
                            FarmerLat = jsonobj.getString("LATITUDE");
                            FarmerLong = jsonobj.getString("LONGITUDE");

                        }

                        IdO.setText(FarmerUID);
                        NameO.setText(FarmerName);
                        FatherNameO.setText(FarmerFName);
                        FarmerCategoryO.setText(FarmerCategory);
                        DistrictO.setText(FarmerDis);
                        TehsilO.setText(FarmerTehsil);
                        BlockO.setText(FarmerBlock);
                        VillageO.setText(FarmerVill);
                        LatitudeTV.setText(FarmerLat);
                        LongitudeTV.setText(FarmerLong);

                    } else {
                        // This path keeps any earlier farmer's values and fields; only the catch
                        // clears them.
                        Toast.makeText(OfflineBookingVendor.this, "incorrect detail", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("ee", e.getMessage());

                    // The farmer of an earlier lookup is dropped with the fields, so no booking is
                    // sent for them.
                    FarmerUID = FarmerName = FarmerFName = FarmerCategory = FarmerDis = FarmerTehsil = null;
                    FarmerBlock = FarmerVill = FarmerLat = FarmerLong = null;
                    FarmerCategoryO.setText("");
                    IdO.setText("");
                    NameO.setText("");
                    FatherNameO.setText("");
                    DistrictO.setText("");
                    TehsilO.setText("");
                    BlockO.setText("");
                    VillageO.setText("");
                    LatitudeTV.setText("");
                    LongitudeTV.setText("");

                    //Alert dialog
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                            OfflineBookingVendor.this);
                    // Setting Dialog Title
                    alertDialog.setTitle("User not found!");

                    // Setting Dialog Message
                    alertDialog.setMessage("Enter registered user's number");


                    // Setting OK Button
                    alertDialog.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {


                                }
                            });

                    // Showing Alert Message
                    alertDialog.create().show();
                }

            }
        }, error -> Toast.makeText(OfflineBookingVendor.this, error.getMessage(), Toast.LENGTH_SHORT).show()) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> uVer = new HashMap<String, String>();
                uVer.put("MobileNum", ContactO.getText().toString());
                Log.d("MobileNum", ContactO.getText().toString());

                return uVer;
            }
        };


        requestQueue.add(stringRequest);

    }


    //total hours function to restrict for 0
    public void TotalHours(View view) {
        // MachineRentBill shows M_Rent once RentFunc succeeds, so a stored rent of exactly "0"
        // takes this branch, while "0.0" does not.
        if (MachineRentBill.getText().toString().equals("0")) {
            Toast.makeText(OfflineBookingVendor.this, "Please update rent", Toast.LENGTH_SHORT).show();
            //Alert dialog
            AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(
                    OfflineBookingVendor.this);
            // Setting Dialog Title
            alertDialog2.setTitle("Rent Update!");
            alertDialog2.setMessage("Are you want to update machine rent");
            alertDialog2.setCancelable(true);
            // Yes opens MyMachine; No only shows a toast.
            alertDialog2.setPositiveButton("Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {

                            Intent iom = new Intent(OfflineBookingVendor.this, MyMachine.class);
                            startActivity(iom);

                        }
                    });

            alertDialog2.setNegativeButton("No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            Toast.makeText(OfflineBookingVendor.this, "Please Proceed", Toast.LENGTH_SHORT).show();

                        }
                    });

            // Showing Alert Message
            alertDialog2.create().show();
            // The dialog does not block: RentStatus, timeCalculate and addRent run at once,
            // whichever button is pressed later.
            RentStatus = "0";
        } else {
            Toast.makeText(OfflineBookingVendor.this, "Greater than zero", Toast.LENGTH_SHORT).show();
            RentStatus = "1";
        }
        Log.d("rents", RentStatus);
        // timeCalculate must come first, because addRent multiplies by calci and prints the hour
        // parts it sets.
        timeCalculate();
        addRent();
    }

    // booking validations
    void validations() {
//number check

        String sA = AreaO.getText().toString();
        if (sA.isEmpty()) {
            AreaO.setError("Area cannot be empty");
            AreaO.requestFocus();
            return;
        }
        //toast for area zero acre
        try {
            // Only whole numbers are tested for zero: "0" is refused, while "2.5" or "0.0" throws
            // here and passes.
            int Zarea = Integer.parseInt(sA);
            if (Zarea == 0) {
                AreaO.setError("Area cannot be zero acre");
                AreaO.requestFocus();
                return;
            }
        } catch (Exception e1) {
            //do nothing
        }
        // The selected view is the spinner's item TextView, so the error mark shows on it.
        if (MachineO.getSelectedItem().toString().trim().equals("--Select Machine--")) {
            TextView errorText = (TextView) MachineO.getSelectedView();
            errorText.setError("Kindly select machine");
            errorText.setTextColor(Color.RED);
            MachineO.requestFocus();
            return;
        }

        // A machine is chosen by now, so the code list holds MachineListOnClick's placeholder.
        if (MachineCode.getSelectedItem().toString().trim().equals("--Select Machine code--")) {
            TextView errorText = (TextView) MachineCode.getSelectedView();
            errorText.setError("Kindly select machine");
            errorText.setTextColor(Color.RED);
            MachineCode.requestFocus();
            return;
        }

        // The contains checks also refuse text that still holds the field's label.
        if (FromDateO.getText().toString().isEmpty() || FromDateO.getText().toString().contains("From Date")) {
            FromDateO.setError("Kindly select date");
            FromDateO.requestFocus();
            return;
        }
        if (FromTimeO.getText().toString().isEmpty() || FromTimeO.getText().toString().contains("From Time")) {
            FromTimeO.setError("Kindly select time");
            FromTimeO.requestFocus();
            return;
        }
        if (ToDateO.getText().toString().isEmpty() || ToDateO.getText().toString().contains("To Date")) {
            ToDateO.setError("Kindly select date");
            ToDateO.requestFocus();
            return;
        }
        if (ToTimeO.getText().toString().isEmpty() || ToTimeO.getText().toString().contains("To Time")) {
            ToTimeO.setError("Kindly select time");
            ToTimeO.requestFocus();
            return;
        }


        //radiogroup validation
        int getPref = Preference.getCheckedRadioButtonId();
        // -1 means no button in the group is checked.
        if (getPref == -1) {
            Toast.makeText(this, "Select atleast one value ", Toast.LENGTH_SHORT).show();
            // The cyan marks the group; nothing in this class clears it later.
            Preference.setBackgroundColor(Color.CYAN);
            Preference.requestFocus();
            return;
        }

        int getDel = DeliveryMode.getCheckedRadioButtonId();
        if (getDel == -1) {
            Toast.makeText(this, "Select atleast one value ", Toast.LENGTH_SHORT).show();
            DeliveryMode.setBackgroundColor(Color.CYAN);
            DeliveryMode.requestFocus();
            return;
        }


        int getPay = PaymentMode.getCheckedRadioButtonId();
        if (getPay == -1) {
            Toast.makeText(this, "Select atleast one value ", Toast.LENGTH_SHORT).show();
            PaymentMode.setBackgroundColor(Color.CYAN);
            PaymentMode.requestFocus();
            return;
        }

        // Only addRent writes TotalHoursBill, and only past its null check, so an empty value
        // means no bill has been built yet.
        if (TotalHoursBill.getText().toString().isEmpty()) {
            TotalHoursBill.setError("Kindly calculate hours");
            TotalHoursBill.requestFocus();
            return;
        }

        // Every check passed; insertOffline takes the rest of its data from fields.
        insertOffline();
    }

    // Each screen makes its own queue: its dispatcher threads end with the screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }
}
