/*
 * Binds the machine inventory details form. inflate builds activity_machine_inventory_details and
 * passes the root to bind. bind looks up ten views by id: the add button, a callToll text, six
 * EditText cost and detail fields, and two Spinners. It keeps them with the ScrollView root. A
 * private constructor and a throw on the first missing id mean every binding returned has all ten
 * fields non-null.
 */
package com.sybera.newikhet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sybera.newikhet.R;

public final class ActivityMachineInventoryDetailsBinding implements ViewBinding {
  /**
   * Holds the view given to bind after a cast, so the layout's top element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button addNewMachine;

  @NonNull
  public final TextView callToll;

  @NonNull
  public final EditText deliveryRent;

  @NonNull
  public final EditText description;

  @NonNull
  public final Spinner machineAvailable;

  @NonNull
  public final EditText operatorCost;

  @NonNull
  public final EditText productivity;

  @NonNull
  public final EditText rentalCost;

  @NonNull
  public final Spinner selectYear;

  @NonNull
  public final EditText tractorCost;

  /**
   * Stores references that bind has already checked for null; nothing else in the class creates an
   * instance.
   */
  private ActivityMachineInventoryDetailsBinding(@NonNull ScrollView rootView,
      @NonNull Button addNewMachine, @NonNull TextView callToll, @NonNull EditText deliveryRent,
      @NonNull EditText description, @NonNull Spinner machineAvailable,
      @NonNull EditText operatorCost, @NonNull EditText productivity, @NonNull EditText rentalCost,
      @NonNull Spinner selectYear, @NonNull EditText tractorCost) {
    this.rootView = rootView;
    this.addNewMachine = addNewMachine;
    this.callToll = callToll;
    this.deliveryRent = deliveryRent;
    this.description = description;
    this.machineAvailable = machineAvailable;
    this.operatorCost = operatorCost;
    this.productivity = productivity;
    this.rentalCost = rentalCost;
    this.selectYear = selectYear;
    this.tractorCost = tractorCost;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root has no container layout params and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActivityMachineInventoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used during inflation, but attachToRoot is false so that the returned view is
   * the layout root. The root is then added by hand if attachToParent is true, and a null parent
   * in that case makes addView throw.
   */
  @NonNull
  public static ActivityMachineInventoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_machine_inventory_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order from addNewMachine to tractorCost, and id is reassigned
   * before each lookup. For example, a layout missing only productivity and selectYear fails at
   * productivity, because it comes first, so only that id is reported.
   */
  @NonNull
  public static ActivityMachineInventoryDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.addNewMachine;
      Button addNewMachine = rootView.findViewById(id);
      if (addNewMachine == null) {
        break missingId;
      }

      id = R.id.callToll;
      TextView callToll = rootView.findViewById(id);
      if (callToll == null) {
        break missingId;
      }

      id = R.id.deliveryRent;
      EditText deliveryRent = rootView.findViewById(id);
      if (deliveryRent == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.machineAvailable;
      Spinner machineAvailable = rootView.findViewById(id);
      if (machineAvailable == null) {
        break missingId;
      }

      id = R.id.operatorCost;
      EditText operatorCost = rootView.findViewById(id);
      if (operatorCost == null) {
        break missingId;
      }

      id = R.id.productivity;
      EditText productivity = rootView.findViewById(id);
      if (productivity == null) {
        break missingId;
      }

      id = R.id.rentalCost;
      EditText rentalCost = rootView.findViewById(id);
      if (rentalCost == null) {
        break missingId;
      }

      id = R.id.selectYear;
      Spinner selectYear = rootView.findViewById(id);
      if (selectYear == null) {
        break missingId;
      }

      id = R.id.tractorCost;
      EditText tractorCost = rootView.findViewById(id);
      if (tractorCost == null) {
        break missingId;
      }

      // Reached once all ten lookups have returned views.
      return new ActivityMachineInventoryDetailsBinding((ScrollView) rootView, addNewMachine,
          callToll, deliveryRent, description, machineAvailable, operatorCost, productivity,
          rentalCost, selectYear, tractorCost);
    }
    // Converts the failing id to its resource name so the exception text shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
