/*
 * Shows the booking history for the vendor saved in shared preferences as a scrolling list.
 * onCreate reads the vendor code and role keys from the "MyShared" preferences, wires an empty
 * list into BookingHistorySpAdapter and then calls bookingHistorySpRecyclerView. That method posts
 * the vendor code to Util.BookingHistorySP through Volley. The response listener refills the same
 * list object the adapter holds and calls notifyDataSetChanged, so the adapter must exist before
 * the request is sent. onDestroy stops the queue created for that request.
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

public class BookingHistorySP extends AppCompatActivity {

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor myEdit;
    RequestQueue requestQueue;
    StringRequest stringRequest;
    /**
     * Shared by reference with the adapter. The callbacks clear and refill it in place rather than
     * replacing it, because the adapter keeps this exact list object.
     */
    List<BookingHistorySpBean> bookingHistorySpBeans;
    RecyclerView recyclerView;
    BookingHistorySpAdapter adapter;
    /**
     * Read once in onCreate. Missing preference keys give empty strings, and getVendorId stays
     * null unless the role check in onCreate passes.
     */
    String getVendorCode, getVendorId, getSelectedFarmer, getServiceProvider;
    TextView TollFreeNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_history_sp);

        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.bookingHistory);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        sharedPreferences = getSharedPreferences("MyShared", MODE_PRIVATE);

        TollFreeNum = findViewById(R.id.callToll);
        TollFreeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "1800 000 0000", null));
                // ACTION_DIAL needs no permission: the dialer opens with the number filled in.
                startActivity(intent);
            }
        });

        // A missing key defaults to "", so getVendorCode is never null when getParams reads it
        // later; an empty code is still sent.
        getVendorCode = sharedPreferences.getString("Vendor_CODE", "");
        Log.d("Vendor_CODE", getVendorCode);
        getSelectedFarmer = sharedPreferences.getString("SelectedFarmer", "");
        Log.d("getSelectedFarmer", getSelectedFarmer);
        getServiceProvider = sharedPreferences.getString("SelectedProvider", "");
        Log.d("getServiceProvider", getServiceProvider);
        // getVendorId is read for CSO or CHC providers, or for a Farmer provider whose selected
        // farmer contains "FAR". For example, provider "Farmer" with farmer "XYZ" skips the read.
        if (getServiceProvider.contains("CSO") || getServiceProvider.contains("CHC") || (getServiceProvider.contains("Farmer") && getSelectedFarmer.contains("FAR"))) {
            getVendorId = sharedPreferences.getString("Vendor_ID", "");
            Log.d("Vendor_ID", getVendorId);
        }

        recyclerView = findViewById(R.id.recyclerView);

        bookingHistorySpBeans = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter gets the application context, not this activity, which is why it must add
        // FLAG_ACTIVITY_NEW_TASK when it opens the detail screen.
        adapter = new BookingHistorySpAdapter(bookingHistorySpBeans, getApplicationContext());
        recyclerView.setAdapter(adapter);

        // Called only after the adapter is attached, so the callback's notifyDataSetChanged
        // reaches a bound RecyclerView.
        bookingHistorySpRecyclerView();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends one POST per call and shows a progress dialog that the success, JSON-error and
     * network-error paths each dismiss. Volley delivers the callbacks on the main thread, so they
     * can touch the list and the adapter directly.
     */
    void bookingHistorySpRecyclerView() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Data....");
        progressDialog.show();
        stringRequest = new StringRequest(Request.Method.POST, Util.BookingHistorySP,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.d("bOnRes", response);
                        progressDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            Log.d("bOnRes1", response);
                            // The array is fetched before the Message check, so a response without
                            // "Student" throws here and lands in the catch, which treats that case
                            // as no data.
                            JSONArray jsonArray = jsonObject.getJSONArray("Student");
                            // Only a Message containing "Successful" clears and refills the list.
                            // Any other message leaves the earlier rows in place and still
                            // notifies the adapter.
                            if (jsonObject.getString("Message").contains("Successful")) {
                                bookingHistorySpBeans.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject object = jsonArray.getJSONObject(i);
                                    // Every key is read with getString, which throws on a missing
                                    // key. Rows added before that point stay, since the list was
                                    // cleared just before the loop. FARMER_DISTRICT fills the
                                    // bean's address slot.
                                    BookingHistorySpBean bookingHistorySpBean = new BookingHistorySpBean(object.getString("BOOKING_ID"), object.getString("BOOKING_ACTIVATE"),
                                            object.getString("FARMER_NAME"),object.getString("FARMER_MOBILE"),
                                            object.getString("FARMER_DISTRICT"),object.getString("MACHINE_NAME"),
                                            object.getString("SP_MACHINE_CODE"),object.getString("FROM_DATE_TIME"),
                                            object.getString("TO_DATE_TIME"),object.getString("AREA"),
                                            object.getString("PREFERENCE"),object.getString("DELIVERY_MODE"),
                                            object.getString("RENT_PER_HOUR"),object.getString("TRACTOR_RENT"),
                                            object.getString("OPERATOR_RENT"),object.getString("DELIVERY_RENT"),
                                            object.getString("TOTAL_HOURS"),object.getString("TOTAL_COST"),
                                            object.getString("ISSUE_DATE_TIME"),object.getString("ISSUE_STATUS"),
                                            object.getString("FINAL_STATUS"),object.getString("RETURN_DATE_TIME"),
                                            object.getString("RENT_STATUS"));
                                    bookingHistorySpBeans.add(bookingHistorySpBean);

                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.d("bOnRes2", e.getMessage());
                            progressDialog.dismiss();
                            // Matches the org.json text for a missing key, such as "No value for
                            // Student", to show "No Data" over an empty list. Any other parse
                            // error shows its own message.
                            if (e.getMessage().contains("No value for Student")) {
                                bookingHistorySpBeans.clear();
                                Toast.makeText(BookingHistorySP.this, "No Data", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(BookingHistorySP.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Runs after both the success path and the parse-error path, so a cleared
                        // or partly filled list is redrawn either way.
                        adapter.notifyDataSetChanged();
                    }


                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(BookingHistorySP.this, "server error " + error.getMessage(), Toast.LENGTH_SHORT).show();
                // A network error keeps the existing rows; the toast tells of it.
                progressDialog.dismiss();
                Log.d("bOnRes3", String.valueOf(error.getMessage()));
            }
        }

        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();
                param.put("Vendor_CODEE", getVendorCode);
                Log.d("VendorCode", getVendorCode);

                return param;
            }
        };

        // A new queue is made on every call, and requestQueue then points to the latest one, which
        // is the one onDestroy stops.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    // Each screen makes its own queue: its dispatcher threads end with the screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // requestQueue is set by the call in onCreate. Stopping it halts its dispatchers so no
        // callback arrives for a destroyed screen.
        requestQueue.stop();
    }
}
