/*
 * Wraps one booking_request_list row, holding a card, a nested LinearLayout and the booking text
 * fields. inflate turns the layout into a view tree and delegates to bind. bind finds the views by
 * ID and passes them to the private constructor. The result is all-or-nothing: bind returns a
 * complete binding or throws naming the first child it could not find.
 */
package com.sybera.newikhet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sybera.newikhet.R;

public final class BookingRequestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * The same object as rootView, filled by casting the root rather than by an ID search.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView phn;

  @NonNull
  public final TextView requestid;

  private BookingRequestListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull TextView equipmentName, @NonNull TextView farmerName,
      @NonNull TextView finalStatus, @NonNull TextView issueStatuss,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout parentLayout,
      @NonNull TextView phn, @NonNull TextView requestid) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.equipmentName = equipmentName;
    this.farmerName = farmerName;
    this.finalStatus = finalStatus;
    this.issueStatuss = issueStatuss;
    this.linearLayout = linearLayout;
    this.parentLayout = parentLayout;
    this.phn = phn;
    this.requestid = requestid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the row is neither attached nor given parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the row, not the parent. The
    // parent still supplies layout params, and attaching happens by hand only when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.booking_request_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingRequestListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Lookups run in written order and set id first, so the thrown message names the earliest
    // absent view. For example, if finalStatus and requestid are both missing, finalStatus is
    // reported.
    missingId: {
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

      // Taken straight from the root with a cast, so it cannot cause the missing-ID exit. A root
      // of another type throws ClassCastException here.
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

      // The root is cast again for the rootView field. Both casts produce the same instance, so
      // rootView and parentLayout refer to one view.
      return new BookingRequestListBinding((LinearLayout) rootView, cardview, equipmentName,
          farmerName, finalStatus, issueStatuss, linearLayout, parentLayout, phn, requestid);
    }
    // Converts the ID of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
