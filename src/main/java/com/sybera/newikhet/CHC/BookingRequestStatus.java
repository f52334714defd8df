/*
 * Shows one machine booking request that a vendor must answer, filled from the extras the screen
 * was started with, and builds a bill from rents fetched from the server. Loading is a chain of
 * Volley calls: preferences() posts the request ID and keeps the returned preference, then
 * getAllRent() posts the SPM code and fills the rent fields. Each of those replies ends in
 * TotalCost(), which sums the per-hour rents, multiplies by the booked hours and may subtract the
 * machine rent. Submit runs validation() and then UpdateVendortable(), which posts the decision
 * with rents and estimate; on success a dialog offers a way back to the vendor home screen and a
 * confirm or reject SMS request is queued. All requests share one queue made in onCreate, and
 * results pass between callbacks only through the activity's fields.
 */
package com.sybera.newikhet.CHC;

import android.app.AlertDialog;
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
import android.widget.TextView;
import android.widget.Toast;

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

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Volley delivers replies on the main thread, and those callbacks write the fields below, so the
 * value any method sees depends on which replies have arrived by the time it runs.
 */
public class BookingRequestStatus extends AppCompatActivity {
    RadioGroup RequestStatusRG;
    EditText Remarks;
    Button Submit;
    RadioButton Reject, Confirm;
    EditText RequestIDEdit, FarmerNameEdit, MobileNumEdit, AddressEdit, MahcineNameEdit, BookingDateTimeEdit, TotalAreaEdit, PreferenceEdit, DeliveryModeEdit, IssueStatusEdit, IssueDateTimeEdit, FinalStatusEdit, ReturnDateTimeEdit;
    /**
     * Values taken from the start intent, except Preference, which is set only from the preference
     * reply and not from PreferenceeGet; getAllRent's reply reads Preference, so it must be set
     * before that request is made.
     */
    String RequestIDGet, FarmerIdGet, FarmerNameGet, FarmerCategoryGet, MobileNumGet, AddressGet, MahcineNameGet, BookingDateTimeGet, TotalAreaGet, PreferenceeGet, DeliveryModeeGet, IssueStatussGet, IssueDateTimeeGet, SPMCodeGet, FinalStatusGet, ReturnDateTimeGet, RequestStatusGet, MachineRentGet, TractorRentGet, OperatorRentGet, DeliveryRentGet, RentStatusGet, Preference,TotalHoursGet;
    RequestQueue requestQueue;
    StringRequest stringRequest;
    SharedPreferences sharedPreferences;
    RadioGroup RejectReasonRG;
    RadioButton RejectReason1, RejectReason2, OtherRejectReason;
    /**
     * Labels sent to the server, set from the radio buttons just before the update request is
     * built; if no button is checked they keep their previous value, null at first.
     */
    String SelectedRejectReason, SelectedRequestStatus;
    EditText EditRejectReason;
    TextView MachineRentTV, TractorRentTV, OperatorRentTv;
    EditText MachineRent, TractorRent, OperatorRent, DeliveryRent;
    LinearLayout OperatorLinear, TractorLinear, BothLinear;
    TextView MachineNameBill, MachineRentBill, OperatorRentBill, TractorRentBill, MachineTractorRent, DeliveryRentBill, TotalCostBill, TotalHoursBill, EstCostBill;
    TextView Total, Discount;
    LinearLayout TotalLinear, DiscountLinear;
    /**
     * Machine, tractor, operator and delivery rents from the last row of the rent reply, read as
     * ints and kept as floats; they stay 0 until that reply arrives and are sent as they are on
     * confirm.
     */
    float M, T, O, D;
    TextView TollFreeNum;
    /**
     * Parts of the bill summed by TotalCost(); tractor and operator stay 0 unless the preference
     * names them, and delivery is set to 0 for a mode containing "pick".
     */
    float AddMachine =0,AddTractor=0, AddOperator=0,AddDelivery=0;
    /**
     * The sum of the four rents, that sum times the booked hours, and that product less one
     * machine rent for the discounted case.
     */
    float AddTotalCost,mulhours,freeMachineRent;
    /**
     * Provider name saved under "SelectedProvider"; with the empty default nothing contains "CHC",
     * so the discount is never applied when no provider was saved.
     */
    String getServiceProvider;
    Date currentTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_request_status);
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.bookingRequest);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        sharedPreferences =getSharedPreferences("MyShared", Context.MODE_PRIVATE);
        getServiceProvider=sharedPreferences.getString("SelectedProvider","");
        Log.d("getServiceProvider",getServiceProvider);

        RequestStatusRG = findViewById(R.id.requestStatusRG);
        Remarks = findViewById(R.id.remarks);
        Reject = findViewById(R.id.reject);
        Confirm = findViewById(R.id.confirm);
        Submit = findViewById(R.id.submit);
        RequestIDEdit = findViewById(R.id.requestidEdit);
        FarmerNameEdit = findViewById(R.id.farmerNameEdit);
        MobileNumEdit = findViewById(R.id.mobile_NumEdit);
        AddressEdit = findViewById(R.id.addressEdit);
        MahcineNameEdit = findViewById(R.id.machineNameEdit);
        BookingDateTimeEdit = findViewById(R.id.bookingDateTimeEdit);
        TotalAreaEdit = findViewById(R.id.totalareaEdit);
        PreferenceEdit = findViewById(R.id.preferenceEdit);
        DeliveryModeEdit = findViewById(R.id.deliveryModeEdit);
        IssueStatusEdit = findViewById(R.id.issueStatusEdit);
        IssueDateTimeEdit = findViewById(R.id.issueDateTimeEdit);
        FinalStatusEdit = findViewById(R.id.finalStatusEdit);
        ReturnDateTimeEdit = findViewById(R.id.returnDateTimeEdit);
        EditRejectReason = findViewById(R.id.rejectReasonET);

        RejectReasonRG = findViewById(R.id.rejectReasonRG);
        RejectReason1 = findViewById(R.id.rejectReason1);
        RejectReason2 = findViewById(R.id.rejectReason2);
        OtherRejectReason = findViewById(R.id.otherRejectReason);

        MachineRentTV = findViewById(R.id.machineRentTV);
        MachineRent = findViewById(R.id.machineRent);

        TractorRentTV = findViewById(R.id.tractorRentTV);
        TractorRent = findViewById(R.id.tractorRent);

        OperatorRentTv = findViewById(R.id.operatorRentTV);
        OperatorRent = findViewById(R.id.operatorRent);
        DeliveryRent = findViewById(R.id.deliveryRent);

        OperatorLinear = findViewById(R.id.operatorLinear);
        TractorLinear = findViewById(R.id.tractorLinear);
        BothLinear = findViewById(R.id.bothLinear);

        MachineNameBill = findViewById(R.id.machineNameBill);
        MachineRentBill = findViewById(R.id.machineRentBill);
        OperatorRentBill = findViewById(R.id.operatorRentBill);
        TractorRentBill = findViewById(R.id.tractorRentBill);
        MachineTractorRent = findViewById(R.id.machineTractorRent);
        DeliveryRentBill = findViewById(R.id.deliveryRentBill);
        TotalCostBill = findViewById(R.id.totalCostBill);
        TotalHoursBill = findViewById(R.id.totalHoursBill);
        EstCostBill = findViewById(R.id.estCostBill);

        Total=findViewById(R.id.total);
        Discount=findViewById(R.id.discount);
        TotalLinear=findViewById(R.id.totalLinear);
        DiscountLinear=findViewById(R.id.discountLinear);

        TollFreeNum=findViewById(R.id.callToll);
        TollFreeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel","1800 555 0100", null));
                // ACTION_DIAL needs no permission: the dialer opens with the number filled in.
                startActivity(i);
            }
        });

        Submit = findViewById(R.id.submit);
        Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validation();
            }
        });


        // Each extra is read with a String cast, so a value put under another type throws
        // ClassCastException here; with no extras at all these fields stay null and the setText
        // calls below show empty text.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            RequestIDGet = (String) bundle.get("PUT_RequestID");
            RequestStatusGet = (String) bundle.get("PUT_RequestActivate");
            Log.d("reqq", RequestStatusGet);
            FarmerIdGet = (String) bundle.get("PUT_FarmerID");
            FarmerNameGet = (String) bundle.get("PUT_FarmerName");
            FarmerCategoryGet = (String) bundle.get("PUT_FarmerCategory");
            MobileNumGet = (String) bundle.get("PUT_MobileNum");
            AddressGet = (String) bundle.get("PUT_Address");
            MahcineNameGet = (String) bundle.get("PUT_MachineName");
            Log.d("mName", MahcineNameGet);
            BookingDateTimeGet = (String) bundle.get("PUT_BookingDateTime");
            TotalAreaGet = (String) bundle.get("PUT_TotalArea");
            PreferenceeGet = (String) bundle.get("PUT_Preference");
            DeliveryModeeGet = (String) bundle.get("PUT_DeliveryMode");
            IssueStatussGet = (String) bundle.get("PUT_IssueStatus");
            IssueDateTimeeGet = (String) bundle.get("PUT_IssueDateTime");
            FinalStatusGet = (String) bundle.get("PUT_FinalStatus");
            ReturnDateTimeGet = (String) bundle.get("PUT_ReturnDateTime");

            MachineRentGet = (String) bundle.get("PUT_MachineRent");
            Log.d("onMrent", MachineRentGet);
            TractorRentGet = (String) bundle.get("PUT_TractorRent");
            OperatorRentGet = (String) bundle.get("PUT_OperatorRent");
            DeliveryRentGet = (String) bundle.get("PUT_DeliveryRent");
            Log.d("onDel", DeliveryRentGet);
            RentStatusGet = (String) bundle.get("PUT_RentStatus");
            Log.d("RentStatusGet", RentStatusGet);
            TotalHoursGet = (String) bundle.get("PUT_TotalHours");
            Log.d("totalhr", TotalHoursGet);
            SPMCodeGet = (String) bundle.get("PUT_SPMCode");

        }

        RequestIDEdit.setText(RequestIDGet);
        FarmerNameEdit.setText(FarmerNameGet);
        MobileNumEdit.setText(MobileNumGet);
        AddressEdit.setText(AddressGet);
        MahcineNameEdit.setText(MahcineNameGet);
        BookingDateTimeEdit.setText(BookingDateTimeGet);
        TotalAreaEdit.setText(TotalAreaGet);
        PreferenceEdit.setText(PreferenceeGet);

        BookingDateTimeEdit.setText(BookingDateTimeGet);
        TotalAreaEdit.setText(TotalAreaGet);
        PreferenceEdit.setText(PreferenceeGet);
        DeliveryModeEdit.setText(DeliveryModeeGet);
        IssueStatusEdit.setText(IssueStatussGet);
        IssueDateTimeEdit.setText(IssueDateTimeeGet);
        FinalStatusEdit.setText(FinalStatusGet);
        ReturnDateTimeEdit.setText(ReturnDateTimeGet);

        MachineRent.setText(MachineRentGet);
        TractorRent.setText(TractorRentGet);
        OperatorRent.setText(OperatorRentGet);
        DeliveryRent.setText(DeliveryRentGet);

        // The queue must exist before preferences() runs, since that method queues its request at
        // once; the rest of the load chain starts from its reply.
        requestQueue = Volley.newRequestQueue(BookingRequestStatus.this);
        preferences();
        MachineNameBill.setText(MahcineNameGet);
        TotalHoursBill.setText(TotalHoursGet);
        RejectClick();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            onBackPressed(); // return to the previous screen
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Maps the checked reason button to the label sent to the server; for the "Other" button only
     * the word "Other" is stored here, while sendSmsConfirmReject reads the typed text itself.
     */
    void RejectReasonFunc(){
        if (RejectReason1.isChecked()) {
            SelectedRejectReason = "Bad Weather";
        }
        if (RejectReason2.isChecked()) {
            SelectedRejectReason = "Fault of Machine";
        }
        if (OtherRejectReason.isChecked()) {
            SelectedRejectReason = "Other";
        }
    }
    /**
     * Same mapping for the decision; validation() has already required some button in
     * RequestStatusRG to be checked before this runs.
     */
    void RequestStatus() {
        if (Reject.isChecked()) {
            SelectedRequestStatus = "Reject";
        }
        if (Confirm.isChecked()) {
            SelectedRequestStatus = "Confirm";
        }

    }

    /**
     * Second link of the load chain, called only from the preference reply, so Preference is
     * already set when this reply is handled.
     */
    void getAllRent() {
        stringRequest = new StringRequest(Request.Method.POST, Util.GetRent, new Response.Listener<String>() {
            @Override
            public void onResponse(String vResOn) {
                Log.d("vResOn", vResOn);
                try {
                    JSONObject jsonObject = new JSONObject(vResOn);
                    Log.d("vRes", vResOn);
                    // The reply must hold a "Student" array and a "Message" containing
                    // "Successful"; the array is read before the message is checked, so a reply
                    // without it fails with JSONException and that exception's message is toasted.
                    JSONArray jsonArray = jsonObject.getJSONArray("Student");
                    if (jsonObject.getString("Message").contains("Successful")) {
                        Toast.makeText(BookingRequestStatus.this, "Successfully login", Toast.LENGTH_SHORT).show();

                        // With several rows each pass overwrites M, T, O and D, so the last row
                        // wins; an empty array leaves the previous values, 0 on first load.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject rentObj = jsonArray.getJSONObject(i);

                            M = rentObj.getInt("MACHINE_RENTAL_COST");
                            Log.d("M", String.valueOf(M));

                            T = rentObj.getInt("TRACTOR_RENT");
                            Log.d("T", String.valueOf(T));

                            O = rentObj.getInt("OPERATOR_RENT");
                            Log.d("O", String.valueOf(O));

                            D = rentObj.getInt("DELIVERY_RENT");
                            Log.d("D", String.valueOf(D));
                        }
                        MachineRent.setText(String.valueOf(M));
                        DeliveryRent.setText(String.valueOf(D));

                        MachineRentBill.setText(String.valueOf(M));
                        // The bill text is String.valueOf of a float, so a rent of 500 becomes
                        // "500.0" and parses back to 500; validation() later compares this text
                        // with "0.0" to spot a zero machine rent.
                        AddMachine=Float.parseFloat(MachineRentBill.getText().toString());

                        // Matching is case-sensitive: any delivery mode containing "pick" is
                        // billed with no delivery rent, every other mode with D.
                        if (DeliveryModeeGet.contains("pick")) {
                            DeliveryRentBill.setText("0.0");
                            AddDelivery=0;
                        }else {
                            DeliveryRentBill.setText(String.valueOf(D));
                            AddDelivery=Float.parseFloat(DeliveryRentBill.getText().toString());
                        }
                        Log.d("delivrRent", DeliveryRentBill.getText().toString());
                        Log.d("addDelivr", String.valueOf(AddDelivery));

                        // Tractor and operator rows are shown and billed only when the preference
                        // contains "tractor" or "operator"; both can match, adding both rents.
                        // When neither matches, AddTractor and AddOperator keep what they held, 0
                        // by default.
                        if (Preference.contains("tractor")) {
                            TractorRentTV.setVisibility(View.VISIBLE);
                            TractorRent.setVisibility(View.VISIBLE);
                            TractorLinear.setVisibility(View.VISIBLE);

                            TractorRentBill.setVisibility(View.VISIBLE);

                            TractorRent.setText(String.valueOf(T));
                            TractorRentBill.setText(String.valueOf(T));
                            Log.d("dds", TractorRentBill.getText().toString());
                            AddTractor= Float.parseFloat(TractorRentBill.getText().toString());
                            Log.d("addtr", String.valueOf(AddTractor));
                        }
                        if (Preference.contains("operator")) {

                            OperatorRentTv.setVisibility(View.VISIBLE);
                            OperatorRent.setVisibility(View.VISIBLE);
                            OperatorLinear.setVisibility(View.VISIBLE);

                            OperatorRentBill.setVisibility(View.VISIBLE);

                            OperatorRentBill.setText(String.valueOf(O));

                            OperatorRent.setText(String.valueOf(O));
                            Log.d("ddso", OperatorRentBill.getText().toString());
                            AddOperator = Float.parseFloat(OperatorRentBill.getText().toString());
                            Log.d("addop", String.valueOf(AddOperator));

                        }
                        // Recomputes with the fetched rents; this run gives the final bill,
                        // replacing the interim one started from the preference reply.
                        TotalCost();

                    } else {
                        Toast.makeText(BookingRequestStatus.this, "incorrect detail", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(BookingRequestStatus.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(BookingRequestStatus.this, "server error " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> hashMap = new HashMap<>();
                // getParams runs when the queue sends the request, so SPMCodeGet is read at that
                // moment, not when the request is built.
                hashMap.put("SPMCodeGet", SPMCodeGet);
                Log.d("SPMCodeGet", SPMCodeGet);
                return hashMap;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Listening on Reject alone is enough: checking Confirm unchecks Reject through the radio
     * group, which fires this listener with false.
     */
    void RejectClick(){
        Reject.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    RejectReasonRG.setVisibility(View.VISIBLE);
                }else {
                    // Hiding the reasons also clears them, so a reason picked before switching to
                    // Confirm does not stay checked and the "Other" text check in validation()
                    // cannot block a confirm.
                    RejectReasonRG.setVisibility(View.GONE);
                    RejectReason1.setChecked(false);
                    RejectReason2.setChecked(false);
                    OtherRejectReason.setChecked(false);
                    EditRejectReason.setText("");
                }
            }
        });

    }


    /**
     * First link of the load chain, started from onCreate: posts the request ID and keeps the
     * PREFERENCE of the last returned row. Its error listener is empty, so a failed request shows
     * nothing and the rent request is never made.
     */
    void preferences() {
        stringRequest = new StringRequest(Request.Method.POST, Util.Preference, new Response.Listener<String>() {
            @Override
            public void onResponse(String vResOn) {
                Log.d("vResOn", vResOn);
                try {
                    JSONObject jsonObject = new JSONObject(vResOn);
                    Log.d("vRes", vResOn);
                    JSONArray jsonArray = jsonObject.getJSONArray("Student");
                    if (jsonObject.getString("Message").contains("Successful")) {
                        Toast.makeText(BookingRequestStatus.this, "Successfully login", Toast.LENGTH_SHORT).show();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject preferenceObj = jsonArray.getJSONObject(i);
                            Preference = preferenceObj.getString("PREFERENCE");
                            Log.d("Preference", Preference);
                        }
                        // getAllRent() only queues its request, so the code below still sees the
                        // rents held before that reply, 0 on first load; the tractor and operator
                        // bill rows set here show those values until getAllRent's reply sets them
                        // again.
                        getAllRent();
                        if (Preference.contains("tractor")) {
                            TractorRentTV.setVisibility(View.VISIBLE);
                            TractorRent.setVisibility(View.VISIBLE);
                            TractorLinear.setVisibility(View.VISIBLE);

                            TractorRentBill.setVisibility(View.VISIBLE);

                            TractorRentBill.setText(String.valueOf(T));
                            AddTractor= Float.parseFloat(TractorRentBill.getText().toString());
                            Log.d("addtr", String.valueOf(AddTractor));
                        }
                        if (Preference.contains("operator")) {

                            OperatorRentTv.setVisibility(View.VISIBLE);
                            OperatorRent.setVisibility(View.VISIBLE);
                            OperatorLinear.setVisibility(View.VISIBLE);

                            OperatorRentBill.setVisibility(View.VISIBLE);

                            OperatorRentBill.setText(String.valueOf(O));
                            AddOperator = Float.parseFloat(OperatorRentBill.getText().toString());
                            Log.d("addop", String.valueOf(AddOperator));

                        }
                        // Gives an interim bill from the values known now, with machine and
                        // delivery rent still 0 on first load.
                        TotalCost();
                    } else {
                        Toast.makeText(BookingRequestStatus.this, "incorrect detail", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(BookingRequestStatus.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("RequestIDGet", RequestIDGet);
                Log.d("RequestIDGet", RequestIDGet);
                return hashMap;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Example: machine 500, tractor 300, operator 0 and delivery 100 give 900 per hour, and with
     * TotalHoursGet "2" mulhours is 1800. TotalHoursGet must parse as a float, or parseFloat
     * throws NumberFormatException, which the JSONException handlers around both callers do not
     * catch; FarmerCategoryGet must also be non-null for the check below.
     */
    void TotalCost(){
        AddTotalCost = AddMachine + AddTractor +AddOperator+AddDelivery;
        Log.d("addTC", String.valueOf(AddTotalCost));
        TotalCostBill.setText(String.valueOf(AddTotalCost));

        mulhours = Float.parseFloat(TotalHoursGet)* AddTotalCost;
        Log.d("mulhours",String.valueOf(mulhours));



        // The discount applies only when the farmer category contains "Small" or "Marginal" and
        // the saved provider contains "CHC". In the example, Total shows 1800, Discount 500 and
        // the estimate 1300: the machine rent is taken off once, not once per hour. Every other
        // case shows mulhours unchanged.
        if (FarmerCategoryGet.contains("Small")||FarmerCategoryGet.contains("Marginal")){
            if (getServiceProvider.contains("CHC")){
                TotalLinear.setVisibility(View.VISIBLE);
                DiscountLinear.setVisibility(View.VISIBLE);

                Total.setText(String.valueOf(mulhours));
                Discount.setText(String.valueOf(AddMachine));
                freeMachineRent = mulhours - AddMachine;
                Log.d("freeMachineRent",String.valueOf(freeMachineRent));
                EstCostBill.setText(String.valueOf(freeMachineRent));
            }else {
                EstCostBill.setText(String.valueOf(mulhours));
            }
        }else {
            EstCostBill.setText(String.valueOf(mulhours));
        }
    }

    /**
     * Builds and posts the vendor's decision; RequestStatus() and RejectReasonFunc() run first so
     * the labels are already set when getParams reads them at dispatch.
     */
    void UpdateVendortable() {
        RequestStatus();
        RejectReasonFunc();
        stringRequest = new StringRequest(Request.Method.POST, Util.Update_Vendor, new Response.Listener<String>() {
            @Override
            public void onResponse(String resS) {
                Log.d("resS", resS);
                try {
                    JSONObject jsonObject = new JSONObject(resS);
                    Log.d("resSS", resS);

                    // Only success == 1 leads anywhere; any other value does nothing visible. The
                    // "message" value is discarded, but reading it throws JSONException if the key
                    // is absent, which lands in the catch and is toasted.
                    int success = jsonObject.getInt("success");
                    jsonObject.getString("message");
                    if (success == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(BookingRequestStatus.this);
                        builder.setTitle("Response Sent!");
                        builder.setMessage("Your response is sent to User");
                        builder.setCancelable(true);
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                startActivity(new Intent(BookingRequestStatus.this, Vendor_Home_Screen.class));
                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();

                        // The SMS request is queued right after the dialog is shown, not when OK
                        // is pressed, so it goes out whether or not the vendor taps OK.
                        if (Reject.isChecked()) {
                            sendSmsConfirmReject(false);
                        } else if (Confirm.isChecked()) {
                            sendSmsConfirmReject(true);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(BookingRequestStatus.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(BookingRequestStatus.this, "server error " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> hashmap = new HashMap<>();
                hashmap.put("RequestID", RequestIDGet);
                hashmap.put("SelectedStatus", SelectedRequestStatus);
                Log.d("SelectedStatus", SelectedRequestStatus);
                hashmap.put("Vendor_Remarks", Remarks.getText().toString());
                hashmap.put("RentStatusGet", RentStatusGet);
                Log.d("RentStatusGet", RentStatusGet);

                // On reject every rent key and the estimate are sent as "0" and the reason is the
                // label, "Other" for a typed reason; on confirm the branch below sets the same
                // five keys, so they are present whenever either button is checked.
                if (Reject.isChecked()) {
                    hashmap.put("RejectionReason", SelectedRejectReason);
                    Log.d("RejectionReason", SelectedRejectReason);

                    hashmap.put("M_Rent","0");
                    hashmap.put("M_Tractor","0");
                    hashmap.put("M_Operator","0");
                    hashmap.put("M_Delivery","0");
                    hashmap.put("EstCostBill","0");
                } else {
                    hashmap.put("RejectionReason", "");
                }
                // Rents go as String.valueOf of the floats, e.g. "500.0". The estimate repeats
                // TotalCost()'s choice, freeMachineRent for a small or marginal farmer with a CHC
                // provider and mulhours otherwise, so it matches the EstCostBill last shown.
                if (Confirm.isChecked()) {
                    hashmap.put("M_Rent", String.valueOf(M));
                    Log.d("M_Rent", String.valueOf(M));
                    hashmap.put("M_Tractor", String.valueOf(T));
                    Log.d("M_Tractor", String.valueOf(T));
                    hashmap.put("M_Operator", String.valueOf(O));
                    Log.d("M_Operator", String.valueOf(O));
                    hashmap.put("M_Delivery", String.valueOf(D));
                    Log.d("M_Delivery", String.valueOf(D));

                    if (FarmerCategoryGet.contains("Small")||FarmerCategoryGet.contains("Marginal")){
                        if (getServiceProvider.contains("CHC")){
                            hashmap.put("EstCostBill", String.valueOf(freeMachineRent));
                            Log.d("mapp25t", String.valueOf(freeMachineRent));
                        }else {
                            hashmap.put("EstCostBill", String.valueOf(mulhours));
                            Log.d("mapp25", String.valueOf(mulhours));
                        }
                    }else {
                        hashmap.put("EstCostBill", String.valueOf(mulhours));
                        Log.d("mapp25", String.valueOf(mulhours));
                    }
                }
                return hashmap;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Status true posts to the confirm SMS endpoint and false to the reject one; both send the
     * farmer's mobile number, the machine name and the current time, and reject also sends a
     * reason. The reply is ignored; only errors are shown.
     */
    private void sendSmsConfirmReject(boolean Status){
        stringRequest =  new StringRequest(Request.Method.POST, Status ? Util.ConfirmBookingSMS : Util.RejectBookingSMS, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(BookingRequestStatus.this,"server error "+error.getMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        }){

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> params=new HashMap<String, String>();
                if (Status){
                    params.put("Machine_Name",MahcineNameGet);
                    Log.d("Machine_Name",MahcineNameGet);
                    // The time goes as Date.toString() in the device's default time zone; the log
                    // line calls getTime() again and reassigns currentTime, so the logged time can
                    // differ slightly from the one sent.
                    params.put("ConfirmDateTime",String.valueOf(currentTime = Calendar.getInstance().getTime()));
                    Log.d("ConfirmDateTime",String.valueOf(currentTime = Calendar.getInstance().getTime()));
                    params.put("UserMobile_Num",MobileNumGet);
                    Log.d("UserMobile_Num",MobileNumGet);

                }else {
                    params.put("UserMobile_Num",MobileNumGet);
                    Log.d("UserMobile_Num",MobileNumGet);
                    params.put("Machine_Name",MahcineNameGet);
                    Log.d("Machine_Name",MahcineNameGet);
                    params.put("ConfirmDateTime",String.valueOf(currentTime = Calendar.getInstance().getTime()));
                    Log.d("ConfirmDateTime",String.valueOf(currentTime = Calendar.getInstance().getTime()));
                    // For "Other" the typed text is sent in place of the label; validation() has
                    // already required it to be non-empty.
                    if (SelectedRejectReason.contains("Other")){
                        params.put("Reason",EditRejectReason.getText().toString());
                    }else {
                        params.put("Reason",SelectedRejectReason);
                    }
                }
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }


    /**
     * Checks run in order and the first failure stops submission: a decision must be chosen, a
     * confirm needs a non-zero machine rent on the bill, a reject needs a reason, and "Other"
     * needs typed text. Only when all pass is the update posted.
     */
    void validation() {
        if (RequestStatusRG.getCheckedRadioButtonId() == -1) {
            Toast.makeText(BookingRequestStatus.this, "Select atleast one value ", Toast.LENGTH_SHORT).show();
            RequestStatusRG.setBackgroundColor(Color.RED);
            RequestStatusRG.requestFocus();
            return;
        }
        String mrent=MachineRentBill.getText().toString();
        Log.d("mrent",mrent);
        // "0.0" is the text getAllRent writes for a zero machine rent, so this check sees a zero
        // rent only once the rent reply has been shown.
        if (mrent.equals("0.0")&&Confirm.isChecked()){
            MachineRentBill.setError("Kindly update machine rent first");
            MachineRentBill.requestFocus();
            return;
        }
        if (Reject.isChecked() && RejectReasonRG.getCheckedRadioButtonId() == -1) {
            Toast.makeText(BookingRequestStatus.this, "Select atleast one value ", Toast.LENGTH_SHORT).show();
            RejectReasonRG.setBackgroundColor(Color.RED);
            RejectReasonRG.requestFocus();
            return;
        }
        // The "Other" button can be checked only while Reject is, because unchecking Reject clears
        // every reason button.
        if (OtherRejectReason.isChecked() && EditRejectReason.getText().toString().isEmpty()){
            EditRejectReason.setError("Other reason cannot be empty");
            EditRejectReason.requestFocus();
            return;
        }
        UpdateVendortable();



    }

    // Each screen makes its own queue: its dispatcher threads end with the screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }
}
