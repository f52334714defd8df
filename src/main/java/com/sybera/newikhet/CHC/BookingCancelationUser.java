/*
 * Lists the bookings that the server returns for the farmer id saved on this device. onCreate
 * reads the id stored under FarmerU_ID, sets up a dial button and binds an adapter to an empty
 * list, then starts the load. bookingCancelUserRecyclerView POSTs that id to Util.UserCancelList
 * through a Volley queue. It parses the JSON reply into BookingCancelUserBean rows and refills the
 * shared list in place before notifying the adapter. onDestroy stops the queue that the load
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

import com.sybera.newikhet.Farmer.BookingCancelUserAdapter;
import com.sybera.newikhet.Farmer.BookingCancelUserBean;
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

public class BookingCancelationUser extends AppCompatActivity {
    /**
     * Assigned only inside bookingCancelUserRecyclerView, which onCreate calls; onDestroy stops it
     * and so depends on that call having run first.
     */
    RequestQueue requestQueue;
    StringRequest stringRequest;
    private RecyclerView recyclerView;
    /**
     * The adapter is given this very list instance, so the reply handler clears and refills it in
     * place; assigning a new list here would leave the adapter drawing the old one.
     */
    private List<BookingCancelUserBean> bookingCancelUserBeans;
    BookingCancelUserAdapter adapter;

    TextView TollFreeNum;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor myEdit;
    String getUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_booking_cancelation_user);

        // requireNonNull throws at once if the theme supplies no action bar; the next two calls
        // assume it exists.
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.bookingcancel);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        sharedPreferences = getSharedPreferences("MyShared", MODE_PRIVATE);
        // Falls back to an empty string when nothing was saved, and the request then posts that
        // empty id rather than failing.
        getUserId = sharedPreferences.getString("FarmerU_ID", "");
        Log.d("getUserId", getUserId);

        TollFreeNum = findViewById(R.id.callToll);

        TollFreeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent phoneintent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "1800 555 0100", null));

                // ACTION_DIAL needs no permission: the dialer opens with the number filled in.
                startActivity(phoneintent);
            }
        });

        recyclerView = findViewById(R.id.recyclerViewCancelUser);
        bookingCancelUserBeans = new ArrayList<>();
        // Fixed size lets the RecyclerView skip measuring itself again each time its items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager( this));
        adapter = new BookingCancelUserAdapter(getApplicationContext(), bookingCancelUserBeans);
        recyclerView.setAdapter(adapter);
        // The load starts only after the adapter is attached, so the notify at the end of the
        // reply redraws a bound list.
        bookingCancelUserRecyclerView();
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

    void bookingCancelUserRecyclerView() {
        // A new dialog is made for each load; both listeners dismiss it, whether the reply parses
        // or the request fails.
        final ProgressDialog progressDialog = new ProgressDialog(BookingCancelationUser.this);
        progressDialog.setMessage("Loading Data....");
        progressDialog.show();

        stringRequest = new StringRequest(Request.Method.POST, Util.UserCancelList, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("bOnRes", response);
                // Dismissed before parsing, so a JSON failure below cannot leave the dialog on
                // screen.
                progressDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(response);
                    Log.d("bOnRes1", response);
                    // The array is fetched before Message is checked, so a reply without Student
                    // goes straight to the catch and shows No Data, whatever Message says.
                    JSONArray array = object.getJSONArray("Student");

                    // Only a Message containing Successful replaces the rows. With any other
                    // message, for example Failed with an empty Student array, the earlier rows
                    // stay and the notify below redraws them unchanged.
                    if (object.getString("Message").contains("Successful")) {
                        bookingCancelUserBeans.clear();
                        for (int i = 0; i < array.length(); i++) {

                            JSONObject obj = array.getJSONObject(i);

                            // Arguments bind by position, so these seventeen keys must stay in the
                            // bean constructor's parameter order. A key missing from any element
                            // throws and ends the loop with only the earlier rows added.
                            final BookingCancelUserBean bookingCancelUserBean = new BookingCancelUserBean
                                    (
                                            obj.getString("BOOKING_ID"),
                                            obj.getString("NAME"),
                                            obj.getString("MOBILE_NUMBER"),

                                            obj.getString("SERVICE_PROVIDER_TYPE"),
                                            obj.getString("MACHINE_NAME"),
                                            obj.getString("DISTRICT"),

                                            obj.getString("FARMER_ID"),
                                            obj.getString("FROM_DATE_TIME"),
                                            obj.getString("TO_DATE_TIME"),

                                            obj.getString("AREA"),
                                            obj.getString("PREFERENCE"),
                                            obj.getString("DELIVERY_MODE"),

                                            obj.getString("ISSUE_STATUS"),
                                            obj.getString("ISSUE_DATE_TIME"),
                                            obj.getString("FINAL_STATUS"),

                                            obj.getString("FARMER_NAME"),
                                            obj.getString("FARMER_MOBILE")

                                    );

                            bookingCancelUserBeans.add(bookingCancelUserBean);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("bOnRes2", e.getMessage());
                    progressDialog.dismiss();
                    // Relies on org.json's "No value for <key>" wording. A missing field other
                    // than Student keeps whatever rows were already added and toasts the error.
                    if (e.getMessage().contains("No value for Student")) {
                        bookingCancelUserBeans.clear();
                        Toast.makeText(BookingCancelationUser.this, "No Data", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(BookingCancelationUser.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
                // Placed after the try and catch so that the success path, the cleared No Data
                // list and a partly filled list are all redrawn.
                adapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(BookingCancelationUser.this, "server error " + error.getMessage(), Toast.LENGTH_SHORT).show();
                // Network or HTTP errors leave the list and the view untouched; the toast tells of it.
                progressDialog.dismiss();
                Log.d("bOnRes3", String.valueOf(error.getMessage()));
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();

                // Volley calls getParams when it builds the body, and for a POST StringRequest the
                // pairs go form-encoded. The id is read from the field at that moment, under the
                // key FarmerU_ID exactly as written.
                param.put("FarmerU_ID",getUserId);
                Log.d("FarmerU_ID",getUserId);


                return param;
            }
        };

        // Each call builds a fresh queue and stores it in requestQueue, which is the queue
        // onDestroy stops.
        requestQueue = Volley.newRequestQueue(BookingCancelationUser.this);
        requestQueue.add(stringRequest);
    }

    // Each screen makes its own queue: its dispatcher threads end with the screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }
}
