/*
 * Wraps one booking_close_list row. inflate builds the view tree from the layout and hands it to
 * bind. bind finds each required child by its ID and passes them all to the private constructor,
 * which stores them in final fields. Because bind either returns a binding with every child found
 * or throws, every field is non-null once an instance exists. Callers must go through inflate or
 * bind to get one, and getRoot returns the outer LinearLayout.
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

public final class BookingCloseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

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
   * Holds the same object as rootView: bind casts the root into it instead of looking it up by ID.
   */
  @NonNull
  public final LinearLayout parentLayoutc;

  @NonNull
  public final TextView phn;

  @NonNull
  public final TextView requestid;

  private BookingCloseListBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull CardView cardview, @NonNull TextView equipmentName, @NonNull TextView farmerName,
      @NonNull TextView finalStatus, @NonNull TextView issueStatuss,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout parentLayoutc,
      @NonNull TextView phn, @NonNull TextView requestid) {
    this.rootView = rootView;
    this.address = address;
    this.cardview = cardview;
    this.equipmentName = equipmentName;
    this.farmerName = farmerName;
    this.finalStatus = finalStatus;
    this.issueStatuss = issueStatuss;
    this.linearLayout = linearLayout;
    this.parentLayoutc = parentLayoutc;
    this.phn = phn;
    this.requestid = requestid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingCloseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the row gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingCloseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params suited to
    // that parent, and makes inflate return the row itself rather than the parent. Attaching is
    // then done by hand, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.booking_close_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingCloseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found.
    // The checks run in the order written: if both cardview and phn are absent, the message names
    // cardview.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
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

      // The root is cast rather than searched, so this step can never take the missing-ID exit. A
      // root that is not a LinearLayout ends in ClassCastException instead.
      LinearLayout parentLayoutc = (LinearLayout) rootView;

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

      return new BookingCloseListBinding((LinearLayout) rootView, address, cardview, equipmentName,
          farmerName, finalStatus, issueStatuss, linearLayout, parentLayoutc, phn, requestid);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
