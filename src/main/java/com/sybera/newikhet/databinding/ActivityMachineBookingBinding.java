/*
 * Binds the machine booking form. inflate builds activity_machine_booking and hands its root to
 * bind. bind finds two AppCompatSpinner views and four EditText fields for the start and end date
 * and time, then stores them with the ScrollView root. Since bind fails on the first missing id
 * and the constructor is private, a binding exists only when all six views were found.
 */
package com.sybera.newikhet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.sybera.newikhet.R;

public final class ActivityMachineBookingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatSpinner equipmentSpinner;

  @NonNull
  public final EditText fromDateEdit;

  @NonNull
  public final EditText fromTimeEdit;

  @NonNull
  public final EditText toDateEdit;

  @NonNull
  public final EditText toTimeEdit;

  @NonNull
  public final AppCompatSpinner vendorSpinner;

  /**
   * Only bind calls this, and only after all six lookups succeed.
   */
  private ActivityMachineBookingBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatSpinner equipmentSpinner, @NonNull EditText fromDateEdit,
      @NonNull EditText fromTimeEdit, @NonNull EditText toDateEdit, @NonNull EditText toTimeEdit,
      @NonNull AppCompatSpinner vendorSpinner) {
    this.rootView = rootView;
    this.equipmentSpinner = equipmentSpinner;
    this.fromDateEdit = fromDateEdit;
    this.fromTimeEdit = fromTimeEdit;
    this.toDateEdit = toDateEdit;
    this.toTimeEdit = toTimeEdit;
    this.vendorSpinner = vendorSpinner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMachineBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the return value is the layout root that bind expects. It
   * then attaches that root itself when attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static ActivityMachineBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_machine_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from equipmentSpinner through vendorSpinner, and id is updated before each one. If
   * only vendorSpinner is absent, the five earlier lookups still run before the break, and the
   * error names R.id.vendorSpinner.
   */
  @NonNull
  public static ActivityMachineBookingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.equipmentSpinner;
      AppCompatSpinner equipmentSpinner = rootView.findViewById(id);
      if (equipmentSpinner == null) {
        break missingId;
      }

      id = R.id.fromDateEdit;
      EditText fromDateEdit = rootView.findViewById(id);
      if (fromDateEdit == null) {
        break missingId;
      }

      id = R.id.fromTimeEdit;
      EditText fromTimeEdit = rootView.findViewById(id);
      if (fromTimeEdit == null) {
        break missingId;
      }

      id = R.id.toDateEdit;
      EditText toDateEdit = rootView.findViewById(id);
      if (toDateEdit == null) {
        break missingId;
      }

      id = R.id.toTimeEdit;
      EditText toTimeEdit = rootView.findViewById(id);
      if (toTimeEdit == null) {
        break missingId;
      }

      id = R.id.vendorSpinner;
      AppCompatSpinner vendorSpinner = rootView.findViewById(id);
      if (vendorSpinner == null) {
        break missingId;
      }

      return new ActivityMachineBookingBinding((ScrollView) rootView, equipmentSpinner, fromDateEdit,
          fromTimeEdit, toDateEdit, toTimeEdit, vendorSpinner);
    }
    // The numeric id becomes its resource name for the message, and the NullPointerException
    // reports a view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
