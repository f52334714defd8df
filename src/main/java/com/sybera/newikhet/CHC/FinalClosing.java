/*
 * Shows a machine booking passed in through intent extras, collects the machine utilization time,
 * the return date and time and closing remarks, then posts them to the Util.FinalClose endpoint
 * with Volley. The booking fields are read once in onCreate and copied into read-only-style
 * EditTexts; the pickers write their results into shared fields (UtiTime, date, time) and into the
 * input EditTexts. The submit listener runs validations, which calls UpdateBookingClose only when
 * the three picker-filled fields are non-empty. On a JSON reply with success 1, a dialog leads on
 * to BookingClose.
 */
package com.sybera.newikhet.CHC;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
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
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class FinalClosing extends AppCompatActivity {

    /**
     * Display fields for the booking, filled in onCreate from the String fields below.
     */
    EditText RequestIDEdit;
    EditText FarmerNameEdit;
    EditText MobileNumEdit;
    EditText AddressEdit;
    EditText MahcineNameEdit;
    EditText BookingDateTimeEdit;
    EditText TotalAreaEdit;
    EditText PreferenceEdit;
    EditText DeliveryModeEdit;
    EditText IssueStatusEdit;
    EditText IssueDateTimeEdit;
    EditText FinalStatusEdit;
    EditText ReturnDateTimeEdit;
    /**
     * Booking values copied from the intent extras; each stays null when no extras arrive or a key
     * is absent.
     */
    String RequestIDGet;
    String SelectedRequestStatus;
    String FarmerNameGet;
    String MobileNumGet;
    String AddressGet;
    String MahcineNameGet;
    String BookingDateTimeGet;
    String TotalAreaGet;
    String PreferenceeGet;
    String DeliveryModeeGet;
    String RequestStatusGet;
    String IssueStatussGet;
    String IssueDateTimeeGet;
    String FinalStatusGet;
    String ReturnDateTimeGet;
    TextView TollFreeNum;

    StringRequest stringRequest;
    RequestQueue requestQueue;
    SharedPreferences sharedPreferences;

    EditText MachineUti;
    EditText MachineReturnDate;
    EditText MachineReturnTime;
    EditText ClosingRemarks;

    Button Submit;

    TimePicker timePicker;
    Button TimeOK;
    /**
     * Utilization value, written only by the inline TimePicker's change listener and copied to
     * MachineUti by okTime; it stays null until the picker value actually changes.
     */
    String UtiTime;

    DatePickerDialog datePickerDialog;
    /**
     * Before the date dialog opens these hold today's values with a 0-based month from Calendar;
     * after onDateSet, Month holds the 1-based month.
     */
    int Year, Month, Day;
    String date;

    /**
     * Recreated on each returnTime call, so the dialog always opens at the current hour and
     * minute.
     */
    Calendar mcurrentTime;
    String time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_closing);

        //=============Action Bar Title==============//
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.closeRequest);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        sharedPreferences = getSharedPreferences("MyShared", MODE_PRIVATE);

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

        MachineUti = findViewById(R.id.machineUtilizationEdit);

        MachineReturnDate = findViewById(R.id.machineReturnDate);
        MachineReturnTime = findViewById(R.id.machineReturnTime);
        ClosingRemarks = findViewById(R.id.closingRemarks);

        timePicker = findViewById(R.id.timePicker1);
        TimeOK = findViewById(R.id.timeOK);


        Submit = findViewById(R.id.submit);
        // The button goes through validations first, so nothing is posted while a required field
        // is empty.
        Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validations();
            }
        });
        TollFreeNum = findViewById(R.id.callToll);
        TollFreeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "1800 555 0100", null));
                // ACTION_DIAL needs no permission: the dialer opens with the number filled in.
                startActivity(i);
            }
        });

        // Every extra is cast to String, so each key is expected to carry a String value.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            RequestIDGet = (String) extra.get("PUT_RequestID");
            RequestStatusGet = (String) extra.get("PUT_RequestActivate");
            Log.d("reqq", "" + RequestStatusGet);

            FarmerNameGet = (String) extra.get("PUT_FarmerName");
            MobileNumGet = (String) extra.get("PUT_MobileNum");
            AddressGet = (String) extra.get("PUT_Address");
            MahcineNameGet = (String) extra.get("PUT_MachineName");
            BookingDateTimeGet = (String) extra.get("PUT_BookingDateTime");
            TotalAreaGet = (String) extra.get("PUT_TotalArea");
            PreferenceeGet = (String) extra.get("PUT_Preference");
            DeliveryModeeGet = (String) extra.get("PUT_DeliveryMode");
            IssueStatussGet = (String) extra.get("PUT_IssueStatus");
            IssueDateTimeeGet = (String) extra.get("PUT_IssueDateTime");
            FinalStatusGet = (String) extra.get("PUT_FinalStatus");
            ReturnDateTimeGet = (String) extra.get("PUT_ReturnDateTime");
        }
        // These run even without extras; the fields then get null values.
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
        // The queue must exist before UpdateBookingClose runs; it is created once here and stopped
        // in onDestroy.
        requestQueue = Volley.newRequestQueue(this);

    }

    //===========OptionMenu [Back Button]========//
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar Up arrow enabled above; it behaves like the back
        // button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a form-encoded POST and queues it; the body comes from getParams, so field values are
     * read when Volley sends the request, not when this method runs.
     */
    void UpdateBookingClose() {
        stringRequest = new StringRequest(Request.Method.POST, Util.FinalClose
                , new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("resClo1", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.d("resClo2", response);

                    // Expects a JSON object with an int "success" and a string "message"; if
                    // either key is missing, a JSONException is raised and shown as a toast.
                    int success = jsonObject.getInt("success");
                    jsonObject.getString("message");
                    // Any success value other than 1 produces no dialog or toast.
                    if (success == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(FinalClosing.this);
                        builder.setTitle("Booking Close!");
                        builder.setMessage("Booking close of Request id: " + RequestIDGet + " Machine Name " + MahcineNameGet);
                        builder.setCancelable(true);
                        builder.setPositiveButton(
                                "OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // BookingClose is started on top of this screen; this
                                        // activity is not finished here.
                                        Intent intent = new Intent(FinalClosing.this, BookingClose.class);
                                        startActivity(intent);
                                    }
                                });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(FinalClosing.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    Log.d("cstclo", e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures and non-2xx replies arrive here instead of in onResponse.
                Toast.makeText(FinalClosing.this, "server error " + error.getMessage(), Toast.LENGTH_SHORT).show();
                Log.d("clo", "" + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("RequestID", RequestIDGet);
                Log.d("reqdd", RequestIDGet);
                params.put("MachineUti", UtiTime);
                Log.d("MachineUti",UtiTime);
                // Date and time are joined with one space, for example "yyyy-MM-dd" from
                // returnDate, then "14:5" from returnTime.
                params.put("MachineReturn", MachineReturnDate.getText().toString() + " " + MachineReturnTime.getText().toString());
                Log.d("MachineReturn", MachineReturnDate.getText().toString() + " " + MachineReturnTime.getText().toString());
                // Remarks are sent as typed and may be empty, since validations does not check
                // them.
                params.put("ClosingRemarks", ClosingRemarks.getText().toString());
                Log.d("ClosingRemarks", ClosingRemarks.getText().toString());
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Public handler with a View parameter; unlike the listener set in onCreate, it calls
     * UpdateBookingClose directly, without running validations.
     */
    public void Submit(View view) {
        UpdateBookingClose();
    }

    /**
     * Shows the inline picker and its OK button in 24-hour mode; the listener is attached again on
     * every call, replacing the previous one.
     */
    public void MachineUtilize(View view) {

        timePicker.setVisibility(View.VISIBLE);
        TimeOK.setVisibility(View.VISIBLE);
        timePicker.setIs24HourView(true);
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int hoursOfDay, int minutes) {
                // Not zero-padded, so moving the picker to 3 hours 5 minutes gives "3 : 5".
                UtiTime = hoursOfDay + " : " + minutes;
            }
        });
    }

    public void okTime(View view) {
        timePicker.setVisibility(View.GONE);
        // If the picker was never moved, UtiTime is still null and MachineUti stays empty, so
        // validations stops at the first check.
        MachineUti.setText(UtiTime);
        TimeOK.setVisibility(View.GONE);
    }

    public void returnDate(View view) {

        final Calendar c = Calendar.getInstance();
        Year = c.get(Calendar.YEAR);
        Month = c.get(Calendar.MONTH);
        Day = c.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(FinalClosing.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                Year = year;
                // DatePicker reports months from 0, so 1 is added; month 0 and day 5 become
                // "-01-05" after padding.
                Month = month + 1;
                Day = dayOfMonth;
                date = year + "-" + String.format("%02d", Month) + "-" + String.format("%02d", Day);
                Log.d("date", date);
                MachineReturnDate.setText(date);
            }
        }, Year, Month, Day);
        datePickerDialog.show();
    }

    public void returnTime(View view) {

        mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog;
        timePickerDialog = new TimePickerDialog(FinalClosing.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                time = hourOfDay + ":" + minute;
                Log.d("time", time);
                mcurrentTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                mcurrentTime.set(Calendar.MINUTE, minute);
                MachineReturnTime.setText(time);
            }
        }, hour, minute, false);
        timePickerDialog.show();
    }

    /**
     * The checks run in order and stop at the first empty field, which gets the error text and the
     * focus; the request is sent only when all three are filled.
     */
    void validations() {

        if (MachineUti.getText().toString().isEmpty()) {
            MachineUti.setError("Kindly select hours");
            MachineUti.requestFocus();
            return;
        }
        if (MachineReturnDate.getText().toString().isEmpty()) {
            MachineReturnDate.setError("Kindly select date");
            MachineReturnDate.requestFocus();
            return;
        }
        if (MachineReturnTime.getText().toString().isEmpty()) {
            MachineReturnTime.setError("Kindly select time");
            MachineReturnTime.requestFocus();
            return;
        }
        UpdateBookingClose();
    }

    // Each screen makes its own queue: its dispatcher threads end with the screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }
}
