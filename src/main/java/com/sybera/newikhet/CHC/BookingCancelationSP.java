/*
 * Lists bookings for the current vendor so that one can be picked for cancelling. onCreate reads
 * the vendor code, provider type and selected farmer from the MyShared preferences and decides
 * whether to also read the vendor ID. It then hands an empty list to BookingCancelSPAdapter and
 * calls bookingCancelSPRecyclerView. That method posts the vendor ID and code to
 * Util.BookingConfirmList behind a progress dialog, rebuilds the list from the reply's Student
 * array and refreshes the adapter. The request queue it creates is the one onDestroy stops.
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

public class BookingCancelationSP extends AppCompatActivity {
    StringRequest stringRequest;
    RequestQueue requestQueue;
    RecyclerView recyclerView;
    List<BookingCancelSPBean> bookingCancelSPBeans;
    BookingCancelSPAdapter adapter;
    /**
     * getVendorId and getVendorCode become the request parameters; getVendorId stays null unless
     * the provider check in onCreate passes.
     */
    String getVendorId, getVendorCode, getServiceProvider,getSelectedFarmer;
    SharedPreferences sharedPreferences;
    TextView TollFreeNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_cancelation_sp);

        ActionBar actionBar = getSupportActionBar();
        // requireNonNull throws if the activity theme provides no action bar, before the up arrow
        // is enabled.
        Objects.requireNonNull(actionBar).setTitle(R.string.bookingcancel);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        sharedPreferences = getSharedPreferences("MyShared", MODE_PRIVATE);


        getVendorCode = sharedPreferences.getString("Vendor_CODE", "");
        Log.d("Vendor_CODE", getVendorCode);

        getServiceProvider = sharedPreferences.getString("SelectedProvider", "");
        Log.d("getServiceProvider", getServiceProvider);

        getSelectedFarmer=sharedPreferences.getString("SelectedFarmer","");
        Log.d("getSelectedFarmer", getSelectedFarmer);

        // The vendor ID is read for providers containing CSO or CHC, or for FARMER when
        // SelectedFarmer contains FAR; e.g. SelectedProvider "FARMER" with SelectedFarmer "" skips
        // it and getVendorId stays null.
        if (getServiceProvider.contains("CSO") || getServiceProvider.contains("CHC") || (getServiceProvider.contains("FARMER") && getSelectedFarmer.contains("FAR"))  ) {
            getVendorId = sharedPreferences.getString("Vendor_ID", "");
            Log.d("Vendor_ID", getVendorId);
        }

        TollFreeNum = findViewById(R.id.callToll);
        TollFreeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "1800 555 0100", null));
                startActivity(intent);
            }
        });

        recyclerView=findViewById(R.id.recyclerViewCancelSP);
        bookingCancelSPBeans=new ArrayList<>();

        // Declares that row changes do not resize the RecyclerView itself, so it can skip a full
        // relayout on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter gets this list while it is still empty; the response handler fills the same
        // list object and then calls notifyDataSetChanged.
        adapter=new BookingCancelSPAdapter(bookingCancelSPBeans,getApplicationContext());
        recyclerView.setAdapter(adapter);


         // Loads the data at once; this call is also where requestQueue is created, which
         // onDestroy depends on.
         bookingCancelSPRecyclerView();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The up arrow acts like Back and returns to the previous screen.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    void bookingCancelSPRecyclerView(){

        // The dialog is dismissed in each path: a reply, a parse failure and a network error.
        final ProgressDialog progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Loading Data....");
        progressDialog.show();

        stringRequest=new StringRequest(Request.Method.POST, Util.BookingConfirmList, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.d("bOnRes",response);
                progressDialog.dismiss();

                try {
                    JSONObject jsonObject =new JSONObject(response);

                    Log.d("bOnRes1",response);

                    // Student is read before Message, so a reply without Student throws here, and
                    // the catch block checks for that message.
                    JSONArray jsonArray =jsonObject.getJSONArray("Student");
                    String message=jsonObject.getString("Message");

                    // Only a Message containing "Successful" replaces the rows; any other message
                    // keeps the current list, which is empty on first load.
                    if (message.contains("Successful")){

                        // Clearing first stops rows from an earlier load from being listed twice.
                        bookingCancelSPBeans.clear();

                        for (int i=0;i<jsonArray.length();i++){
                            JSONObject jsonObject1=jsonArray.getJSONObject(i);

                            // Every row must carry all fifteen keys; one missing key throws,
                            // leaving the rows added so far in the list, and they are still shown
                            // after the catch.
                            BookingCancelSPBean bookingCancelSPBean=new BookingCancelSPBean(jsonObject1.getString("BOOKING_ID"),jsonObject1.getString("BOOKING_ACTIVATE"),jsonObject1.getString("FARMER_NAME"),jsonObject1.getString("FARMER_MOBILE"),jsonObject1.getString("FARMER_DISTRICT"),jsonObject1.getString("MACHINE_NAME"),jsonObject1.getString("FROM_DATE_TIME"),jsonObject1.getString("TO_DATE_TIME"),jsonObject1.getString("AREA"),jsonObject1.getString("PREFERENCE"),jsonObject1.getString("DELIVERY_MODE"),jsonObject1.getString("ISSUE_STATUS"),jsonObject1.getString("ISSUE_DATE_TIME"),jsonObject1.getString("FINAL_STATUS"),jsonObject1.getString("RETURN_DATE_TIME"));

                            bookingCancelSPBeans.add(bookingCancelSPBean);
                        }

                    }



                } catch (JSONException e) {
                    e.printStackTrace();

                    Log.d("bOnRes2",e.getMessage());
                    progressDialog.dismiss();

                    // org.json reports a missing key as "No value for <key>", so this branch means
                    // the reply had no Student array and it is treated as an empty result.
                    if (e.getMessage().contains("No value for Student")){
                        bookingCancelSPBeans.clear();

                        Toast.makeText(BookingCancelationSP.this, "No Data", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(BookingCancelationSP.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                // Runs after both success and parse failure, so the RecyclerView shows the cleared
                // or refilled list.
                adapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network errors leave the list as it was.
                Toast.makeText(BookingCancelationSP.this, "server error " + volleyError.getMessage(), Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
                Log.d("bOnRes3",""+volleyError.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Sent as form fields; getVendorId may be null here when the provider check in
                // onCreate did not pass.
                Map<String,String> map=new HashMap<>();
                map.put("VendorU_ID",getVendorId);
                Log.d("PutVendorU_ID",getVendorId);
                map.put("Vendor_CODEE",getVendorCode);
                Log.d("PutVendor_CODEE",getVendorCode);

                return map;
            }
        } ;

        // A new queue is made on each call; since this runs once from onCreate, onDestroy stops
        // that one queue.
        requestQueue=Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    // Each screen makes its own queue: its dispatcher threads end with the screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }
}
