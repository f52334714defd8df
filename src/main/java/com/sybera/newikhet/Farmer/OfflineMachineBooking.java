/*
 * Lets a farmer pick a machine type and a provider type from two spinners, then shows matching
 * providers both as a list and as map markers around the farmer's village. onCreate reads the user
 * id and village coordinates from shared preferences and requests the equipment names. Picking
 * equipment refills the provider spinner from the server. The button checks that both spinners
 * hold real choices and calls MachineAvailable, which posts the same search twice: one reply fills
 * the RecyclerView and the other draws markers and distance rings. Every reply is parsed from a
 * "Student" array plus a "Message" string, and the choices are read from shared fields when each
 * request is sent.
 */
package com.sybera.newikhet.Farmer;

import android.app.ProgressDialog;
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
import android.widget.Spinner;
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
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfflineMachineBooking extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Both spinners keep a placeholder row at position 0, and validations compares the selected
     * text against it.
     */
    Spinner EquipmentSpinner,VendorSpinner;
    /**
     * EquipmentList and VendorList back the two spinners; each holds its placeholder first, then
     * server rows in reply order.
     */
    ArrayList<String> EquipmentList,VendorList,DetailList;
    Button FindVendor;
    /**
     * Reused by three methods, so it only refers to the latest request; the queue keeps its own
     * reference, so overwriting it does not cancel an earlier one.
     */
    StringRequest stringRequest;
    RequestQueue requestQueue;
    /**
     * Null until onMapReady runs, which can happen after requests have already been sent.
     */
    private GoogleMap mMap;
    SharedPreferences sharedPreferences;

    /**
     * GetUVLat and GetUVLong are sent to the server as the stored text, while latti and longi hold
     * the parsed numbers used on the map.
     */
    String getUserId,GetUVLat,GetUVLong,Machine_name,M_Name,M_code,SPName,SPVillage;

    /**
     * Set by the spinner listeners and read by each request's getParams when that request is sent.
     */
    String SelectedEquipment,SelectedProvider;

    TextView TollFreeNum;

    /**
     * userLocation is fixed in onCreate; providerLocation only holds the last marker drawn.
     */
    LatLng providerLocation,userLocation;

    Double distance;

    RecyclerView recyclerView;

    OfflineBookingAdapter adapter;
    List<OfflineBookingBean> offlineBeanList;

    /**
     * Hold only the rings from the last provider row drawn.
     */
    Circle circle1,circle2,circle3,circle4;
    double lat,longg,longi,latti;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_machine_booking);

        ActionBar actionBar= getSupportActionBar();
        Objects.requireNonNull(actionBar).setTitle(R.string.offlineMachineBooking);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        EquipmentSpinner = findViewById(R.id.equipmentSpinner);
        VendorSpinner = findViewById(R.id.vendorSpinner);
        FindVendor = findViewById(R.id.findVendor);
        FindVendor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                validations();

            }
        });

        EquipmentList = new ArrayList<>();
        EquipmentList.add("--Select Equipment--");
        // The placeholder is added before the adapter is set, so the spinner has a selection
        // before any reply arrives.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter <String> (OfflineMachineBooking.this,R.layout.support_simple_spinner_dropdown_item, EquipmentList);
        EquipmentSpinner.setAdapter(arrayAdapter);

        VendorList = new ArrayList<>();
        VendorList.add("--Select Provider--");
        ArrayAdapter<String> arrayAdapter1 = new ArrayAdapter <String> (OfflineMachineBooking.this,R.layout.support_simple_spinner_dropdown_item, VendorList);
        VendorSpinner.setAdapter(arrayAdapter1);

        // The preference file and keys must match whatever writes them, or the defaults below are
        // used.
        sharedPreferences = getSharedPreferences("MyShared",MODE_PRIVATE);
        getUserId = sharedPreferences.getString("FarmerU_ID","");
        Log.d("getUserId",getUserId);
        GetUVLat =  sharedPreferences.getString("UserVillLat","");
        Log.d("getucLat",GetUVLat);
        GetUVLong =  sharedPreferences.getString("UserVillLong","");
        Log.d("getuvLat",GetUVLong);

        // Both stored strings must be numeric text, because Double.parseDouble throws
        // NumberFormatException otherwise and onCreate stops there.
        latti=Double.parseDouble(GetUVLat);
        Log.d("lattid", String.valueOf(latti));
        longi=Double.parseDouble(GetUVLong);
        Log.d("longid", String.valueOf(longi));
        userLocation = new LatLng(latti, longi);
        Log.d("dUserL", String.valueOf(userLocation));

        TollFreeNum = findViewById(R.id.callToll);
        TollFreeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "1800 000 0000", null));
                // ACTION_DIAL needs no permission: the dialer opens with the number filled in.
                startActivity(callIntent);
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        offlineBeanList = new ArrayList<>();

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later through onMapReady, so map drawing has to check mMap for null.
        mapFragment.getMapAsync(this);

        // The queue must exist before MachineListFun, because that method adds its request to it
        // straight away.
        requestQueue= Volley.newRequestQueue(OfflineMachineBooking.this);

        MachineListFun();

        // The listeners are attached synchronously, so they are in place before any reply rebuilds
        // a spinner adapter.
        MachineListOnClick();

        VendorListOnClick();

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        final int id = menuItem.getItemId();
        // Only the action bar's up arrow is handled here, and it acts like the back button.
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Android also calls onItemSelected for a spinner's initial selection, so the provider request
     * can run with the placeholder text as the chosen equipment.
     */
    void MachineListOnClick(){
        EquipmentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SelectedEquipment = EquipmentSpinner.getItemAtPosition(EquipmentSpinner.getSelectedItemPosition()).toString();
                Log.d("selectedEquip",SelectedEquipment);

                // Clearing and re-adding the placeholder keeps provider types from an earlier
                // choice from piling up before the new reply appends its rows.
                VendorList.clear();
                VendorList.add("--Select Provider--");
                VendorListFun();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Posts the chosen equipment and appends each returned SERVICE_PROVIDER_TYPE to VendorList.
     */
    void VendorListFun(){
        stringRequest = new StringRequest(Request.Method.POST, Util.Vendor_Spinner, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("resoProvider",response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.i("resProvider", response);

                    // The array is read before the message is checked, so a reply without
                    // "Student" goes to the catch even when Message is present.
                    JSONArray jsonArray = jsonObject.getJSONArray("Student");
                    String message1 = jsonObject.getString("Message");
                    // Success is a substring test: any Message containing "Successful" counts.
                    if (message1.contains("Successful")) {

                        for(int i=0;i<jsonArray.length();i++){
                            JSONObject jb1 = jsonArray.getJSONObject(i);

                            String SPType = jb1.getString("SERVICE_PROVIDER_TYPE");
                            Log.d("vendtype",SPType);
                            VendorList.add(SPType);
                            // A new adapter is set after each row, so once the loop ends the
                            // spinner shows the whole list, placeholder first.
                            ArrayAdapter<String> arrayAdapter1 = new ArrayAdapter <String> (OfflineMachineBooking.this,R.layout.support_simple_spinner_dropdown_item, VendorList);
                            VendorSpinner.setAdapter(arrayAdapter1);

                        }

                    } else {
                        Toast.makeText(OfflineMachineBooking.this, "Error", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("jsonE",e.getMessage());
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(OfflineMachineBooking.this, "Server Error " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> hashMap = new HashMap<String, String>();

                hashMap.put("SelectedEquipment", SelectedEquipment);
                Log.d("SelectedEquipment",SelectedEquipment);

                return hashMap;
            }
        };

        // Each attempt may wait up to 50000 ms; retry rethrows the error, so a failed or timed-out
        // attempt goes straight to the error listener and is not sent again.
        stringRequest.setRetryPolicy(new RetryPolicy() {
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
        });

        requestQueue.add(stringRequest);

    }

    /**
     * Fetches the machine names once from onCreate and appends each MACHINE_NAME to EquipmentList
     * in reply order.
     */
    void MachineListFun(){

        stringRequest = new StringRequest(Request.Method.POST, Util.Machine_Spinner, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.i("resMachine", response);

                    JSONArray jsonArray = jsonObject.getJSONArray("Student");
                    String message1 = jsonObject.getString("Message");
                    if (message1.contains("Successful")) {

                        for(int i=0;i<jsonArray.length();i++){
                            JSONObject jb1 = jsonArray.getJSONObject(i);

                            // Only the name reaches the spinner; the code is logged and then
                            // overwritten by the next row.
                            M_Name = jb1.getString("MACHINE_NAME");
                            M_code = jb1.getString("CODE");
                            Log.d("listmcode",M_code);
                            EquipmentList.add(M_Name);
                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter <String> (OfflineMachineBooking.this,R.layout.support_simple_spinner_dropdown_item, EquipmentList);
                            EquipmentSpinner.setAdapter(arrayAdapter);
                        }

                    } else {
                        Toast.makeText(OfflineMachineBooking.this, "Error", Toast.LENGTH_SHORT).show();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(OfflineMachineBooking.this, "Server Error " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }

        });

        stringRequest.setRetryPolicy(new RetryPolicy() {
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
        });
        requestQueue.add(stringRequest);

    }

    /**
     * Only records the chosen provider text; nothing is requested until the button is pressed.
     */
    void VendorListOnClick(){
        VendorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SelectedProvider = VendorSpinner.getItemAtPosition(VendorSpinner.getSelectedItemPosition()).toString();
                Log.d("selectedpro",SelectedProvider);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * setMyLocationEnabled throws a SecurityException unless a location permission has been
     * granted, so one must be granted before the map is ready.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMyLocationEnabled(true);

    }

    /**
     * Fills the RecyclerView from the same search that MachineAvailable sends for the map.
     */
    void AllloadRecyclerViewData(){
        // The dialog is dismissed in the success path, the catch and the error listener, so it
        // closes whichever way the request ends.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Data....");

        progressDialog.show();
        StringRequest stringRequest1 = new StringRequest(Request.Method.POST, Util.Offline_Machines, new Response.Listener <String> () {
            @Override
            public void onResponse(String response) {
                Log.d("resrc",response);
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.d("resrc1",response);

                    JSONArray jsonArray = jsonObject.getJSONArray("Student");
                    String message = jsonObject.getString("Message");
                    if (message.contains("Successful")) {

                        // Clearing before filling makes each successful search replace the rows
                        // rather than add to them.
                        offlineBeanList.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jb1 = jsonArray.getJSONObject(i);

                            // Arguments follow the bean's constructor order; getDouble also
                            // accepts a distance sent as numeric text.
                            OfflineBookingBean offlineBean = new OfflineBookingBean(
                                    jb1.getString("MACHINE_ID"),
                                    jb1.getString("NAME"),
                                    jb1.getString("MOBILE_NUMBER"),
                                    jb1.getString("DISTRICT"),
                                    jb1.getString("BLOCK"),
                                    jb1.getString("VILLAGE"),
                                    jb1.getString("MACHINE_RENTAL_COST"),
                                    jb1.getString("SERVICE_PROVIDER_MACHINE_CODE"),
                                    jb1.getString("SERVICE_PROVIDER_CODE"),
                                    jb1.getString("MACHINE_NAME"),
                                    jb1.getDouble("distance")
                            );

                            offlineBeanList.add(offlineBean);
                        }

                    }

                    // This runs even when Message is not successful, so the list then shows the
                    // rows from the previous search again.
                    adapter = new OfflineBookingAdapter(getApplicationContext(), offlineBeanList);

                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    e.printStackTrace();
                    offlineBeanList.clear();
                    progressDialog.dismiss();;
                }

                // the adapter is still unset when the very first response fails to parse
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
            }

        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> hashMap = new HashMap<String, String>();

                hashMap.put("SelectedEquipment", SelectedEquipment);
                Log.d("SelectedEquipment",SelectedEquipment);
                hashMap.put("SelectedProvider", SelectedProvider);
                Log.d("SelectedProvider",SelectedProvider);
                hashMap.put("ULatitude", GetUVLat);
                Log.d("ULatitude",GetUVLat);
                hashMap.put("ULongitude", GetUVLong);
                Log.d("ULongitude",GetUVLong);

                return hashMap;
            }
        };

        stringRequest1.setRetryPolicy(new RetryPolicy() {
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
        });
        requestQueue.add(stringRequest1);
    }

    /**
     * Reached only from validations, so both choices are real spinner rows by the time the
     * requests are built.
     */
    void MachineAvailable(){

        if(mMap!=null){
            // Clearing removes the markers and rings from the previous search before new ones are
            // added.
            mMap.clear();
        }
        else{
            Toast.makeText(this, "Map is null", Toast.LENGTH_SHORT).show();
        }

        // The list request is queued first, but both requests run on their own and either reply
        // may arrive first.
        AllloadRecyclerViewData();

        stringRequest = new StringRequest(Request.Method.POST, Util.Offline_Machines, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Until onMapReady has run there is no map to draw on; the list still fills.
                if (mMap == null) return;
                Log.d("res",response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.i("nres", response);

                    JSONArray jsonArray = jsonObject.getJSONArray("Student");
                    Log.d("nJsonArray", String.valueOf(jsonArray));
                    String message1 = jsonObject.getString("Message");
                    if (message1.contains("Successful")) {

                        for(int i=0;i<jsonArray.length();i++){
                            JSONObject jb1 = jsonArray.getJSONObject(i);

                            // Coordinates come as text and must be numeric; a
                            // NumberFormatException is not a JSONException, so the catch below
                            // does not handle it.
                            double providerLat = Double.parseDouble(jb1.getString("SERVICE_PROVIDER_LAT"));
                            Log.d("str5", String.valueOf(providerLat));

                            double providerLong = Double.parseDouble(jb1.getString("SERVICE_PROVIDER_LONG"));
                            Log.d("str6", String.valueOf(providerLong));

                            String machnm = jb1.getString("MACHINE_NAME");

                            providerLocation = new LatLng(providerLat, providerLong);

                            mMap.addMarker(new MarkerOptions()
                                    .position(providerLocation)
                                    .title(machnm));
                            // Each row moves the camera to its marker, but the animation after the
                            // loop decides where the view ends up.
                            mMap.moveCamera(CameraUpdateFactory.newLatLng(providerLocation));

                            // Radii are in metres, so the rings mark 5, 10, 15 and 25 km from the
                            // village; they are drawn inside the loop, so every provider row adds
                            // another set of four.
                            circle1=mMap.addCircle(new CircleOptions()
                                    .center(new LatLng(latti, longi))
                                    .radius(5000)
                                    .strokeColor(Color.GREEN));

                            circle2=mMap.addCircle(new CircleOptions()
                                    .center(new LatLng(latti, longi))
                                    .radius(10000)
                                    .strokeColor(Color.YELLOW));

                            circle3=mMap.addCircle(new CircleOptions()
                                    .center(new LatLng(latti, longi))
                                    .radius(15000)
                                    .strokeColor(Color.BLUE));

                            circle4=mMap.addCircle(new CircleOptions()
                                    .center(new LatLng(latti, longi))
                                    .radius(25000)
                                    .strokeColor(Color.RED));
                        }

                        // The user's marker is added once, after the loop, and only when the reply
                        // is successful.
                        mMap.addMarker(new MarkerOptions().position(userLocation).title("My Location").icon(BitmapDescriptorFactory.fromResource(R.drawable.placeholder)));

                        // Zoom level 10 centred on the village, animated over 4000 ms, so the last
                        // view is on the user rather than the last provider.
                        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(userLocation, 10), 4000, null);
                    }

                } catch (JSONException e) {
                    // org.json reports a missing key with the text "No value for Student", so a
                    // reply without that array shows "No machine available"; other parse errors
                    // are silently dropped.
                    if(e.getMessage().contains("No value for Student")) {
                        Toast.makeText(OfflineMachineBooking.this, "No machine available", Toast.LENGTH_SHORT).show();
                    }
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // String concatenation turns a null error message into the text "null" instead of
                // passing null to the toast.
                Toast.makeText(OfflineMachineBooking.this, ""+error.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> hashMap = new HashMap<String, String>();

                hashMap.put("SelectedEquipment", SelectedEquipment);
                Log.i("SelectedEquipment",SelectedEquipment);
                hashMap.put("SelectedProvider", SelectedProvider);
                Log.d("SelectedProvider", SelectedProvider);
                hashMap.put("ULatitude", GetUVLat);
                Log.d("ULatitude",GetUVLat);
                hashMap.put("ULongitude", GetUVLong);
                Log.d("ULongitude",GetUVLong);

                return hashMap;
            }
        };

        // Same policy as the other requests: a 50000 ms timeout and no second attempt.
        stringRequest.setRetryPolicy(new RetryPolicy() {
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
        });
        requestQueue.add(stringRequest);

    }

    /**
     * Checks the equipment spinner first and then the provider spinner, stopping at the first one
     * still on its placeholder.
     */
    void validations(){
        String equip = EquipmentSpinner.getSelectedItem().toString().trim();
        // The text must match the placeholder added in onCreate exactly, or an unselected spinner
        // would pass.
        if (equip.equals("--Select Equipment--")) {
            // The cast holds because an ArrayAdapter built on that single-TextView row layout
            // makes the selected view a TextView.
            TextView errorTextcpn = (TextView)EquipmentSpinner.getSelectedView();
            errorTextcpn.setError("Kindly select machine");
            errorTextcpn.setTextColor(Color.RED);
            EquipmentSpinner.requestFocus();
            return;
        }
        else{
            String select = VendorSpinner.getSelectedItem().toString().trim();
            // The text must match the placeholder re-added in MachineListOnClick as well as the
            // one added in onCreate.
            if (select.equals("--Select Provider--")) {
                TextView errorTextcpn = (TextView)VendorSpinner.getSelectedView();
                errorTextcpn.setError("Kindly select machine");
                errorTextcpn.setTextColor(Color.RED);
                VendorSpinner.requestFocus();
                return;
            }
            else{
                // Only reached when both spinners hold server rows, so the search always sends
                // real choices.
                MachineAvailable();
            }

        }
    }

    // Each screen makes its own queue: its dispatcher threads end with the screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }
}
