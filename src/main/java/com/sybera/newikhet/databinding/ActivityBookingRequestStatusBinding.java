/*
 * Binds the views of the booking-request-status layout to typed fields so activity code can reach
 * them without repeated lookups. A caller either inflates R.layout.activity_booking_request_status
 * through one of the two inflate methods or hands an already inflated root to bind, and both paths
 * end in bind. bind looks up each required view by id in a fixed order and, on success, passes
 * them all to the private constructor, which stores them in public final fields. If any id has no
 * matching view, bind stops at the first such id and throws a NullPointerException naming it, so a
 * partially filled binding is never returned.
 */
package com.sybera.newikhet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sybera.newikhet.R;

/**
 * Holds one reference per required view plus the layout root. Instances come only from bind, and
 * every field is final and assigned once in the constructor, so a binding stays tied to the view
 * tree it was built from.
 */
public final class ActivityBookingRequestStatusBinding implements ViewBinding {
  /**
   * The layout root. bind casts its argument to ScrollView, so this is the same object passed to
   * bind and is what getRoot returns.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below holds the view found under the same-named id, except mobileNumEdit,
   * whose id is mobile_NumEdit. Each field's declared type matches the type that bind assigns the
   * lookup result to.
   */
  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditText bookingDateTimeEdit;

  @NonNull
  public final LinearLayout bothLinear;

  @NonNull
  public final TextView callToll;

  @NonNull
  public final RadioButton confirm;

  @NonNull
  public final EditText deliveryModeEdit;

  @NonNull
  public final EditText deliveryRent;

  @NonNull
  public final TextView deliveryRentBill;

  @NonNull
  public final TextView discount;

  @NonNull
  public final LinearLayout discountLinear;

  @NonNull
  public final TextView estCostBill;

  @NonNull
  public final EditText farmerNameEdit;

  @NonNull
  public final EditText finalStatusEdit;

  @NonNull
  public final EditText issueDateTimeEdit;

  @NonNull
  public final EditText issueStatusEdit;

  @NonNull
  public final TextView machineNameBill;

  @NonNull
  public final EditText machineNameEdit;

  @NonNull
  public final EditText machineRent;

  @NonNull
  public final TextView machineRentBill;

  @NonNull
  public final TextView machineRentTV;

  @NonNull
  public final TextView machineTractorRent;

  @NonNull
  public final EditText mobileNumEdit;

  @NonNull
  public final LinearLayout operatorLinear;

  @NonNull
  public final EditText operatorRent;

  @NonNull
  public final TextView operatorRentBill;

  @NonNull
  public final TextView operatorRentTV;

  @NonNull
  public final RadioButton otherRejectReason;

  @NonNull
  public final EditText preferenceEdit;

  @NonNull
  public final RadioButton reject;

  @NonNull
  public final RadioButton rejectReason1;

  @NonNull
  public final RadioButton rejectReason2;

  @NonNull
  public final EditText rejectReasonET;

  /**
   * rejectReasonRG and requestStatusRG are RadioGroups. The RadioButton fields confirm, reject,
   * rejectReason1, rejectReason2 and otherRejectReason are looked up by their own ids,
   * independently of which group holds them.
   */
  @NonNull
  public final RadioGroup rejectReasonRG;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final RadioGroup requestStatusRG;

  @NonNull
  public final EditText requestidEdit;

  @NonNull
  public final EditText returnDateTimeEdit;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalCostBill;

  @NonNull
  public final TextView totalHoursBill;

  @NonNull
  public final LinearLayout totalLinear;

  @NonNull
  public final EditText totalareaEdit;

  @NonNull
  public final LinearLayout tractorLinear;

  @NonNull
  public final EditText tractorRent;

  @NonNull
  public final TextView tractorRentBill;

  @NonNull
  public final TextView tractorRentTV;

