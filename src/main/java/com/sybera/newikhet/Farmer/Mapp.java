/*
 * Lets a farmer choose a machine type, a provider type and a from/to date-time window, then asks a
 * server which providers match and shows them as map markers and as rows in a list. onCreate reads
 * the village coordinates from the MyShared preferences, fills the equipment spinner from the
 * server and wires up the spinners and the Find button. The four picker methods take a View and
 * must be used in order, From Date first, because each later picker reads fields that an earlier
 * one set. Find runs validations and then findmachine, which stores the booked span through
 * timeCalculate and posts the window. Its reply decides whether the filtered pair,
 * MachineAvailable and loadRecyclerViewData, or the unfiltered pair, AllMachineAvailable and
 * AllloadRecyclerViewData, runs next. Every request is a Volley POST on one queue, and most
 * choices are also written to the preferences as the user makes them.
 */
package com.sybera.newikhet.Farmer;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * getMapAsync in onCreate hands the map back through onMapReady; until that callback runs, mMap is
 * null and the map-drawing replies return early.
 */
public class Mapp extends AppCompatActivity implements OnMapReadyCallback {


    //Variable for Google Map
    private GoogleMap mMap;
    /**
     * Position of the provider in the row being drawn; each row overwrites it, so after a loop it
     * holds the last row's point.
     */
    LatLng providerLocation;

    /**
     * Built in onCreate before MachineListFun runs, because that call adds to it at once; stopped
     * in onDestroy.
     */
    RequestQueue requestQueue;
    /**
     * Shared slot for the latest request. FetchCode, MachineListFun, VendorListFun,
     * MachineAvailable, AllMachineAvailable and findmachine each overwrite it, while the two list
     * loaders use a local of the same name.
     */
    StringRequest stringRequest;
    RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter. The loaders clear and refill this same object and then
     * notify the adapter, so it must keep being the same instance.
     */
    List<DetailBean> detailBeanList;
    DetailAdapter adapter;
    Button FindVendor;
    TextView TollFreeNum;

    /**
     * The MyShared preferences: read for the user id and village coordinates, and written with
     * each selection, date, time and the computed span.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor myEdit;

    /**
     * Shared by FromTimePicker between its setup and its dialog callback. ToTimePicker declares a
     * local with the same name, so it never touches this field.
     */
    Calendar mcurrentTime;
    Spinner EquipmentSpinner, VendorSpinner;
    /**
     * Spinner texts sent as request parameters. The item-selected listeners set them, so each
     * stays null until its spinner has reported a selection.
     */
    String SelectedEquipment, SelectedProvider;
    int Day, Month, Year;

    String getUserId, MachineCodeStr, VendorTypeStr, MachineNameStr, LatitudeStr, LongitudeStr;
    /**
     * latti and longi are the user's village point, parsed once in onCreate and used as the centre
     * of every ring; lat and longg hold the provider point of the row being drawn.
     */
    double latti, longi, lat, longg;
    /**
     * SP_Machine_CodeStr is built from findmachine's reply and then sent by MachineAvailable and
     * loadRecyclerViewData.
     */
    String GetUVLat, GetUVLong, SP_Machine_CodeStr;
    String M_code, Vendor_ID, Vendor_code;

    //variable for EditText start
    EditText FromDateEdit, FromTimeEdit, ToDateEdit, ToTimeEdit;
    String FromDateStr, FromTimeStr, ToDateStr, ToTimeStr;
    //variable for EditText End

    // a TimePicker
    TimePickerDialog mTimePicker;

    //Spinner Variable
    ArrayList<String> EquipmentList, DetailList, VendorList;
    String M_Name;


    /**
     * Values derived from the pickers. date/time and enddate/endtime are zero-padded forms of the
     * picked start and end. beforeDateTime is the start date with the time one hour earlier, and
     * afterDateTime is the end date with the time one hour later. time1 and time2 are the raw
     * picks, such as "9:5".
     */
    String date, time, enddate, endtime, aDate, aTime, bdate, btime, start_date, end_date, date_var,date_var2, yesterdayAsString, beforeDateTime, afterDateTime , time1, time2, tomorrowAsString, V_code, Machine_name, VendorType, VendorCode, finalCode, CountStr, Distance, vendormachineIDStr;

    /**
     * Hour-shifted copies of the picked start and end times; only their HH:mm text is carried
     * forward.
     */
    Date hourBeforeStart,hourAfterEnd ;
    /**
     * checkDate1 and checkDate2 are set by ToDatePicker and read again by ToTimePicker, so the to
     * date has to be picked before the to time.
     */
    Date dateObject, dateObject2, checkDate1 , checkDate2, checkTime1, checkTime2;
    //variable for hours minutes Calculation start
    Time TimeinHours, TimeInMinutes;
    /**
     * Span in milliseconds between start and end, and the year count derived from it, both filled
     * by timeCalculate.
     */
    long difference_In_Time,difference_In_Days;
    /**
     * Whole hours, the minute remainder and their sum as fractional hours, written to the
     * preferences as floats.
     */
    float difference_In_Hours,difference_In_Minutes, calci;
    //variable for hours minutes Calculation end

    // on below line we are creating
    // a variable for date picker dialog.
    DatePickerDialog datePickerDialog;

    TextView TotalSP;
    String TotalSPstr;

    //Selected Date Time
    String date1,datee2;
    Date date2;
    /**
     * Rings around the village. Each map reply reassigns them, so they refer to the last set
     * drawn.
     */
    Circle circle1,circle2,circle3,circle4;
    /**
     * Village point from the preferences; the My Location marker goes here, and the closing camera
     * animation centres on it.
     */
    LatLng userLocation;

    String GetUserLocation;

