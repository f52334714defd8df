/*
 * Holds typed references to the views of the activity_booking_close layout. The inflate overloads
 * inflate that layout and hand its root to bind. bind finds callToll and then recyclerViewc
 * beneath it, and getRoot later returns that same root. If either lookup fails, construction stops
 * with an exception naming the missing ID.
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

public final class ActivityBookingCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callToll;

  @NonNull
  public final RecyclerView recyclerViewc;

  private ActivityBookingCloseBinding(@NonNull LinearLayout rootView, @NonNull TextView callToll,
      @NonNull RecyclerView recyclerViewc) {
    this.rootView = rootView;
    this.callToll = callToll;
    this.recyclerViewc = recyclerViewc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout parameters from a parent and is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the result pointing at the layout root
    // rather than the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_booking_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingCloseBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // The lookups run in field order, and id tracks the current one. So if recyclerViewc is
    // absent, the exception reports R.id.recyclerViewc, not callToll.
    missingId: {
      id = R.id.callToll;
      TextView callToll = rootView.findViewById(id);
      if (callToll == null) {
        break missingId;
      }

      id = R.id.recyclerViewc;
      RecyclerView recyclerViewc = rootView.findViewById(id);
      if (recyclerViewc == null) {
        break missingId;
      }

      // Only reached when both views were found; a root that is not a LinearLayout fails at this
      // cast.
      return new ActivityBookingCloseBinding((LinearLayout) rootView, callToll, recyclerViewc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
