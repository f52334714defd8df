/*
 * Shows the service provider's profile, read from the private SharedPreferences file "MyShared".
 * This screen only reads those preferences and makes no network request.
 */
package com.sybera.newikhet.CHC;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sybera.newikhet.R;

import java.util.Objects;

public class VendorProfile extends AppCompatActivity {
    SharedPreferences sharedPreferences;
    String getspType, getsocietyName, getspID,  getspCreated, getname, getcontact, getaadharNum, getspCode,
            getSelectedFarmer, getdistrict, gettehsil, getblock, getvillage, getVlat, getVlong;
    /**
     * These views receive values once in onCreate and are never read back.
     */
    EditText spID,aadharNum,  name, contact, spType, spCode, societyName, spCreated;
    TextView district, tehsil, block, village, Vlat, Vlong;
    TextView TollFreeNum;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_profile);
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.myProfile);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Every string below falls back to the empty string when its key is missing, so the Log.d
        // calls get a non-null message.
        sharedPreferences = getSharedPreferences("MyShared", Context.MODE_PRIVATE);
        getspType = sharedPreferences.getString("SelectedProvider", "");
        Log.d("getServiceProvider",getspType);
        getSelectedFarmer = sharedPreferences.getString("SelectedFarmer","");
        Log.d("getSelectedFarmer",getSelectedFarmer);
        // These are substring matches, so any type that contains "CHC" or "CSO" qualifies. For any
        // other type getspID is never assigned, stays null, and that null is what the id box is
        // given.
        if(getspType.contains("CSO") || getspType.contains("CHC") ||( getspType.contains("FARMER") && getSelectedFarmer.contains("FAR")))
        {
            getspID = sharedPreferences.getString("Vendor_ID","");
            Log.d("SP_ID",getspID);
        }
        getspCreated = sharedPreferences.getString("SP_Created","");
        getname = sharedPreferences.getString("SP_Name","");
        getaadharNum = sharedPreferences.getString("SP_AadharNum","");
        getcontact = sharedPreferences.getString("SP_Mob","");
        getspCode = sharedPreferences.getString("Vendor_CODE","");
        getsocietyName = sharedPreferences.getString("Society_Name","");
        getdistrict = sharedPreferences.getString("SP_Dis","");
        gettehsil = sharedPreferences.getString("SP_Teh","");
        getblock= sharedPreferences.getString("SP_Blo","");
        getvillage = sharedPreferences.getString("SP_Vil","");
        getVlat = sharedPreferences.getString("SP_Lat","");
        getVlong = sharedPreferences.getString("SP_Long","");

        spID = findViewById(R.id.profileUseridEdit);
        spCreated = findViewById(R.id.spCreatedDateTime);
        name = findViewById(R.id.profileName);
        aadharNum = findViewById(R.id.aadharNum);
        contact = findViewById(R.id.contactEdit);
        spCode = findViewById(R.id.spcode);
        spType = findViewById(R.id.spType);
        societyName = findViewById(R.id.societyName);
        district = findViewById(R.id.district);
        tehsil = findViewById(R.id.tehsil);
        block = findViewById(R.id.block);
        village = findViewById(R.id.village);
        Vlat = findViewById(R.id.latitudeTV);
        Vlong = findViewById(R.id.longitudeTV);

        spID.setText(getspID);
        spCreated.setText(getspCreated);
        name.setText(getname);
        aadharNum.setText(getaadharNum);
        contact.setText(getcontact);
        spCode.setText(getspCode);
        spType.setText(getspType);
        societyName.setText(getsocietyName);
        district.setText(getdistrict);
        tehsil.setText(gettehsil);
        block.setText(getblock);
        village.setText(getvillage);
        Vlat.setText(getVlat);
        Vlong.setText(getVlong);


        TollFreeNum = findViewById(R.id.callToll);
        TollFreeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialer with the number entered but does not place the call.
                Intent callInt = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel","1800 555 0100", null));
                startActivity(callInt);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate behaves like back, returning to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
