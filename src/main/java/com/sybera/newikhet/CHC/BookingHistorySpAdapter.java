/*
 * Binds each BookingHistorySpBean to a card showing the booking id, farmer name, mobile number,
 * machine name and the two statuses. Each card has two buttons: the call button opens the dialer
 * on the farmer's number, and the view button opens ViewDetailSP with every booking field as a
 * string extra. The list is the activity's own list object, so changes made there show up once the
 * activity calls notifyDataSetChanged.
 */
package com.sybera.newikhet.CHC;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sybera.newikhet.R;

import java.util.List;

public class BookingHistorySpAdapter extends RecyclerView.Adapter<BookingHistorySpAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. getItemCount and onBindViewHolder read the activity's current
     * contents directly.
     */
    private List<BookingHistorySpBean> bookingHistorySpBeans;
    String RequestIDStr, RequestActivateStr, FarmerNameStr, MobileNumStr, AddressStr, MahcineNameStr;
    String MachineCodeStr, BookingDateTimeStr, TotalAreaStr, PreferenceeStr, DeliveryModeeStr, MachineRentStr;
    String TractorRentStr, OperatorRentStr, DeliveryRentStr, TotalHoursStr, IssueDateTimeeStr;
    String IssueStatussStr, FinalStatusStr, ReturnDateTimeStr;
    /**
     * BookingHistorySP passes the application context. It has no task of its own, so starting
     * ViewDetailSP from it needs FLAG_ACTIVITY_NEW_TASK.
     */
    final Context context;
    Intent intent;

    public BookingHistorySpAdapter(List<BookingHistorySpBean> bookingHistorySpBeans,
                                   Context context) {
        this.bookingHistorySpBeans = bookingHistorySpBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself. The parent is still
        // passed so that the row's layout params are applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.booking_history_sp_list, parent ,
                false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // position comes from RecyclerView and lies within 0 to getItemCount()-1.
        BookingHistorySpBean bookingHistorySp = bookingHistorySpBeans.get(position);

        RequestIDStr = "Booking Id: "+bookingHistorySp.getRequestID();
        holder.Request_ID.setText(RequestIDStr);

        FarmerNameStr = "Farmer Name: "+bookingHistorySp.getFarmerName();
        holder.FarmerNameTV.setText(FarmerNameStr);


        MobileNumStr = "Mobile no. "+bookingHistorySp.getMobileNum();
        holder.MobileNumTV.setText(MobileNumStr);

        // Calling on click listener ..
        holder.CallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The mobile string goes in unchanged; for example, a bean mobile of "12345" gives
                // tel:12345. v.getContext() is the activity the row was inflated in, so no task
                // flag is needed here.
                intent.setData(Uri.parse("tel:" + bookingHistorySp.getMobileNum()));
                v.getContext().startActivity(intent);
            }
        });

        MahcineNameStr = "Machine Name: "+bookingHistorySp.getMachineName();
        holder.MahcineNameTV.setText(MahcineNameStr);

        IssueStatussStr = "Issue Status: "+bookingHistorySp.getIssueStatus();
        holder.IssueStatusTV.setText(IssueStatussStr);

        FinalStatusStr = "Final Status: "+bookingHistorySp.getFinalStatus();
        holder.FinalStatusTV.setText(FinalStatusStr);

        holder.ViewHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(context, ViewDetailSP.class);
                intent.putExtra("BookingIdPut",bookingHistorySp.getRequestID());
                intent.putExtra("FarmerNamePut", bookingHistorySp.getFarmerName());
                intent.putExtra("MobilePut", bookingHistorySp.getMobileNum());;
                intent.putExtra("AddressPut", bookingHistorySp.getAddress());
                intent.putExtra("MachineNamePut", bookingHistorySp.getMachineName());
                intent.putExtra("SP_Machine_Code", bookingHistorySp.getSPMCode());;
                // The detail screen gets one combined period string; for example, from "10:00" and
                // to "12:00" give "10:00 - 12:00".
                intent.putExtra("BookingDateTimePut", bookingHistorySp.getFromDateTime()+" - "+bookingHistorySp.getToDateTime());
                intent.putExtra("AcrePut", bookingHistorySp.getTotalArea());
                intent.putExtra("PreferencePut", bookingHistorySp.getPreference());
                intent.putExtra("DeliveryModePut", bookingHistorySp.getDeliveryMode());
                intent.putExtra("MachineRentPut", bookingHistorySp.getRentPerHour());
                intent.putExtra("TractorRentPut", bookingHistorySp.getTractorRent());
                intent.putExtra("OperatorPut", bookingHistorySp.getOperatorRent());
                intent.putExtra("DeliveryRentPut", bookingHistorySp.getDeliveryRent());
                intent.putExtra("TotalHourPut", bookingHistorySp.getTotalHours());
                intent.putExtra("TotalCostPut", bookingHistorySp.getTotalCost());
                intent.putExtra("IssueDateTimePut", bookingHistorySp.getIssueDateTime());
                intent.putExtra("IssueStatusPut", bookingHistorySp.getIssueStatus());
                intent.putExtra("FinalStatusPut", bookingHistorySp.getFinalStatus());
                intent.putExtra("ReturnDateTime", bookingHistorySp.getReturnDateTime());

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the shared list, so it reflects whatever the activity last put there.
        return bookingHistorySpBeans.size();
    }

    /**
     * Looks up the row views once per holder so binding does not search the view tree each time.
     * Only the ids found in this constructor are assigned; the other view fields stay unset.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        CardView cardView;
        TextView Request_ID, FarmerNameTV, MobileNumTV, MahcineNameTV, IssueStatusTV, FinalStatusTV;
        TextView  AddressTV, BookingDateTimeTV, TotalAreaTV, PreferenceTV, DeliveryModeTV, MachineRent;
        TextView TractorRent, OperatorRent, DeliveryRent, RentalCostTV, IssueDateTimeTV;
        TextView ReturnDateTimeTV, RequestActivate;
        LinearLayout ParentLayout;

        Button ViewHistory, CallButton, CancelSP;

        // Constructor For initializing the variables ..
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Parent Layout
            ParentLayout = itemView.findViewById(R.id.parent_layout);
            cardView = itemView.findViewById(R.id.cardview);
            Request_ID = itemView.findViewById(R.id.requestid);
            FarmerNameTV = itemView.findViewById(R.id.farmerName);
            MobileNumTV = itemView.findViewById(R.id.phn);
            MahcineNameTV = itemView.findViewById(R.id.equipmentName);
            IssueStatusTV = itemView.findViewById(R.id.issueStatuss);
            FinalStatusTV = itemView.findViewById(R.id.finalStatus);


            // Button
            ViewHistory = itemView.findViewById(R.id.viewHistory);
            CallButton = itemView.findViewById(R.id.callBtn);
        }
    }
}
