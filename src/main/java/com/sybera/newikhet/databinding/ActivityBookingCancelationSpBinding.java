/*
 * Binds the activity_booking_cancelation_sp layout, whose root is a LinearLayout, to its callToll
 * text and its recyclerViewCancelSP list. inflate inflates the layout and calls bind, which looks
 * up both IDs and throws, naming the first missing one, instead of returning a partial binding.
 */
package com.sybera.newikhet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sybera.newikhet.R;

public final class ActivityBookingCancelationSpBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a layout with a different root type fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callToll;

  @NonNull
  public final RecyclerView recyclerViewCancelSP;

  private ActivityBookingCancelationSpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callToll, @NonNull RecyclerView recyclerViewCancelSP) {
    this.rootView = rootView;
    this.callToll = callToll;
    this.recyclerViewCancelSP = recyclerViewCancelSP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingCancelationSpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingCancelationSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; with attachToParent true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_booking_cancelation_sp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingCancelationSpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it naming the view that was not
      // found.
      id = R.id.callToll;
      TextView callToll = rootView.findViewById(id);
      if (callToll == null) {
        break missingId;
      }

      id = R.id.recyclerViewCancelSP;
      RecyclerView recyclerViewCancelSP = rootView.findViewById(id);
      if (recyclerViewCancelSP == null) {
        break missingId;
      }

      return new ActivityBookingCancelationSpBinding((LinearLayout) rootView, callToll,
          recyclerViewCancelSP);
    }
    // Turns the failed ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
