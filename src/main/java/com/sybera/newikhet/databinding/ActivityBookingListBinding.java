/*
 * Gives type-checked access to the activity_booking_list layout: its LinearLayout root, the
 * callToll text view and the recyclerView list. inflate builds the view tree and delegates to
 * bind. bind verifies each required child in turn and builds the holder, or throws an exception
 * naming the first absent ID.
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

public final class ActivityBookingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callToll;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBookingListBinding(@NonNull LinearLayout rootView, @NonNull TextView callToll,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.callToll = callToll;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with a null parent, leaving the root detached and without layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root. The optional attach is then done by
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_booking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingListBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // id always holds the ID of the lookup in progress, so it names the failing view after a
    // break. With callToll present and recyclerView missing, the message names recyclerView.
    missingId: {
      id = R.id.callToll;
      TextView callToll = rootView.findViewById(id);
      if (callToll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reaching here means both lookups succeeded, but the root must still be a LinearLayout or
      // this cast throws.
      return new ActivityBookingListBinding((LinearLayout) rootView, callToll, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
