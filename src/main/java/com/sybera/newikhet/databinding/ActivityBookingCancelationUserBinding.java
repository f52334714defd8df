/*
 * Wraps the views of the activity_booking_cancelation_user layout in one object with typed fields.
 * Both inflate overloads end in bind. bind looks up callToll, then recyclerViewCancelUser, under
 * the given root, and either builds the holder or throws an exception naming the ID it could not
 * find.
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

public final class ActivityBookingCancelationUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callToll;

  @NonNull
  public final RecyclerView recyclerViewCancelUser;

  private ActivityBookingCancelationUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callToll, @NonNull RecyclerView recyclerViewCancelUser) {
    this.rootView = rootView;
    this.callToll = callToll;
    this.recyclerViewCancelUser = recyclerViewCancelUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingCancelationUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingCancelationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root itself
    // and not the parent. The parent only supplies layout parameters, and attaching is done by
    // hand below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_booking_cancelation_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingCancelationUserBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a failed lookup it still holds that lookup's
    // ID. For example, if callToll is found but recyclerViewCancelUser is not, the message names
    // recyclerViewCancelUser.
    missingId: {
      id = R.id.callToll;
      TextView callToll = rootView.findViewById(id);
      if (callToll == null) {
        break missingId;
      }

      id = R.id.recyclerViewCancelUser;
      RecyclerView recyclerViewCancelUser = rootView.findViewById(id);
      if (recyclerViewCancelUser == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException instead of
      // the missing-view error.
      return new ActivityBookingCancelationUserBinding((LinearLayout) rootView, callToll,
          recyclerViewCancelUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
