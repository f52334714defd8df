/*
 * Binds a layout whose root is a ScrollView to typed fields, so callers can reach its 24 child
 * views without repeated lookups. A caller gets an instance either from inflate, which builds the
 * tree from R.layout.activity_view_detail_sp and passes its root to bind, or by calling bind on a
 * tree that already exists. bind resolves each child by id in a fixed order. It then either hands
 * all of them to the private constructor or throws, so a returned object never holds a null view.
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
 * Instances come only from bind, because the constructor is private. Holding one keeps the whole
 * view tree reachable, root included.
 */
public final class ActivityViewDetailSpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditText bookingDateTimeEdit;

  /**
   * callToll is a TextView while most neighbours are EditText. The generic findViewById result is
   * cast to the variable's type on assignment, so a layout widget that is not a TextView would
   * throw ClassCastException in bind.
   */
  @NonNull
  public final TextView callToll;

  @NonNull
  public final EditText deliveryModeEdit;

  @NonNull
  public final EditText deliveryRent;

  @NonNull
  public final EditText farmerNameEdit;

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

  @NonNull
  public final EditText mobileNumEdit;

  @NonNull
  public final EditText operatorRent;

  @NonNull
  public final TextView operatorRentTV;

  @NonNull
  public final EditText preferenceEdit;

  @NonNull
  public final EditText requestidEdit;

  @NonNull
  public final EditText returnDateTimeEdit;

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
   * Only assigns and does no checks, relying on bind to have rejected every null. The parameter
   * order must match the argument order in bind's final call: many parameters share the type
   * EditText, so a swap would compile and still wire the wrong widget to a field.
   */
  private ActivityViewDetailSpBinding(@NonNull ScrollView rootView, @NonNull EditText addressEdit,
      @NonNull EditText bookingDateTimeEdit, @NonNull TextView callToll,
      @NonNull EditText deliveryModeEdit, @NonNull EditText deliveryRent,
      @NonNull EditText farmerNameEdit, @NonNull EditText finalStatusEdit,
      @NonNull EditText issueDateTimeEdit, @NonNull EditText issueStatusEdit,
      @NonNull EditText machineCode, @NonNull EditText machineName, @NonNull EditText machineRent,
      @NonNull TextView machineRentTV, @NonNull EditText mobileNumEdit,
      @NonNull EditText operatorRent, @NonNull TextView operatorRentTV,
      @NonNull EditText preferenceEdit, @NonNull EditText requestidEdit,
      @NonNull EditText returnDateTimeEdit, @NonNull EditText totalCost,
      @NonNull EditText totalHours, @NonNull EditText totalareaEdit, @NonNull EditText tractorRent,
      @NonNull TextView tractorRentTV) {
    this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.bookingDateTimeEdit = bookingDateTimeEdit;
    this.callToll = callToll;
    this.deliveryModeEdit = deliveryModeEdit;
    this.deliveryRent = deliveryRent;
    this.farmerNameEdit = farmerNameEdit;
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
    this.requestidEdit = requestidEdit;
    this.returnDateTimeEdit = returnDateTimeEdit;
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
  public static ActivityViewDetailSpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must place it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewDetailSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the layout's own root rather than the
    // parent, so bind always receives the right view. A non-null parent still supplies layout
    // params for that root.
    View root = inflater.inflate(R.layout.activity_view_detail_sp, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is invoked on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewDetailSpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its resource id in id before searching, so after a break id names exactly
    // the view that was not found. For example, if addressEdit exists but bookingDateTimeEdit does
    // not, the block exits at the second check with id equal to R.id.bookingDateTimeEdit.
    missingId: {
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

      // The id is mobile_NumEdit while the local variable and field are mobileNumEdit, so renaming
      // one does not rename the other.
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

      // Reached only when all 24 lookups found a view. The cast assumes the given view is a
      // ScrollView; any other root type throws ClassCastException here, after every lookup has
      // run.
      return new ActivityViewDetailSpBinding((ScrollView) rootView, addressEdit,
          bookingDateTimeEdit, callToll, deliveryModeEdit, deliveryRent, farmerNameEdit,
          finalStatusEdit, issueDateTimeEdit, issueStatusEdit, machineCode, machineName, machineRent,
          machineRentTV, mobileNumEdit, operatorRent, operatorRentTV, preferenceEdit, requestidEdit,
          returnDateTimeEdit, totalCost, totalHours, totalareaEdit, tractorRent, tractorRentTV);
    }
    // Gives the full resource name for the message, e.g. "Missing required view with ID:
    // com.sybera.newikhet:id/callToll" when callToll is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means callers get either a complete object
    // or an exception. Only the first absent id in lookup order is reported, even when several are
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
