/*
 * Binds the activity_booking_history_sp layout's root, callToll text view and recyclerView list
 * into one immutable holder. Callers either inflate the layout through the overloads here or pass
 * an existing root to bind. Both paths converge on the same lookup, which requires both child
 * views to be present and throws otherwise.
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

public final class ActivityBookingHistorySpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callToll;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBookingHistorySpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callToll, @NonNull RecyclerView recyclerView) {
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
  public static ActivityBookingHistorySpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching. The root is returned detached,
    // without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingHistorySpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded, because forwarding it would make the inflater
    // return the parent. Attaching is done with addView instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_booking_history_sp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingHistorySpBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // Each lookup overwrites id first, so a break leaves id at the view that was missing. A root
    // lacking recyclerView but holding callToll yields a message naming recyclerView.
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

      // The cast requires the bound root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityBookingHistorySpBinding((LinearLayout) rootView, callToll, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
