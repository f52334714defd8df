/*
 * Lets a vendor edit the details and rent figures of one machine and send them to the server, or
 * delete that machine after confirming. onCreate fills the form from string extras of the
 * launching intent and creates this screen's own Volley queue. The Update button runs
 * validations(), which checks the four rent fields in turn and calls UpdateRentFun() only if all
 * of them pass. DeleteFun shows a Yes/No dialog, and Yes runs Delete(). Both requests take the
 * machine id from the intent value kept in a field, not from the text box. Each reply is parsed as
 * JSON with an int success and a string message.
 */
package com.sybera.newikhet.CHC;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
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

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateMachineRent extends AppCompatActivity {
    EditText MachineId, MachineName, MachineCode, Machine_SPCode, MachineDesc,
            MachineProduc, MachineRent, TractorRent, OperatorRent, DeliveryRent,
            MachineUtiliz;
    /**
     * Copies of the intent extras. MachineIdStr and Machine_SPCodeStr are what the requests post
     * to identify the machine, so edits made on screen to those two boxes are never sent.
     */
    String MachineIdStr, MachineNameStr, MachineCodeStr, Machine_SPCodeStr, MachineDescStr,
            MachineProducStr, MachineRentStr, TractorRentStr, OperatorRentStr,
            DeliveryRentStr, MachineUtilizStr;
    RequestQueue requestQueue;
    /**
     * Holds whichever request was built last, since UpdateRentFun and Delete each overwrite it;
     * once added, the request is also held by the queue.
     */
    StringRequest stringRequest;
    TextView TollFreeNum;
    Button Update;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_machine_rent);
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.myMachine);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        MachineId = findViewById(R.id.machineIddUpdate);
        MachineName = findViewById(R.id.machineNameUpdate);
        MachineCode = findViewById(R.id.machineCodeUpdate);
        Machine_SPCode = findViewById(R.id.spMachinecodeUpdate);
        MachineDesc = findViewById(R.id.machineDescUpdate);
        MachineProduc = findViewById(R.id.machineprodctyUpdate);
        MachineRent = findViewById(R.id.machineRentUpdate);
        TractorRent = findViewById(R.id.withTractorUpdate);
        OperatorRent = findViewById(R.id.withOperatorUpdate);
        DeliveryRent = findViewById(R.id.deliveryRentUpdate);
        Update = findViewById(R.id.update);
        // The button goes through validations() rather than straight to UpdateRentFun(), so no
        // update is sent while a rent field fails its check.
        Update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validations();
            }
        });
        // Each extra is cast to String, so a non-String value under one of these keys throws
        // ClassCastException. With no extras at all, every Str field stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            MachineIdStr = (String) extras.get("M_ID");
            MachineCodeStr = (String) extras.get("M_Code");
            MachineNameStr = (String) extras.get("M_Name");
            Machine_SPCodeStr = (String) extras.get("M_SP_Code");
            MachineDescStr = (String) extras.get("M_Descrp");
            MachineProducStr = (String) extras.get("M_Produc");
            MachineRentStr = (String) extras.get("M_Rent");
            TractorRentStr = (String) extras.get("M_Tract");
            OperatorRentStr = (String) extras.get("M_Operat");
            DeliveryRentStr = (String) extras.get("M_Deliv");
        }
        MachineId.setText(MachineIdStr);
        MachineCode.setText(MachineCodeStr);
        MachineName.setText(MachineNameStr);
        Machine_SPCode.setText(Machine_SPCodeStr);
        MachineDesc.setText(MachineDescStr);
        MachineProduc.setText(MachineProducStr);
        MachineRent.setText(MachineRentStr);
        TractorRent.setText(TractorRentStr);
        OperatorRent.setText(OperatorRentStr);
        DeliveryRent.setText(DeliveryRentStr);
        TollFreeNum = findViewById(R.id.callToll);
        TollFreeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                Intent callInt = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel","1800 555 0100", null));
                startActivity(callInt);
            }
        });
        // The queue is created last, but the update and delete handlers can only run after
        // onCreate has returned, so it exists by then.
        requestQueue = Volley.newRequestQueue(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate. It is treated as back, so the
        // user returns to whichever screen launched this one.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * POSTs the form to Util.Update_Rent. If the JSON reply has success == 1, a dialog appears
     * whose OK starts Vendor_Home_Screen on top of this screen; any other success value toasts the
     * server's message.
     */
    void UpdateRentFun() {
        stringRequest = new StringRequest(Request.Method.POST, Util.Update_Rent,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int success = jsonObject.getInt("success");
                            String message = jsonObject.getString("message");
                            if (success == 1) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(UpdateMachineRent.this);
                                builder.setTitle("Detail Updated successfully!");
                                builder.setMessage("You are successfully updated detail of machine");
                                builder.setCancelable(true);
                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface1, int i) {
                                        Intent mainIntent = new Intent(UpdateMachineRent.this, Vendor_Home_Screen.class);
                                        startActivity(mainIntent);
                                    }
                                });
                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                            } else {
                                Toast.makeText(UpdateMachineRent.this, "" + message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(UpdateMachineRent.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // When the error carries no message, string concatenation shows "server error
                // null".
                Toast.makeText(UpdateMachineRent.this, "server error " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("MACHINE_id", MachineIdStr);
                Log.d("MACHINE_id", MachineIdStr);
                params.put("MACHINE_SP_code", Machine_SPCodeStr);
                Log.d("MACHINE_SP_code", Machine_SPCodeStr);
                params.put("M_Rent", MachineRent.getText().toString());
                params.put("M_Tractor", TractorRent.getText().toString());
                params.put("M_Operator", OperatorRent.getText().toString());
                params.put("M_Description", MachineDesc.getText().toString());
                params.put("M_Productivity", MachineProduc.getText().toString());
                params.put("M_Delivery", DeliveryRent.getText().toString());
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Has the public single-View signature that an android:onClick handler in a layout takes. It
     * only asks for confirmation; the network call happens in Delete() once Yes is pressed.
     */
    public void DeleteFun(View view){
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(UpdateMachineRent.this);
        builder.setTitle("Confirmation");
        builder.setMessage("Are you sure you want to delete machine "+MachineName.getText().toString());
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                Delete();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Posts only the intent's machine id, under the key MachineIDStr, to Util.Delete_Machine. Only
     * success == 1 produces feedback: a dialog whose OK opens MyMachine. Any other success value,
     * an unparseable reply or a network error leaves the screen as it was.
     */
    public void Delete(){
        stringRequest = new StringRequest(Request.Method.POST, Util.Delete_Machine,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i("resP",response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            Log.i("resFirP",response);
                            int success = jsonObject.getInt("success");
                            String message = jsonObject.getString("message");
                            if (success == 1) {
                                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(UpdateMachineRent.this);
                                builder.setTitle("Deleted Successfully!");
                                builder.setCancelable(true);
                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.cancel();
                                        Intent mainIntent = new Intent(UpdateMachineRent.this, MyMachine.class);
                                        startActivity(mainIntent);
                                    }
                                });
                                androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                            }
                        }
                        catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("MachineIDStr", MachineIdStr);
                Log.i("MachineIDStrsend", MachineIdStr);
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Checks the rent fields in the order machine, delivery, tractor, operator and stops at the
     * first failure, setting its error and focus, so one tap raises at most one error. Description
     * and productivity are never checked.
     */
    void validations(){
        String mRentStr = MachineRent.getText().toString();
        if(mRentStr.isEmpty()){
            MachineRent.setError("Machine Rent cannot be empty");
            MachineRent.requestFocus();
            return;
        }
        else{
            try {
                // Text that Integer.parseInt rejects, such as "12.5" or "9999999999", throws into
                // the empty catch and so passes. "0" and "00" both parse to 0 and are refused,
                // while "-5" passes.
                int mRent = Integer.parseInt(mRentStr);
                if (mRent == 0) {
                    MachineRent.setError("Machine Rent cannot be zero");
                    MachineRent.requestFocus();
                    return;
                }
            }catch (Exception e){}
        }
        String dRentStr = DeliveryRent.getText().toString();
        if(dRentStr.isEmpty()){
            DeliveryRent.setError("Delivery Rent cannot be empty");
            DeliveryRent.requestFocus();
            return;
        }
        else{
            try {
                int dRent = Integer.parseInt(dRentStr);
                if (dRent == 0) {
                    DeliveryRent.setError("Delivery Rent cannot be zero");
                    DeliveryRent.requestFocus();
                    return;
                }
            }catch (Exception e){}
        }
        String tRentStr = TractorRent.getText().toString();
        if(tRentStr.isEmpty()){
            TractorRent.setError("Tractor Rent cannot be empty");
            TractorRent.requestFocus();
            return;
        }
        else{
            try {
                int tRent = Integer.parseInt(tRentStr);
                if (tRent == 0) {
                    TractorRent.setError("Tractor Rent cannot be zero");
                    TractorRent.requestFocus();
                    return;
                }
            }catch (Exception e){}
        }
        String oRentStr = OperatorRent.getText().toString();
        if(oRentStr.isEmpty()){
            OperatorRent.setError("Operator Rent cannot be empty");
            OperatorRent.requestFocus();
            return;
        }
        else{
            try {
                int oRent = Integer.parseInt(oRentStr);
                if (oRent == 0) {
                    OperatorRent.setError("Operator Rent cannot be zero");
                    OperatorRent.requestFocus();
                    return;
                }
            }catch (Exception e){}
        }
        // Reached only when none of the four checks returned early.
        UpdateRentFun();
    }

    // Each screen makes its own queue: its dispatcher threads end with the screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }
}
