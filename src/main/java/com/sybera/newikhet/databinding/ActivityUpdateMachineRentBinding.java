/*
 * Inflates the activity_update_machine_rent layout, or wraps an existing view, and exposes its
 * ScrollView root plus thirteen required child views: ten EditText fields, one TextView, one
 * LinearLayout and one Button. Both inflate overloads end in bind, the only caller of the private
 * constructor, so every public field is non-null once a binding is returned. bind looks the views
 * up in a fixed order and throws on the first id it cannot find, naming that id.
 */
package com.sybera.newikhet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sybera.newikhet.R;

public final class ActivityUpdateMachineRentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView callToll;

  @NonNull
  public final EditText deliveryRentUpdate;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText machineCodeUpdate;

  @NonNull
  public final EditText machineDescUpdate;

  @NonNull
  public final EditText machineIddUpdate;

  @NonNull
  public final EditText machineNameUpdate;

  @NonNull
  public final EditText machineRentUpdate;

  @NonNull
  public final EditText machineprodctyUpdate;

  @NonNull
  public final EditText spMachinecodeUpdate;

  @NonNull
  public final Button update;

  @NonNull
  public final EditText withOperatorUpdate;

  @NonNull
  public final EditText withTractorUpdate;

  private ActivityUpdateMachineRentBinding(@NonNull ScrollView rootView,
      @NonNull TextView callToll, @NonNull EditText deliveryRentUpdate,
      @NonNull LinearLayout linearLayout, @NonNull EditText machineCodeUpdate,
      @NonNull EditText machineDescUpdate, @NonNull EditText machineIddUpdate,
      @NonNull EditText machineNameUpdate, @NonNull EditText machineRentUpdate,
      @NonNull EditText machineprodctyUpdate, @NonNull EditText spMachinecodeUpdate,
      @NonNull Button update, @NonNull EditText withOperatorUpdate,
      @NonNull EditText withTractorUpdate) {
    this.rootView = rootView;
    this.callToll = callToll;
    this.deliveryRentUpdate = deliveryRentUpdate;
    this.linearLayout = linearLayout;
    this.machineCodeUpdate = machineCodeUpdate;
    this.machineDescUpdate = machineDescUpdate;
    this.machineIddUpdate = machineIddUpdate;
    this.machineNameUpdate = machineNameUpdate;
    this.machineRentUpdate = machineRentUpdate;
    this.machineprodctyUpdate = machineprodctyUpdate;
    this.spMachinecodeUpdate = spMachinecodeUpdate;
    this.update = update;
    this.withOperatorUpdate = withOperatorUpdate;
    this.withTractorUpdate = withTractorUpdate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateMachineRentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_ attributes on the root are not turned into LayoutParams.
    // Use the three-argument form to get them from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateMachineRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the ScrollView itself. Attaching
    // happens only through the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_machine_rent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root whether or not it was added to parent, since the lookups search
    // only the root's own subtree.
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateMachineRentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Order matters for error reporting. With machineRentUpdate (eighth) and update (eleventh)
      // both missing, the exception names machineRentUpdate, and the later lookups never run.
      id = R.id.callToll;
      TextView callToll = rootView.findViewById(id);
      if (callToll == null) {
        break missingId;
      }

      id = R.id.deliveryRentUpdate;
      EditText deliveryRentUpdate = rootView.findViewById(id);
      if (deliveryRentUpdate == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.machineCodeUpdate;
      EditText machineCodeUpdate = rootView.findViewById(id);
      if (machineCodeUpdate == null) {
        break missingId;
      }

      id = R.id.machineDescUpdate;
      EditText machineDescUpdate = rootView.findViewById(id);
      if (machineDescUpdate == null) {
        break missingId;
      }

      id = R.id.machineIddUpdate;
      EditText machineIddUpdate = rootView.findViewById(id);
      if (machineIddUpdate == null) {
        break missingId;
      }

      id = R.id.machineNameUpdate;
      EditText machineNameUpdate = rootView.findViewById(id);
      if (machineNameUpdate == null) {
        break missingId;
      }

      id = R.id.machineRentUpdate;
      EditText machineRentUpdate = rootView.findViewById(id);
      if (machineRentUpdate == null) {
        break missingId;
      }

      id = R.id.machineprodctyUpdate;
      EditText machineprodctyUpdate = rootView.findViewById(id);
      if (machineprodctyUpdate == null) {
        break missingId;
      }

      id = R.id.spMachinecodeUpdate;
      EditText spMachinecodeUpdate = rootView.findViewById(id);
      if (spMachinecodeUpdate == null) {
        break missingId;
      }

      id = R.id.update;
      Button update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      id = R.id.withOperatorUpdate;
      EditText withOperatorUpdate = rootView.findViewById(id);
      if (withOperatorUpdate == null) {
        break missingId;
      }

      id = R.id.withTractorUpdate;
      EditText withTractorUpdate = rootView.findViewById(id);
      if (withTractorUpdate == null) {
        break missingId;
      }

      // All thirteen lookups have passed before this cast. A root that is not a ScrollView throws
      // ClassCastException here, not the missing-view exception.
      return new ActivityUpdateMachineRentBinding((ScrollView) rootView, callToll,
          deliveryRentUpdate, linearLayout, machineCodeUpdate, machineDescUpdate, machineIddUpdate,
          machineNameUpdate, machineRentUpdate, machineprodctyUpdate, spMachinecodeUpdate, update,
          withOperatorUpdate, withTractorUpdate);
    }
    // Reached only by break, with id still set to the failed lookup, so the message reports that
    // view's resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
