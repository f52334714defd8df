/*
 * Shows each MyMachineBean from the list owned by MyMachine as a row of my_machine_list, writing
 * every field behind a text label. A tap on a row starts UpdateMachineRent with all eleven values
 * as extras. The list is held by reference, so rows change only after the activity calls
 * notifyDataSetChanged.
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

import androidx.recyclerview.widget.RecyclerView;

import com.sybera.newikhet.R;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.List;

public class MyMachineAdapter extends RecyclerView.Adapter<MyMachineAdapter.ViewHolder> {

    private List<MyMachineBean> myMachineBeans;
    String MachineIDStr;

    final Context context;
    Intent intent;

    /**
     * Keeps the caller's list itself, so getItemCount and binding always reflect what the activity
     * last put in it.
     */
    public MyMachineAdapter(List<MyMachineBean> myMachineBeans, Context context){
        this.myMachineBeans = myMachineBeans;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.my_machine_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final MyMachineBean myMachineBean = myMachineBeans.get(position);

        // Overwritten on every bind, so it ends up holding the id of the last row bound, not of
        // the row that was tapped.
        MachineIDStr = myMachineBean.getMachineId();
        Log.d("MachineIDStr", MachineIDStr);

        holder.MachineID.setText(String.valueOf(myMachineBean.getMachineId()));

        holder.MachineCode.setText("Machine Code: "+myMachineBean.getMachineCode());
        holder.MachineName.setText("Machine Name: "+myMachineBean.getMachineName());
        holder.SPM_Code.setText("Code: "+myMachineBean.getSP_M_Code());
        holder.MachineDescrp.setText("Machine Desc: "+myMachineBean.getMachineDescription());
        holder.MachineProductivity.setText("Machine Productivity: "+myMachineBean.getMachineProductivity());
        holder.MachineUtilization.setText("Machine Utilization: "+myMachineBean.getMachineUtilization());
        holder.MachineRent.setText("Rental cost per hr. "+myMachineBean.getMachineRent());
        holder.TractorRent.setText("Tractor Rent: "+myMachineBean.getWithTractor());
        holder.OperatorRent.setText("Operator Rent: "+myMachineBean.getWithOperator());
        holder.DeliveryRent.setText("Delivery Rent: "+myMachineBean.getWithDelivery());

        // The listener captures this bean, so a tap sends the values bound at that moment. When
        // the holder is recycled, the next bind replaces the listener.
        holder.linearLayoutM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The extras M_ID through M_Deliv carry the bean's fields in constructor order.
                intent = new Intent(context, UpdateMachineRent.class);
                intent.putExtra("M_ID", myMachineBean.getMachineId());
                intent.putExtra("M_Code", myMachineBean.getMachineCode());
                intent.putExtra("M_Name", myMachineBean.getMachineName());
                intent.putExtra("M_SP_Code", myMachineBean.getSP_M_Code());
                intent.putExtra("M_Descrp", myMachineBean.getMachineDescription());
                intent.putExtra("M_Produc", myMachineBean.getMachineProductivity());
                intent.putExtra("M_Utiliz", myMachineBean.getMachineUtilization());
                intent.putExtra("M_Rent", myMachineBean.getMachineRent());
                intent.putExtra("M_Tract", myMachineBean.getWithTractor());
                intent.putExtra("M_Operat", myMachineBean.getWithOperator());
                intent.putExtra("M_Deliv", myMachineBean.getWithDelivery());

                // The stored context is not an Activity, and starting an activity from one
                // requires FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return myMachineBeans.size();
    }

    /**
     * Looks up each row view once when the row is inflated, so onBindViewHolder only sets text and
     * the click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView MachineID, MachineCode, MachineName, SPM_Code, MachineDescrp, MachineProductivity, MachineUtilization, MachineRent;
        TextView TractorRent, OperatorRent, DeliveryRent;
        LinearLayout linearLayoutM;

        StringRequest stringRequest;
        RequestQueue requestQueue;

        public ViewHolder(View itemView){
            super(itemView);

            MachineID = itemView.findViewById(R.id.machineIdd);
            MachineName = itemView.findViewById(R.id.machineName);
            MachineCode = itemView.findViewById(R.id.machineCode);
            SPM_Code = itemView.findViewById((R.id.spMachinecode));
            MachineDescrp = itemView.findViewById(R.id.machineDesc);
            MachineProductivity = itemView.findViewById(R.id.machineprodcty);
            MachineUtilization = itemView.findViewById(R.id.machineUtilization);
            MachineRent = itemView.findViewById(R.id.machineRent);
            TractorRent = itemView.findViewById(R.id.withTractor);
            OperatorRent = itemView.findViewById(R.id.withOperator);
            DeliveryRent = itemView.findViewById(R.id.withDelivery);
            linearLayoutM = itemView.findViewById(R.id.parent_layoutM);


        }
    }
}
