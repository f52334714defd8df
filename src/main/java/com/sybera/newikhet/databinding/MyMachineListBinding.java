/*
 * Binds the views of the my_machine_list layout to typed fields, so callers reach each row widget
 * without their own lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind can also be called directly on a view that is already inflated. bind finds every required
 * child by ID and hands them to the private constructor. Lookup stops at the first absent child
 * and throws, so any returned binding has all fields set, and getRoot returns the same top view
 * they were found in.
 */
package com.sybera.newikhet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sybera.newikhet.R;

public final class MyMachineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView machineCode;

  @NonNull
  public final TextView machineDesc;

  @NonNull
  public final TextView machineIdd;

  @NonNull
  public final TextView machineName;

  @NonNull
  public final TextView machineRent;

  @NonNull
  public final TextView machineUtilization;

  @NonNull
  public final TextView machineprodcty;

  /**
   * Holds the same object as rootView, because bind assigns it by casting the root rather than by
   * an ID lookup.
   */
  @NonNull
  public final LinearLayout parentLayoutM;

  @NonNull
  public final TextView spMachinecode;

  @NonNull
  public final TextView withDelivery;

  @NonNull
  public final TextView withOperator;

  @NonNull
  public final TextView withTractor;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private MyMachineListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull TextView machineCode, @NonNull TextView machineDesc, @NonNull TextView machineIdd,
      @NonNull TextView machineName, @NonNull TextView machineRent,
      @NonNull TextView machineUtilization, @NonNull TextView machineprodcty,
      @NonNull LinearLayout parentLayoutM, @NonNull TextView spMachinecode,
      @NonNull TextView withDelivery, @NonNull TextView withOperator, @NonNull TextView withTractor) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.machineCode = machineCode;
    this.machineDesc = machineDesc;
    this.machineIdd = machineIdd;
    this.machineName = machineName;
    this.machineRent = machineRent;
    this.machineUtilization = machineUtilization;
    this.machineprodcty = machineprodcty;
    this.parentLayoutM = parentLayoutM;
    this.spMachinecode = spMachinecode;
    this.withDelivery = withDelivery;
    this.withOperator = withOperator;
    this.withTractor = withTractor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMachineListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMachineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, which is
    // what bind needs; the parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.my_machine_list, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMachineListBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.machineCode;
      TextView machineCode = rootView.findViewById(id);
      if (machineCode == null) {
        break missingId;
      }

      id = R.id.machineDesc;
      TextView machineDesc = rootView.findViewById(id);
      if (machineDesc == null) {
        break missingId;
      }

      id = R.id.machineIdd;
      TextView machineIdd = rootView.findViewById(id);
      if (machineIdd == null) {
        break missingId;
      }

      id = R.id.machineName;
      TextView machineName = rootView.findViewById(id);
      if (machineName == null) {
        break missingId;
      }

      id = R.id.machineRent;
      TextView machineRent = rootView.findViewById(id);
      if (machineRent == null) {
        break missingId;
      }

      id = R.id.machineUtilization;
      TextView machineUtilization = rootView.findViewById(id);
      if (machineUtilization == null) {
        break missingId;
      }

      id = R.id.machineprodcty;
      TextView machineprodcty = rootView.findViewById(id);
      if (machineprodcty == null) {
        break missingId;
      }

      // The root is taken as this layout without a lookup, so id is not updated here; a root that
      // is not a LinearLayout throws ClassCastException at this cast instead of the missing-view
      // error.
      LinearLayout parentLayoutM = (LinearLayout) rootView;

      id = R.id.spMachinecode;
      TextView spMachinecode = rootView.findViewById(id);
      if (spMachinecode == null) {
        break missingId;
      }

      id = R.id.withDelivery;
      TextView withDelivery = rootView.findViewById(id);
      if (withDelivery == null) {
        break missingId;
      }

      id = R.id.withOperator;
      TextView withOperator = rootView.findViewById(id);
      if (withOperator == null) {
        break missingId;
      }

      id = R.id.withTractor;
      TextView withTractor = rootView.findViewById(id);
      if (withTractor == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their view.
      return new MyMachineListBinding((LinearLayout) rootView, linearLayout, machineCode,
          machineDesc, machineIdd, machineName, machineRent, machineUtilization, machineprodcty,
          parentLayoutM, spMachinecode, withDelivery, withOperator, withTractor);
    }
    // For example, if machineRent is absent, the break happens with id equal to R.id.machineRent
    // after five earlier views were found. getResourceName turns that ID into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
