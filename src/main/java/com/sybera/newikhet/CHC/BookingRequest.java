/*
 * Loads the booking requests for the vendor code saved in the "MyShared" preferences and lists
 * them in a RecyclerView. onCreate reads the stored values and attaches an adapter to a list this
 * activity owns. It then calls bookingrequestRecyclerView, which POSTs the vendor code with
 * Volley, parses the JSON reply into BookingRequestBean objects in that same list and tells the
 * adapter to redraw. The request queue made there is stopped in onDestroy, and a text view opens
 * the phone dialer with a toll-free number.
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

public class BookingRequest extends AppCompatActivity {

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor myEdit;

    RecyclerView recyclerView;
    BookingRequestAdapter adapter;
    List<BookingRequestBean> bookingRequestBeans;

    RequestQueue requestQueue;
    StringRequest stringRequest;

    TextView TollFreeNum;

    /**
     * Filled in onCreate from preferences, where a missing key gives an empty string; getVendorId
     * is only read under the provider check below and stays null otherwise.
     */
    String getVendorCode, getServiceProvider, getSelectedFarmer, getVendorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_request);

        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.bookingRequest);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        sharedPreferences = getSharedPreferences("MyShared", MODE_PRIVATE);
        getVendorCode = sharedPreferences.getString("Vendor_CODE", "");
        Log.d("Vendor_CODE", getVendorCode);

        getServiceProvider = sharedPreferences.getString("SelectedProvider", "");
        Log.d("getServiceProvider", getServiceProvider);

        getSelectedFarmer = sharedPreferences.getString("SelectedFarmer", "");
        Log.d("getSelectedFarmer", getSelectedFarmer);

        // && binds tighter than ||, so this means CSO, or CHC, or else FARMER together with a
        // selected farmer containing FAR; a FARMER provider on its own does not load the vendor
        // id.
        if (getServiceProvider.contains("CSO") || getServiceProvider.contains("CHC") ||
                getServiceProvider.contains("FARMER") && getSelectedFarmer.contains("FAR")) {
            getVendorId = sharedPreferences.getString("Vendor_ID", "");
            Log.d("Vendor_ID", getVendorId);
        }

        recyclerView = findViewById(R.id.recyclerView);
        // The adapter gets this exact list object, so the response handler clears and refills it
        // in place; assigning a new list here later would leave the adapter showing the old one.
        bookingRequestBeans = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Because this is the application context rather than the activity, the adapter has to add
        // FLAG_ACTIVITY_NEW_TASK when it opens the detail screen.
        adapter = new BookingRequestAdapter(bookingRequestBeans, getApplicationContext());
        recyclerView.setAdapter(adapter);

        bookingrequestRecyclerView();

        TollFreeNum = findViewById(R.id.callToll);
        TollFreeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "1800 555 0100", null));

                // ACTION_DIAL needs no permission: the dialer opens with the number filled in.
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled above acts like the back button; any other item falls through to
        // the default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a progress dialog and queues one POST to Util.BookingRequestList; both listeners
     * dismiss the dialog, but only the response path refreshes the adapter.
     */
    void bookingrequestRecyclerView() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Data....");
        progressDialog.show();

        stringRequest = new StringRequest(Request.Method.POST, Util.BookingRequestList, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("bOnRes", response);
                progressDialog.dismiss();

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.d("bOnRes1", response);
                    // The "Student" array is read before Message is checked, so a reply without it
                    // throws here and goes to the catch branch that shows "No Data".
                    JSONArray jsonArray = jsonObject.getJSONArray("Student");
                    // When Message lacks "Successful", the list is left as it was, not cleared.
                    if (jsonObject.getString("Message").contains("Successful")) {
                        bookingRequestBeans.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            // Each getString throws if its key is missing; the list is already
                            // cleared by then, so the rows parsed before the bad one stay and are
                            // shown after the catch.
                            BookingRequestBean requestBean = new BookingRequestBean(object.getString("BOOKING_ID"), object.getString("BOOKING_ACTIVATE"),
                                    object.getString("FARMER_ID"), object.getString("FARMER_NAME"), object.getString("FARMER_CATEGORY"),
                                    object.getString("FARMER_MOBILE"), object.getString("FARMER_DISTRICT"), object.getString("MACHINE_NAME"),
                                    object.getString("FROM_DATE_TIME"), object.getString("TO_DATE_TIME"),
                                    object.getString("AREA"), object.getString("PREFERENCE"), object.getString("DELIVERY_MODE"),
                                    object.getString("ISSUE_STATUS"), object.getString("ISSUE_DATE_TIME"), object.getString("FINAL_STATUS"),
                                    object.getString("RETURN_DATE_TIME"), object.getString("RENT_PER_HOUR"),
                                    object.getString("TRACTOR_RENT"), object.getString("OPERATOR_RENT"), object.getString("DELIVERY_RENT"),
                                    object.getString("RENT_STATUS"), object.getString("TOTAL_HOURS"), object.getString("SP_MACHINE_CODE"));

                            bookingRequestBeans.add(requestBean);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("bOnRes2", e.getMessage());
                    progressDialog.dismiss();

                    // Matches the message org.json gives for a missing key; for example, a reply
                    // of {"Message":"..."} with no Student array gives "No value for Student".
                    if (e.getMessage().contains("No value for Student")) {
                        bookingRequestBeans.clear();
                        Toast.makeText(BookingRequest.this, "No Data", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(BookingRequest.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs after a success and after a JSON failure alike, so a cleared list empties
                // the screen.
                adapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(BookingRequest.this, "server error " + error.getMessage(), Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
                Log.d("bOnRes3", String.valueOf(error.getMessage()));
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("Vendor_CODEE", getVendorCode);
                Log.d("VendorCode", getVendorCode);
                return map;
            }
        };
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    // Each screen makes its own queue: its dispatcher threads end with the screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // requestQueue is set here because onCreate always runs bookingrequestRecyclerView, which
        // creates it.
        requestQueue.stop();
    }
}
