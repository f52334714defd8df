/*
 * Shows the farmer's stored details: onCreate reads thirteen values from the "MyShared"
 * SharedPreferences file and copies each into its view, once, with no network call. A missing key
 * shows as empty text because every read defaults to "". Tapping the toll-free view opens the
 * dialer, and the action bar's up arrow acts as back.
 */
package com.sybera.newikhet.Farmer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.sybera.newikhet.R;

import java.util.Objects;

public class MyProfile extends AppCompatActivity {

    /**
     * Text typed into these EditTexts is never read back or saved by this class, so edits are not
     * stored.
     */
    EditText FarmerId,FarmerCreatedDateTime,FarmerName,AadharNumber,FatherName,ContactNo,FarmerCategory,Password;
    TextView District,Tehsil,Block,Village,Latitude,Longitude,TollFreeNum;
    SharedPreferences sharedPreferences;
    String FarmerIdStr,FarmerCreatedDateTimeStr,FarmerNameStr,AadharNumberStr,FatherNameStr,FarmerCategoryStr;

    String DistrictStr,TehsilStr,BlockStr,VillageStr,LatitudeStr,LongitudeStr,PasswordStr,ContactNoStr;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);

        // Defining Title and Actionbar for this activity
        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setTitle(R.string.myProfile);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // MODE_PRIVATE keeps the file readable only by this app; values show up here only if
        // stored under these exact file and key names.
        sharedPreferences = getSharedPreferences("MyShared",MODE_PRIVATE);

        // These lookups must come after setContentView, since before it findViewById finds no
        // views and returns null.
        FarmerId = findViewById(R.id.farmeridEdit);
        FarmerCreatedDateTime = findViewById(R.id.farmerCreatedDateTime);

        FarmerName = findViewById(R.id.farmerName);
        AadharNumber = findViewById(R.id.farmerAadharNum);
        FatherName = findViewById(R.id.fFatherName);

        ContactNo = findViewById(R.id.farmerContactEdit);
        FarmerCategory = findViewById(R.id.farmerCategory);
        District = findViewById(R.id.fdistrict);

        Tehsil = findViewById(R.id.ftehsil);
        Block = findViewById(R.id.fblock);
        Village = findViewById(R.id.fvillage);
        Latitude = findViewById(R.id.flatitudeTV);
        Longitude = findViewById(R.id.flongitudeTV);

        TollFreeNum = findViewById(R.id.callToll);

        // Dial the toll-free number
        TollFreeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL needs no permission: the dialer opens with the number filled in.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "1800 000 0000", null));
                startActivity(callIntent);
            }
        });

        // getting User Details from shared Preferences
        FarmerIdStr = sharedPreferences.getString("FarmerU_ID","");
        FarmerCreatedDateTimeStr = sharedPreferences.getString("FarmerCreated","");
        FarmerNameStr = sharedPreferences.getString("FarmerName","");
        AadharNumberStr = sharedPreferences.getString("AadharNum","");
        FatherNameStr = sharedPreferences.getString("FfatherName","");
        ContactNoStr = sharedPreferences.getString("FarmerMobile","");
        FarmerCategoryStr = sharedPreferences.getString("FCategory","");
        DistrictStr = sharedPreferences.getString("FarmerDistrict","");
        TehsilStr = sharedPreferences.getString("FarmerTehsil","");
        BlockStr = sharedPreferences.getString("FarmerBlock","");
        VillageStr = sharedPreferences.getString("FarmerVillage","");
        LatitudeStr = sharedPreferences.getString("UserVillLat","");
        LongitudeStr = sharedPreferences.getString("UserVillLong","");

        // Setting User Details
        FarmerId.setText(FarmerIdStr);
        FarmerCreatedDateTime.setText(FarmerCreatedDateTimeStr);
        FarmerName.setText(FarmerNameStr);
        AadharNumber.setText(AadharNumberStr);
        FatherName.setText(FatherNameStr);
        ContactNo.setText(ContactNoStr);
        FarmerCategory.setText(FarmerCategoryStr);
        District.setText(DistrictStr);
        Tehsil.setText(TehsilStr);
        Block.setText(BlockStr);
        Village.setText(VillageStr);
        // Latitude and longitude are shown as the stored text, with no formatting or parsing.
        Latitude.setText(LatitudeStr);
        Longitude.setText(LongitudeStr);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled above arrives as android.R.id.home and is handled as a back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
