/*
 * Gives callers typed references to the eight buttons of the home screen layout and its ScrollView
 * root. inflate builds the layout and forwards its root to bind, or a caller passes an existing
 * root to bind directly. bind either finds every button and returns a complete object or throws
 * naming the first missing ID.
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

public final class ActivityHomeScreenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button bookingCancel;

  @NonNull
  public final Button bookingList;

  @NonNull
  public final Button faq;

  @NonNull
  public final Button knowYouMachine;

  @NonNull
  public final Button machineBooking;

  @NonNull
  public final Button myProfile;

  @NonNull
  public final Button offlineMachineBooking;

  @NonNull
  public final Button userfeedback;

  private ActivityHomeScreenBinding(@NonNull ScrollView rootView, @NonNull Button bookingCancel,
      @NonNull Button bookingList, @NonNull Button faq, @NonNull Button knowYouMachine,
      @NonNull Button machineBooking, @NonNull Button myProfile,
      @NonNull Button offlineMachineBooking, @NonNull Button userfeedback) {
    this.rootView = rootView;
    this.bookingCancel = bookingCancel;
    this.bookingList = bookingList;
    this.faq = faq;
    this.knowYouMachine = knowYouMachine;
    this.machineBooking = machineBooking;
    this.myProfile = myProfile;
    this.offlineMachineBooking = offlineMachineBooking;
    this.userfeedback = userfeedback;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; a given parent still
    // provides layout parameters, and attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing button breaks out with id still set to its ID. Lookups run in this order, so if
    // bookingCancel and faq are both absent, only bookingCancel is reported.
    missingId: {
      id = R.id.bookingCancel;
      Button bookingCancel = rootView.findViewById(id);
      if (bookingCancel == null) {
        break missingId;
      }

      id = R.id.bookingList;
      Button bookingList = rootView.findViewById(id);
      if (bookingList == null) {
        break missingId;
      }

      id = R.id.faq;
      Button faq = rootView.findViewById(id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.knowYouMachine;
      Button knowYouMachine = rootView.findViewById(id);
      if (knowYouMachine == null) {
        break missingId;
      }

      id = R.id.machineBooking;
      Button machineBooking = rootView.findViewById(id);
      if (machineBooking == null) {
        break missingId;
      }

      id = R.id.myProfile;
      Button myProfile = rootView.findViewById(id);
      if (myProfile == null) {
        break missingId;
      }

      id = R.id.offlineMachineBooking;
      Button offlineMachineBooking = rootView.findViewById(id);
      if (offlineMachineBooking == null) {
        break missingId;
      }

      id = R.id.userfeedback;
      Button userfeedback = rootView.findViewById(id);
      if (userfeedback == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView.
      return new ActivityHomeScreenBinding((ScrollView) rootView, bookingCancel, bookingList, faq,
          knowYouMachine, machineBooking, myProfile, offlineMachineBooking, userfeedback);
    }
    // Only reached after a break; converts the failing numeric ID to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
