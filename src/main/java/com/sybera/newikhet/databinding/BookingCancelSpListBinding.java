/*
 * Binds one entry layout, R.layout.booking_cancel_sp_list, rooted in a LinearLayout, to typed
 * fields. inflate creates the tree and passes its root to bind; bind looks up eight children by id
 * and wraps them together with the root. Any absent child ends bind with an exception naming its
 * id, so a returned binding has no null fields.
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

public final class BookingCancelSpListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final Button cancel;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView equipmentName;

  @NonNull
  public final TextView farmerName;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The same object as the root: bind takes it straight from rootView without a lookup, so it can
   * never be the missing view.
   */
  @NonNull
  public final LinearLayout parentLayoutCancelSP;

  @NonNull
  public final TextView phn;

  @NonNull
  public final TextView requestid;

  private BookingCancelSpListBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull Button cancel, @NonNull CardView cardview, @NonNull TextView equipmentName,
      @NonNull TextView farmerName, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout parentLayoutCancelSP, @NonNull TextView phn,
      @NonNull TextView requestid) {
    this.rootView = rootView;
    this.address = address;
    this.cancel = cancel;
    this.cardview = cardview;
    this.equipmentName = equipmentName;
    this.farmerName = farmerName;
    this.linearLayout = linearLayout;
    this.parentLayoutCancelSP = parentLayoutCancelSP;
    this.phn = phn;
    this.requestid = requestid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingCancelSpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingCancelSpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root; a non-null parent only lends
    // layout params here, and attachToParent with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.booking_cancel_sp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingCancelSpListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // This cast runs before the phn and requestid lookups and does not update id, so a root that
      // is not a LinearLayout throws ClassCastException here, not the missing-view message.
      LinearLayout parentLayoutCancelSP = (LinearLayout) rootView;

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

      // Receives rootView twice, once as the root and once as parentLayoutCancelSP, so getRoot and
      // that field return the same view.
      return new BookingCancelSpListBinding((LinearLayout) rootView, address, cancel, cardview,
          equipmentName, farmerName, linearLayout, parentLayoutCancelSP, phn, requestid);
    }
    // Names the missing view in full, e.g. "com.sybera.newikhet:id/phn" when phn is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first absent id in lookup order; views after it are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
