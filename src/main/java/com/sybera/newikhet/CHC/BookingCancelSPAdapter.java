/*
 * Shows one card per booking that can be cancelled, and opens the cancel screen for the tapped
 * booking. onCreateViewHolder inflates a card and ViewHolder looks up its views once;
 * onBindViewHolder then fills the request id, farmer, phone, address and machine labels from the
 * bean at that position. Tapping a card's cancel button copies every field of its bean into intent
 * extras, joins the from and to times into one booking span, and starts the cancel screen. The
 * list passed to the constructor is kept as the same reference, so its current size drives
 * getItemCount.
 */
package com.sybera.newikhet.CHC;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sybera.newikhet.R;

import java.util.List;

public class BookingCancelSPAdapter extends RecyclerView.Adapter<BookingCancelSPAdapter.ViewHolder> {


    /**
     * Backing list read by position; changes to it show only after the adapter is notified of
     * them.
     */
    private List<BookingCancelSPBean> bookingCancelSPBeans;
    final Context context;
    /**
     * Label strings shared by all rows; each bind overwrites the ones it uses, so they hold only
     * the last bound row's text.
     */
    String TotalHoursStr, RequestIDStr, RequestActivateStr, FarmerNameStr, MobileNumStr, AddressStr,
            MachineCodeStr, MahcineNameStr, BookingDateTimeStr, TotalAreaStr, PreferenceeStr,
            DeliveryModeeStr, IssueStatussStr, IssueDateTimeeStr, FinalStatusStr, ReturnDateTimeStr;

    Intent intent;


    public BookingCancelSPAdapter(List<BookingCancelSPBean> bookingCancelSPBeans, Context context) {
        this.bookingCancelSPBeans = bookingCancelSPBeans;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the card itself; parent is still passed
        // so the card root's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.booking_cancel_sp_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener below keeps the booking of this bind; when the holder is
        // rebound for another position, a new listener replaces this one.
        final BookingCancelSPBean bookingCancelSPBean = bookingCancelSPBeans.get(position);

        RequestIDStr="Request Id: "+bookingCancelSPBean.getRequestID();
        holder.Request_ID.setText(RequestIDStr);

        FarmerNameStr="Farmer Name: "+
                bookingCancelSPBean.getFarmerName();
        holder.FarmerNameTV.setText(FarmerNameStr);
        MobileNumStr="Mobile no. "+bookingCancelSPBean.getMobileNum();
        holder.MobileNumTV.setText(MobileNumStr);
        AddressStr="Address: "+bookingCancelSPBean.getAddress();
        holder.AddressTV.setText(AddressStr);
        MahcineNameStr="Machine Name: "+bookingCancelSPBean.getMachineName();
        holder.MahcineNameTV.setText(MahcineNameStr);

        holder.Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    intent = new Intent(context, BookingCancelScreen.class);
                intent.putExtra("PUT_RequestID", bookingCancelSPBean.getRequestID());
                Log.d("PUT_RequestID", bookingCancelSPBean.getRequestID());
                    intent.putExtra("PUT_RequestActivate", bookingCancelSPBean.getRequestActivate());
                    intent.putExtra("PUT_FarmerName", bookingCancelSPBean.getFarmerName());
                    intent.putExtra("PUT_MobileNum", bookingCancelSPBean.getMobileNum());
                intent.putExtra("PUT_Address", bookingCancelSPBean.getAddress());
                intent.putExtra("PUT_MachineName", bookingCancelSPBean.getMachineName());
                // Booking time goes over as one string, e.g. from "10:00" and to "12:00" gives
                // "10:00 - 12:00".
                intent.putExtra("PUT_BookingDateTime", bookingCancelSPBean.getFromDateTime()+" - "+bookingCancelSPBean.getToDateTime());
                intent.putExtra("PUT_TotalArea", bookingCancelSPBean.getTotalArea());
                intent.putExtra("PUT_Preference", bookingCancelSPBean.getPreference());
                intent.putExtra("PUT_DeliveryMode", bookingCancelSPBean.getDeliveryMode());
                intent.putExtra("PUT_IssueStatus", bookingCancelSPBean.getIssueStatus());
                intent.putExtra("PUT_IssueDateTime", bookingCancelSPBean.getIssueDateTime());
                intent.putExtra("PUT_FinalStatus", bookingCancelSPBean.getFinalStatus());
                intent.putExtra("PUT_ReturnDateTime", bookingCancelSPBean.getReturnDateTime());
                    // Needed because the constructor's context need not be an Activity, and
                    // starting an activity from a non-Activity context requires a new task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);


            }
        });

    }

    @Override
    public int getItemCount() {
        return bookingCancelSPBeans.size();
    }

    /**
     * Holds one card's views, found once when the card is inflated so binding does no lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ParentLayout;
        CardView cardView;
        TextView Request_ID, FarmerNameTV, MobileNumTV, AddressTV,
                MahcineNameTV, BookingDateTimeTV, TotalAreaTV, PreferenceTV,
                DeliveryModeTV, IssueStatusTV, IssueDateTimeTV, FinalStatusTV, ReturnDateTimeTV,
                RentalCostTV, RequestActivate;
        Button Cancel;

        public ViewHolder(View itemView) {
            super(itemView);
            ParentLayout = itemView.findViewById(R.id.parent_layoutCancelSP);
            cardView = itemView.findViewById(R.id.cardview);
            Request_ID=itemView.findViewById(R.id.requestid);
            FarmerNameTV=itemView.findViewById(R.id.farmerName);
            MobileNumTV=itemView.findViewById(R.id.phn);
            AddressTV=itemView.findViewById(R.id.address);
            MahcineNameTV=itemView.findViewById(R.id.equipmentName);
            Cancel=itemView.findViewById(R.id.cancel);

        }
    }

}
