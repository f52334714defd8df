/*
 * Binds the views of activity_booking_cancel_screen_user, whose root is a ScrollView, to typed
 * fields. inflate inflates that layout and passes the root to bind, and bind can also be called on
 * a view inflated elsewhere. bind checks seventeen IDs in alphabetical field order and throws for
 * the first one not found, so a returned instance has every field set.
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

/**
 * View holder for activity_booking_cancel_screen_user. Unlike the plain cancel screen, it has
 * farmerIdEdit, nameEdit and spTypeEdit but no farmerNameEdit, finalStatusEdit or
 * returnDateTimeEdit, so code must not assume the two bindings share fields.
 */
public final class ActivityBookingCancelScreenUserBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind obtains it by casting the view it was given, which throws
   * ClassCastException if the layout root is not a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditText bookingDateTimeEdit;

  /**
   * callToll, cancelReason and submit are the only fields that are not EditText.
   */
  @NonNull
  public final TextView callToll;

  @NonNull
  public final Spinner cancelReason;

  @NonNull
  public final EditText deliveryModeEdit;

  @NonNull
  public final EditText farmerIdEdit;

  @NonNull
  public final EditText issueDateTimeEdit;

  @NonNull
  public final EditText issueStatusEdit;

  @NonNull
  public final EditText machineNameEdit;

  /**
   * Filled from the ID mobile_NumEdit; the field name drops the underscore.
   */
  @NonNull
  public final EditText mobileNumEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText otherCancelReason;

  @NonNull
  public final EditText preferenceEdit;

  @NonNull
  public final EditText requestidEdit;

  @NonNull
  public final EditText spTypeEdit;

  @NonNull
  public final Button submit;

  @NonNull
  public final EditText totalareaEdit;

  /**
   * Arguments are positional and mostly of type EditText, so their order here and in the call in
   * bind must match view for view. A swap would compile but bind the wrong views.
   */
  private ActivityBookingCancelScreenUserBinding(@NonNull ScrollView rootView,
      @NonNull EditText addressEdit, @NonNull EditText bookingDateTimeEdit,
      @NonNull TextView callToll, @NonNull Spinner cancelReason,
      @NonNull EditText deliveryModeEdit, @NonNull EditText farmerIdEdit,
      @NonNull EditText issueDateTimeEdit, @NonNull EditText issueStatusEdit,
      @NonNull EditText machineNameEdit, @NonNull EditText mobileNumEdit,
      @NonNull EditText nameEdit, @NonNull EditText otherCancelReason,
      @NonNull EditText preferenceEdit, @NonNull EditText requestidEdit,
      @NonNull EditText spTypeEdit, @NonNull Button submit, @NonNull EditText totalareaEdit) {
    this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.bookingDateTimeEdit = bookingDateTimeEdit;
    this.callToll = callToll;
    this.cancelReason = cancelReason;
    this.deliveryModeEdit = deliveryModeEdit;
    this.farmerIdEdit = farmerIdEdit;
    this.issueDateTimeEdit = issueDateTimeEdit;
    this.issueStatusEdit = issueStatusEdit;
    this.machineNameEdit = machineNameEdit;
    this.mobileNumEdit = mobileNumEdit;
    this.nameEdit = nameEdit;
    this.otherCancelReason = otherCancelReason;
    this.preferenceEdit = preferenceEdit;
    this.requestidEdit = requestidEdit;
    this.spTypeEdit = spTypeEdit;
    this.submit = submit;
    this.totalareaEdit = totalareaEdit;
  }

  /**
   * Narrowed from ViewBinding's View return type to ScrollView, so callers can use the root
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingCancelScreenUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and its parent-dependent layout parameters are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingCancelScreenUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; attachment happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_booking_cancel_screen_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingCancelScreenUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each step first stores the ID in id, so after a break id names the view that was not
      // found. If nameEdit is missing, ten lookups pass and id ends as R.id.nameEdit.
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

      id = R.id.farmerIdEdit;
      EditText farmerIdEdit = rootView.findViewById(id);
      if (farmerIdEdit == null) {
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

      id = R.id.nameEdit;
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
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

      id = R.id.spTypeEdit;
      EditText spTypeEdit = rootView.findViewById(id);
      if (spTypeEdit == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.totalareaEdit;
      EditText totalareaEdit = rootView.findViewById(id);
      if (totalareaEdit == null) {
        break missingId;
      }

      // Only reached once all seventeen lookups returned views.
      return new ActivityBookingCancelScreenUserBinding((ScrollView) rootView, addressEdit,
          bookingDateTimeEdit, callToll, cancelReason, deliveryModeEdit, farmerIdEdit,
          issueDateTimeEdit, issueStatusEdit, machineNameEdit, mobileNumEdit, nameEdit,
          otherCancelReason, preferenceEdit, requestidEdit, spTypeEdit, submit, totalareaEdit);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into the full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
