/*
 * Shows the details of one booking passed in by the launching Intent. onCreate copies each string
 * extra into a field, finds the matching EditText in activity_view_history_user and writes the
 * field into it, so the extras must be read before the setText calls. The action bar gets a title
 * and an up arrow, and onOptionsItemSelected turns a press on that arrow into back navigation.
 * Tapping the callToll text opens the phone dialer with a fixed number filled in.
 */
package com.sybera.newikhet.Farmer;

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

import java.util.Objects;

public class ViewHistoryUser extends AppCompatActivity {

    /**
     * These hold the values read from the Intent extras. Each stays null when its key is missing
     * or the Intent has no extras, and EditText.setText then shows empty text for it.
     */
    String preference, deliveryMode, requestId, farmerId, finalStatus, returnDateTime, spName, mobileNum, spType, machineName, machineCode, address, fromBookingDateTime, totalarea, machineRent, TractorRent, OperatorRent, DeliveryRent, totalHours, totalCost, issueDateTime, issueStatus, rejectionReason, rejectionRemarks;
    EditText preference_TV, deliveryMode_TV, requestId_TV, farmerId_TV, finalStatus_TV, returnDateTime_TV, spName_TV, mobileNum_TV, spType_TV, machineName_TV, machineCode_TV, address_TV, fromBookingDateTime_TV, totalarea_TV, machineRent_TV, TractorRent_TV, OperatorRent_TV, DeliveryRent_TV, totalHours_TV, totalCost_TV, issueDateTime_TV, issueStatus_TV, rejectionReason_TV, rejectionRemarks_TV;
    TextView TollFreeNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_history_user);
        // requireNonNull throws if the activity theme supplies no action bar, which is why the
        // next two calls use getSupportActionBar without a check.
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.viewDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        TollFreeNum = findViewById(R.id.callToll);

        TollFreeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number prefilled and leaves placing
                // the call to the user, so no call permission is needed.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "1800 555 0100", null));
                startActivity(callIntent);
            }
        });

        // getExtras returns null when the Intent carries no extras; then every field keeps null
        // and the screen shows blank views.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Each cast needs the extra to have been stored as a String; a value stored under a
            // key as, for example, an Integer makes the cast throw ClassCastException.
            requestId = (String) bundle.get("BookingIdPut");
            // Log.d throws on a null message, so whenever the Intent has extras it must also carry
            // BookingIdPut.
            Log.d("requestId", requestId);
            farmerId = (String) bundle.get("FarmerIdPut");
            spName = (String) bundle.get("SPNamePut");
            mobileNum = (String) bundle.get("MobilePut");
            spType = (String) bundle.get("SPType");
            machineName = (String) bundle.get("MachineNamePut");
            machineCode = (String) bundle.get("MachineCodePut");
            address = (String) bundle.get("AddressPut");
            fromBookingDateTime = (String) bundle.get("BookingDateTimePut");
            totalarea = (String) bundle.get("AcrePut");
            preference = (String) bundle.get("PreferencePut");
            deliveryMode = (String) bundle.get("DeliveryModePut");
            machineRent = (String) bundle.get("MachineRentPut");
            TractorRent = (String) bundle.get("TractorRentPut");
            OperatorRent = (String) bundle.get("OperatorPut");
            DeliveryRent = (String) bundle.get("DeliveryRentPut");
            totalHours = (String) bundle.get("TotalHourPut");
            totalCost = (String) bundle.get("TotalCostPut");
            issueDateTime = (String) bundle.get("IssueDateTimePut");
            issueStatus = (String) bundle.get("IssueStatusPut");
            rejectionReason = (String) bundle.get("RejectionReasonPut");
            rejectionRemarks = (String) bundle.get("RemarksPut");
            finalStatus = (String) bundle.get("FinalStatusPut");
            // Keys must match the sender exactly; SPType and ReturnDateTime have no Put suffix,
            // unlike the other keys.
            returnDateTime = (String) bundle.get("ReturnDateTime");
        }
        // Each ID must exist in the layout set above and name an EditText: a missing ID gives null
        // and the later setText throws, and a view of another type fails the cast here.
        requestId_TV = findViewById(R.id.requestidEdit);
        farmerId_TV = findViewById(R.id.farmerID);
        spName_TV = findViewById(R.id.spNameEdit);
        mobileNum_TV = findViewById(R.id.mobile_NumEdit);
        spType_TV = findViewById(R.id.serviceProviderType);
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
        rejectionReason_TV = findViewById(R.id.rejectReason);
        rejectionRemarks_TV = findViewById(R.id.Remarks);
        finalStatus_TV = findViewById(R.id.finalStatusEdit);
        returnDateTime_TV = findViewById(R.id.returnDateTimeEdit);

        requestId_TV.setText(requestId);
        farmerId_TV.setText(farmerId);
        spName_TV.setText(spName);
        mobileNum_TV.setText(mobileNum);
        spType_TV.setText(spType);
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
        rejectionReason_TV.setText(rejectionReason);
        rejectionRemarks_TV.setText(rejectionRemarks);
        finalStatus_TV.setText(finalStatus);
        returnDateTime_TV.setText(returnDateTime);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; it is handled like the back
        // button, and returning true marks the item as consumed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
