/*
 * Shows one booking's details read-only, taken from the Intent that opened the screen. onCreate
 * first reads each string extra into a field, then finds the matching view in the inflated layout,
 * then copies each field into its view, so the three steps must keep that order. The toll-free
 * text opens the phone dialer, and the action-bar up arrow leads back through
 * onOptionsItemSelected. Nothing is fetched from a server and no value is written back.
 */
package com.sybera.newikhet.CHC;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sybera.newikhet.R;

public class ViewDetailSP extends AppCompatActivity {
    TextView TollFreeNum;

    /**
     * Typed as EditText, but this screen only fills them through setText and never reads them
     * back.
     */
    EditText requestId_TV, farmerName_TV, mobileNum_TV, machineName_TV, machineCode_TV, address_TV, fromBookingDateTime_TV,totalarea_TV, preference_TV,
            deliveryMode_TV,issueDateTime_TV,issueStatus_TV,machineRent_TV,TractorRent_TV,OperatorRent_TV,DeliveryRent_TV,totalHours_TV,
            totalCost_TV,finalStatus_TV,returnDateTime_TV,rejectionReason_TV,rejectionRemarks_TV,spType_TV,farmerId_TV;

    /**
     * Each string stays null when its key is absent from the extras, or when there are no extras
     * at all.
     */
    String requestId, farmerName, mobileNum, machineCode, machineName, address, fromBookingDateTime,totalarea, preference, deliveryMode,
            issueDateTime,issueStatus,machineRent,TractorRent,OperatorRent,DeliveryRent,totalHours,totalCost,finalStatus,returnDateTime,rejectionReason,
            rejectionRemarks,spType,farmerId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_detail_sp);
        // Needs the activity's theme to supply an action bar, since getSupportActionBar() returns
        // null without one.
        getSupportActionBar().setTitle(R.string.viewDetail);
        // Shows the up arrow; taps on it arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        TollFreeNum = findViewById(R.id.callToll);
        // ACTION_DIAL needs no permission: the dialer opens with the number filled in.
        TollFreeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "1800 555 0100", null));
                startActivity(intent);
            }
        });

        // getExtras() is null when the launching Intent carried no extras; every string then stays
        // null, and TextView.setText(null) shows an empty field.
        Bundle b = getIntent().getExtras();
        if (b != null)
        {
            // requestId is assigned inside the Log.d call, so storing and logging happen in one
            // statement. Each key must match the one the launching screen puts; a non-String value
            // under a key fails the cast with ClassCastException.
            Log.d("requestId", requestId=(String) b.get("BookingIdPut"));

            farmerName=(String) b.get("FarmerNamePut");
            mobileNum=(String) b.get("MobilePut");
            machineName=(String) b.get("MachineNamePut");
            // This key follows a different pattern from its neighbours, so the sender must use
            // exactly this string.
            machineCode=(String)b.get("SP_Machine_Code");
            address=(String) b.get("AddressPut");

            fromBookingDateTime=(String) b.get("BookingDateTimePut");
            totalarea=(String) b.get("AcrePut");
            preference=(String) b.get("PreferencePut");
            deliveryMode=(String) b.get("DeliveryModePut");
            machineRent=(String) b.get("MachineRentPut");
            TractorRent=(String) b.get("TractorRentPut");

            OperatorRent=(String) b.get("OperatorPut");
            DeliveryRent=(String) b.get("DeliveryRentPut");
            totalHours=(String) b.get("TotalHourPut");
            totalCost=(String) b.get("TotalCostPut");
            issueDateTime=(String) b.get("IssueDateTimePut");

            issueStatus=(String) b.get("IssueStatusPut");
            finalStatus=(String) b.get("FinalStatusPut");
            // This key has no Put suffix, unlike the others read here.
            returnDateTime=(String) b.get("ReturnDateTime");
        }

        // Lookups come after setContentView because findViewById searches the layout inflated
        // there; before it they would find nothing.
        requestId_TV = findViewById(R.id.requestidEdit);
        farmerName_TV = findViewById(R.id.farmerNameEdit);
        mobileNum_TV = findViewById(R.id.mobile_NumEdit);
        machineName_TV = findViewById(R.id.machineName);
        machineCode_TV = findViewById(R.id.machineCode);

        address_TV = findViewById(R.id.addressEdit);
        fromBookingDateTime_TV = findViewById(R.id.bookingDateTimeEdit);

        totalarea_TV = findViewById(R.id.totalareaEdit);
        preference_TV = findViewById(R.id.preferenceEdit);
        deliveryMode_TV = findViewById(R.id.deliveryModeEdit);
        machineRent_TV = findViewById(R.id.machineRent);

        TractorRent_TV = findViewById(R.id.tractorRent);
        OperatorRent_TV = findViewById(R.id.operatorRent);
        DeliveryRent_TV = findViewById(R.id.deliveryRent);
        totalHours_TV = findViewById(R.id.totalHours);


        totalCost_TV = findViewById(R.id.totalCost);
        issueDateTime_TV = findViewById(R.id.issueDateTimeEdit);
        issueStatus_TV = findViewById(R.id.issueStatusEdit);
        finalStatus_TV = findViewById(R.id.finalStatusEdit);
        returnDateTime_TV = findViewById(R.id.returnDateTimeEdit);




        // Runs after both the extras read and the lookups, so each view gets the value read above,
        // or empty text when that value is null.
        requestId_TV.setText(requestId);
        farmerName_TV.setText(farmerName);
        mobileNum_TV.setText(mobileNum);
        machineName_TV.setText(machineName);
        machineCode_TV.setText(machineCode);

        address_TV.setText(address);
        fromBookingDateTime_TV.setText(fromBookingDateTime);

        totalarea_TV.setText(totalarea);
        preference_TV.setText(preference);
        deliveryMode_TV.setText(deliveryMode);
        machineRent_TV.setText(machineRent);

        TractorRent_TV.setText(TractorRent);
        OperatorRent_TV.setText(OperatorRent);
        DeliveryRent_TV.setText(DeliveryRent);
        totalHours_TV.setText(totalHours);

        totalCost_TV.setText(totalCost);
        issueDateTime_TV.setText(issueDateTime);
        issueStatus_TV.setText(issueStatus);
        finalStatus_TV.setText(finalStatus);
        returnDateTime_TV.setText(returnDateTime);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like the back button; returning true marks the tap as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Any other menu item gets the default handling.
        return super.onOptionsItemSelected(item);
    }
}
