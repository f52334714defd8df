/*
 * Binds BookingRequestBean items from a list the caller owns to rows of the booking_request_list
 * layout, and opens BookingRequestStatus when a row is tapped. onCreateViewHolder inflates a row,
 * and ViewHolder looks up its views once. onBindViewHolder writes six labelled values and attaches
 * a click listener that copies the bound bean's fields into Intent extras. getItemCount reads the
 * same list, so changes the owner makes appear once it notifies the adapter.
 */
package com.sybera.newikhet.CHC;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sybera.newikhet.R;

import java.util.List;

public class BookingRequestAdapter extends RecyclerView.Adapter<BookingRequestAdapter.ViewHolder> {

    /**
     * Kept by reference, so the owning activity's clear and add calls change what this adapter
     * shows.
     */
    private List<BookingRequestBean> bookingRequestBeans;
    final Context context;

    /**
     * Scratch strings shared by every row and overwritten on each bind; they hold no per-row
     * state.
     */
    String RequestIDStr, FarmerNameStr, MobileNumStr, MahcineNameStr, IssueStatussStr, FinalStatusStr;
    String RequestActivateStr, AddressStr, TotalAreaStr, PreferenceeStr, DeliveryModeeStr,
            IssueDateTimeeStr, ReturnDateTimeStr, BookingDateTimeStr,
            MachineRentStr, TractorRentStr, OperatorRentStr, DeliveryRentStr, TotalHoursStr, MachineCodeStr;

    /**
     * Shared by all rows; each click builds a new Intent into it before starting the activity.
     */
    Intent intent;

    public BookingRequestAdapter(List<BookingRequestBean> bookingRequestBeans, Context context) {
        this.bookingRequestBeans = bookingRequestBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.booking_request_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Final so the click listener keeps the bean of this bind; when the holder is rebound for
        // another position, a new listener replaces this one.
        final BookingRequestBean bookingRequestBean = bookingRequestBeans.get(position);

        // Each label is fixed text plus the value, so an ID of 42 shows as "Request Id: 42".
        RequestIDStr = "Request Id: " + bookingRequestBean.getRequestID();
        holder.Request_ID.setText(RequestIDStr);

        FarmerNameStr = "Farmer Name: " + bookingRequestBean.getFarmerName();
        holder.FarmerNameTV.setText(FarmerNameStr);

        MobileNumStr = "Mobile no. " + bookingRequestBean.getMobileNum();
        holder.MobileNumTV.setText(MobileNumStr);

        MahcineNameStr = "Machine Name: " + bookingRequestBean.getMachineName();
        holder.MahcineNameTV.setText(MahcineNameStr);

        IssueStatussStr = "Issue Status: " + bookingRequestBean.getIssueStatus();
        holder.IssueStatusTV.setText(IssueStatussStr);

        FinalStatusStr = "Final Status: " + bookingRequestBean.getFinalStatus();
        holder.FinalStatusTV.setText(FinalStatusStr);

        // The listener sits on the row's parent layout, so a tap anywhere in it opens the details.
        holder.ParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(context, BookingRequestStatus.class);
                intent.putExtra("PUT_RequestID", bookingRequestBean.getRequestID());
                Log.d("PUT_RequestID", bookingRequestBean.getRequestID());
                intent.putExtra("PUT_RequestActivate", bookingRequestBean.getRequestActivate());
                Log.d("PUT_RequestActivate", bookingRequestBean.getRequestActivate());
                intent.putExtra("PUT_FarmerID", bookingRequestBean.getFarmerId());
                intent.putExtra("PUT_FarmerName", bookingRequestBean.getFarmerName());
                intent.putExtra("PUT_FarmerCategory", bookingRequestBean.getFarmerCategory());
                intent.putExtra("PUT_MobileNum", bookingRequestBean.getMobileNum());
                intent.putExtra("PUT_Address", bookingRequestBean.getAddress());
                intent.putExtra("PUT_MachineName", bookingRequestBean.getMachineName());
                // The two times are joined into one extra, so from "A" and to "B" arrive as "A -
                // B"; the receiving screen gets no separate from and to values.
                intent.putExtra("PUT_BookingDateTime", bookingRequestBean.getFromDateTime() + " - " + bookingRequestBean.getToDateTime());
                intent.putExtra("PUT_TotalArea", bookingRequestBean.getTotalArea());
                intent.putExtra("PUT_Preference", bookingRequestBean.getPreference());
                intent.putExtra("PUT_DeliveryMode", bookingRequestBean.getDeliveryMode());
                intent.putExtra("PUT_IssueStatus", bookingRequestBean.getIssueStatus());
                intent.putExtra("PUT_IssueDateTime", bookingRequestBean.getIssueDateTime());
                intent.putExtra("PUT_FinalStatus", bookingRequestBean.getFinalStatus());
                intent.putExtra("PUT_ReturnDateTime", bookingRequestBean.getReturnDateTime());
                // The per-hour rent goes out under the key PUT_MachineRent.
                intent.putExtra("PUT_MachineRent", bookingRequestBean.getRentPerHour());
                Log.d("PUT_MachineRent", bookingRequestBean.getRentPerHour());
                intent.putExtra("PUT_TractorRent", bookingRequestBean.getTractorRent());
                intent.putExtra("PUT_OperatorRent", bookingRequestBean.getOperatorRent());
                intent.putExtra("PUT_DeliveryRent", bookingRequestBean.getDeliveryRent());
                intent.putExtra("PUT_RentStatus", bookingRequestBean.getRentStatus());
                intent.putExtra("PUT_TotalHours", bookingRequestBean.getTotalHours());
                Log.d("PUT_TotalHours", bookingRequestBean.getTotalHours());
                intent.putExtra("PUT_SPMCode", bookingRequestBean.getSPMCode());

                // Required because BookingRequest passes the application context, and starting an
                // activity from a context that is not an activity needs a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the shared list, so an empty or cleared list shows no rows.
        return bookingRequestBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Only six of these text views are looked up in the constructor; the rest stay null, so
         * setting text on them would throw a NullPointerException.
         */
        TextView Request_ID, FarmerNameTV, MobileNumTV, MahcineNameTV, IssueStatusTV, FinalStatusTV,
                RequestActivate, AddressTV, TotalAreaTV, PreferenceTV, DeliveryModeTV, BookingDateTimeTV,
                IssueDateTimeTV, ReturnDateTimeTV, MachineRent, TractorRent, OperatorRent, DeliveryRent, RentalCostTV;


        CardView cardView;
        LinearLayout ParentLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ParentLayout = itemView.findViewById(R.id.parent_layout);
            cardView = itemView.findViewById(R.id.cardview);
            Request_ID = itemView.findViewById(R.id.requestid);
            FarmerNameTV = itemView.findViewById(R.id.farmerName);
            MobileNumTV = itemView.findViewById(R.id.phn);
            MahcineNameTV = itemView.findViewById(R.id.equipmentName);
            IssueStatusTV = itemView.findViewById(R.id.issueStatuss);
            FinalStatusTV = itemView.findViewById(R.id.finalStatus);

        }
    }
}
