/*
 * Holds typed references to the views of the activity_booking_cancel_screen layout, whose root is
 * a ScrollView. An instance comes from inflate, which inflates the layout and hands the root to
 * bind, or from bind on a view that is already inflated. bind looks up every required ID in a
 * fixed order and either builds the binding from all of them or throws, naming the first ID it
 * could not find. Because the constructor is private and only reached from bind, every public
 * field of an existing instance refers to a found view.
 */
package com.sybera.newikhet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sybera.newikhet.R;

public final class ActivityBookingCancelScreenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditText bookingDateTimeEdit;

  @NonNull
  public final TextView callToll;

  @NonNull
  public final Spinner cancelReason;

  @NonNull
  public final EditText deliveryModeEdit;

  @NonNull
  public final EditText farmerNameEdit;

  @NonNull
  public final EditText finalStatusEdit;

  @NonNull
  public final EditText issueDateTimeEdit;

  @NonNull
  public final EditText issueStatusEdit;

  @NonNull
  public final EditText machineNameEdit;

  /**
   * Bound to the ID mobile_NumEdit, whose spelling differs from the field name.
   */
  @NonNull
  public final EditText mobileNumEdit;

  @NonNull
  public final EditText otherCancelReason;

  @NonNull
  public final EditText preferenceEdit;

  @NonNull
  public final EditText requestidEdit;

  @NonNull
  public final EditText returnDateTimeEdit;

  @NonNull
  public final Button submit;

  @NonNull
  public final EditText totalareaEdit;

  /**
   * The parameter order must match the single call in bind, since most arguments share the
   * EditText type and a swap would still compile.
   */
  private ActivityBookingCancelScreenBinding(@NonNull ScrollView rootView,
      @NonNull EditText addressEdit, @NonNull EditText bookingDateTimeEdit,
      @NonNull TextView callToll, @NonNull Spinner cancelReason,
      @NonNull EditText deliveryModeEdit, @NonNull EditText farmerNameEdit,
      @NonNull EditText finalStatusEdit, @NonNull EditText issueDateTimeEdit,
      @NonNull EditText issueStatusEdit, @NonNull EditText machineNameEdit,
      @NonNull EditText mobileNumEdit, @NonNull EditText otherCancelReason,
      @NonNull EditText preferenceEdit, @NonNull EditText requestidEdit,
      @NonNull EditText returnDateTimeEdit, @NonNull Button submit,
      @NonNull EditText totalareaEdit) {
    this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.bookingDateTimeEdit = bookingDateTimeEdit;
    this.callToll = callToll;
    this.cancelReason = cancelReason;
    this.deliveryModeEdit = deliveryModeEdit;
    this.farmerNameEdit = farmerNameEdit;
    this.finalStatusEdit = finalStatusEdit;
    this.issueDateTimeEdit = issueDateTimeEdit;
    this.issueStatusEdit = issueStatusEdit;
    this.machineNameEdit = machineNameEdit;
    this.mobileNumEdit = mobileNumEdit;
    this.otherCancelReason = otherCancelReason;
    this.preferenceEdit = preferenceEdit;
    this.requestidEdit = requestidEdit;
    this.returnDateTimeEdit = returnDateTimeEdit;
    this.submit = submit;
    this.totalareaEdit = totalareaEdit;
  }

  /**
   * The return type is narrowed from the View that ViewBinding declares to ScrollView, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingCancelScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and layout parameters that depend on a
    // parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingCancelScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done below with addView, so a caller passing
    // attachToParent true must also pass a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_booking_cancel_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingCancelScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the ID that failed. For
      // example, if callToll is missing, the first two lookups pass and id ends as R.id.callToll.
      id = R.id.addressEdit;
      EditText addressEdit = rootView.findViewById(id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.bookingDateTimeEdit;
      EditText bookingDateTimeEdit = rootView.findViewById(id);
      if (bookingDateTimeEdit == null) {
        break missingId;
      }

      id = R.id.callToll;
      TextView callToll = rootView.findViewById(id);
      if (callToll == null) {
        break missingId;
      }

      id = R.id.cancelReason;
      Spinner cancelReason = rootView.findViewById(id);
      if (cancelReason == null) {
        break missingId;
      }

      id = R.id.deliveryModeEdit;
      EditText deliveryModeEdit = rootView.findViewById(id);
      if (deliveryModeEdit == null) {
        break missingId;
      }

      id = R.id.farmerNameEdit;
      EditText farmerNameEdit = rootView.findViewById(id);
      if (farmerNameEdit == null) {
        break missingId;
      }

      id = R.id.finalStatusEdit;
      EditText finalStatusEdit = rootView.findViewById(id);
      if (finalStatusEdit == null) {
        break missingId;
      }

      id = R.id.issueDateTimeEdit;
      EditText issueDateTimeEdit = rootView.findViewById(id);
      if (issueDateTimeEdit == null) {
        break missingId;
      }

      id = R.id.issueStatusEdit;
      EditText issueStatusEdit = rootView.findViewById(id);
      if (issueStatusEdit == null) {
        break missingId;
      }

      id = R.id.machineNameEdit;
      EditText machineNameEdit = rootView.findViewById(id);
      if (machineNameEdit == null) {
        break missingId;
      }

      id = R.id.mobile_NumEdit;
      EditText mobileNumEdit = rootView.findViewById(id);
      if (mobileNumEdit == null) {
        break missingId;
      }

      id = R.id.otherCancelReason;
      EditText otherCancelReason = rootView.findViewById(id);
      if (otherCancelReason == null) {
        break missingId;
      }

      id = R.id.preferenceEdit;
      EditText preferenceEdit = rootView.findViewById(id);
      if (preferenceEdit == null) {
        break missingId;
      }

      id = R.id.requestidEdit;
      EditText requestidEdit = rootView.findViewById(id);
      if (requestidEdit == null) {
        break missingId;
      }

      id = R.id.returnDateTimeEdit;
      EditText returnDateTimeEdit = rootView.findViewById(id);
      if (returnDateTimeEdit == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // This is the last lookup. A view is only bound if it has its own lookup block here, a
      // field, a constructor parameter and an argument in the call below.
      id = R.id.totalareaEdit;
      EditText totalareaEdit = rootView.findViewById(id);
      if (totalareaEdit == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root itself is not looked up, only
      // cast.
      return new ActivityBookingCancelScreenBinding((ScrollView) rootView, addressEdit,
          bookingDateTimeEdit, callToll, cancelReason, deliveryModeEdit, farmerNameEdit,
          finalStatusEdit, issueDateTimeEdit, issueStatusEdit, machineNameEdit, mobileNumEdit,
          otherCancelReason, preferenceEdit, requestidEdit, returnDateTimeEdit, submit, totalareaEdit);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // "com.sybera.newikhet:id/submit".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
