/*
 * Binds the activity_offline_machine_booking layout: its ScrollView root and five children, which
 * are a TextView, two AppCompatSpinners, a Button and a RecyclerView, each held as a public final
 * field. inflate creates the hierarchy and hands it to bind. bind builds the binding only when all
 * five lookups succeed; otherwise it throws NullPointerException with the resource name of the
 * first missing id.
 */
package com.sybera.newikhet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sybera.newikhet.R;

public final class ActivityOfflineMachineBookingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView callToll;

  @NonNull
  public final AppCompatSpinner equipmentSpinner;

  @NonNull
  public final Button findVendor;

  /**
   * Only the RecyclerView itself is bound. No adapter or layout manager is set on it in this
   * class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSpinner vendorSpinner;

  private ActivityOfflineMachineBookingBinding(@NonNull ScrollView rootView,
      @NonNull TextView callToll, @NonNull AppCompatSpinner equipmentSpinner,
      @NonNull Button findVendor, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatSpinner vendorSpinner) {
    this.rootView = rootView;
    this.callToll = callToll;
    this.equipmentSpinner = equipmentSpinner;
    this.findVendor = findVendor;
    this.recyclerView = recyclerView;
    this.vendorSpinner = vendorSpinner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineMachineBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineMachineBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching whatever attachToParent is. parent only supplies layout params,
    // while addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_offline_machine_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineMachineBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break jumps past the return to the throw below, so leaving this block without returning
    // means one of the five lookups came back null.
    missingId: {
      id = R.id.callToll;
      TextView callToll = rootView.findViewById(id);
      if (callToll == null) {
        break missingId;
      }

      id = R.id.equipmentSpinner;
      AppCompatSpinner equipmentSpinner = rootView.findViewById(id);
      if (equipmentSpinner == null) {
        break missingId;
      }

      id = R.id.findVendor;
      Button findVendor = rootView.findViewById(id);
      if (findVendor == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vendorSpinner;
      AppCompatSpinner vendorSpinner = rootView.findViewById(id);
      if (vendorSpinner == null) {
        break missingId;
      }

      return new ActivityOfflineMachineBookingBinding((ScrollView) rootView, callToll,
          equipmentSpinner, findVendor, recyclerView, vendorSpinner);
    }
    // With vendorSpinner absent, for example, id still holds R.id.vendorSpinner and the message
    // names it. The four views found before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
