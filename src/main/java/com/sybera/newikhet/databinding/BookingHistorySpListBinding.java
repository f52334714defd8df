/*
 * Wraps one booking_history_sp_list row, which has two buttons, callBtn and viewHistory, alongside
 * the booking text fields. inflate builds the tree from the layout and passes the root to bind.
 * bind resolves each child by ID in a fixed order and builds the binding through the private
 * constructor. A missing child stops the process with an exception, so a returned binding always
 * has all eleven views set.
 */
package com.sybera.newikhet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sybera.newikhet.R;

public final class BookingHistorySpListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button callBtn;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView equipmentName;

  @NonNull
  public final TextView farmerName;

  @NonNull
  public final TextView finalStatus;

  @NonNull
  public final TextView issueStatuss;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Refers to the root view itself; bind fills it by a cast, so it is always identical to what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView phn;

  @NonNull
  public final TextView requestid;

  @NonNull
  public final Button viewHistory;

  private BookingHistorySpListBinding(@NonNull LinearLayout rootView, @NonNull Button callBtn,
      @NonNull CardView cardview, @NonNull TextView equipmentName, @NonNull TextView farmerName,
      @NonNull TextView finalStatus, @NonNull TextView issueStatuss,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout parentLayout,
      @NonNull TextView phn, @NonNull TextView requestid, @NonNull Button viewHistory) {
    this.rootView = rootView;
    this.callBtn = callBtn;
    this.cardview = cardview;
    this.equipmentName = equipmentName;
    this.farmerName = farmerName;
    this.finalStatus = finalStatus;
    this.issueStatuss = issueStatuss;
    this.linearLayout = linearLayout;
    this.parentLayout = parentLayout;
    this.phn = phn;
    this.requestid = requestid;
    this.viewHistory = viewHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingHistorySpListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the caller adds getRoot
    // to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingHistorySpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attachment is
    // left to the check below, which calls addView on parent and therefore needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.booking_history_sp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingHistorySpListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // id always holds the ID of the lookup in progress, so breaking out reports exactly that view.
    // Lookup order sets the reported ID: with callBtn and viewHistory both absent, callBtn is
    // named.
    missingId: {
      id = R.id.callBtn;
      Button callBtn = rootView.findViewById(id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.equipmentName;
      TextView equipmentName = rootView.findViewById(id);
      if (equipmentName == null) {
        break missingId;
      }

      id = R.id.farmerName;
      TextView farmerName = rootView.findViewById(id);
      if (farmerName == null) {
        break missingId;
      }

      id = R.id.finalStatus;
      TextView finalStatus = rootView.findViewById(id);
      if (finalStatus == null) {
        break missingId;
      }

      id = R.id.issueStatuss;
      TextView issueStatuss = rootView.findViewById(id);
      if (issueStatuss == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root doubles as parentLayout. No lookup happens, and a non-LinearLayout root fails
      // here with ClassCastException rather than with the missing-view message.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.phn;
      TextView phn = rootView.findViewById(id);
      if (phn == null) {
        break missingId;
      }

      id = R.id.requestid;
      TextView requestid = rootView.findViewById(id);
      if (requestid == null) {
        break missingId;
      }

      // viewHistory is the last required view checked; only after it is found does bind build the
      // binding.
      id = R.id.viewHistory;
      Button viewHistory = rootView.findViewById(id);
      if (viewHistory == null) {
        break missingId;
      }

      return new BookingHistorySpListBinding((LinearLayout) rootView, callBtn, cardview,
          equipmentName, farmerName, finalStatus, issueStatuss, linearLayout, parentLayout, phn,
          requestid, viewHistory);
    }
    // Reached only through a break. The resource name of the missing ID is built into a
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
