/*
 * Gives callers typed references to the views of the final closing layout, twenty-one of them plus
 * the ScrollView root. An instance comes either from an inflate overload, which builds the layout
 * and forwards its root to bind, or from bind called directly on an existing root. bind checks the
 * IDs one by one in a fixed order and either returns a fully populated object or throws an
 * exception naming the first ID it could not find, so no half-filled instance ever exists.
 */
package com.sybera.newikhet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sybera.newikhet.R;

public final class ActivityFinalClosingBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; it is the same view passed to bind, cast to ScrollView there.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and non-null after construction, since bind only calls the
   * constructor when all lookups have returned a view.
   */
  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditText bookingDateTimeEdit;

  @NonNull
  public final TextView callToll;

  @NonNull
  public final EditText closingRemarks;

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

  @NonNull
  public final EditText machineReturnDate;

  @NonNull
  public final EditText machineReturnTime;

  @NonNull
  public final EditText machineUtilizationEdit;

  @NonNull
  public final EditText mobileNumEdit;

  @NonNull
  public final EditText preferenceEdit;

  @NonNull
  public final EditText requestidEdit;

  @NonNull
  public final EditText returnDateTimeEdit;

  @NonNull
  public final Button submit;

  @NonNull
  public final Button timeOK;

  @NonNull
  public final TimePicker timePicker1;

  @NonNull
  public final EditText totalareaEdit;

  /**
   * Private so every instance passes through bind's checks first; the body only stores each
   * argument.
   */
  private ActivityFinalClosingBinding(@NonNull ScrollView rootView, @NonNull EditText addressEdit,
      @NonNull EditText bookingDateTimeEdit, @NonNull TextView callToll,
      @NonNull EditText closingRemarks, @NonNull EditText deliveryModeEdit,
      @NonNull EditText farmerNameEdit, @NonNull EditText finalStatusEdit,
      @NonNull EditText issueDateTimeEdit, @NonNull EditText issueStatusEdit,
      @NonNull EditText machineNameEdit, @NonNull EditText machineReturnDate,
      @NonNull EditText machineReturnTime, @NonNull EditText machineUtilizationEdit,
      @NonNull EditText mobileNumEdit, @NonNull EditText preferenceEdit,
      @NonNull EditText requestidEdit, @NonNull EditText returnDateTimeEdit, @NonNull Button submit,
      @NonNull Button timeOK, @NonNull TimePicker timePicker1, @NonNull EditText totalareaEdit) {
    this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.bookingDateTimeEdit = bookingDateTimeEdit;
    this.callToll = callToll;
    this.closingRemarks = closingRemarks;
    this.deliveryModeEdit = deliveryModeEdit;
    this.farmerNameEdit = farmerNameEdit;
    this.finalStatusEdit = finalStatusEdit;
    this.issueDateTimeEdit = issueDateTimeEdit;
    this.issueStatusEdit = issueStatusEdit;
    this.machineNameEdit = machineNameEdit;
    this.machineReturnDate = machineReturnDate;
    this.machineReturnTime = machineReturnTime;
    this.machineUtilizationEdit = machineUtilizationEdit;
    this.mobileNumEdit = mobileNumEdit;
    this.preferenceEdit = preferenceEdit;
    this.requestidEdit = requestidEdit;
    this.returnDateTimeEdit = returnDateTimeEdit;
    this.submit = submit;
    this.timeOK = timeOK;
    this.timePicker1 = timePicker1;
    this.totalareaEdit = totalareaEdit;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalClosingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalClosingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs; a
    // non-null parent still supplies layout parameters, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_final_closing, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalClosingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block with id set to the ID that failed, skipping the
    // constructor and falling through to the exception below.
    missingId: {
      // The order here decides which ID gets reported when several are missing: if addressEdit and
      // submit are both absent, only addressEdit is named. A view found under an ID but of a
      // different widget class causes ClassCastException at the assignment.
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

      id = R.id.closingRemarks;
      EditText closingRemarks = rootView.findViewById(id);
      if (closingRemarks == null) {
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

      id = R.id.machineReturnDate;
      EditText machineReturnDate = rootView.findViewById(id);
      if (machineReturnDate == null) {
        break missingId;
      }

      id = R.id.machineReturnTime;
      EditText machineReturnTime = rootView.findViewById(id);
      if (machineReturnTime == null) {
        break missingId;
      }

      id = R.id.machineUtilizationEdit;
      EditText machineUtilizationEdit = rootView.findViewById(id);
      if (machineUtilizationEdit == null) {
        break missingId;
      }

      // The resource ID is mobile_NumEdit while the field is mobileNumEdit, so an error message
      // for this view shows the underscored name, and the layout must use that ID.
      id = R.id.mobile_NumEdit;
      EditText mobileNumEdit = rootView.findViewById(id);
      if (mobileNumEdit == null) {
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

      id = R.id.timeOK;
      Button timeOK = rootView.findViewById(id);
      if (timeOK == null) {
        break missingId;
      }

      id = R.id.timePicker1;
      TimePicker timePicker1 = rootView.findViewById(id);
      if (timePicker1 == null) {
        break missingId;
      }

      id = R.id.totalareaEdit;
      EditText totalareaEdit = rootView.findViewById(id);
      if (totalareaEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ScrollView.
      return new ActivityFinalClosingBinding((ScrollView) rootView, addressEdit, bookingDateTimeEdit,
          callToll, closingRemarks, deliveryModeEdit, farmerNameEdit, finalStatusEdit,
          issueDateTimeEdit, issueStatusEdit, machineNameEdit, machineReturnDate,
          machineReturnTime, machineUtilizationEdit, mobileNumEdit, preferenceEdit, requestidEdit,
          returnDateTimeEdit, submit, timeOK, timePicker1, totalareaEdit);
    }
    // Only reached via a break; the resource name derived from id makes the message identify which
    // element the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
