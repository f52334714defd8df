/*
 * Wraps one custom_booking_list row of text fields and two buttons. inflate builds the row from
 * the layout and passes it to bind. bind resolves all seven children by ID, in a fixed order, and
 * hands them to the private constructor. Unlike the other row bindings that alias their root into
 * a second field, this one keeps the root only in rootView.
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
import androidx.viewbinding.ViewBinding;

import com.sybera.newikhet.R;

public final class CustomBookingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button callBtn;

  @NonNull
  public final TextView farmerUid;

  @NonNull
  public final TextView phn;

  @NonNull
  public final TextView requestid;

  @NonNull
  public final TextView vendorName;

  @NonNull
  public final TextView vendorType;

  @NonNull
  public final Button viewHistory;

  private CustomBookingListBinding(@NonNull LinearLayout rootView, @NonNull Button callBtn,
      @NonNull TextView farmerUid, @NonNull TextView phn, @NonNull TextView requestid,
      @NonNull TextView vendorName, @NonNull TextView vendorType, @NonNull Button viewHistory) {
    this.rootView = rootView;
    this.callBtn = callBtn;
    this.farmerUid = farmerUid;
    this.phn = phn;
    this.requestid = requestid;
    this.vendorName = vendorName;
    this.vendorType = vendorType;
    this.viewHistory = viewHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBookingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, leaving the caller to add getRoot wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false makes inflate return the row itself. A non-null parent still shapes
    // its layout params, and attachToParent true calls addView on parent, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.custom_booking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBookingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Every lookup sets id before searching, so when a view is missing, the block exits with that
    // view's ID still in id. Order decides the report: with phn and vendorName absent, phn is
    // named.
    missingId: {
      id = R.id.callBtn;
      Button callBtn = rootView.findViewById(id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.farmerUid;
      TextView farmerUid = rootView.findViewById(id);
      if (farmerUid == null) {
        break missingId;
      }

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

      id = R.id.vendorName;
      TextView vendorName = rootView.findViewById(id);
      if (vendorName == null) {
        break missingId;
      }

      id = R.id.vendorType;
      TextView vendorType = rootView.findViewById(id);
      if (vendorType == null) {
        break missingId;
      }

      id = R.id.viewHistory;
      Button viewHistory = rootView.findViewById(id);
      if (viewHistory == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a LinearLayout throws
      // ClassCastException after all lookups succeed.
      return new CustomBookingListBinding((LinearLayout) rootView, callBtn, farmerUid, phn,
          requestid, vendorName, vendorType, viewHistory);
    }
    // Reached only when a lookup failed. The missing ID becomes its resource name in the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
