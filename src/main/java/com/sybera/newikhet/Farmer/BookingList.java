/*
 * Shows the logged-in farmer's booking history. onCreate reads the farmer id saved under
 * FarmerU_ID and wires the toll-free dial link. It gives a BookingListAdapter the same empty list
 * this screen fills later, then starts the load. bookingListRecyclerView posts the id with Volley
 * behind a progress dialog. On success it replaces the list's contents from the JSON "Student"
 * array and notifies the adapter; on a JSON or network error it shows a toast. onDestroy stops the
 * queue the load created.
 */
package com.sybera.newikhet.Farmer;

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

public class BookingList extends AppCompatActivity {

    /**
     * Shared with the adapter by reference: the response handler clears and refills this list, and
     * the adapter shows the change after notifyDataSetChanged.
     */
    private List<BookingListBean> bookingListBeans;
    private RecyclerView recyclerView;
    BookingListAdapter adapter;

    StringRequest stringRequest;
    RequestQueue requestQueue;

    String getUserId;
    TextView TollFreeNum;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor myEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_list);

        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.bookingHistory);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        sharedPreferences = getSharedPreferences("MyShared", MODE_PRIVATE);
        // Falls back to an empty string when no id is stored, and that empty value is still sent
        // in the request.
        getUserId = sharedPreferences.getString("FarmerU_ID", "");
        Log.d("getUserId", getUserId);

        TollFreeNum = findViewById(R.id.callToll);
        TollFreeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "1800 180 3484", null));
                // ACTION_DIAL needs no permission: the dialer opens with the number filled in.
                startActivity(intent);
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        bookingListBeans = new ArrayList<>();

        // Declares that the RecyclerView's own size does not depend on its item count, so it can
        // skip resizing itself when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The application context is passed, which is why the adapter sets FLAG_ACTIVITY_NEW_TASK
        // when it starts ViewHistoryUser.
        adapter = new BookingListAdapter(getApplicationContext(), bookingListBeans, BookingList.this);
        recyclerView.setAdapter(adapter);

        bookingListRecyclerView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The action bar's up arrow acts as back, returning to the screen below.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    void bookingListRecyclerView() {

        // Shown until the response or the error arrives; each handler dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Data....");
        progressDialog.show();

        stringRequest = new StringRequest(Request.Method.POST, Util.BookingList, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.d("bOnRes", response);
                progressDialog.dismiss();

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.d("bOnRes1", response);

                    // Read before Message, so a response without a Student array goes straight to
                    // the catch, even when Message reports success.
                    JSONArray jsonArray = jsonObject.getJSONArray("Student");

                    String success = jsonObject.getString("Message");
                    // Only a Message containing "Successful" updates the list; any other message
                    // leaves the earlier contents in place, though the adapter is still notified.
                    if (success.contains("Successful")) {
                        JSONObject jsonObject1;
                        // Cleared before refilling, so a repeated load replaces the rows instead
                        // of appending duplicates.
                        bookingListBeans.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonObject1 = jsonArray.getJSONObject(i);

                            // Every key is required: getString throws on a missing one, the catch
                            // shows that JSON message in a toast, and rows added before it stay in
                            // the list.
                            BookingListBean bookingListBean = new BookingListBean(jsonObject1.getString("BOOKING_ID"), jsonObject1.getString("FARMER_ID"),
                                    jsonObject1.getString("NAME"), jsonObject1.getString("MOBILE_NUMBER"), jsonObject1.getString("SERVICE_PROVIDER_TYPE"),
                                    jsonObject1.getString("MACHINE_NAME"), jsonObject1.getString("SERVICE_PROVIDER_MACHINE_CODE"),
                                    jsonObject1.getString("DISTRICT"),jsonObject1.getString("FROM_DATE_TIME"), jsonObject1.getString("TO_DATE_TIME"),
                                    jsonObject1.getString("AREA"),jsonObject1.getString("PREFERENCE"), jsonObject1.getString("DELIVERY_MODE"),
                                    jsonObject1.getString("RENT_PER_HOUR"), jsonObject1.getString("TRACTOR_RENT"), jsonObject1.getString("OPERATOR_RENT"),
                                    jsonObject1.getString("DELIVERY_RENT"), jsonObject1.getString("TOTAL_HOURS"), jsonObject1.getString("TOTAL_COST"),
                                    jsonObject1.getString("ISSUE_DATE_TIME"), jsonObject1.getString("ISSUE_STATUS"), jsonObject1.getString("REJECTION_REASON"),
                            jsonObject1.getString("REJECTION_REMARKS"), jsonObject1.getString("FINAL_STATUS"), jsonObject1.getString("RETURN_DATE_TIME"));

                            bookingListBeans.add(bookingListBean);

                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("bOnRes2", e.getMessage());
                    progressDialog.dismiss();

                    // a missing "Student" array means there is no booking history
                    if (e.getMessage().contains("No value for Student")) {

                        bookingListBeans.clear(); //ensure that it is cleared
                        Toast.makeText(BookingList.this, "No Data", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(BookingList.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
                // Runs after both the success path and the catch, so the rows on screen match the
                // list's final state either way.
                adapter.notifyDataSetChanged();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Called for network failures and error HTTP responses; the list and the adapter
                // are left as they were.
                Toast.makeText(BookingList.this, "server error " + error.getMessage(), Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
                Log.d("bOnRes3", String.valueOf(error.getMessage()));
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();
                param.put("FarmerU_ID", getUserId);
                Log.d("FarmerU_ID", getUserId);

                return param;
            }
        };

        // Each call creates a queue and keeps it in this field; onDestroy stops the one stored
        // here.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);

    }

    // Each screen makes its own queue: its dispatcher threads end with the screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // requestQueue is set in bookingListRecyclerView, which onCreate always calls, so it is
        // not null here.
        requestQueue.stop();
    }
}
