/*
 * Binds BookingCloseBean rows to booking_close_list cards and opens FinalClosing when a row is
 * tapped. onBindViewHolder writes seven labelled values into the holder's views. It also sets a
 * click listener that copies the row's values into Intent extras named PUT_*. The list is the
 * caller's own instance, so the item count follows whatever the caller clears or adds, as long as
 * it notifies the adapter afterwards.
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

public class BookingCloseAdapter extends RecyclerView.Adapter<BookingCloseAdapter.ViewHolder> {
    private List<BookingCloseBean> bookingCloseBeans;
    final Context context;
    /**
     * One Intent field is reused and overwritten on each tap; it holds no state between clicks.
     */
    Intent intent;
    /**
     * The strings assigned in onBindViewHolder are overwritten on every bind, so none of them
     * keeps a value tied to a particular row.
     */
    String RequestIDStr, RequestActivateStr,FarmerNameStr, MobileNumStr, AddressStr, MahcineNameStr, IssueStatussStr, FinalStatusStr;
    String BookingDateTimeStr,TotalAreaStr, TotalHoursStr, PreferenceeStr, DeliveryModeeStr, IssueDateTimeeStr, ReturnDateTimeStr, MachineCodeStr;

    public BookingCloseAdapter(List<BookingCloseBean> bookingCloseBeans, Context context) {
        this.bookingCloseBeans = bookingCloseBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public BookingCloseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.booking_close_list,parent, false);
        return new BookingCloseAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BookingCloseAdapter.ViewHolder holder, final int position) {
        // Captured as a final local, so the listener below sends the values of the row bound at
        // this moment, not whatever later occupies this position.
        final BookingCloseBean bookingCloseBean = bookingCloseBeans.get(position);

        RequestIDStr="Request Id: "+bookingCloseBean.getRequestID();
        holder.Request_ID.setText(RequestIDStr);

        FarmerNameStr="Farmer Name: "+bookingCloseBean.getFarmerName();
        holder.FarmerNameTV.setText(FarmerNameStr);

        MobileNumStr="Mobile no. "+bookingCloseBean.getMobileNum();
        holder.MobileNumTV.setText(MobileNumStr);

        AddressStr="Address: "+bookingCloseBean.getAddress();
        // When BookingClose fills the list, this address text is the row's FARMER_DISTRICT value.
        holder.AddressTV.setText(AddressStr);

        // machineName holds the server's MACHINE_NAME, so the label and the value agree.
        MahcineNameStr="Machine Name: "+bookingCloseBean.getMachineName();
        holder.MahcineNameTV.setText(MahcineNameStr);

        IssueStatussStr="Issue Status: "+bookingCloseBean.getIssueStatus();
        holder.IssueStatusTV.setText(IssueStatussStr);

        FinalStatusStr="Final Status: "+bookingCloseBean.getFinalStatus();
        holder.FinalStatusTV.setText(FinalStatusStr);

        holder.ParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the constructor's context, which BookingClose supplies as the application
                // context.
                intent=new Intent(context, FinalClosing.class);

                intent.putExtra("PUT_RequestID",bookingCloseBean.getRequestID());
                Log.d("PUT_RequestID",bookingCloseBean.getRequestID());
                intent.putExtra("PUT_RequestActivate",bookingCloseBean.getRequestActivate());

                intent.putExtra("PUT_FarmerName",bookingCloseBean.getFarmerName());
                intent.putExtra("PUT_MobileNum",bookingCloseBean.getMobileNum());
                intent.putExtra("PUT_Address",bookingCloseBean.getAddress());

                intent.putExtra("PUT_MachineName",bookingCloseBean.getMachineName());

                // Both times are joined into one extra: a from value X and a to value Y are sent
                // as "X - Y".
                intent.putExtra("PUT_BookingDateTime",bookingCloseBean.getFromDateTime() +" - "+bookingCloseBean.getToDateTime());
                intent.putExtra("PUT_TotalArea",bookingCloseBean.getTotalArea());

                intent.putExtra("PUT_Preference",bookingCloseBean.getPreference());
                intent.putExtra("PUT_DeliveryMode",bookingCloseBean.getDeliveryMode());

                intent.putExtra("PUT_IssueStatus",bookingCloseBean.getIssueStatus());
                intent.putExtra("PUT_IssueDateTime",bookingCloseBean.getIssueDateTime());
                intent.putExtra("PUT_FinalStatus",bookingCloseBean.getFinalStatus());
                intent.putExtra("PUT_ReturnDateTime",bookingCloseBean.getReturnDateTime());



                // Starting an activity from a non-activity context, such as the application
                // context passed in here, requires this new-task flag.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size on each call, so it reflects the caller's latest clear and
        // adds after a notify.
        return bookingCloseBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ParentLayout;
        CardView cardView;
        /**
         * Only the seven TextViews used in onBindViewHolder are looked up in the constructor; the
         * other TextView fields declared here stay null.
         */
        TextView  Request_ID, FarmerNameTV, MobileNumTV, AddressTV, MahcineNameTV, RentalCostTV;
        TextView TotalAreaTV, BookingDateTimeTV, IssueDateTimeTV, ReturnDateTimeTV, DeliveryModeTV,
                PreferenceTV, RequestActivate,IssueStatusTV,FinalStatusTV;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // These ids must exist in booking_close_list; findViewById returns null for any that
            // do not.
            ParentLayout=itemView.findViewById(R.id.parent_layoutc);

            cardView=itemView.findViewById(R.id.cardview);

            Request_ID=itemView.findViewById(R.id.requestid);

            FarmerNameTV=itemView.findViewById(R.id.farmerName);
            MobileNumTV=itemView.findViewById(R.id.phn);
            AddressTV=itemView.findViewById(R.id.address);

            MahcineNameTV=itemView.findViewById(R.id.equipmentName);

            IssueStatusTV=itemView.findViewById(R.id.issueStatuss);
            FinalStatusTV=itemView.findViewById(R.id.finalStatus);


        }
    }
}
