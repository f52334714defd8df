/*
 * Lets a farmer cancel one booking: the screen shows the booking details passed in the Intent
 * extras, and a spinner picks the cancellation reason, where "Other" reveals a free-text field.
 * Submit runs validations(), which sends the cancel request to Util.FinalCancelUser only when a
 * real reason is chosen and any "Other" text is filled. When the server answers success 1, a
 * dialog is shown and cancelSMSToSP() posts the details to Util.CancelBookingUserSMS.
 * SelectedCancelReason is the shared state: the spinner listener writes it, and the checks and
 * both request bodies read it.
 */
package com.sybera.newikhet.Farmer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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

import androidx.appcompat.app.AppCompatActivity;

import com.sybera.newikhet.CHC.BookingCancelationUser;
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

import org.json.JSONException;
import org.json.JSONObject;

public class BookingCancelScreenUser extends AppCompatActivity {

    /**
     * Filled from the extras for display; OtherCancelReason is the only field the user types into.
     */
    EditText ReqId,Name, MobileNum, SpType, Address, MachineName, FarmerId, BookingDateTime, DeliveryMode,TotalArea,
            Preference,IssueDateTime,IssueStatus,OtherCancelReason;

    Spinner CancelReason;

    /**
     * GetFarmerName and GetFarmerMobile are never shown; they only go into the SMS request body.
     */
    String NameStr, MobileNumStr, SpTypeStr, AddressStr, MachineNameStr, FarmerIdStr, SelectedCancelReason,
            BookingDateTimeStr, DeliveryModeStr,TotalAreaStr,PreferenceStr,IssueDateTimeStr,IssueStatusStr,ReqIdStr,
            GetFarmerName,GetFarmerMobile;

    TextView TollFreeNum;

    ArrayList<String> CancelReasonList;

