/*
 * Binds the entry layout R.layout.booking_cancel_user_list, rooted in a LinearLayout, to typed
 * fields. inflate builds the tree and hands its root to bind, which looks up six children by id.
 * It reuses the root itself as parentLayout, so a returned binding has every field set, or bind
 * throws with the first missing id.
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

public final class BookingCancelUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelU;

  @NonNull
  public final TextView finalStatusC;

  @NonNull
  public final TextView machineCode;

  /**
   * Same object as the root view: bind assigns it from rootView rather than searching, so it has
   * no null check.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView requestid;

  @NonNull
  public final TextView vendorName;

  @NonNull
  public final TextView vendorType;

  private BookingCancelUserListBinding(@NonNull LinearLayout rootView, @NonNull Button cancelU,
      @NonNull TextView finalStatusC, @NonNull TextView machineCode,
      @NonNull LinearLayout parentLayout, @NonNull TextView requestid,
      @NonNull TextView vendorName, @NonNull TextView vendorType) {
    this.rootView = rootView;
    this.cancelU = cancelU;
    this.finalStatusC = finalStatusC;
    this.machineCode = machineCode;
    this.parentLayout = parentLayout;
    this.requestid = requestid;
    this.vendorName = vendorName;
    this.vendorType = vendorType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingCancelUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingCancelUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false. A non-null parent still supplies
    // layout params, and attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.booking_cancel_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingCancelUserListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancelU;
      Button cancelU = rootView.findViewById(id);
      if (cancelU == null) {
        break missingId;
      }

      id = R.id.finalStatusC;
      TextView finalStatusC = rootView.findViewById(id);
      if (finalStatusC == null) {
        break missingId;
      }

      id = R.id.machineCode;
      TextView machineCode = rootView.findViewById(id);
      if (machineCode == null) {
        break missingId;
      }

      // Leaves id untouched, so a failure here is a ClassCastException from a root that is not a
      // LinearLayout, not the missing-view exception.
      LinearLayout parentLayout = (LinearLayout) rootView;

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

      // Passes rootView both as the root and as parentLayout, so both refer to one view.
      return new BookingCancelUserListBinding((LinearLayout) rootView, cancelU, finalStatusC,
          machineCode, parentLayout, requestid, vendorName, vendorType);
    }
    // Full resource name, e.g. "com.sybera.newikhet:id/vendorType" when vendorType is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
