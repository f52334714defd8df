/*
 * Lists bookings for the vendor code saved on this device; tapping a row opens a detail screen
 * through BookingCloseAdapter. onCreate reads Vendor_CODE, SelectedProvider and SelectedFarmer
 * from the MyShared preferences and reads Vendor_ID only under one condition. It then attaches the
 * adapter to an empty list and starts the load. bookingCloseRecyclerView POSTs the vendor code to
 * Util.Booking_close, turns each Student element into a BookingCloseBean and refills the shared
 * list in place. It then notifies the adapter, and onDestroy stops the queue that the load
 * created.
 */
package com.sybera.newikhet.CHC;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookingClose extends AppCompatActivity {
    RequestQueue requestQueue;
    StringRequest stringRequest;
    RecyclerView recyclerView;
    /**
     * This exact instance is handed to the adapter, so the reply handler clears and adds to it
     * rather than replacing it.
     */
    List<BookingCloseBean> bookingCloseBeans;
    BookingCloseAdapter adapter;

    TextView TollFreeNum;

    SharedPreferences sharedPreferences;
    /**
     * getVendorId stays null unless the provider check in onCreate passes; the other three default
     * to empty strings when no value was saved.
     */
    String getVendorCode, getVendorId, getServiceProvider, getSelectedFarmer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_booking_close);
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.closeRequest);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        sharedPreferences = getSharedPreferences("MyShared", MODE_PRIVATE);
        // An empty default means the request posts an empty vendor code rather than failing.
        getVendorCode = sharedPreferences.getString("Vendor_CODE", "");
        Log.d("Vendor_CODE", getVendorCode);
        getServiceProvider = sharedPreferences.getString("SelectedProvider", "");
        Log.d("getServiceProvider", getServiceProvider);
        getSelectedFarmer= sharedPreferences.getString("SelectedFarmer", "");
        Log.d("getSelectedFarmer", getSelectedFarmer);


        // && binds tighter than ||, so this reads as CSO, or CHC, or (FARMER and a selected farmer
        // containing FAR), each a substring match. For example, provider CHC reads Vendor_ID
        // whatever SelectedFarmer holds, while provider FARMER with an empty SelectedFarmer skips
        // it.
        if(getServiceProvider.contains("CSO")||
                getServiceProvider.contains("CHC")||
                getServiceProvider.contains("FARMER")&& getSelectedFarmer.contains("FAR")) {
            getVendorId = sharedPreferences.getString("Vendor_ID", "");
            Log.d("Vendor_ID", getVendorId);
        }


        TollFreeNum = findViewById(R.id.callToll);

        TollFreeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent phoneintent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "1800 555 0100", null));

                // ACTION_DIAL needs no permission: the dialer opens with the number filled in.
                startActivity(phoneintent);
            }
        });

        recyclerView = findViewById(R.id.recyclerViewc);
        bookingCloseBeans = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The application context given here is why the adapter must add FLAG_ACTIVITY_NEW_TASK
        // when it starts the detail screen.
        adapter = new BookingCloseAdapter(bookingCloseBeans, getApplicationContext());
        recyclerView.setAdapter(adapter);
        // The load starts after the adapter is attached, so the notify in the reply handler
        // redraws a bound list.
        bookingCloseRecyclerView();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow behaves like the back button, and returning true marks the event
                // handled.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    void bookingCloseRecyclerView() {
        // A new dialog is made for each load; both the reply and the error listener dismiss it.
        final ProgressDialog progressDialog = new ProgressDialog(BookingClose.this);
        progressDialog.setMessage("Loading Data....");
        progressDialog.show();

        stringRequest = new StringRequest(Request.Method.POST, Util.Booking_close, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("bOnRes", response);
                // Dismissed before parsing, so a JSON failure cannot leave the dialog showing.
                progressDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(response);
                    Log.d("bOnRes1", response);
                    // Student is fetched before Message is checked, so a reply lacking it lands in
                    // the catch and shows No Data regardless of Message.
                    JSONArray array = object.getJSONArray("Student");

                    // Only a Message containing Successful replaces the rows; any other message
                    // keeps the previous rows, which the notify below redraws unchanged.
                    if (object.getString("Message").contains("Successful")) {
                        bookingCloseBeans.clear();
                        for (int i = 0; i < array.length(); i++) {

                            JSONObject obj = array.getJSONObject(i);

                            // The fifteen values bind by position: FARMER_DISTRICT fills the
                            // bean's address, and RETURN_DATE_TIME fills the last slot. Reordering
                            // these keys would shift which label the adapter shows each value
                            // under, and a key missing from an element throws and stops the loop.
                            final BookingCloseBean bookingCloseBean = new BookingCloseBean
                                    (

                                            obj.getString("BOOKING_ID"),
                                            obj.getString("BOOKING_ACTIVATE"),

                                            obj.getString("FARMER_NAME"),
                                            obj.getString("FARMER_MOBILE"),
                                            obj.getString("FARMER_DISTRICT"),
                                            obj.getString("MACHINE_NAME"),

                                            obj.getString("FROM_DATE_TIME"),
                                            obj.getString("TO_DATE_TIME"),
                                            obj.getString("AREA"),

                                            obj.getString("PREFERENCE"),
                                            obj.getString("DELIVERY_MODE"),
                                            obj.getString("ISSUE_STATUS"),

                                            obj.getString("ISSUE_DATE_TIME"),
                                            obj.getString("FINAL_STATUS"),
                                            obj.getString("RETURN_DATE_TIME")


                                    );


                            bookingCloseBeans.add(bookingCloseBean);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("bOnRes2", e.getMessage());
                    progressDialog.dismiss();
                    // Depends on org.json's "No value for <key>" message. Other missing keys keep
                    // the partial list and toast the error.
                    if (e.getMessage().contains("No value for Student")) {
                        bookingCloseBeans.clear();
                        Toast.makeText(BookingClose.this, "No Data", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(BookingClose.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
                // Placed after the try and catch so that full, cleared and partly filled lists are
                // all redrawn.
                adapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(BookingClose.this, "server error " + error.getMessage(), Toast.LENGTH_SHORT).show();
                // A failed request leaves the current rows; the toast tells of it.
                progressDialog.dismiss();
                Log.d("bOnRes3", String.valueOf(error.getMessage()));
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();
                // Posted form-encoded under the key Vendor_CODEE exactly as written; the vendor
                // code is the only parameter sent.
                param.put("Vendor_CODEE",getVendorCode);
                Log.d("PutVendor_CODEE",getVendorCode);




                return param;
            }
        };

        // Each call builds a fresh queue and stores it in requestQueue, which is the queue
        // onDestroy stops.
        requestQueue = Volley.newRequestQueue(BookingClose.this);
        requestQueue.add(stringRequest);
    }

    // Each screen makes its own queue: its dispatcher threads end with the screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }
}
