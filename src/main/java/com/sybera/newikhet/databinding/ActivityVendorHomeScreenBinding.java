/*
 * Inflates the activity_vendor__home__screen layout, or wraps an existing view, and exposes six
 * required Button children under a ScrollView root. Every instance comes from bind through the
 * private constructor, so all six buttons are non-null. The inflate overloads only create the view
 * tree and, if asked, attach it before binding. Lookup stops at the first missing id, which is
 * reported by its resource name.
 */
package com.sybera.newikhet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sybera.newikhet.R;

public final class ActivityVendorHomeScreenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * All six fields are typed Button, so a view with the right id but another class fails at its
   * assignment in bind with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Button addEquipment;

  @NonNull
  public final Button logout;

  @NonNull
  public final Button machineBooking;

  @NonNull
  public final Button offlineBooking;

  @NonNull
  public final Button profile;

  @NonNull
  public final Button updateMachine;

  private ActivityVendorHomeScreenBinding(@NonNull ScrollView rootView,
      @NonNull Button addEquipment, @NonNull Button logout, @NonNull Button machineBooking,
      @NonNull Button offlineBooking, @NonNull Button profile, @NonNull Button updateMachine) {
    this.rootView = rootView;
    this.addEquipment = addEquipment;
    this.logout = logout;
    this.machineBooking = machineBooking;
    this.offlineBooking = offlineBooking;
    this.profile = profile;
    this.updateMachine = updateMachine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendorHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no container, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendorHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the ScrollView itself, which bind then casts;
    // any attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_vendor__home__screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendorHomeScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.addEquipment;
      Button addEquipment = rootView.findViewById(id);
      if (addEquipment == null) {
        break missingId;
      }

      id = R.id.logout;
      Button logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.machineBooking;
      Button machineBooking = rootView.findViewById(id);
      if (machineBooking == null) {
        break missingId;
      }

      // Worked order: if addEquipment, logout and machineBooking resolve but offlineBooking does
      // not, bind reports offlineBooking and never looks up profile or updateMachine.
      id = R.id.offlineBooking;
      Button offlineBooking = rootView.findViewById(id);
      if (offlineBooking == null) {
        break missingId;
      }

      id = R.id.profile;
      Button profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.updateMachine;
      Button updateMachine = rootView.findViewById(id);
      if (updateMachine == null) {
        break missingId;
      }

      // The cast comes after all six lookups, so a root of any other class throws
      // ClassCastException here.
      return new ActivityVendorHomeScreenBinding((ScrollView) rootView, addEquipment, logout,
          machineBooking, offlineBooking, profile, updateMachine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
