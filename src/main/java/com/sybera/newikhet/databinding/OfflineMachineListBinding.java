/*
 * Binds the views of the offline_machine_list layout, including a call button, to typed fields. An
 * inflate overload builds the tree and passes it to bind, which looks up each required child by ID
 * in a fixed order and gives them to the private constructor. bind throws at the first absent
 * view, so any returned binding has every field set.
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

public final class OfflineMachineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final Button callBtn;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView id;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView machineName;

  @NonNull
  public final TextView name;

  /**
   * Same object as rootView, assigned by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout parentLayoutP;

  @NonNull
  public final TextView phn;

  @NonNull
  public final TextView rental;

  @NonNull
  public final TextView spMachineCode;

  private OfflineMachineListBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull Button callBtn, @NonNull TextView distance, @NonNull TextView id,
      @NonNull LinearLayout linearLayout, @NonNull TextView machineName, @NonNull TextView name,
      @NonNull LinearLayout parentLayoutP, @NonNull TextView phn, @NonNull TextView rental,
      @NonNull TextView spMachineCode) {
    this.rootView = rootView;
    this.address = address;
    this.callBtn = callBtn;
    this.distance = distance;
    this.id = id;
    this.linearLayout = linearLayout;
    this.machineName = machineName;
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
  public static OfflineMachineListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineMachineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root instead of the parent because attach is false; the branch below
    // does any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.offline_machine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineMachineListBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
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
      // Named id_ because the int id local already holds the current resource ID in this scope.
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.machineName;
      TextView machineName = rootView.findViewById(id);
      if (machineName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.name; a root that is not a LinearLayout
      // fails at this cast with ClassCastException.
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

      // Reached only after all ten lookups succeed.
      return new OfflineMachineListBinding((LinearLayout) rootView, address, callBtn, distance, id_,
          linearLayout, machineName, name, parentLayoutP, phn, rental, spMachineCode);
    }
    // For example, a layout without phn breaks out with id equal to R.id.phn after seven views
    // were found, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
