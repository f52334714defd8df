/*
 * Binds BookingList's booking history to rows showing the booking id, farmer id, service provider
 * name, mobile number and provider type. Each bind attaches two listeners that capture that row's
 * bean. One opens the dialer with the provider's number; the other starts ViewHistoryUser with the
 * booking's fields as extras. The list is the one BookingList fills, held by reference, so rows
 * change only after that screen notifies this adapter.
 */
package com.sybera.newikhet.Farmer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybera.newikhet.R;

import java.util.List;

public class BookingListAdapter extends RecyclerView.Adapter<BookingListAdapter.ViewHolder> {

    private List<BookingListBean> bookingListBeans;

    /**
     * Scratch strings shared by all rows; each bind overwrites the ones it sets, so they hold only
     * the text of the row bound last.
     */
    String RequestIdStr, VendorNameStr, MobileNumStr, VendorTypeStr, AddressStr, MachineNameStr, FarmerIDStr,
            BookingDateTimeStr, TotalareaStr ,PreferenceStr, DeliveryModeStr,
            RentalCostStr, IssueStatusStr, IssueDateTimeStr, FinalStatusStr;

    final Context context;

    /**
     * context is used to start ViewHistoryUser; BookingList passes its application context.
     */
    public BookingListAdapter(Context context, List<BookingListBean> bookingListBeans, BookingList bookingList) {
        this.context = context;
        this.bookingListBeans = bookingListBeans;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates one row without attaching it; RecyclerView attaches the view when it lays it
        // out.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_booking_list, parent, false);
        return new BookingListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        final BookingListBean bookingListBean = bookingListBeans.get(position);

        RequestIdStr = "Booking Id: "+bookingListBean.getRequestId();
        holder.RequestId.setText(RequestIdStr);

        FarmerIDStr = "Farmer ID: "+bookingListBean.getFarmerId();
        holder.FarmerUID.setText(FarmerIDStr);

        VendorNameStr = "Service Provider Name: "+bookingListBean.getVendorName();
        holder.VendorName.setText(VendorNameStr);

        MobileNumStr = "Mobile No.: "+bookingListBean.getMobileNum();
        holder.MobileNum.setText(MobileNumStr);

        // Listeners are replaced on every bind, so a recycled holder always acts on the bean bound
        // last, not the first one it showed.
        holder.CallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses the clicked view's own context rather than the adapter's context field.
                Context context = view.getContext();
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                // The stored mobile number is appended to "tel:" unchanged, with no formatting.
                callIntent.setData(Uri.parse("tel:" + bookingListBean.getMobileNum()));
                context.startActivity(callIntent);

            }
        });

        VendorTypeStr = "Service Provider Type: "+bookingListBean.getVendorType();
        holder.VendorType.setText(VendorTypeStr);

        holder.ViewHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, ViewHistoryUser.class);

                intent.putExtra("BookingIdPut", bookingListBean.getRequestId());
                intent.putExtra("FarmerIdPut", bookingListBean.getFarmerId());
                intent.putExtra("SPNamePut", bookingListBean.getVendorName());
                intent.putExtra("MobilePut", bookingListBean.getMobileNum());
                intent.putExtra("SPType", bookingListBean.getVendorType());
                intent.putExtra("MachineNamePut", bookingListBean.getMachineName());
                intent.putExtra("MachineCodePut", bookingListBean.getMachineCode());
                intent.putExtra("AddressPut", bookingListBean.getAddress());
                // The start and end times are joined as "from - to" into one extra.
                intent.putExtra("BookingDateTimePut", bookingListBean.getFromBookingDateTime() + " - " + bookingListBean.getToBookingDateTime());
                intent.putExtra("AcrePut", bookingListBean.getTotalarea());
                intent.putExtra("PreferencePut", bookingListBean.getPreference());
                intent.putExtra("DeliveryModePut", bookingListBean.getDeliveryMode());
                intent.putExtra("MachineRentPut", bookingListBean.getMachineRent());
                intent.putExtra("TractorRentPut", bookingListBean.getTractorRent());
                intent.putExtra("OperatorPut", bookingListBean.getOperatorRent());
                intent.putExtra("DeliveryRentPut", bookingListBean.getDeliveryRent());
                intent.putExtra("TotalHourPut", bookingListBean.getTotalHours());
                intent.putExtra("TotalCostPut", bookingListBean.getTotalCost());
                intent.putExtra("IssueDateTimePut", bookingListBean.getIssueDateTime());
                intent.putExtra("IssueStatusPut", bookingListBean.getIssueStatus());
                intent.putExtra("RejectionReasonPut", bookingListBean.getRejectionReason());
                intent.putExtra("RemarksPut", bookingListBean.getRejectionRemarks());
                intent.putExtra("FinalStatusPut", bookingListBean.getFinalStatus());
                intent.putExtra("ReturnDateTime", bookingListBean.getReturnDateTime());

                // Needed because context is the application context from BookingList, not an
                // Activity, and starting an activity from such a context without this flag throws.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return bookingListBeans.size();
    }

    /**
     * Only the seven views looked up in the constructor are set; the remaining TextView fields
     * stay null and must be looked up before use.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView RequestId, VendorName, VendorType, Address, MachineCode, Preference, Totalarea,
                DeliveryMode, RentalCost, IssueStatus, IssueDateTime, FinalStatus, FarmerUID, MobileNum, BookingDateTime;
        Button ViewHistory, CallButton;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);

            RequestId = itemView.findViewById(R.id.requestid);
            FarmerUID = itemView.findViewById(R.id.farmerUid);
            VendorName = itemView.findViewById(R.id.vendorName);
            MobileNum = itemView.findViewById(R.id.phn);
            VendorType = itemView.findViewById(R.id.vendorType);
            ViewHistory = itemView.findViewById(R.id.viewHistory);
            CallButton = itemView.findViewById(R.id.callBtn);

        }
    }
}
