/*
 * Loads and lists the machines of the vendor stored in the "MyShared" preferences. onCreate reads
 * the provider, farmer and vendor values, hands an empty list to MyMachineAdapter and calls
 * myMachineRecyclerView. That method posts the vendor code to Util.My_Machines through Volley. The
 * response listener refills the same list in place and notifies the adapter. A JSON error about a
 * missing "Student" array instead shows a dialog that leads to MachineInventoryDetails. The queue
 * made for the load is stopped in onDestroy.
 */
package com.sybera.newikhet.CHC;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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

public class MyMachine extends AppCompatActivity {

    RecyclerView recyclerView;
    /**
     * Shared by reference with the adapter, so the response listener must clear and add to this
     * instance rather than assign a new list.
     */
    List<MyMachineBean> myMachineBeans;
    MyMachineAdapter adapter;

    TextView Nodata, TollFreeNum;

    StringRequest stringRequest;
    RequestQueue requestQueue;

    SharedPreferences sharedPreferences;
    /**
     * The vendor values are set only inside the provider check in onCreate. getParams later reads
     * getVendorCode from here when the request is sent.
     */
    String getVendorId, getVendorCode, getServiceProvider, getSelectedFarmer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_machine);
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.myMachine);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        recyclerView = findViewById(R.id.recyclerViewMachine);

        TollFreeNum = findViewById(R.id.callToll);
        TollFreeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "1800 555 0100", null));
                // ACTION_DIAL needs no permission: the dialer opens with the number filled in.
                startActivity(callIntent);
            }
        });

        Nodata = findViewById(R.id.noData);

        // getString falls back to "" for a missing key, so the contains checks below always run on
        // a non-null string.
        sharedPreferences = getSharedPreferences("MyShared", MODE_PRIVATE);

        getServiceProvider = sharedPreferences.getString("SelectedProvider", "");
        Log.d("getServiceProvider", getServiceProvider);

        getSelectedFarmer = sharedPreferences.getString("SelectedFarmer", "");
        Log.d("getSelectedFarmer", getSelectedFarmer);

        // && binds tighter than ||, so this reads as CSO, or CHC, or (FARMER and a farmer value
        // containing FAR). For example, "FARMER" with an empty SelectedFarmer skips the block.
        if(getServiceProvider.contains("CSO") || getServiceProvider.contains("CHC") ||
                getServiceProvider.contains("FARMER") && getSelectedFarmer.contains("FAR")) {

            getVendorId = sharedPreferences.getString("Vendor_ID", "");
            Log.d("Vendor_ID", getVendorId);
            getVendorCode = sharedPreferences.getString("Vendor_CODE", "");
            Log.d("Vendor_CODE", getVendorCode);
        }

        myMachineBeans = new ArrayList<>();

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The application context is passed, which is why the adapter has to add
        // FLAG_ACTIVITY_NEW_TASK when it starts a screen.
        adapter = new MyMachineAdapter(myMachineBeans, getApplicationContext());
        recyclerView.setAdapter(adapter);

        // Runs last, after the adapter is attached, so the response can notify an adapter that is
        // already on screen.
        myMachineRecyclerView();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the up arrow enabled in onCreate; it is handled like the back
        // button.
        if (menuItem.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    void myMachineRecyclerView(){

        // Stays on screen until the success or error listener dismisses it; the catch branch
        // dismisses it a second time.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Data....");
        progressDialog.show();

        // A POST whose form body comes from getParams below; both listeners run on the main
        // thread, so they can touch views directly.
        stringRequest = new StringRequest(Request.Method.POST, Util.My_Machines,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.d("bOnRes", response);
                        progressDialog.dismiss();
                        try {
                            JSONObject jsonObj = new JSONObject(response);
                            Log.d("bOnRes1", response);
                            // The array is read before Message, so a reply without "Student"
                            // throws here and goes to the catch branch without the Message check
                            // ever running.
                            JSONArray jsonArray = jsonObj.getJSONArray("Student");
                            String getMessage = jsonObj.getString("Message");
                            // Only a Message containing "Successful" replaces the rows. Any other
                            // message leaves the old list, which is still redrawn at the end.
                            if (getMessage.contains("Successful")) {
                                myMachineBeans.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    // Each key must be present: a missing one throws "No value for
                                    // MACHINE_ID" or similar. The loop then stops, rows added so
                                    // far are kept, and no dialog appears because the text does
                                    // not match.
                                    MyMachineBean myMachineBean = new MyMachineBean(
                                            jsonObject.getString("MACHINE_ID"),
                                            jsonObject.getString("MACHINE_CODE"),
                                            jsonObject.getString("MACHINE_NAME"),
                                            jsonObject.getString("SERVICE_PROVIDER_MACHINE_CODE"),
                                            jsonObject.getString("MACHINE_DESCRIP"),
                                            jsonObject.getString("MACHINE_PRODUCTIVITY"),
                                            jsonObject.getString("MACHINE_UTILIZATION"),
                                            jsonObject.getString("MACHINE_RENTAL_COST"),
                                            jsonObject.getString("TRACTOR_RENT"),
                                            jsonObject.getString("OPERATOR_RENT"),
                                            jsonObject.getString("DELIVERY_RENT")
                                    );
                                    myMachineBeans.add(myMachineBean);
                                }
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                            Log.d("bOnRes2", e.getMessage());

                            progressDialog.dismiss();

                            // A missing "Student" array means the vendor has no machines yet
                            String getMsg = e.getMessage();
                            // Only this exact message text empties the list and prompts the user.
                            // Other parse errors are just logged.
                            if (getMsg.contains("No value for Student")) {
                                myMachineBeans.clear();
                                Toast.makeText(MyMachine.this, "Please add new machine", Toast.LENGTH_SHORT).show();
                                AlertDialog.Builder builder = new AlertDialog.Builder(MyMachine.this);
                                builder.setTitle("Data not Added!");
                                builder.setMessage("You may add atleast one machine for updation.");
                                builder.setCancelable(true);
                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Opens the inventory screen on top; this screen stays on
                                        // the back stack.
                                        startActivity(new Intent(MyMachine.this, MachineInventoryDetails.class));
                                    }
                                });
                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                            }
                        }
                        // Runs after both the success path and a caught parse error, so a cleared
                        // list shows as an empty view.
                        adapter.notifyDataSetChanged();
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(MyMachine.this, "server error " + error.getMessage(), Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                        Log.d("bOnRes3", String.valueOf(error.getMessage()));
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls this when it builds the body at send time, so the vendor code is
                // read then, not when the request is created.
                Map<String, String> params = new HashMap<>();

                params.put("VendorCode", getVendorCode);
                Log.d("VendorCode", getVendorCode);

                return params;
            }
        };

        // Each call creates a new queue and keeps only the latest one in the field. onDestroy
        // stops that one.
        requestQueue = Volley.newRequestQueue(MyMachine.this);
        requestQueue.add(stringRequest);
    }

    // Each screen makes its own queue: its dispatcher threads end with the screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }
}
