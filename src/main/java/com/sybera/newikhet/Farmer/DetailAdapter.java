/*
 * Binds a list of DetailBean machine offers into RecyclerView rows and turns row taps into
 * navigation. For each position, onBindViewHolder fills the row's text views from the bean, wires
 * the call button to the phone dialer, and wires the whole row to open BookingScreenActivity with
 * the offer's details as extras. The string and distance fields on the adapter are scratch values
 * overwritten on every bind, so they hold only the last bound row's data. The constructor keeps a
 * reference to the given list, so changes to it show only after the adapter is notified.
 */
package com.sybera.newikhet.Farmer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.sybera.newikhet.R;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.ViewHolder> {

    /**
     * Looks up the row's views once when the row is inflated, so each later bind only sets text
     * and listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView Id, Name, PhnNumber, Address, Rent, SPMachineCode, Distance, Count;
        Button CallButton;
        LinearLayout linearLayout;


        public ViewHolder(View view) {

            super(view);

            Id = view.findViewById(R.id.id);
            Name = view.findViewById(R.id.name);
            PhnNumber = view.findViewById(R.id.phn);
            CallButton = view.findViewById(R.id.callBtn);
            Address = view.findViewById(R.id.address);
            Rent = view.findViewById(R.id.rental);
            SPMachineCode = view.findViewById(R.id.spMachineCode);
            Distance = view.findViewById(R.id.distance);
            linearLayout = view.findViewById(R.id.parent_layoutP);

        }
    }

    /**
     * Shared by all rows: each bind overwrites these, so a click listener must read its own row's
     * bean rather than these fields, as the listeners below do.
     */
    Intent intent;
    String ID, NameStr, MobStr, AddressStr, RentStr, SP_M_CodeStr, VendorCodeStr, MachineNameStr, MachineCodeStr;
    String CountStr, itemID, GetVendorCode;
    double roundedDistance, DistanceKm;

    StringRequest stringRequest;
    RequestQueue requestQueue;

    private List<DetailBean> detailBeanList;

    SharedPreferences sharedPreferences;

    final Context context;

    /**
     * The context is used later for the row click's Toast and to start the booking screen.
     */
    public DetailAdapter(List<DetailBean> listBeans, Context context) {
        this.detailBeanList = listBeans;

        this.context = context;
    }

    @Override
    public DetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                       int viewType) {

        // Inflates against the parent with attachToRoot false, so the RecyclerView adds the row
        // itself while the row still gets layout parameters from the parent.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_list, parent, false);
        DetailAdapter.ViewHolder viewHolder = new DetailAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DetailAdapter.ViewHolder holder, int position) {

        // Final so the anonymous click listeners below capture this row's bean rather than the
        // adapter fields, which the next bind replaces.
        final DetailBean detailBean = detailBeanList.get(position);

        // Getting Item ID
        ID = detailBean.getId();
        holder.Id.setText(ID);
        Log.d("id", ID);
        // Getting Name Set in Name View
        NameStr = "Name: " + detailBean.getName();
        holder.Name.setText(NameStr);
        // Getting Mobile No Set in Mobile View
        MobStr = "Mobile No.: " + detailBean.getPhone();
        holder.PhnNumber.setText(MobStr);
        // Call Intent on Call Button
        holder.CallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + detailBean.getPhone()));
                context.startActivity(intent);
            }
        });
        // Getting Address Set in Address View
        AddressStr = "Address: " + detailBean.getVillage() + " ," + detailBean.getBlock() + " ,"
                + detailBean.getDistrict();
        holder.Address.setText(AddressStr);
        // Getting Rent Set in Rent View
        RentStr = "Machine Rent: " + detailBean.getRentalCost();
        holder.Rent.setText(RentStr);
        // Getting Service Provider Machine code Set in SPMachineCode View
        SP_M_CodeStr = detailBean.getSP_Machine_Code();
        holder.SPMachineCode.setText(SP_M_CodeStr);
        // Getting VendorCode, MachineName and Distance
        VendorCodeStr = detailBean.getVendorCode();
        MachineNameStr = detailBean.getMachineName();
        DistanceKm = detailBean.getDistance();
        // Setting the Distance TextView and rounding the value to 1 Decimal place, with the point that parseDouble reads in any locale
        DecimalFormat df = new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.US));
        // Formatting then parsing rounds to one decimal: 3.46 becomes "3.5" and then 3.5; a whole
        // value such as 12.0 formats as "12" and reads back as 12.0, so the label shows 12.0.
        roundedDistance = Double.parseDouble(df.format(DistanceKm));
        holder.Distance.setText("Distance: " + roundedDistance + " KM");

        // Onclick Linear Layout Function
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "You clicked " + detailBean.getId(), Toast.LENGTH_SHORT).show();
                intent = new Intent(context, BookingScreenActivity.class);
                // Sending the details in intent to Booking Screen Activity
                intent.putExtra("PutID", detailBean.getId());
                Log.d("putId", detailBean.getId());
                intent.putExtra("putName", detailBean.getName());
                intent.putExtra("putMobile", detailBean.getPhone());
                intent.putExtra("putAddress", detailBean.getVillage() + " ," + detailBean.getBlock() + " ,"
                        + detailBean.getDistrict());
                intent.putExtra("putRent", detailBean.getRentalCost());
                intent.putExtra("putVendorMachineCode", detailBean.getSP_Machine_Code());
                intent.putExtra("putVendorCode", detailBean.getVendorCode());
                intent.putExtra("putMachineName", detailBean.getMachineName());
                // The context may not be an Activity, and starting an activity from a non-Activity
                // context needs FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return detailBeanList.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the position as the id, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }
}
