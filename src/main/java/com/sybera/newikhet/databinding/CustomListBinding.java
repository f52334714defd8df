/*
 * Wraps one custom_list row: address, distance, rental and other text fields, a call button and a
 * nested LinearLayout. inflate builds the row from the layout and passes it to bind. bind finds
 * each child by ID and passes them to the private constructor. If a required child is absent, bind
 * throws instead of returning a partly filled binding.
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

public final class CustomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final Button callBtn;

  @NonNull
  public final TextView distance;

  /**
   * Bound to R.id.id. In bind the local copy is called id_ because the name id is already taken by
   * the int holding the current lookup ID.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView name;

  /**
   * Same instance as rootView; bind assigns it by casting the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout parentLayoutP;

  @NonNull
  public final TextView phn;

  @NonNull
  public final TextView rental;

  @NonNull
  public final TextView spMachineCode;

  private CustomListBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull Button callBtn, @NonNull TextView distance, @NonNull TextView id,
      @NonNull LinearLayout linearLayout, @NonNull TextView name,
      @NonNull LinearLayout parentLayoutP, @NonNull TextView phn, @NonNull TextView rental,
      @NonNull TextView spMachineCode) {
    this.rootView = rootView;
    this.address = address;
    this.callBtn = callBtn;
    this.distance = distance;
    this.id = id;
    this.linearLayout = linearLayout;
    this.name = name;
    this.parentLayoutP = parentLayoutP;
    this.phn = phn;
    this.rental = rental;
    this.spMachineCode = spMachineCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attach is fixed at false so the row, not the
    // parent, comes back. Manual attachment below needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.custom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // id is reassigned before each search and read only after a break, so the exception names the
    // first view in written order that was not found. For example, with name and rental missing,
    // name is reported.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.callBtn;
      Button callBtn = rootView.findViewById(id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.id;
      // The trailing underscore keeps this view distinct from the int id, which the missing-ID
      // exit still relies on.
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // A cast instead of a lookup, so this step never triggers the missing-ID exit. A root of
      // another type fails here with ClassCastException.
      LinearLayout parentLayoutP = (LinearLayout) rootView;

      id = R.id.phn;
      TextView phn = rootView.findViewById(id);
      if (phn == null) {
        break missingId;
      }

      id = R.id.rental;
      TextView rental = rootView.findViewById(id);
      if (rental == null) {
        break missingId;
      }

      id = R.id.spMachineCode;
      TextView spMachineCode = rootView.findViewById(id);
      if (spMachineCode == null) {
        break missingId;
      }

      return new CustomListBinding((LinearLayout) rootView, address, callBtn, distance, id_,
          linearLayout, name, parentLayoutP, phn, rental, spMachineCode);
    }
    // Turns the stored numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
