/*
 * Shows a list of offline booking records in a RecyclerView, one card per OfflineBookingBean.
 * onCreateViewHolder inflates the card layout, and ViewHolder looks up its views once.
 * onBindViewHolder then fills those views from the bean at the given position and wires the call
 * button to that bean's phone. Binding and getItemCount both read straight from the list given to
 * the constructor, so they follow that list's current contents.
 */
package com.sybera.newikhet.Farmer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybera.newikhet.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class OfflineBookingAdapter extends RecyclerView.Adapter<OfflineBookingAdapter.ViewHolder> {

    final Context context;
    private List<OfflineBookingBean> offlineBeanList;
    /**
     * These fields hold only the most recently bound row's values. Each onBindViewHolder call
     * overwrites them, so they say nothing about any other visible row.
     */
    String ID, NameStr, MobStr, AddressStr, RentStr, SP_M_CodeStr, VendorCodeStr, MachineCodeStr, MachineNameStr, CountStr;
    double DistanceKm, roundedDistance;
    String itemID, GetVendorCode;

    /**
     * Keeps the caller's list by reference instead of copying it.
     */
    public OfflineBookingAdapter(Context context, List<OfflineBookingBean> offlineBeans) {
        this.context = context;
        offlineBeanList = offlineBeans;
    }

    @Override
    public OfflineBookingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself. The
        // parent is still passed so the layout's params apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.offline_machine_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OfflineBookingAdapter.ViewHolder holder, int position) {

        final OfflineBookingBean offlineBean = offlineBeanList.get(position);

        ID = offlineBean.getId();
        holder.Id.setText(ID);
        Log.d("id", ID);

        NameStr = "Name: " + offlineBean.getName();
        holder.Name.setText(NameStr);

        MobStr = "Mobile No.: " + offlineBean.getPhone();
        holder.PhnNumber.setText(MobStr);

        DistanceKm = offlineBean.getDistance();
        // Round the distance to one decimal place, with the point that parseDouble reads in any locale
        String format = new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.US)).format(DistanceKm);
        // Going through text trims the label to one decimal. For example, 12.345 becomes "12.3",
        // and a whole 5.0 becomes "5", which shows as "5.0". A tie such as 12.25 becomes "12.2"
        // under DecimalFormat's default half-even rounding.
        roundedDistance = Double.parseDouble(format);
        holder.Distance.setText("Distance: " + roundedDistance + " KM");

        // A new listener is set on every bind, replacing the one from the row this holder showed
        // before. The button therefore always dials the bean captured for the current position.
        holder.CallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = view.getContext();
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call.
                Intent dial = new Intent(Intent.ACTION_DIAL);
                dial.setData(Uri.parse("tel:" + offlineBean.getPhone()));
                context.startActivity(dial);
            }
        });

        // The parts are joined with " ," so the text reads like "Address: V ,B ,D".
        AddressStr = "Address: " + offlineBean.getVillage() + " ," + offlineBean.getBlock() + " ," + offlineBean.getDistrict();
        holder.Address.setText(AddressStr);

        RentStr = "Machine Rent: " + offlineBean.getRentalCost();
        holder.Rent.setText(RentStr);

        SP_M_CodeStr = offlineBean.getSP_Machine_Code();
        holder.SPMachineCode.setText(SP_M_CodeStr);

        VendorCodeStr = offlineBean.getVendorCode();

        MachineNameStr = "Machine Name: " + offlineBean.getMachineName();
        holder.MachineName.setText(MachineNameStr);

    }


    @Override
    public int getItemCount() {
        return offlineBeanList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView Id, Name, PhnNumber, Address, Rent, SPMachineCode, MachineName, Distance;
        Button CallButton;

        /**
         * Looks up views once per holder so that each bind does not search the layout again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            Id = itemView.findViewById(R.id.id);
            Name = itemView.findViewById(R.id.name);
            PhnNumber = itemView.findViewById(R.id.phn);
            CallButton = itemView.findViewById(R.id.callBtn);
            Address = itemView.findViewById(R.id.address);
            MachineName = itemView.findViewById(R.id.machineName);
            Rent = itemView.findViewById(R.id.rental);
            SPMachineCode = itemView.findViewById(R.id.spMachineCode);
            Distance = itemView.findViewById(R.id.distance);

        }
    }
}