  /**
   * Private so that bind is the only way to build a binding. Many parameters share a type
   * (EditText, TextView), so the argument list in bind must keep exactly this order. Swapping two
   * same-typed arguments would still compile but would wire fields to the wrong views.
   */
  private ActivityBookingRequestStatusBinding(@NonNull ScrollView rootView,
      @NonNull EditText addressEdit, @NonNull EditText bookingDateTimeEdit,
      @NonNull LinearLayout bothLinear, @NonNull TextView callToll,
      @NonNull RadioButton confirm, @NonNull EditText deliveryModeEdit,
      @NonNull EditText deliveryRent, @NonNull TextView deliveryRentBill,
      @NonNull TextView discount, @NonNull LinearLayout discountLinear,
      @NonNull TextView estCostBill, @NonNull EditText farmerNameEdit,
      @NonNull EditText finalStatusEdit, @NonNull EditText issueDateTimeEdit,
      @NonNull EditText issueStatusEdit, @NonNull TextView machineNameBill,
      @NonNull EditText machineNameEdit, @NonNull EditText machineRent,
      @NonNull TextView machineRentBill, @NonNull TextView machineRentTV,
      @NonNull TextView machineTractorRent, @NonNull EditText mobileNumEdit,
      @NonNull LinearLayout operatorLinear, @NonNull EditText operatorRent,
      @NonNull TextView operatorRentBill, @NonNull TextView operatorRentTV,
      @NonNull RadioButton otherRejectReason, @NonNull EditText preferenceEdit,
      @NonNull RadioButton reject, @NonNull RadioButton rejectReason1,
      @NonNull RadioButton rejectReason2, @NonNull EditText rejectReasonET,
      @NonNull RadioGroup rejectReasonRG, @NonNull EditText remarks,
      @NonNull RadioGroup requestStatusRG, @NonNull EditText requestidEdit,
      @NonNull EditText returnDateTimeEdit, @NonNull Button submit, @NonNull TextView total,
      @NonNull TextView totalCostBill, @NonNull TextView totalHoursBill,
      @NonNull LinearLayout totalLinear, @NonNull EditText totalareaEdit,
      @NonNull LinearLayout tractorLinear, @NonNull EditText tractorRent,
      @NonNull TextView tractorRentBill, @NonNull TextView tractorRentTV) {
    // Plain assignments with no null checks; bind has already rejected any missing view before
    // calling here.
    this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.bookingDateTimeEdit = bookingDateTimeEdit;
    this.bothLinear = bothLinear;
    this.callToll = callToll;
    this.confirm = confirm;
    this.deliveryModeEdit = deliveryModeEdit;
    this.deliveryRent = deliveryRent;
    this.deliveryRentBill = deliveryRentBill;
    this.discount = discount;
    this.discountLinear = discountLinear;
    this.estCostBill = estCostBill;
    this.farmerNameEdit = farmerNameEdit;
    this.finalStatusEdit = finalStatusEdit;
    this.issueDateTimeEdit = issueDateTimeEdit;
    this.issueStatusEdit = issueStatusEdit;
    this.machineNameBill = machineNameBill;
    this.machineNameEdit = machineNameEdit;
    this.machineRent = machineRent;
    this.machineRentBill = machineRentBill;
    this.machineRentTV = machineRentTV;
    this.machineTractorRent = machineTractorRent;
    this.mobileNumEdit = mobileNumEdit;
    this.operatorLinear = operatorLinear;
    this.operatorRent = operatorRent;
    this.operatorRentBill = operatorRentBill;
    this.operatorRentTV = operatorRentTV;
    this.otherRejectReason = otherRejectReason;
    this.preferenceEdit = preferenceEdit;
    this.reject = reject;
    this.rejectReason1 = rejectReason1;
    this.rejectReason2 = rejectReason2;
    this.rejectReasonET = rejectReasonET;
    this.rejectReasonRG = rejectReasonRG;
    this.remarks = remarks;
    this.requestStatusRG = requestStatusRG;
    this.requestidEdit = requestidEdit;
    this.returnDateTimeEdit = returnDateTimeEdit;
    this.submit = submit;
    this.total = total;
    this.totalCostBill = totalCostBill;
    this.totalHoursBill = totalHoursBill;
    this.totalLinear = totalLinear;
    this.totalareaEdit = totalareaEdit;
    this.tractorLinear = tractorLinear;
    this.tractorRent = tractorRent;
    this.tractorRentBill = tractorRentBill;
    this.tractorRentTV = tractorRentTV;
  }