    /**
     * The queue is built only when extras are present, and both request methods add to it;
     * stringRequest is overwritten by whichever request was made last.
     */
    RequestQueue requestQueue;
    StringRequest stringRequest;
    Button Submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_cancel_screen_user);
        getSupportActionBar().setTitle(R.string.bookingcancel);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //find id
        ReqId = findViewById(R.id.requestidEdit);
        Name = findViewById(R.id.nameEdit);
        MobileNum = findViewById(R.id.mobile_NumEdit);
        SpType = findViewById(R.id.spTypeEdit);
        Address = findViewById(R.id.addressEdit);
        MachineName = findViewById(R.id.machineNameEdit);
        FarmerId = findViewById(R.id.farmerIdEdit);
        BookingDateTime = findViewById(R.id.bookingDateTimeEdit);
        TotalArea = findViewById(R.id.totalareaEdit);
        Preference = findViewById(R.id.preferenceEdit);
        DeliveryMode = findViewById(R.id.deliveryModeEdit);
        IssueDateTime = findViewById(R.id.issueDateTimeEdit);
        IssueStatus = findViewById(R.id.issueStatusEdit);
        CancelReason = findViewById(R.id.cancelReason);

        Submit = findViewById(R.id.submit);
        Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validations();
            }
        });

        TollFreeNum = findViewById(R.id.callToll);
        // ACTION_DIAL needs no permission: the dialer opens with the number filled in.
        TollFreeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "1800 555 0100", null));
                startActivity(intent);
            }
        });

        OtherCancelReason = findViewById(R.id.otherCancelReason);
        // Index 0 is a prompt that validations() rejects, and "Other" is the only entry that
        // reveals the free-text field.
        CancelReasonList = new ArrayList<>();
        CancelReasonList.add("--Please Select Reason--");
        CancelReasonList.add("Bad Weather");
        CancelReasonList.add("Machine Damage");
        CancelReasonList.add("Other");


        ArrayAdapter arrayAdapter1 = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, CancelReasonList);
        CancelReason.setAdapter(arrayAdapter1);
        // Spinner also calls onItemSelected for its initial selection, so SelectedCancelReason
        // holds the prompt before the user picks anything.
        CancelReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SelectedCancelReason = CancelReason.getItemAtPosition(CancelReason.getSelectedItemPosition()).toString();
                Log.d("SelectedCancelReason", SelectedCancelReason);
                // contains matches "Other" anywhere in the text; in this list only the last entry
                // has it.
                if (SelectedCancelReason.contains("Other")) {
                    OtherCancelReason.setVisibility(View.VISIBLE);
                } else {
                    OtherCancelReason.setVisibility(View.GONE);
                    // Clearing matters because UpdateBookingCancelUser always sends
                    // OtherCancelReason's text; without it, words typed under "Other" would be
                    // sent with a different reason.
                    OtherCancelReason.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Without extras the strings stay null and requestQueue is never created.
        Bundle b = getIntent().getExtras();
        if (b != null)
        {
            ReqIdStr = (String) b.get("PUT_RequestID");
            android.util.Log.i("getId", ReqIdStr);
            ReqId.setText(ReqIdStr);
            NameStr = (String) b.get("PUT_Name");
            Name.setText(NameStr);
            MobileNumStr = (String) b.get("PUT_MobileNum");
            MobileNum.setText(MobileNumStr);
            SpTypeStr = (String) b.get("PUT_SPType");
            SpType.setText(SpTypeStr);
            AddressStr = (String) b.get("PUT_Address");
            Address.setText(AddressStr);
            MachineNameStr = (String) b.get("PUT_MachineName");
            Log.d("getVendorMachineCode", MachineNameStr);
            MachineName.setText(MachineNameStr);

            FarmerIdStr = (String) b.get("PUT_FarmerId");
            Log.d("getSPId", FarmerIdStr);
            FarmerId.setText(FarmerIdStr);

            BookingDateTimeStr = (String) b.get("PUT_BookingDateTime");
            BookingDateTime.setText(BookingDateTimeStr);
            TotalAreaStr = (String) b.get("PUT_TotalArea");
            TotalArea.setText(TotalAreaStr);
            PreferenceStr = (String) b.get("PUT_Preference");
            Preference.setText(PreferenceStr);
            IssueDateTimeStr = (String) b.get("PUT_IssueDateTime");
            IssueDateTime.setText(IssueDateTimeStr);
            IssueStatusStr = (String) b.get("PUT_IssueStatus");
            IssueStatus.setText(IssueStatusStr);
            DeliveryModeStr = (String) b.get("PUT_DeliveryMode");
            DeliveryMode.setText(DeliveryModeStr);
            // Kept only for the SMS request, not shown in any view.
            GetFarmerName = (String) b.get("PUT_FarmerName");
            GetFarmerMobile = (String) b.get("PUT_FarmerMobile");
            // Created last, once every extra has been read.
            requestQueue = Volley.newRequestQueue(this);
        }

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
     * Posts the cancellation details for an SMS; it is called only after the cancel update returns
     * success 1. The reply is only logged, and a failure shows a toast without undoing the
     * cancellation.
     */
    void cancelSMSToSP()
    {
        stringRequest = new StringRequest(Request.Method.POST, Util.CancelBookingUserSMS, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("onreskawal", response);
            }}, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(BookingCancelScreenUser.this, "Volley " + error, Toast.LENGTH_SHORT).show();
                Log.d("volleyBoo", "" + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Farmer_Name",  GetFarmerName);
                Log.d("Farmer_Name", GetFarmerName);
                params.put("Farmer_Mobile", GetFarmerMobile  );
                Log.d("Farmer_Mobile", GetFarmerMobile );
                params.put("Machine_Name", MachineNameStr);
                Log.d("Machine_Name", MachineNameStr);
                params.put("BookingID", ReqIdStr);
                Log.d("BookingID", ReqIdStr);
                // Sends the spinner text unless it equals "Other" exactly; then the typed text
                // goes instead. Example: "Machine Damage" is sent as is, while "Other" with "Field
                // flooded" typed sends "Field flooded".
                params.put("Cancel_Reason", !SelectedCancelReason.equals("Other") ? SelectedCancelReason : OtherCancelReason.getText().toString());
                Log.d("Cancel_Reason", !SelectedCancelReason.equals("Other") ? SelectedCancelReason : OtherCancelReason.getText().toString());
                // Carries the number from PUT_MobileNum, which is separate from the farmer's
                // number in Farmer_Mobile.
                params.put("SPMobile_Num", MobileNumStr);
                Log.d("SPMobile_Num", MobileNumStr);
                return params;
            }
        };

        requestQueue.add(stringRequest);
    }
    /**
     * POSTs the cancellation and is reached only through validations(). The reply must be JSON
     * with an int "success" and a string "message". Only success 1 leads to the dialog and the SMS
     * request.
     */
    void UpdateBookingCancelUser(){
        stringRequest = new StringRequest(Request.Method.POST, Util.FinalCancelUser, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("resClo1",response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.d("resClo2",response);
                    // getInt and getString throw JSONException when a key is missing or has the
                    // wrong type, which sends control to the catch block below.
                    int success = jsonObject.getInt("success");
                    String message = jsonObject.getString("message");
                    if (success == 1){
                        AlertDialog.Builder builder = new AlertDialog.Builder(BookingCancelScreenUser.this);
                        builder.setTitle("Booking Cancel!");
                        builder.setMessage("Booking Cancel of Request id: " + ReqIdStr+" Machine Name "+MachineNameStr);
                        builder.setCancelable(true);
                        // Tapping OK opens the farmer's list of bookings. Dismissing the dialog
                        // another way leaves the user on this screen.
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(BookingCancelScreenUser.this, BookingCancelationUser.class));
                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                        // The SMS request goes out as soon as the dialog is shown, without waiting
                        // for OK.
                        cancelSMSToSP();
                    }
                    else{
                        // Reached for every success value other than 1.
                        Toast.makeText(BookingCancelScreenUser.this, "else block", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(BookingCancelScreenUser.this, "catch block "+e.getMessage() , Toast.LENGTH_SHORT).show();
                    Log.d("cstclo",e.getMessage());
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(BookingCancelScreenUser.this, "server error "+error.getMessage() , Toast.LENGTH_SHORT).show();
                Log.d("clo", "" + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Both reason fields are sent; the typed one is empty unless "Other" is chosen,
                // because the spinner listener clears it for every other entry.
                Map<String,String> param = new HashMap<>();
                param.put("RequestID",ReqIdStr);
                Log.d("reqdd",ReqIdStr);
                param.put("SelectedCancelReason", SelectedCancelReason);
                Log.d("SelectedCancelReason",SelectedCancelReason);
                param.put("OtherCancelReason", OtherCancelReason.getText().toString());
                Log.d("OtherCancelReason", OtherCancelReason.getText().toString());
                return param;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Runs on Submit; the update request is sent only when both checks pass.
     */
    void validations()
    {
        // Compares with the prompt text, so it must match the first list entry exactly.
        if (CancelReason.getSelectedItem().toString().trim().equals("--Please Select Reason--"))  {
            ((TextView)CancelReason.getSelectedView()).setError("Kindly select reason");
            ((TextView)CancelReason.getSelectedView()).setTextColor(Color.RED);
            CancelReason.requestFocus();
            Toast.makeText(this, "Kindly select reason", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reads the choice the listener stored. Text made only of spaces passes, because the typed
        // text is not trimmed.
        if (SelectedCancelReason.contains("Other") && OtherCancelReason.getText().toString().isEmpty())
        {
            OtherCancelReason.setError("Enter other reason");
            OtherCancelReason.requestFocus();
            return;
        }
        UpdateBookingCancelUser();
    }

    // Each screen makes its own queue: its dispatcher threads end with the screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a screen opened without extras, where no queue was created; stop()
        // halts the queue's dispatchers, so requests still waiting in it may not be sent.
        if (requestQueue != null) requestQueue.stop();
    }
}
