/*
 * Binds the view tree of R.layout.activity_view_history_user, rooted in a ScrollView, to 28 typed
 * fields. inflate builds the tree and forwards its root to bind, while bind alone wraps a tree
 * that was inflated elsewhere. bind checks each child in the same order as the constructor's
 * parameters and only constructs the binding once every view is found. A missing view ends the
 * process with an exception naming its id. The fields are final, so one instance always refers to
 * the same widgets.
 */
package com.sybera.newikhet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sybera.newikhet.R;

/**
 * Uses many of the same ids as the detail binding in this package but replaces farmerNameEdit with
 * farmerID. It also adds views such as rejectReason, serviceProviderType and spNameEdit, so the
 * two layouts must be kept apart when ids change.
 */
public final class ActivityViewHistoryUserBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Named exactly as its id, R.id.Remarks, leading capital included. Its lookup runs first in
   * bind, so if it is absent no other view is checked.
   */
  @NonNull
  public final EditText Remarks;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditText bookingDateTimeEdit;

  /**
   * A TextView rather than an EditText. The assignment in bind casts the found view to TextView,
   * so a different widget type in the layout fails with ClassCastException.
   */
  @NonNull
  public final TextView callToll;

  @NonNull
  public final EditText deliveryModeEdit;

  @NonNull
  public final EditText deliveryRent;

  @NonNull
  public final EditText farmerID;

  @NonNull
  public final EditText finalStatusEdit;

  @NonNull
  public final EditText issueDateTimeEdit;

  @NonNull
  public final EditText issueStatusEdit;

  @NonNull
  public final EditText machineCode;

  @NonNull
  public final EditText machineName;

  @NonNull
  public final EditText machineRent;

  @NonNull
  public final TextView machineRentTV;

  /**
   * Filled from the id mobile_NumEdit, not an id spelled like this field.
   */
  @NonNull
  public final EditText mobileNumEdit;

  @NonNull
  public final EditText operatorRent;

  @NonNull
  public final TextView operatorRentTV;

  @NonNull
  public final EditText preferenceEdit;

  @NonNull
  public final EditText rejectReason;

  @NonNull
  public final EditText requestidEdit;

  @NonNull
  public final EditText returnDateTimeEdit;

  @NonNull
  public final EditText serviceProviderType;

  @NonNull
  public final EditText spNameEdit;

  @NonNull
  public final EditText totalCost;

  @NonNull
  public final EditText totalHours;

  @NonNull
  public final EditText totalareaEdit;

  @NonNull
  public final EditText tractorRent;

  @NonNull
  public final TextView tractorRentTV;

  /**
   * Assignment only; bind guarantees none of these arguments is null. The 28 parameters must line
   * up with the argument list in bind, since a swap between two EditText parameters compiles but
   * binds the wrong widget.
   */
  private ActivityViewHistoryUserBinding(@NonNull ScrollView rootView, @NonNull EditText Remarks,
      @NonNull EditText addressEdit, @NonNull EditText bookingDateTimeEdit,
      @NonNull TextView callToll, @NonNull EditText deliveryModeEdit,
      @NonNull EditText deliveryRent, @NonNull EditText farmerID, @NonNull EditText finalStatusEdit,
      @NonNull EditText issueDateTimeEdit, @NonNull EditText issueStatusEdit,
      @NonNull EditText machineCode, @NonNull EditText machineName, @NonNull EditText machineRent,
      @NonNull TextView machineRentTV, @NonNull EditText mobileNumEdit,
      @NonNull EditText operatorRent, @NonNull TextView operatorRentTV,
      @NonNull EditText preferenceEdit, @NonNull EditText rejectReason,
      @NonNull EditText requestidEdit, @NonNull EditText returnDateTimeEdit,
      @NonNull EditText serviceProviderType, @NonNull EditText spNameEdit,
      @NonNull EditText totalCost, @NonNull EditText totalHours, @NonNull EditText totalareaEdit,
      @NonNull EditText tractorRent, @NonNull TextView tractorRentTV) {
    this.rootView = rootView;
    this.Remarks = Remarks;
    this.addressEdit = addressEdit;
    this.bookingDateTimeEdit = bookingDateTimeEdit;
    this.callToll = callToll;
    this.deliveryModeEdit = deliveryModeEdit;
    this.deliveryRent = deliveryRent;
    this.farmerID = farmerID;
    this.finalStatusEdit = finalStatusEdit;
    this.issueDateTimeEdit = issueDateTimeEdit;
    this.issueStatusEdit = issueStatusEdit;
    this.machineCode = machineCode;
    this.machineName = machineName;
    this.machineRent = machineRent;
    this.machineRentTV = machineRentTV;
    this.mobileNumEdit = mobileNumEdit;
    this.operatorRent = operatorRent;
    this.operatorRentTV = operatorRentTV;
    this.preferenceEdit = preferenceEdit;
    this.rejectReason = rejectReason;
    this.requestidEdit = requestidEdit;
    this.returnDateTimeEdit = returnDateTimeEdit;
    this.serviceProviderType = serviceProviderType;
    this.spNameEdit = spNameEdit;
    this.totalCost = totalCost;
    this.totalHours = totalHours;
    this.totalareaEdit = totalareaEdit;
    this.tractorRent = tractorRent;
    this.tractorRentTV = tractorRentTV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewHistoryUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root carries no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewHistoryUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; the parent, if given,
    // only supplies layout params at this point.
    View root = inflater.inflate(R.layout.activity_view_history_user, parent, false);
    // parent has to be non-null whenever attachToParent is true, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewHistoryUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before every search, so its value on leaving the block is the first id
    // whose view is absent. For example, with Remarks and addressEdit present and
    // bookingDateTimeEdit missing, id ends as R.id.bookingDateTimeEdit and the later 25 lookups
    // never run.
    missingId: {
      id = R.id.Remarks;
      EditText Remarks = rootView.findViewById(id);
      if (Remarks == null) {
        break missingId;
      }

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

      id = R.id.deliveryModeEdit;
      EditText deliveryModeEdit = rootView.findViewById(id);
      if (deliveryModeEdit == null) {
        break missingId;
      }

      id = R.id.deliveryRent;
      EditText deliveryRent = rootView.findViewById(id);
      if (deliveryRent == null) {
        break missingId;
      }

      id = R.id.farmerID;
      EditText farmerID = rootView.findViewById(id);
      if (farmerID == null) {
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

      id = R.id.machineCode;
      EditText machineCode = rootView.findViewById(id);
      if (machineCode == null) {
        break missingId;
      }

      id = R.id.machineName;
      EditText machineName = rootView.findViewById(id);
      if (machineName == null) {
        break missingId;
      }

      id = R.id.machineRent;
      EditText machineRent = rootView.findViewById(id);
      if (machineRent == null) {
        break missingId;
      }

      id = R.id.machineRentTV;
      TextView machineRentTV = rootView.findViewById(id);
      if (machineRentTV == null) {
        break missingId;
      }

      id = R.id.mobile_NumEdit;
      EditText mobileNumEdit = rootView.findViewById(id);
      if (mobileNumEdit == null) {
        break missingId;
      }

      id = R.id.operatorRent;
      EditText operatorRent = rootView.findViewById(id);
      if (operatorRent == null) {
        break missingId;
      }

      id = R.id.operatorRentTV;
      TextView operatorRentTV = rootView.findViewById(id);
      if (operatorRentTV == null) {
        break missingId;
      }

      id = R.id.preferenceEdit;
      EditText preferenceEdit = rootView.findViewById(id);
      if (preferenceEdit == null) {
        break missingId;
      }

      id = R.id.rejectReason;
      EditText rejectReason = rootView.findViewById(id);
      if (rejectReason == null) {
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

      id = R.id.serviceProviderType;
      EditText serviceProviderType = rootView.findViewById(id);
      if (serviceProviderType == null) {
        break missingId;
      }

      id = R.id.spNameEdit;
      EditText spNameEdit = rootView.findViewById(id);
      if (spNameEdit == null) {
        break missingId;
      }

      id = R.id.totalCost;
      EditText totalCost = rootView.findViewById(id);
      if (totalCost == null) {
        break missingId;
      }

      id = R.id.totalHours;
      EditText totalHours = rootView.findViewById(id);
      if (totalHours == null) {
        break missingId;
      }

      id = R.id.totalareaEdit;
      EditText totalareaEdit = rootView.findViewById(id);
      if (totalareaEdit == null) {
        break missingId;
      }

      id = R.id.tractorRent;
      EditText tractorRent = rootView.findViewById(id);
      if (tractorRent == null) {
        break missingId;
      }

      id = R.id.tractorRentTV;
      TextView tractorRentTV = rootView.findViewById(id);
      if (tractorRentTV == null) {
        break missingId;
      }

      // Only reached when all 28 views were found. Casting to ScrollView assumes bind received the
      // layout root; another root type throws ClassCastException here rather than the missing-view
      // exception.
      return new ActivityViewHistoryUserBinding((ScrollView) rootView, Remarks, addressEdit,
          bookingDateTimeEdit, callToll, deliveryModeEdit, deliveryRent, farmerID, finalStatusEdit,
          issueDateTimeEdit, issueStatusEdit, machineCode, machineName, machineRent, machineRentTV,
          mobileNumEdit, operatorRent, operatorRentTV, preferenceEdit, rejectReason, requestidEdit,
          returnDateTimeEdit, serviceProviderType, spNameEdit, totalCost, totalHours, totalareaEdit,
          tractorRent, tractorRentTV);
    }
    // Full resource name for the message, e.g. "com.sybera.newikhet:id/farmerID" when farmerID is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial object escapes: the caller either gets every field non-null or this exception,
    // which reports only the first missing id in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
