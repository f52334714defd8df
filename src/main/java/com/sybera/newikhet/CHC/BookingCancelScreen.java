/*
 * Shows one booking passed in through Intent extras and lets the user cancel it with a reason.
 * onCreate fills the fields from the extras, builds the reason spinner and creates the Volley
 * queue. Submit runs validations, which calls UpdateBookingCancelSP only once a real reason is
 * picked and, for "Other", some text is entered. The spinner listener keeps SelectedCancelReason
 * and the visibility of the free-text field in step with the selection, and getParams reads both
 * when the POST is built. A reply with success 1 shows a dialog whose OK button opens
 * BookingClose.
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
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BookingCancelScreen extends AppCompatActivity {

    ArrayList<String> CancelReasonList;
    Button Submit;
    /**
     * SelectedCancelReason is written by the spinner listener and read by validations and
     * getParams.
     */
    String SelectedCancelReason,SelectedRequestStatus;
    EditText OtherCancelReason, ClosingRemarks,RequestIDEdit,FarmerNameEdit,MobileNumEdit,AddressEdit,MahcineNameEdit,BookingDateTimeEdit,TotalAreaEdit,PreferenceEdit,DeliveryModeEdit,IssueStatusEdit,IssueDateTimeEdit,FinalStatusEdit,ReturnDateTimeEdit,MachineUti,MachineReturn;
    TextView TollFreeNum;
    Spinner CancelReason;
    RequestQueue requestQueue;
    StringRequest stringRequest;
    /**
     * Copies of the Intent extras; they stay null when the screen starts without extras, and
     * RequestIDGet and MahcineNameGet are reused in the request and the success dialog.
     */
    String RequestIDGet,RequestStatusGet,FarmerNameGet,MobileNumGet,AddressGet,MahcineNameGet,BookingDateTimeGet,TotalAreaGet,PreferenceeGet,DeliveryModeeGet,IssueStatussGet,IssueDateTimeeGet,FinalStatusGet,ReturnDateTimeGet;
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_cancel_screen);

        sharedPreferences= getSharedPreferences("MyShared",MODE_PRIVATE);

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

        CancelReason = findViewById(R.id.cancelReason);
        Submit = findViewById(R.id.submit);
        // Pressing Submit only validates; the network call is made from validations when every
        // check passes.
        Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validations();
            }
        });
        OtherCancelReason = findViewById(R.id.otherCancelReason);

        TollFreeNum = findViewById(R.id.callToll);
        TollFreeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL needs no permission: the dialer opens with the number filled in.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel","1800 555 0100", null));
                startActivity(intent);
            }
        });

        // Index 0 is a prompt, not a reason: validations rejects it by comparing the selected
        // text, so this wording must match the string in validations exactly.
        CancelReasonList = new ArrayList<>();
        CancelReasonList.add("--Please Select Reason--");
        CancelReasonList.add("Bad Weather");
        CancelReasonList.add("Machine Damage");
        CancelReasonList.add("Other");

        // validations casts the shown spinner item to TextView, so this item layout's root has to
        // be a TextView.
        ArrayAdapter CancelReasonAdapter = new ArrayAdapter(BookingCancelScreen.this, R.layout.support_simple_spinner_dropdown_item, CancelReasonList);
        CancelReason.setAdapter(CancelReasonAdapter);

        CancelReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int id, long l) {
                // Reads the text at the current position, e.g. position 3 gives "Other"; the
                // listener runs whenever the user picks an item, so any non-prompt selection has
                // set this field before validations reads it.
                SelectedCancelReason = CancelReason.getItemAtPosition(CancelReason.getSelectedItemPosition()).toString();
                Log.d("SelectedCancelReason",SelectedCancelReason);

                // Substring match; of the four entries only "Other" contains it.
                if (SelectedCancelReason.contains("Other")){
                    OtherCancelReason.setVisibility(View.VISIBLE);
                }
                else {
                    OtherCancelReason.setVisibility(View.GONE);
                    // Clearing stops text typed under "Other" from being sent as OtherCancelReason
                    // after switching to a fixed reason, since getParams sends that field every
                    // time.
                    OtherCancelReason.setText("");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Extras are optional; when there are none, every ...Get field stays null and the fields
        // below are set from null.
        Bundle extras= getIntent().getExtras();

        if (extras!=null){

            // Each extra is cast to String, so a caller must put these keys as Strings or the cast
            // throws ClassCastException.
            RequestIDGet= (String) extras.get("PUT_RequestID");
            // RequestStatusGet is assigned inside the log call; its value is logged but not shown
            // in any field.
            Log.d("reqq",RequestStatusGet= (String) extras.get("PUT_RequestActivate"));
            FarmerNameGet= (String) extras.get("PUT_FarmerName");
            MobileNumGet= (String) extras.get("PUT_MobileNum");
            AddressGet= (String) extras.get("PUT_Address");
            MahcineNameGet= (String) extras.get("PUT_MachineName");
            BookingDateTimeGet= (String) extras.get("PUT_BookingDateTime");
            TotalAreaGet= (String) extras.get("PUT_TotalArea");
            PreferenceeGet= (String) extras.get("PUT_Preference");
            DeliveryModeeGet= (String) extras.get("PUT_DeliveryMode");
            IssueStatussGet= (String) extras.get("PUT_IssueStatus");
            IssueDateTimeeGet= (String) extras.get("PUT_IssueDateTime");
            FinalStatusGet= (String) extras.get("PUT_FinalStatus");
            ReturnDateTimeGet= (String) extras.get("PUT_ReturnDateTime");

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

        // The queue exists once onCreate returns, before Submit can be pressed, and onDestroy
        // stops it.
        requestQueue= Volley.newRequestQueue(this);

    }

    /**
     * Builds a POST to Util.FinalCancelSP and queues it; Volley delivers onResponse or
     * onErrorResponse on the main thread, so dialogs and toasts can be shown directly.
     */
    void UpdateBookingCancelSP(){

        stringRequest=new StringRequest(Request.Method.POST, Util.FinalCancelSP, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.d("resClo1",response);

                try {
                    JSONObject jsonObject=new JSONObject(response);

                    Log.d("resClo2",response);

                    // getInt throws JSONException when success is missing or not numeric, which
                    // lands in the catch block and shows the message as a toast.
                    int sucess=jsonObject.getInt("success");

                    // A reply without a message key throws here, so it ends in the catch block
                    // even when success is 1.
                    jsonObject.getString("message");

                    // Only success 1 leads on; any other value leaves the screen unchanged apart
                    // from the log lines above.
                    if (sucess==1){
                        AlertDialog.Builder builder = new AlertDialog.Builder(BookingCancelScreen.this);
                        builder.setTitle("Booking Cancel!");
                        builder.setMessage("Booking Cancel of Request id: "+RequestIDGet +" Machine Name "+MahcineNameGet);
                        // Being cancelable lets Back dismiss the dialog without opening
                        // BookingClose.
                        builder.setCancelable(true);

                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // This activity is not finished, so it stays below BookingClose on
                                // the back stack.
                                startActivity(new Intent(BookingCancelScreen.this, BookingClose.class));

                            }
                        });
                        AlertDialog alertDialog=builder.create();
                        alertDialog.show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(BookingCancelScreen.this, e.getMessage()+"", Toast.LENGTH_SHORT).show();
                    Log.d("cstclo",e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network and HTTP failures land here; the form keeps its input, so Submit can be
                // pressed again.
                Toast.makeText(BookingCancelScreen.this, "server error "+volleyError.getMessage(), Toast.LENGTH_SHORT).show();
                Log.d("clo",""+volleyError.getMessage());
            }
        })   {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley sends these as a form-encoded POST body; OtherCancelReason is empty
                // unless "Other" is chosen, because the listener clears it otherwise.
                Map<String,String> map=new HashMap<>();
                map.put("RequestID",RequestIDGet);
                Log.d("reqdd",RequestIDGet);
                map.put("SelectedCancelReason",SelectedCancelReason);
                Log.d("SelectedCancelReason",SelectedCancelReason);
                map.put("OtherCancelReason",OtherCancelReason.getText().toString());
                Log.d("OtherCancelReason",OtherCancelReason.getText().toString());

                return map;
            }
        } ;

        requestQueue.add(stringRequest);
    }

    //===================================Validations==============
    void validations(){
        // Compares the spinner text with the prompt entry, so leaving position 0 selected stops
        // submission here.
        if (CancelReason.getSelectedItem().toString().trim().equals("--Please Select Reason--")) {
            // Spinner has no setError of its own, so the error is set on the shown item's TextView
            // to mark it.
            TextView errorText = (TextView) CancelReason.getSelectedView();
            errorText.setError("Kindly select reason");
            errorText.setTextColor(Color.RED);//just to highlight that this is an error
            CancelReason.requestFocus();
            Toast.makeText(BookingCancelScreen.this, "Kindly select reason", Toast.LENGTH_SHORT).show();
            return;
        }

        // Getting here means a non-prompt item is selected, so the listener has already set
        // SelectedCancelReason.
        if (SelectedCancelReason.contains("Other")){
            if (OtherCancelReason.getText().toString().isEmpty()){
                OtherCancelReason.setError("Enter other reason");
                OtherCancelReason.requestFocus();
                return;
            }
        }

        UpdateBookingCancelSP();
    }

    // Each screen makes its own queue: its dispatcher threads end with the screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // requestQueue is assigned in onCreate, so it is set by the time the screen is destroyed.
        requestQueue.stop();
    }
}