    /**
     * Order matters in onCreate: preferences and coordinates are read first, the map is requested,
     * views and adapters are bound, and only then is the queue made and the first request sent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        // requireNonNull fails at once if the theme provides no action bar; the two calls after it
        // use the same bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.machineBooking);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

         Toast.makeText(this, "Hello Mapp", Toast.LENGTH_SHORT).show();
        sharedPreferences = getSharedPreferences("MyShared", MODE_PRIVATE);
        getUserId = sharedPreferences.getString("FarmerU_ID", "");
        Log.d("getUserId", getUserId);

        GetUVLat = sharedPreferences.getString("UserVillLat", "");
        Log.d("getucLat", GetUVLat);
        GetUVLong = sharedPreferences.getString("UserVillLong", "");
        Log.d("getuvLat", GetUVLong);

        // Both coordinate keys must hold numeric text by this point. Otherwise Double.parseDouble
        // throws NumberFormatException and the screen fails to open.
        latti = Double.parseDouble(GetUVLat);
        Log.d("lattid",String.valueOf(latti));
        longi = Double.parseDouble(GetUVLong);
        Log.d("longid", String.valueOf(longi));
        userLocation = new LatLng(latti,longi);
        Log.d("dUserL", String.valueOf(userLocation));


        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // Asynchronous: onMapReady runs later on the main thread, so mMap is still null when the
        // first requests go out below.
        mapFragment.getMapAsync(this);

        //RecyclerView.....Start
        recyclerView = findViewById(R.id.recyclerView);
        detailBeanList = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Handed detailBeanList, which the loaders clear and refill in place before calling
        // notifyDataSetChanged.
        adapter = new DetailAdapter(detailBeanList, getApplicationContext());
        recyclerView.setAdapter(adapter);
        //RecyclerView.....END



        EquipmentSpinner = findViewById(R.id.equipmentSpinner);
        VendorSpinner = findViewById(R.id.vendorSpinner);

        FromDateEdit = findViewById(R.id.fromDateEdit);
        FromTimeEdit = findViewById(R.id.fromTimeEdit);
        ToDateEdit = findViewById(R.id.toDateEdit);
        ToTimeEdit = findViewById(R.id.toTimeEdit);
        FindVendor = findViewById(R.id.findVendor);
        TollFreeNum = findViewById(R.id.callToll);

        TollFreeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent CallIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel","1800 555 0100",null));
                // ACTION_DIAL needs no permission: the dialer opens with the number filled in.
                startActivity(CallIntent);
            }
        });



        // Find only runs validations; the search starts from there, and only once every field
        // passes.
        FindVendor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validations();
            }
        });

        DetailList = new ArrayList<>();

        EquipmentList = new ArrayList<>();
        // The placeholder at index 0 is the text validations compares against, so the two strings
        // must stay identical.
        EquipmentList.add("--Select Equipment--");
        EquipmentSpinner.setAdapter(new ArrayAdapter<String>(Mapp.this, R.layout.support_simple_spinner_dropdown_item, EquipmentList));

        VendorList = new ArrayList<>();
        // Same rule as the equipment placeholder: validations matches this exact text to tell that
        // no provider was chosen.
        VendorList.add("--Select Provider--");
        VendorSpinner.setAdapter(new ArrayAdapter<String>(Mapp.this, R.layout.support_simple_spinner_dropdown_item, VendorList));

        // Created here, before MachineListFun, because every request method adds straight to this
        // queue.
        requestQueue = Volley.newRequestQueue(Mapp.this);
        // The reply arrives on the main thread after onCreate returns, so both spinner listeners
        // registered below are already attached by then.
        MachineListFun();
        MachineListOnClick();
        VendorListOnClick();



    }
    /**
     * Handles the up arrow enabled in onCreate by acting like Back and returns true to consume it;
     * all other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }



    //Spinner for All Data
    void MachineListOnClick() {
        // On each equipment choice, the listener stores the choice, resets the provider list to
        // its placeholder, and asks the server for that equipment's provider types and machine
        // code.
        EquipmentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the item at the spinner's current selection, which is the same index as
                // the position argument.
                SelectedEquipment = EquipmentSpinner.getItemAtPosition(EquipmentSpinner.getSelectedItemPosition()).toString();
                Log.d("selectedEquip", SelectedEquipment);

                myEdit = sharedPreferences.edit();
                myEdit.putString("PutMachine", SelectedEquipment);
                myEdit.apply();

                // Cleared before VendorListFun so the reply's provider types replace those of the
                // previous equipment instead of adding to them. The placeholder goes back at index
                // 0 for validations.
                VendorList.clear();
                VendorList.add("--Select Provider--");

                // Both requests read SelectedEquipment in getParams, which Volley calls when it
                // sends, so they carry the value set just above.
                VendorListFun();
                FetchCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Posts the selected equipment name and keeps the CODE from the reply in M_code; when several
     * rows come back, the last one wins.
     */
    void FetchCode() {
        stringRequest = new StringRequest(Request.Method.POST, Util.FetchMachineCode, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("resoProvider", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.i("resProvider",  response);
                    // getJSONArray throws when Student is absent, so such a reply is only logged,
                    // with no toast.
                    JSONArray studentsArray = jsonObject.getJSONArray("Student");
                    String message = jsonObject.getString("Message");
                    // Success is matched by substring, so any Message that contains "Successful"
                    // counts.
                    if (message.contains("Successful")) {

                        for (int i = 0; i < studentsArray.length(); i++) {
                            JSONObject Obj = studentsArray.getJSONObject(i);
                            M_code = Obj.getString("CODE");
                            Log.d("M_code", M_code);
                        }

                    } else {
                        Toast.makeText(Mapp.this, "Error", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("jsonE", e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(Mapp.this, "Server Error " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("SelectedEquipment", SelectedEquipment);
                Log.d("SelectedEquipment", SelectedEquipment);

                return params;
            }
        };
        // Each attempt may take 50,000 ms. retry rethrows the error, so Volley ends the request on
        // the first timeout or failure and the error listener runs; the 50000 retry count is only
        // what the policy reports.
        RetryPolicy retryPolicy = new RetryPolicy() {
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
        };
        stringRequest.setRetryPolicy(retryPolicy);

        requestQueue.add(stringRequest);
    }

    /**
     * Loads machine names into EquipmentList after its placeholder. No parameters are sent.
     */
    void MachineListFun() {
        stringRequest = new StringRequest(Request.Method.POST, Util.Machine_Spinner, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.i("resMachine",  response);
                    JSONArray studentsArray = jsonObject.getJSONArray("Student");
                    String message = jsonObject.getString("Message");
                    if (message.contains("Successful")) {

                        for (int i = 0; i < studentsArray.length(); i++) {
                            JSONObject Obj = studentsArray.getJSONObject(i);
                            // M_code ends up as the CODE of the last row; only the names reach the
                            // spinner.
                            M_Name = Obj.getString("MACHINE_NAME");
                            M_code = Obj.getString("CODE");
                            Log.d("listmcode", M_code);
                            EquipmentList.add(M_Name);

                            // A fresh adapter is set for each row, and setAdapter moves the
                            // selection back to index 0, the placeholder. After the loop the
                            // spinner shows the placeholder followed by every name, in reply
                            // order.
                            EquipmentSpinner.setAdapter(new ArrayAdapter<String>(Mapp.this, R.layout.support_simple_spinner_dropdown_item, EquipmentList));
                        }
                    } else {
                        Toast.makeText(Mapp.this, "Error", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(Mapp.this, "Server Error " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        // Same policy as in FetchCode: 50 s per attempt, and the first failure ends the request.
        RetryPolicy retryPolicy = new RetryPolicy() {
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
        };
        stringRequest.setRetryPolicy(retryPolicy);

        requestQueue.add(stringRequest);
    }

    /**
     * Appends the SERVICE_PROVIDER_TYPE of each row to VendorList, after the placeholder that the
     * equipment listener put back.
     */
    void VendorListFun() {
        stringRequest = new StringRequest(Request.Method.POST, Util.Vendor_Spinner, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("resoProvider", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.i("resProvider",  response);
                    JSONArray studentsArray = jsonObject.getJSONArray("Student");
                    String message = jsonObject.getString("Message");
                    if (message.contains("Successful")) {

                        for (int i = 0; i < studentsArray.length(); i++) {
                            JSONObject Obj = studentsArray.getJSONObject(i);
                            String providerType = Obj.getString("SERVICE_PROVIDER_TYPE");
                            Log.d("vendtype", providerType);

                            // Nothing filters the reply, so a type listed twice appears twice in
                            // the spinner.
                            VendorList.add(providerType);

                            // Rebuilt for every row, as in MachineListFun, so the provider
                            // selection returns to the placeholder whenever new types arrive.
                            VendorSpinner.setAdapter(new ArrayAdapter<String>(Mapp.this, R.layout.support_simple_spinner_dropdown_item, VendorList));
                        }

                    } else {
                        Toast.makeText(Mapp.this, "Error", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("jsonE", e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(Mapp.this, "Server Error " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("SelectedEquipment", SelectedEquipment);
                Log.d("SelectedEquipment", SelectedEquipment);

                return params;
            }
        };
        // Same 50-second, no-retry policy as the other requests.
        RetryPolicy retryPolicy = new RetryPolicy() {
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
        };
        stringRequest.setRetryPolicy(retryPolicy);

        requestQueue.add(stringRequest);
    }

    //Spinner OnClick Data
    void VendorListOnClick() {
        // Stores the chosen provider type in SelectedProvider and under PutVendor; unlike the
        // equipment listener, it sends nothing.
        VendorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SelectedProvider = VendorSpinner.getItemAtPosition(VendorSpinner.getSelectedItemPosition()).toString();
                Log.d("selectedpro", SelectedProvider);

                myEdit = sharedPreferences.edit();
                myEdit.putString("PutVendor", SelectedProvider);
                myEdit.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    //Map
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Kept so that findmachine can clear the map and the map replies can draw on it.
        mMap = googleMap;

        // Shows the blue location dot and its button; the Maps SDK needs a location permission to
        // be granted before this call.
        mMap.setMyLocationEnabled(true);
        // Marker info windows are drawn by CustomInfoWindowForGoogleMap, which is built with this
        // activity.
        mMap.setInfoWindowAdapter(new CustomInfoWindowForGoogleMap(this));


    }


    /**
     * Opens a date dialog starting on today. The pick is written in zero-padded yyyy-MM-dd form to
     * date1, to the field and under PutFromDateEdit.
     */
    public void FromDatePicker(View view) {
        // calendar class to get current date.
        Calendar calendar = Calendar.getInstance();
        Year = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, which is also what DatePickerDialog expects, so no shift
        // is needed here.
        Month = calendar.get(Calendar.MONTH);
        Day = calendar.get(Calendar.DAY_OF_MONTH);

        // on below line we are initializing our Date Picker Dialog.
        datePickerDialog = new DatePickerDialog(Mapp.this,
                // on below line we are passing context.
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Year = year;
                        // Shifted to count from 1, but the next call reads Calendar again, so
                        // these fields only record the last pick.
                        Month = month + 1;
                        Day = dayOfMonth;

                        // The dialog's month counts from 0, hence month + 1, and %02d pads: month
                        // 2 and day 7 become "03" and "07".
                        date1 = (year + "-" + (String.format("%02d", (month + 1))) + "-" + (String.format("%02d", (dayOfMonth))));
                        Log.d("date1",date1);

                        //Set Date
                        FromDateEdit.setText(date1);

                        myEdit = sharedPreferences.edit();
                        myEdit.putString("PutFromDateEdit", FromDateEdit.getText().toString());
                        Log.d("PutFromDateEdit", FromDateEdit.getText().toString());
                        myEdit.apply();

                    }
                },
                Year, Month, Day);
        // at last we are calling show to
        // display our date picker dialog.
        //Date Validation
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        // With the minimum set to the current moment, days before today cannot be picked, while
        // today itself still can.
        datePickerDialog.show();
    }

    /**
     * Opens a time dialog preset to one hour from now, then derives the start stamps from date1
     * and the pick. The pick only fills FromTimeEdit when its hour is between 6 and 18.
     */
    public void FromTimePicker(View view) {
        // The time is read on the From Date, so that is picked first.
        if (date1 == null) {
            Toast.makeText(Mapp.this, "Select from date first", Toast.LENGTH_SHORT).show();
            return;
        }

        mcurrentTime = Calendar.getInstance();
        // Calendar.HOUR adds in hours just as HOUR_OF_DAY would. At 14:20 the dialog opens at
        // 15:20, and at 23:30 it opens at 00:30.
        mcurrentTime.add(Calendar.HOUR, 1);

        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);


        new TimePickerDialog(Mapp.this, new TimePickerDialog.OnTimeSetListener() {


            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // Not zero-padded: 9 h 5 min gives "9:5". That raw form is what FromTimeEdit shows
                // and what findmachine sends.
                time1 = (selectedHour + ":" + selectedMinute);
                Log.d("1one",time1);

                // mcurrentTime still holds today plus an hour. Only its hour and minute are
                // replaced, so its date stays today.
                mcurrentTime.set(Calendar.HOUR_OF_DAY,selectedHour);
                mcurrentTime.set(Calendar.MINUTE,selectedMinute);

                // hourBeforeStart is one hour before the picked time, on today's calendar date. Only its HH:mm
                // part is used below, so picking 6:00 gives a btime of 05:00.
                mcurrentTime.add(Calendar.HOUR,-1);
                // A pick of 0:30 steps back to 23:30 on the day before, and beforeDateTime then
                // pairs 23:30 with the picked date.
                hourBeforeStart = mcurrentTime.getTime(); //one hour before the selected time

                Log.d("ddtime1", String.valueOf(hourBeforeStart));

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

                Date selectedDate = null;
                try {
                    // date1 always comes from the date dialog in yyyy-MM-dd form, so this parse
                    // matches. The guard at the top keeps date1 non-null.
                    selectedDate = dateFormat.parse(date1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The same calendar, now set to the picked date, steps back one day to give
                // yesterdayAsString; the 1st of a month steps to the last day of the previous
                // month.
                mcurrentTime.setTime(selectedDate);
                mcurrentTime.add(Calendar.DATE, -1);
                yesterdayAsString = dateFormat.format(mcurrentTime.getTime());

                Log.d("yesterdayAsString", yesterdayAsString);

               // Validation for the time
                if(selectedHour >= 06 && selectedHour <= 18){

                    FromTimeEdit.setText(time1);

                }else{
                    Toast.makeText(Mapp.this,R.string.timeAlert, Toast.LENGTH_SHORT).show();
                }

                DateFormat formatter;
                formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                date_var = date1+" "+time1;
                Log.d("date_var", date_var);
                try {
                    // Parsing "date1 time1" with HH:mm accepts the unpadded time. Formatting it
                    // back gives padded parts, so "9:5" becomes time "09:05".
                    dateObject = formatter.parse(date_var);
                    Log.d("dateObj", String.valueOf(dateObject));
                    SimpleDateFormat dateStr = new SimpleDateFormat("yyyy-MM-dd");
                    date =  dateStr.format(dateObject);
                    Log.d("date", date);
                    SimpleDateFormat timestr = new SimpleDateFormat("HH:mm");
                    time = timestr.format(dateObject);
                    Log.d("time", time);

                    start_date = date+" " +time;

                    SimpleDateFormat btimeStr = new SimpleDateFormat("HH:mm");
                    btime = btimeStr.format(hourBeforeStart);

                    Log.d("btime", btime);

                    // The date comes from the pick and the time from hourBeforeStart.
                    beforeDateTime = date+" "+btime;
                    Log.d("beforeDateTime", beforeDateTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                    Log.i("E11111111111",e.toString());
                }

                Toast.makeText(getBaseContext(), date+" "+time,
                        Toast.LENGTH_LONG).show();
                Log.d("dateobject", date+" "+time);

                myEdit = sharedPreferences.edit();
                // Stores the field's text, which is still the previous value, or empty, when the
                // pick fell outside the allowed hours.
                myEdit.putString("PutFromTimeEdit", FromTimeEdit.getText().toString());
                Log.d("PutFromTimeEdit", FromTimeEdit.getText().toString());
                myEdit.putString("beforeDateTime", beforeDateTime);
                Log.d("beforeDateTime", beforeDateTime);
                myEdit.apply();

            }
        }, hour, minute, false).show();
    }


    /**
     * Needs date1. Opens a dialog from today, compares the pick with date1, and keeps the pick in
     * ToDateEdit only if it is the same day or later.
     */
    public void ToDatePicker(View view) {
        // The To Date is compared with the From Date, so that is picked first.
        if (date1 == null) {
            Toast.makeText(Mapp.this, "Select from date first", Toast.LENGTH_SHORT).show();
            return;
        }
        // calendar class to get current date.
        Calendar calendar = Calendar.getInstance();
        Year = calendar.get(Calendar.YEAR);
        Month = calendar.get(Calendar.MONTH);
        Day = calendar.get(Calendar.DAY_OF_MONTH);

        // on below line we are initializing our Date Picker Dialog.
        datePickerDialog = new DatePickerDialog(Mapp.this,
                // on below line we are passing context.
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Year = year;
                        Month = month + 1;
                        Day = dayOfMonth;

                        // Built the same way as date1, so both strings share one pattern and parse
                        // alike below.
                        datee2 = (year + "-" + (String.format("%02d", (month + 1))) + "-" + (String.format("%02d", (dayOfMonth))));
                        Log.d("datee2", datee2);

                        SimpleDateFormat myFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            // Both dates are reparsed from yyyy-MM-dd, so they sit at midnight and
                            // compare by day alone. The results stay in checkDate1 and checkDate2
                            // for ToTimePicker.
                            checkDate1 = myFormat1.parse(date1);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        checkDate2 = null;
                        try {
                            checkDate2 = myFormat1.parse(datee2);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // A to date before the from date clears the field. datee2 and checkDate2
                        // still hold the rejected day, so ToTimePicker's guard still passes.
                        if (checkDate1.compareTo(checkDate2) > 0) {
                            Toast.makeText(Mapp.this, "Select valid date", Toast.LENGTH_SHORT).show();
                           ToDateEdit.setText("");
                        } else if (checkDate1.compareTo(checkDate2) < 0) {
                            Toast.makeText(Mapp.this, "Date 1 occurs before Date 2", Toast.LENGTH_SHORT).show();
                            ToDateEdit.setText(datee2);

                        } else if (checkDate1.compareTo(checkDate2) == 0) {
                            Toast.makeText(Mapp.this, "Both dates are equal", Toast.LENGTH_SHORT).show();

                            ToDateEdit.setText(datee2);
                        }

                        // Written in every case; after a rejection the stored text is empty.
                        myEdit = sharedPreferences.edit();
                        myEdit.putString("PutToDateEdit", ToDateEdit.getText().toString());
                        Log.d("PutToDateEdit", ToDateEdit.getText().toString());
                        myEdit.apply();


                    }
                },
                Year, Month, Day);
        // at last we are calling show to
        // display our date picker dialog.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }


    /**
     * Opens a time dialog at the current time, checks the pick against time1 and the two dates,
     * and derives the end stamps from datee2.
     */
    public void ToTimePicker(View view) {
        // The To Time is checked against the From Time and both dates, so those are picked first.
        if (time1 == null || datee2 == null) {
            Toast.makeText(Mapp.this, "Select from time and to date first", Toast.LENGTH_SHORT).show();
            return;
        }
        // A local final calendar, separate from the field, so the start-time state is left alone.
        final Calendar mcurrentTime = Calendar.getInstance();
        int hours = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minutes = mcurrentTime.get(Calendar.MINUTE);

        new TimePickerDialog(Mapp.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                time2 = (selectedHour + ":" + selectedMinute);
                Log.d("time2",time2);

                mcurrentTime.set(Calendar.HOUR_OF_DAY,selectedHour);
                mcurrentTime.set(Calendar.MINUTE,selectedMinute);

                // hourAfterEnd is one hour after the picked time, on today's date. Only its HH:mm is used,
                // at aTime.
                mcurrentTime.add(Calendar.HOUR_OF_DAY,1);
                // A pick of 23:30 rolls over to 00:30 of the next day, but afterDateTime pairs
                // 00:30 with enddate.
                hourAfterEnd = mcurrentTime.getTime(); //one hour after the selected time

                Log.d("ddd", String.valueOf(hourAfterEnd));

                SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");

                Date dateObject = null;
                try {
                    // datee2 comes from the to date dialog in yyyy-MM-dd form; one day forward
                    // from it gives tomorrowAsString.
                    dateObject = date.parse(datee2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                mcurrentTime.setTime(dateObject);
                mcurrentTime.add(Calendar.DATE, 1);
                tomorrowAsString = date.format(mcurrentTime.getTime());
                Log.d("tomorrowAsString", tomorrowAsString );

                SimpleDateFormat myFormat2 = new SimpleDateFormat("HH:mm");
                try {
                    // Only times are parsed, so both land on the same base day and compare by time
                    // of day: "9:5" against "10:0" gives a negative result.
                    checkTime1 = myFormat2.parse(time1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                checkTime2 = null;
                try {
                    checkTime2 = myFormat2.parse(time2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Validation for the Time
                if (selectedHour >= 6 && selectedHour <= 18) {


                    // In effect this branch runs when checkDate1 is on or after checkDate2,
                    // because the time clauses before the || need a comparison that is zero and
                    // non-zero at once.
                    if (checkTime1.compareTo(checkTime2) <= 0 && checkTime1.compareTo(checkTime2) >= 0 && checkTime1.compareTo(checkTime2) != 0 || checkDate1.compareTo(checkDate2) >= 0) {
                        // Here the dates are equal or the from date is later, so this first test
                        // is not met. Equal dates and times clear the field, equal dates with a
                        // later to time set it, and any other case, such as from 9:0 and to 8:0 on
                        // one day, leaves ToTimeEdit unchanged.
                        if (checkTime1.compareTo(checkTime2) < 0 && checkDate1.compareTo(checkDate2) < 0) {
                            Toast.makeText(Mapp.this, "Time 1 occurs before Time 2", Toast.LENGTH_SHORT).show();
                            ToTimeEdit.setText(time2);
                        }
                        else if (checkTime1.compareTo(checkTime2) == 0 && checkDate1.compareTo(checkDate2) == 0) {
                            Toast.makeText(Mapp.this, "Both time are equal", Toast.LENGTH_SHORT).show();
                            ToTimeEdit.setText("");
                        }
                        else if (checkDate1.compareTo(checkDate2) == 0 &&  checkTime1.compareTo(checkTime2) < 0) {
                            Toast.makeText(Mapp.this, "Same Date .. bda time", Toast.LENGTH_SHORT).show();
                            ToTimeEdit.setText(time2);
                        }
                    }
                    else {
                        // Reached when the from date is strictly before the to date, so any to
                        // time within the allowed hours is taken.
                        Toast.makeText(Mapp.this,"truee", Toast.LENGTH_SHORT).show();
                        ToTimeEdit.setText(time2);
                    }

                } else {

                    Toast.makeText(Mapp.this, R.string.timeAlert, Toast.LENGTH_SHORT).show();
                }


                DateFormat formatter2;
                formatter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                date_var2 = datee2+" "+time2;
                Log.d("date_var2", date_var2);
                try {
                    // The same round trip as on the from side: "date 9:5" parses, and the parts
                    // come back padded as "09:05".
                    dateObject2 = formatter2.parse(date_var2);
                    Log.d("dateObj2", String.valueOf(dateObject2));
                    SimpleDateFormat dateStr2 = new SimpleDateFormat("yyyy-MM-dd");
                    enddate =  dateStr2.format(dateObject2);
                    Log.d("date2", enddate);
                    SimpleDateFormat timestr2 = new SimpleDateFormat("HH:mm");
                    endtime = timestr2.format(dateObject2);
                    Log.d("time2", endtime);

                    end_date = enddate+" " +endtime;

                    SimpleDateFormat btimeStr = new SimpleDateFormat("HH:mm");
                    aTime = btimeStr.format(hourAfterEnd);
                    Log.d("atime", aTime);

                    // The date comes from the pick and the time from hourAfterEnd.
                    afterDateTime = enddate+" "+aTime;
                    Log.d("afterDateTime", afterDateTime);

                } catch (ParseException e) {
                    e.printStackTrace();
                    Log.i("E11111111111",e.toString());
                }

                Toast.makeText(getBaseContext(), enddate+" "+endtime,
                        Toast.LENGTH_LONG).show();
                Log.d("dateobject2", enddate+" "+endtime);

                myEdit = sharedPreferences.edit();
                // As on the from side, the stored text may be an older value or empty when the
                // pick was rejected; afterDateTime is stored regardless.
                myEdit.putString("PutToTimeEdit", ToTimeEdit.getText().toString());
                Log.d("PutToTimeEdit", ToTimeEdit.getText().toString());
                myEdit.putString("afterDateTime", afterDateTime);
                Log.d("afterDateTime", afterDateTime);

                myEdit.apply();


            }
        }, hours, minutes, false).show();
    }


    /**
     * Works out the booked span as hours and minutes and stores it for later screens. Integer
     * division gives whole minutes. For example, a gap of 95,400,000 ms (26 h 30 min) gives
     * Minutes 30, Hours 26 and a "days" count of 0, because that divisor is 365 days.
     */
    void timeCalculate(){
        // The start comes from date1 and time1 and the end from enddate and endtime, so
        // ToTimePicker must have run first. Both use the same pattern as the pickers.
        SimpleDateFormat formatfrom = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        try {
            Date d1 = formatfrom.parse(date1+" "+time1);
            Log.d("d1", String.valueOf(d1));
            Date d2 = formatfrom.parse(enddate + " " + endtime);
            Log.d("d2", String.valueOf(d2));

            //in milliseconds
            difference_In_Time
                    = d2.getTime() - d1.getTime();
            Log.d("dt", String.valueOf(difference_In_Time));
            // Worked in long arithmetic, then stored as a float. With the end before the start the
            // values go negative: -5,400,000 ms gives Minutes -30 and Hours -1, because Java's /
            // truncates toward zero and % keeps the sign.
            difference_In_Minutes
                    = (difference_In_Time / (1000 * 60)) % 60;
            Log.d("min", String.valueOf(difference_In_Minutes));
            difference_In_Hours
                    = difference_In_Time / (1000 * 60 * 60);
            Log.d("hrs", String.valueOf(difference_In_Hours));
            difference_In_Days
                    = difference_In_Time
                    / (1000L * 60 * 60 * 24 * 365);
            Log.d("days", String.valueOf(difference_In_Days));

            // Minutes divided by 60 in float: Hours 26 and Minutes 30 give 26.5, and Hours 2 and
            // Minutes 15 give 2.25.
            calci = difference_In_Hours+(difference_In_Minutes/60);
            Log.d("calci", String.valueOf(calci));

            Toast.makeText(this, "Difference between two dates is " + difference_In_Days + " days " + difference_In_Hours + " hours " + difference_In_Minutes + " minutes ", Toast.LENGTH_SHORT).show();

            Log.d("Difference ", difference_In_Days + " days " + difference_In_Hours + " hours " + difference_In_Minutes + " minutes ");

        } catch (ParseException e) {
            e.printStackTrace();

            Toast.makeText(this, "calci "+e.getMessage(), Toast.LENGTH_SHORT).show();

        }

        // Runs after a successful try and after a failed parse alike. After a failure the floats
        // still hold the previous call's values, or 0 on the first call.
        myEdit = sharedPreferences.edit();

        myEdit.putFloat("Hours", difference_In_Hours);
        Log.d("Hours", String.valueOf(difference_In_Hours));
        myEdit.putFloat("Minutes", difference_In_Minutes);
        Log.d("Minutes", String.valueOf(difference_In_Minutes));
        myEdit.putFloat("Calci", calci);
        Log.d("Calci", String.valueOf(calci));

        myEdit.apply();
    }

    /**
     * Posts equipment, provider, the booked codes in SP_Machine_CodeStr and the village
     * coordinates to the availability endpoint, then refills the list from the reply.
     */
    void loadRecyclerViewData() {

        // Stays up until a reply or an error arrives; every path dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(Mapp.this);
        progressDialog.setMessage("Loading Data....");
        progressDialog.show();

        // A local request, so the stringRequest field that MachineAvailable set just before is
        // left alone.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Util.Machine_Available,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.d("resrc", response);
                        progressDialog.dismiss();
                        try {

                            //converting the string to json object
                            JSONObject obj = new JSONObject(response);
                            Log.d("resrc1", response);
                            JSONArray studentsArray = obj.getJSONArray("Student");
                            String message = obj.getString("Message");
                            if (message.contains("Successful")) {
                                // The list is cleared only on success, so a reply whose Message
                                // lacks "Successful" leaves the old rows in place.
                                detailBeanList.clear();

                                for (int i = 0; i < studentsArray.length(); i++) {
                                    JSONObject Obj = studentsArray.getJSONObject(i);

                                    // A missing key throws and ends the loop, keeping the rows
                                    // added so far; getDouble accepts distance as a number or as
                                    // numeric text.
                                    DetailBean bean = new DetailBean(
                                            Obj.getString("MACHINE_ID"),
                                            Obj.getString("NAME"),
                                            Obj.getString("MOBILE_NUMBER"),
                                            Obj.getString("DISTRICT"),
                                            Obj.getString("BLOCK"),
                                            Obj.getString("VILLAGE"),
                                            Obj.getString("MACHINE_RENTAL_COST"),
                                            Obj.getString("SERVICE_PROVIDER_MACHINE_CODE"),
                                            Obj.getString("SERVICE_PROVIDER_CODE"),
                                            Obj.getString("MACHINE_NAME"),
                                            Obj.getDouble("distance")
                                    );
                                    detailBeanList.add(bean);
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            // org.json reports a missing key as "No value for Student", which is
                            // how an empty result is told apart from other parse errors.
                            if (e.getMessage().contains("No value for Student")) {
                                detailBeanList.clear();
                            }
                        }
                        // Runs after both the success path and the failure path, so the view
                        // always reflects detailBeanList.
                        adapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only the dialog is dismissed; the list keeps its previous content.
                progressDialog.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("SelectedEquipment", SelectedEquipment);
                Log.d("SelectedEquipment", SelectedEquipment);

                params.put("SelectedProvider", SelectedProvider);
                Log.d("SelectedProvider", SelectedProvider);

                params.put("SP_MACHINE_CODE", SP_Machine_CodeStr);
                Log.d("SP_MACHINE_CODEput", SP_Machine_CodeStr);

                params.put("ULatitude", GetUVLat);
                Log.d("ULatitude", GetUVLat);
                params.put("ULongitude", GetUVLong);
                Log.d("ULongitude", GetUVLong);

                return params;
            }
        };

        // Same policy as the other requests: one 50-second attempt, and the first failure is
        // final.
        RetryPolicy retryPolicy = new RetryPolicy() {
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
        };

        stringRequest.setRetryPolicy(retryPolicy);

        requestQueue.add(stringRequest);
    }

    /**
     * Same flow as loadRecyclerViewData, but it posts to All_Machines and omits SP_MACHINE_CODE.
     * findmachine uses it when its reply had no Student array.
     */
    void AllloadRecyclerViewData() {

        ProgressDialog progressDialog = new ProgressDialog(Mapp.this);
        progressDialog.setMessage("Loading Data....");
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Util.All_Machines,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.d("resrc", response);
                        progressDialog.dismiss();
                        try {

                            //converting the string to json object
                            JSONObject obj = new JSONObject(response);
                            Log.d("resrc1", response);
                            JSONArray studentsArray = obj.getJSONArray("Student");
                            String message = obj.getString("Message");
                            if (message.contains("Successful")) {
                                detailBeanList.clear();

                                for (int i = 0; i < studentsArray.length(); i++) {
                                    JSONObject Obj = studentsArray.getJSONObject(i);

                                    DetailBean bean = new DetailBean(
                                            Obj.getString("MACHINE_ID"),
                                            Obj.getString("NAME"),
                                            Obj.getString("MOBILE_NUMBER"),
                                            Obj.getString("DISTRICT"),
                                            Obj.getString("BLOCK"),
                                            Obj.getString("VILLAGE"),
                                            Obj.getString("MACHINE_RENTAL_COST"),
                                            Obj.getString("SERVICE_PROVIDER_MACHINE_CODE"),
                                            Obj.getString("SERVICE_PROVIDER_CODE"),
                                            Obj.getString("MACHINE_NAME"),
                                            Obj.getDouble("distance")
                                    );
                                    detailBeanList.add(bean);
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            if (e.getMessage().contains("No value for Student")) {
                                detailBeanList.clear();
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("SelectedEquipment", SelectedEquipment);
                Log.d("SelectedEquipment", SelectedEquipment);

                params.put("SelectedProvider", SelectedProvider);
                Log.d("SelectedProvider", SelectedProvider);

                params.put("ULatitude", GetUVLat);
                Log.d("ULatitude", GetUVLat);
                params.put("ULongitude", GetUVLong);
                Log.d("ULongitude", GetUVLong);

                return params;
            }
        };

        RetryPolicy retryPolicy = new RetryPolicy() {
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
        };

        stringRequest.setRetryPolicy(retryPolicy);

        requestQueue.add(stringRequest);
    }

    // Shows the service providers with the machine on the map, with rings around the user's village


    void MachineAvailable() {

        // For each available row, this puts a marker titled with the machine name and provider
        // code at the provider's position, once onMapReady has set mMap.
        stringRequest = new StringRequest(Request.Method.POST, Util.Machine_Available,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Until onMapReady has run there is no map to draw on; the list still fills.
                        if (mMap == null) return;
                        Log.d("res", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            Log.i("nres", response);

                            JSONArray studentsArray = jsonObject.getJSONArray("Student");
                            Log.d("nJsonArray", String.valueOf(studentsArray));

                            String message = jsonObject.getString("Message");
                            // Markers and rings are added without removing earlier ones;
                            // findmachine clears the map before each search.
                            if (message.contains("Successful")) {
                                for (int i = 0; i < studentsArray.length(); i++) {
                                    JSONObject V_List = studentsArray.getJSONObject(i);

                                    // Coordinates arrive as text and are parsed here. A
                                    // non-numeric value throws NumberFormatException, which the
                                    // JSONException handler below does not catch.
                                    lat = Double.parseDouble(V_List.getString("SERVICE_PROVIDER_LAT"));
                                    Log.d("str5", String.valueOf(lat));

                                    longg = Double.parseDouble(V_List.getString("SERVICE_PROVIDER_LONG"));
                                    Log.d("str6", String.valueOf(longg));

                                    Vendor_code = V_List.getString("SERVICE_PROVIDER_CODE");
                                    Log.d("ven_code", Vendor_code);

                                    String machineName = V_List.getString("MACHINE_NAME");

                                    providerLocation = new LatLng(lat, longg);

                                    mMap.addMarker(new MarkerOptions().position(providerLocation).title( machineName + " " + Vendor_code));
                                    // moveCamera jumps to each provider in turn; the animation
                                    // after the loop is what finally centres on the user.
                                    mMap.moveCamera(CameraUpdateFactory.newLatLng(providerLocation));
                                    UiSettings uiSettings = mMap.getUiSettings();
                                    uiSettings.setCompassEnabled(true); // Enable/Disable compass
                                    uiSettings.setZoomControlsEnabled(true); // Enable/Disable zoom controls
                                    uiSettings.setMyLocationButtonEnabled(true); // Enable/Disable my location button
                                    uiSettings.setZoomGesturesEnabled(true); // Enable/Disable zooming functionality
                                    uiSettings.setScrollGesturesEnabled(true); // Enable/Disable scrolling functionality
                                    uiSettings.setMapToolbarEnabled(true);

                                    // All four rings share the village centre, with radii in
                                    // metres: 5, 10, 15 and 25 km. They are added once per row, so
                                    // three rows stack twelve circles into the same four rings.
                                    circle1 = mMap.addCircle(new CircleOptions()
                                            .center(new LatLng(latti, longi))
                                            .radius(5000)
                                            .strokeColor(Color.GREEN));
                                    circle2 = mMap.addCircle(new CircleOptions()
                                            .center(new LatLng(latti, longi))
                                            .radius(10000)
                                            .strokeColor(Color.YELLOW));
                                    circle3 = mMap.addCircle(new CircleOptions()
                                            .center(new LatLng(latti, longi))
                                            .radius(15000)
                                            .strokeColor(Color.BLUE));
                                    circle4 = mMap.addCircle(new CircleOptions()
                                            .center(new LatLng(latti, longi))
                                            .radius(25000)
                                            .strokeColor(Color.RED));
                                }
                                // The village marker is added once, after the loop, and then the
                                // camera animates to zoom 10 over 4000 ms.
                                mMap.addMarker(new MarkerOptions().position(userLocation).title("My Location").icon(BitmapDescriptorFactory.fromResource(R.drawable.placeholder)));
                                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(userLocation, 10), 4000, null);

                            }
                        } catch (JSONException e) {
                            // Only a missing Student array gets a message; other JSON errors end
                            // the handler without one.
                            if (e.getMessage().contains("No value for Student")) {
                                Toast.makeText(Mapp.this, "No machine available", Toast.LENGTH_SHORT).show();

                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(Mapp.this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();

            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("SelectedEquipment", SelectedEquipment);
                Log.i("SelectedEquipment", SelectedEquipment);

                params.put("SelectedProvider", SelectedProvider);
                Log.d("SelectedProvider", SelectedProvider);

                params.put("SP_MACHINE_CODE", SP_Machine_CodeStr);
                Log.d("SP_MACHINE_CODEputmap", SP_Machine_CodeStr);

                params.put("ULatitude", GetUVLat);
                Log.d("ULatitude", GetUVLat);
                params.put("ULongitude", GetUVLong);
                Log.d("ULongitude", GetUVLong);

                return params;
            }
        };

        RetryPolicy retryPolicy = new RetryPolicy() {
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
        };
        stringRequest.setRetryPolicy(retryPolicy);

        // Every request goes on the one queue made in onCreate.
        requestQueue.add(stringRequest);

    }

    void AllMachineAvailable() {

        // Same drawing as MachineAvailable, but it reads All_Machines and sends no
        // SP_MACHINE_CODE, so it does not depend on findmachine's code list.
        stringRequest = new StringRequest(Request.Method.POST, Util.All_Machines,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Until onMapReady has run there is no map to draw on; the list still fills.
                        if (mMap == null) return;
                        Log.d("res", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            Log.i("nres", response);

                            JSONArray studentsArray = jsonObject.getJSONArray("Student");
                            Log.d("nJsonArray", String.valueOf(studentsArray));

                            String message = jsonObject.getString("Message");
                            if (message.contains("Successful")) {
                                for (int i = 0; i < studentsArray.length(); i++) {
                                    JSONObject V_List = studentsArray.getJSONObject(i);

                                    lat = Double.parseDouble(V_List.getString("SERVICE_PROVIDER_LAT"));
                                    Log.d("str5", String.valueOf(lat));

                                    longg = Double.parseDouble(V_List.getString("SERVICE_PROVIDER_LONG"));
                                    Log.d("str6", String.valueOf(longg));

                                    Vendor_code = V_List.getString("SERVICE_PROVIDER_CODE");
                                    Log.d("ven_code", Vendor_code);

                                    String machineName = V_List.getString("MACHINE_NAME");

                                    providerLocation = new LatLng(lat, longg);


                                    mMap.addMarker(new MarkerOptions().position(providerLocation).title( machineName + " " + Vendor_code));
                                    mMap.moveCamera(CameraUpdateFactory.newLatLng(providerLocation));
                                    UiSettings uiSettings = mMap.getUiSettings();
                                    uiSettings.setCompassEnabled(true); // Enable/Disable compass
                                    uiSettings.setZoomControlsEnabled(true); // Enable/Disable zoom controls
                                    uiSettings.setMyLocationButtonEnabled(true); // Enable/Disable my location button
                                    uiSettings.setZoomGesturesEnabled(true); // Enable/Disable zooming functionality
                                    uiSettings.setScrollGesturesEnabled(true); // Enable/Disable scrolling functionality
                                    uiSettings.setMapToolbarEnabled(true);

                                    circle1 = mMap.addCircle(new CircleOptions()
                                            .center(new LatLng(latti, longi))
                                            .radius(5000)
                                            .strokeColor(Color.GREEN));
                                    circle2 = mMap.addCircle(new CircleOptions()
                                            .center(new LatLng(latti, longi))
                                            .radius(10000)
                                            .strokeColor(Color.YELLOW));
                                    circle3 = mMap.addCircle(new CircleOptions()
                                            .center(new LatLng(latti, longi))
                                            .radius(15000)
                                            .strokeColor(Color.BLUE));
                                    circle4 = mMap.addCircle(new CircleOptions()
                                            .center(new LatLng(latti, longi))
                                            .radius(25000)
                                            .strokeColor(Color.RED));
                                }
                                mMap.addMarker(new MarkerOptions().position(userLocation).title("My Location").icon(BitmapDescriptorFactory.fromResource(R.drawable.placeholder)));
                                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(userLocation, 10), 4000, null);

                            }
                        } catch (JSONException e) {
                            if (e.getMessage().contains("No value for Student")) {
                                Toast.makeText(Mapp.this, "No machine available", Toast.LENGTH_SHORT).show();

                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(Mapp.this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();

            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("SelectedEquipment", SelectedEquipment);
                Log.i("mapp1", SelectedEquipment);

                params.put("SelectedProvider", SelectedProvider);
                Log.d("mapp2", SelectedProvider);

                params.put("ULatitude", GetUVLat);
                Log.d("ULatitude", GetUVLat);
                params.put("ULongitude", GetUVLong);
                Log.d("ULongitude", GetUVLong);

                return params;
            }
        };

        // Same 50-second, single-attempt policy.
        RetryPolicy retryPolicy = new RetryPolicy() {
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
        };
        stringRequest.setRetryPolicy(retryPolicy);

        requestQueue.add(stringRequest);

    }


    /**
     * Clears the map, stores the span, then posts the chosen equipment, provider and window to
     * Test_find. Its reply picks which pair of loaders runs.
     */
    void findmachine() {

        if (mMap != null) {
            // Removes the markers and rings of an earlier search before the new replies draw. With
            // no map yet, the search still goes ahead and only the list fills.
            mMap.clear();
        } else {
            Toast.makeText(this, "Map is null", Toast.LENGTH_SHORT).show();
        }


        // Runs before the request and works from the picker fields, not from the reply.
        timeCalculate();

        stringRequest = new StringRequest(Request.Method.POST,
                Util.Test_find,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {


                        Log.d("res", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            Log.i("nres", response);

                            // A reply without Student throws here, before Message is read, and so
                            // lands in the catch that loads all machines.
                            JSONArray studentsArray = jsonObject.getJSONArray("Student");
                            Log.d("nJsonArray", String.valueOf(studentsArray));

                            final String message = jsonObject.getString("Message");
                            Toast.makeText(Mapp.this, ""+message, Toast.LENGTH_SHORT).show();

                            // A Student array whose Message lacks "Successful" only shows a toast;
                            // the map stays cleared and the list unchanged.
                            if (message.contains("Successful")) {
                                Toast.makeText(Mapp.this, "Select another Date or Time" , Toast.LENGTH_SHORT).show();

                                // Every row's SP_MACHINE_CODE is joined into SP_Machine_CodeStr,
                                // comma-separated. MachineAvailable and loadRecyclerViewData send
                                // it, so they must start after the loop has set it.
                                SP_Machine_CodeStr = "";
                                for (int i = 0; i < studentsArray.length(); i++) {
                                    JSONObject V_List = studentsArray.getJSONObject(i);

                                    // Overwritten per row, so the last BOOKING_ID remains; each
                                    // one is also shown as a toast.
                                    vendormachineIDStr = V_List.getString("BOOKING_ID");
                                    Log.d("vmId", vendormachineIDStr);
                                    Toast.makeText(Mapp.this, vendormachineIDStr, Toast.LENGTH_SHORT).show();

                                    // Rows with codes A1 and B2 give "A1,B2".
                                    SP_Machine_CodeStr += (i == 0 ? "" : ",") + V_List.getString("SP_MACHINE_CODE");
                                    Log.d("SP_Machine_CodeStr", SP_Machine_CodeStr);

                                }
                                    //method for Available
                                    MachineAvailable();
                                    // Both are queued only after SP_Machine_CodeStr is complete,
                                    // so their getParams send the full list.
                                    loadRecyclerViewData();
                            }
                            else {
                                Toast.makeText(Mapp.this, "no response", Toast.LENGTH_SHORT).show();

                            }

                        } catch (JSONException e) {
                            // The fallback: when the reply has no Student array, the unfiltered
                            // endpoints are queried instead.
                            if (e.getMessage().contains("No value for Student")) {
                                Toast.makeText(Mapp.this, "Here are the results", Toast.LENGTH_SHORT).show();

                                //method to get all available data
                                AllMachineAvailable();
                                AllloadRecyclerViewData();

                            }
                        }
                    }
                }, new Response.ErrorListener() {

            @Override

            public void onErrorResponse(VolleyError error) {

                Toast.makeText(Mapp.this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();

            }

        }

        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();
                params.put("SelectedEquipment", SelectedEquipment);
                Log.d("SelectedEquipment", SelectedEquipment);

                params.put("SelectedProvider", SelectedProvider);
                Log.d("SelectedProvider", SelectedProvider);

                // The fields hold the raw picks, so the time part is unpadded, such as " 9:5",
                // unlike the padded beforeDateTime kept in the preferences.
                params.put("FromDateEdit", (FromDateEdit.getText().toString() + " " + FromTimeEdit.getText().toString()));
                Log.i("map2", (FromDateEdit.getText().toString() + " " + FromTimeEdit.getText().toString()));

                params.put("ToDateEdit", (ToDateEdit.getText().toString() + " " + ToTimeEdit.getText().toString()));
                Log.i("map4", (ToDateEdit.getText().toString() + " " + ToTimeEdit.getText().toString()));

                return params;
            }
        };
        // Same policy as elsewhere: one attempt of up to 50 seconds.
        RetryPolicy retryPolicy = new RetryPolicy() {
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
        };

        stringRequest.setRetryPolicy(retryPolicy);

        requestQueue.add(stringRequest);

    }


    /**
     * Checks equipment, provider, from date, from time, to date and to time, in that order. The
     * first one that fails gets an error and focus, and the rest are not examined.
     */
    void validations() {
        if (EquipmentSpinner.getSelectedItem().toString().trim().equals("--Select Equipment--")) {

            // The cast relies on the spinner's item view being a TextView, which lets the error
            // icon appear on the spinner itself.
            TextView errorText = (TextView) EquipmentSpinner.getSelectedView();
            errorText.setError("Kindly select machine");
            errorText.setTextColor(Color.RED);
            EquipmentSpinner.requestFocus();
            return;
        } else if (VendorSpinner.getSelectedItem().toString().trim().equals("--Select Provider--")) {

            TextView errorText2 = (TextView) VendorSpinner.getSelectedView();
            errorText2.setError("Kindly select machine");
            errorText2.setTextColor(Color.RED);
            VendorSpinner.requestFocus();
            return;

        }
        String fromDate = FromDateEdit.getText().toString();
        // Empty text, or text that still contains the field's label, counts as not picked.
        if (fromDate.isEmpty() || fromDate.contains("From Date")) {
            FromDateEdit.setError("Kindly select date");
            FromDateEdit.requestFocus();
            return;
        }
        String fromTime = FromTimeEdit.getText().toString();
        if (fromTime.isEmpty() || fromTime.contains("From Time")) {
            FromTimeEdit.setError("Kindly select time");
            FromTimeEdit.requestFocus();
            return;
        }

        String toDate = ToDateEdit.getText().toString();
        if (toDate.isEmpty() || toDate.contains("To Date")) {
            ToDateEdit.setError("Kindly select date");
            ToDateEdit.requestFocus();
            return;
        }

        String toTime = ToTimeEdit.getText().toString();
        if (toTime.isEmpty() || toTime.contains("To Time")) {
            ToTimeEdit.setError("Kindly select time");
            ToTimeEdit.requestFocus();
            return;
        } else {

            // Reached only when all six checks pass.
            findmachine();

        }

    }

    // Each screen makes its own queue: its dispatcher threads end with the screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }
}