  /**
   * Returns the ScrollView root, narrowing the View return type that ViewBinding declares, so
   * callers get the whole inflated tree typed as a ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent. The caller places the root in a hierarchy later.
   */
  @NonNull
  public static ActivityBookingRequestStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingRequestStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, because LayoutInflater.inflate with attachment
    // returns the parent rather than the layout root. Attaching manually afterwards keeps root
    // pointing at the ScrollView that bind expects, while passing parent still lets the root take
    // layout parameters from it.
    View root = inflater.inflate(R.layout.activity_booking_request_status, parent, false);
    // When attachToParent is true, parent must not be null. A null parent here throws
    // NullPointerException from addView after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if a view is missing the exception is thrown while root
    // is already inside parent's hierarchy.
    return bind(root);
  }

  /**
   * rootView must be the layout's ScrollView itself, not a parent containing it. Through a parent
   * the lookups would still find the child views, but the cast when building the binding would
   * then throw ClassCastException.
   */
  @NonNull
  public static ActivityBookingRequestStatusBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed.
    // For example, if addressEdit is found but bookingDateTimeEdit is not, the block exits with id
    // equal to R.id.bookingDateTimeEdit and no later lookup runs.
    missingId: {
      id = R.id.addressEdit;
      // findViewById is generic, so the result is cast to the declared variable type on
      // assignment. A view that exists under this id but has another class throws
      // ClassCastException here instead of reaching the missing-view path.
      EditText addressEdit = rootView.findViewById(id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.bookingDateTimeEdit;
      EditText bookingDateTimeEdit = rootView.findViewById(id);
      if (bookingDateTimeEdit == null) {
        break missingId;
      }

      id = R.id.bothLinear;
      LinearLayout bothLinear = rootView.findViewById(id);
      if (bothLinear == null) {
        break missingId;
      }

      id = R.id.callToll;
      TextView callToll = rootView.findViewById(id);
      if (callToll == null) {
        break missingId;
      }

      id = R.id.confirm;
      RadioButton confirm = rootView.findViewById(id);
      if (confirm == null) {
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

      id = R.id.deliveryRentBill;
      TextView deliveryRentBill = rootView.findViewById(id);
      if (deliveryRentBill == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountLinear;
      LinearLayout discountLinear = rootView.findViewById(id);
      if (discountLinear == null) {
        break missingId;
      }

      id = R.id.estCostBill;
      TextView estCostBill = rootView.findViewById(id);
      if (estCostBill == null) {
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

      id = R.id.machineNameBill;
      TextView machineNameBill = rootView.findViewById(id);
      if (machineNameBill == null) {
        break missingId;
      }

      id = R.id.machineNameEdit;
      EditText machineNameEdit = rootView.findViewById(id);
      if (machineNameEdit == null) {
        break missingId;
      }

      id = R.id.machineRent;
      EditText machineRent = rootView.findViewById(id);
      if (machineRent == null) {
        break missingId;
      }

      id = R.id.machineRentBill;
      TextView machineRentBill = rootView.findViewById(id);
      if (machineRentBill == null) {
        break missingId;
      }

      id = R.id.machineRentTV;
      TextView machineRentTV = rootView.findViewById(id);
      if (machineRentTV == null) {
        break missingId;
      }

      id = R.id.machineTractorRent;
      TextView machineTractorRent = rootView.findViewById(id);
      if (machineTractorRent == null) {
        break missingId;
      }

      // The resource id is mobile_NumEdit while the field is mobileNumEdit. Renaming the id in the
      // layout requires changing this reference, not the field name.
      id = R.id.mobile_NumEdit;
      EditText mobileNumEdit = rootView.findViewById(id);
      if (mobileNumEdit == null) {
        break missingId;
      }

      id = R.id.operatorLinear;
      LinearLayout operatorLinear = rootView.findViewById(id);
      if (operatorLinear == null) {
        break missingId;
      }

      id = R.id.operatorRent;
      EditText operatorRent = rootView.findViewById(id);
      if (operatorRent == null) {
        break missingId;
      }

      id = R.id.operatorRentBill;
      TextView operatorRentBill = rootView.findViewById(id);
      if (operatorRentBill == null) {
        break missingId;
      }

      id = R.id.operatorRentTV;
      TextView operatorRentTV = rootView.findViewById(id);
      if (operatorRentTV == null) {
        break missingId;
      }

      id = R.id.otherRejectReason;
      RadioButton otherRejectReason = rootView.findViewById(id);
      if (otherRejectReason == null) {
        break missingId;
      }

      id = R.id.preferenceEdit;
      EditText preferenceEdit = rootView.findViewById(id);
      if (preferenceEdit == null) {
        break missingId;
      }

      id = R.id.reject;
      RadioButton reject = rootView.findViewById(id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.rejectReason1;
      RadioButton rejectReason1 = rootView.findViewById(id);
      if (rejectReason1 == null) {
        break missingId;
      }

      id = R.id.rejectReason2;
      RadioButton rejectReason2 = rootView.findViewById(id);
      if (rejectReason2 == null) {
        break missingId;
      }

      id = R.id.rejectReasonET;
      EditText rejectReasonET = rootView.findViewById(id);
      if (rejectReasonET == null) {
        break missingId;
      }

      // rejectReasonRG and its buttons are all required, so the layout must contain them even when
      // the reject options are not shown. A view that is hidden or gone is still found; only a
      // view absent from the tree fails.
      id = R.id.rejectReasonRG;
      RadioGroup rejectReasonRG = rootView.findViewById(id);
      if (rejectReasonRG == null) {
        break missingId;
      }

      id = R.id.remarks;
      EditText remarks = rootView.findViewById(id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.requestStatusRG;
      RadioGroup requestStatusRG = rootView.findViewById(id);
      if (requestStatusRG == null) {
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

      // The assignment accepts any view that is a Button or a subclass of it under this id.
      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalCostBill;
      TextView totalCostBill = rootView.findViewById(id);
      if (totalCostBill == null) {
        break missingId;
      }

      id = R.id.totalHoursBill;
      TextView totalHoursBill = rootView.findViewById(id);
      if (totalHoursBill == null) {
        break missingId;
      }

      id = R.id.totalLinear;
      LinearLayout totalLinear = rootView.findViewById(id);
      if (totalLinear == null) {
        break missingId;
      }

      id = R.id.totalareaEdit;
      EditText totalareaEdit = rootView.findViewById(id);
      if (totalareaEdit == null) {
        break missingId;
      }

      id = R.id.tractorLinear;
      LinearLayout tractorLinear = rootView.findViewById(id);
      if (tractorLinear == null) {
        break missingId;
      }

      id = R.id.tractorRent;
      EditText tractorRent = rootView.findViewById(id);
      if (tractorRent == null) {
        break missingId;
      }

      id = R.id.tractorRentBill;
      TextView tractorRentBill = rootView.findViewById(id);
      if (tractorRentBill == null) {
        break missingId;
      }

      // Last required view. Reaching the return below means every lookup in the block succeeded.
      id = R.id.tractorRentTV;
      TextView tractorRentTV = rootView.findViewById(id);
      if (tractorRentTV == null) {
        break missingId;
      }

      // The root is not type-checked until this cast, so a non-ScrollView root fails only after
      // all lookups pass. Arguments follow the constructor's order, which sorts the field names by
      // character code with uppercase before lowercase. That ordering is why requestStatusRG
      // precedes requestidEdit and totalLinear precedes totalareaEdit.
      return new ActivityBookingRequestStatusBinding((ScrollView) rootView, addressEdit,
          bookingDateTimeEdit, bothLinear, callToll, confirm, deliveryModeEdit, deliveryRent,
          deliveryRentBill, discount, discountLinear, estCostBill, farmerNameEdit, finalStatusEdit,
          issueDateTimeEdit, issueStatusEdit, machineNameBill, machineNameEdit, machineRent,
          machineRentBill, machineRentTV, machineTractorRent, mobileNumEdit, operatorLinear,
          operatorRent, operatorRentBill, operatorRentTV, otherRejectReason, preferenceEdit, reject,
          rejectReason1, rejectReason2, rejectReasonET, rejectReasonRG, remarks, requestStatusRG,
          requestidEdit, returnDateTimeEdit, submit, total, totalCostBill, totalHoursBill,
          totalLinear, totalareaEdit, tractorLinear, tractorRent, tractorRentBill, tractorRentTV);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so the message
    // identifies which view the layout lacks. This runs only after a break, when id holds the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and of both inflate methods are not
    // forced to handle it. It surfaces at the point where the binding is first created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
