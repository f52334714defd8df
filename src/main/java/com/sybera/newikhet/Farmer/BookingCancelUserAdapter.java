/*
 * Shows the bookings a farmer can cancel, one row per BookingCancelUserBean, with the request id,
 * vendor name, vendor type, machine name and final status. Binding a row resets its cancel button
 * to the normal look. A click then compares the booking's end time with the current time. When the
 * end is 24 hours away or less, the button turns into a red, disabled "Cannot Cancel" label;
 * otherwise BookingCancelScreenUser starts with the booking's fields as extras. The list given to
 * the constructor is kept by reference, so the owner must call a notify method after changing it.
 */
package com.sybera.newikhet.Farmer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybera.newikhet.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BookingCancelUserAdapter extends RecyclerView.Adapter<BookingCancelUserAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied; getItemCount and onBindViewHolder read it directly, so a
     * change by the caller shows only after a notify call.
     */
    private List<BookingCancelUserBean> bookingCancelUserBeans;

    /**
     * Scratch strings shared by all rows; each bind overwrites the ones it sets, so they hold only
     * the text of the row bound last.
     */
    String RequestIdStr, VendorNameStr, MobileNumStr, VendorTypeStr, AddressStr, MachineNameStr, FarmerIDStr,
            BookingDateTimeStr, TotalareaStr ,PreferenceStr, DeliveryModeStr,
            RentalCostStr, IssueStatusStr, IssueDateTimeStr, FinalStatusStr;

    final Context context;

    Intent intent;
    /**
     * Set on each click to the end time minus the current time, in milliseconds and then in hours;
     * shared by all rows and overwritten by every click.
     */
    long difference_In_Time;
    float difference_In_Hours;
    Date datTime;

    public BookingCancelUserAdapter(Context context, List<BookingCancelUserBean> bookingCancelUserBeans) {
        this.context = context;
        this.bookingCancelUserBeans = bookingCancelUserBeans;

    }

    /**
     * Inflates one row with the parent given but not attached, so the parent supplies the layout
     * params and RecyclerView adds the view itself.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.booking_cancel_user_list, parent, false);
        return new BookingCancelUserAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        final BookingCancelUserBean bookingCancelUserBean = bookingCancelUserBeans.get(position);

        RequestIdStr = "Request Id: "+bookingCancelUserBean.getRequestId();
        holder.RequestId.setText(RequestIdStr);

        VendorNameStr = "Name: "+bookingCancelUserBean.getVendorName();
        holder.VendorName.setText(VendorNameStr);

        VendorTypeStr = "Type: "+bookingCancelUserBean.getVendorType();
        holder.VendorType.setText(VendorTypeStr);

        MachineNameStr = "Machine Name: "+bookingCancelUserBean.getMachineName();

        holder.MachineCode.setText(MachineNameStr);

        FinalStatusStr = "Final Status: "+bookingCancelUserBean.getFinalStatus();
        holder.FinalStatus.setText(FinalStatusStr);

        // A recycled holder may still show another booking's "Cannot Cancel" button.
        holder.Cancel.setText("Cancel Booking");
        // Restores the text colours and background captured once in the ViewHolder constructor, so
        // every bind starts from the layout's own enabled style.
        holder.Cancel.setTextColor(holder.CancelTextColors);
        holder.Cancel.setBackground(holder.CancelBackground);
        holder.Cancel.setEnabled(true);

        // The listener captures this row's bean, so the check uses the booking bound here even
        // after the shared fields above have been overwritten by other rows.
        holder.Cancel.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onClick(View view) {

                BookingDateTimeStr = bookingCancelUserBean.getToBookingDateTime(); //database date

                Log.d("date2", BookingDateTimeStr);

                // Formatting and parsing both use the device's default time zone, so both times
                // shift the same way and the difference is unaffected.
                final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

                //for current date
                Date date = new Date();
                Log.d("date1", simpleDateFormat.format(date)); //current date

                // Formatting now and parsing it back drops seconds and milliseconds, so both times
                // are compared at whole-minute precision.
                String BookDate = simpleDateFormat.format(date);

                try {
                    Date date_1 = simpleDateFormat.parse(BookDate);
                    // The end time must begin with the yyyy-MM-dd HH:mm pattern. parse reads from
                    // the start and ignores trailing text such as seconds. A value that does not
                    // match throws ParseException, which is only printed, so nothing changes on
                    // screen.
                    Date date_2 = simpleDateFormat.parse(BookingDateTimeStr);

                    // Example: if now is 10:00 and the booking ends at 09:30 two days later, the
                    // difference is 171000000 ms, or 47.5 hours, and the cancel screen opens. An
                    // end at 09:30 the next day gives 23.5 hours, and the button is disabled.
                    difference_In_Time = date_2.getTime() - date_1.getTime();
                    Log.d("dt", String.valueOf(difference_In_Time));

                    // Float division keeps the minutes: 90 minutes is 5400000 ms, which gives 1.5
                    // hours.
                    difference_In_Hours = (difference_In_Time / 3600000f);
                    Log.d("hrs", String.valueOf(difference_In_Hours));

                    // A booking whose end time is 24 hours away or less, including one
                    // already past (a negative difference), cannot be cancelled. The button is
                    // then disabled.
                    if(difference_In_Hours<=24){
                        Toast.makeText(context, "Cannot Cancel", Toast.LENGTH_SHORT).show();
                        holder.Cancel.setText("Cannot Cancel");
                        holder.Cancel.setTextColor(Color.WHITE);
                        holder.Cancel.setBackgroundColor(Color.RED);
                        // The disabled look lasts until this holder is bound again, when the reset
                        // in onBindViewHolder restores it.
                        holder.Cancel.setEnabled(false);
                    }
                    else {
                        Toast.makeText(context, "Click on cancel button", Toast.LENGTH_SHORT).show();

                        intent = new Intent(context, BookingCancelScreenUser.class);

                        intent.putExtra("PUT_RequestID", bookingCancelUserBean.getRequestId());
                        intent.putExtra("PUT_Name", bookingCancelUserBean.getVendorName());
                        intent.putExtra("PUT_MobileNum", bookingCancelUserBean.getMobileNum());
                        intent.putExtra("PUT_SPType", bookingCancelUserBean.getVendorType());
                        intent.putExtra("PUT_Address", bookingCancelUserBean.getAddress());
                        intent.putExtra("PUT_MachineName", bookingCancelUserBean.getMachineName());
                        intent.putExtra("PUT_FarmerId", bookingCancelUserBean.getFarmerId());
                        // The cancel screen receives the start and end times joined as "from - to"
                        // in a single extra, not as two values.
                        intent.putExtra("PUT_BookingDateTime", bookingCancelUserBean.getFromBookingDateTime() + " - " + bookingCancelUserBean.getToBookingDateTime());
                        intent.putExtra("PUT_TotalArea", bookingCancelUserBean.getTotalarea());
                        intent.putExtra("PUT_Preference", bookingCancelUserBean.getPreference());
                        intent.putExtra("PUT_IssueDateTime", bookingCancelUserBean.getIssueDateTime());
                        intent.putExtra("PUT_DeliveryMode", bookingCancelUserBean.getDeliveryMode());
                        intent.putExtra("PUT_IssueStatus", bookingCancelUserBean.getIssueStatus());
                        intent.putExtra("PUT_FinalStatus", bookingCancelUserBean.getFinalStatus());
                        intent.putExtra("PUT_FarmerName", bookingCancelUserBean.getFarmerName());
                        intent.putExtra("PUT_FarmerMobile", bookingCancelUserBean.getFarmerMobile());
                        // NEW_TASK lets startActivity work when context is not an Activity, such
                        // as an application context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return bookingCancelUserBeans.size();
    }

    /**
     * Only five TextViews and the button are looked up in the constructor; the remaining TextView
     * fields stay null and must be looked up before use.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView RequestId, VendorName, VendorType, Address, MachineCode, Preference, Totalarea,
                DeliveryMode, RentalCost, IssueStatus, IssueDateTime, FinalStatus, FarmerUID, MobileNum, BookingDateTime;
        Button Cancel;
        ColorStateList CancelTextColors;
        Drawable CancelBackground;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);

            RequestId = itemView.findViewById(R.id.requestid);
            VendorName = itemView.findViewById(R.id.vendorName);
            VendorType = itemView.findViewById(R.id.vendorType);
            MachineCode = itemView.findViewById(R.id.machineCode);
            FinalStatus = itemView.findViewById(R.id.finalStatusC);
            Cancel = itemView.findViewById(R.id.cancelU);
            // Captures the layout's original button colours and background before any click
            // changes them, so each bind can put them back.
            CancelTextColors = Cancel.getTextColors();
            CancelBackground = Cancel.getBackground();
        }
    }
}
