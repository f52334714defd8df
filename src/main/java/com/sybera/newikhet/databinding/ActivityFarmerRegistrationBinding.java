/*
 * Gives callers typed references to the views of the farmer registration layout without lookups by
 * ID. A caller either hands a LayoutInflater to one of the inflate overloads, which build the
 * layout and pass the new root to bind, or hands an existing root straight to bind. bind resolves
 * all twenty-two child IDs in a fixed order and constructs the object only when every one is
 * found; the first absent ID ends the process with an exception that names it. Every field is
 * final, so the same view instances stay in place for the object's lifetime.
 */
package com.sybera.newikhet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.sybera.newikhet.R;

public final class ActivityFarmerRegistrationBinding implements ViewBinding {
  /**
   * Private, reached only through getRoot; bind casts the view it receives to ScrollView, so this
   * is the very object the caller inflated or passed in, not a copy or a wrapper.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind calls the
   * constructor only after each lookup has returned a view.
   */
  @NonNull
  public final EditText aadharNum;

  @NonNull
  public final TextView alreadyRegistered;

  @NonNull
  public final AppCompatSpinner block;

  @NonNull
  public final AppCompatSpinner district;

  @NonNull
  public final RadioGroup fCategoryRG;

  @NonNull
  public final EditText farmerName;

  @NonNull
  public final RadioButton farmerServiceProvider;

  @NonNull
  public final RadioButton farmerUser;

  @NonNull
  public final EditText fatherName;

  @NonNull
  public final RadioButton large;

  @NonNull
  public final TextView latitudeTV;

  @NonNull
  public final TextView longitudeTV;

  @NonNull
  public final RadioButton marginal;

  @NonNull
  public final RadioButton medium;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final Button register;

  @NonNull
  public final RadioButton semiMedium;

  @NonNull
  public final RadioButton small;

  @NonNull
  public final AppCompatSpinner tehsil;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RadioGroup userType;

  @NonNull
  public final AppCompatSpinner village;

  /**
   * Private so that bind is the only way to build an instance, which keeps the non-null guarantee
   * on every argument; the body only stores each reference.
   */
  private ActivityFarmerRegistrationBinding(@NonNull ScrollView rootView,
      @NonNull EditText aadharNum, @NonNull TextView alreadyRegistered,
      @NonNull AppCompatSpinner block, @NonNull AppCompatSpinner district,
      @NonNull RadioGroup fCategoryRG, @NonNull EditText farmerName,
      @NonNull RadioButton farmerServiceProvider, @NonNull RadioButton farmerUser,
      @NonNull EditText fatherName, @NonNull RadioButton large, @NonNull TextView latitudeTV,
      @NonNull TextView longitudeTV, @NonNull RadioButton marginal, @NonNull RadioButton medium,
      @NonNull EditText mobileNumber, @NonNull Button register, @NonNull RadioButton semiMedium,
      @NonNull RadioButton small, @NonNull AppCompatSpinner tehsil, @NonNull TextView textView,
      @NonNull RadioGroup userType, @NonNull AppCompatSpinner village) {
    this.rootView = rootView;
    this.aadharNum = aadharNum;
    this.alreadyRegistered = alreadyRegistered;
    this.block = block;
    this.district = district;
    this.fCategoryRG = fCategoryRG;
    this.farmerName = farmerName;
    this.farmerServiceProvider = farmerServiceProvider;
    this.farmerUser = farmerUser;
    this.fatherName = fatherName;
    this.large = large;
    this.latitudeTV = latitudeTV;
    this.longitudeTV = longitudeTV;
    this.marginal = marginal;
    this.medium = medium;
    this.mobileNumber = mobileNumber;
    this.register = register;
    this.semiMedium = semiMedium;
    this.small = small;
    this.tehsil = tehsil;
    this.textView = textView;
    this.userType = userType;
    this.village = village;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarmerRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout parameters for the root
    // from, and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarmerRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent still supplies
    // layout parameters, and attaching is done separately below so that bind receives the layout's
    // own root rather than the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_farmer_registration, parent, false);
    // attachToParent true needs a non-null parent; with null here, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarmerRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // while id still holds the ID that failed; reaching the return means every lookup succeeded.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in the
      // sequence is reported; if both block and village are absent, the message names block. Each
      // assignment to a specific widget type throws ClassCastException if the view carrying that
      // ID is of another class.
      id = R.id.aadharNum;
      EditText aadharNum = rootView.findViewById(id);
      if (aadharNum == null) {
        break missingId;
      }

      id = R.id.alreadyRegistered;
      TextView alreadyRegistered = rootView.findViewById(id);
      if (alreadyRegistered == null) {
        break missingId;
      }

      id = R.id.block;
      AppCompatSpinner block = rootView.findViewById(id);
      if (block == null) {
        break missingId;
      }

      id = R.id.district;
      AppCompatSpinner district = rootView.findViewById(id);
      if (district == null) {
        break missingId;
      }

      id = R.id.fCategoryRG;
      RadioGroup fCategoryRG = rootView.findViewById(id);
      if (fCategoryRG == null) {
        break missingId;
      }

      id = R.id.farmerName;
      EditText farmerName = rootView.findViewById(id);
      if (farmerName == null) {
        break missingId;
      }

      id = R.id.farmerServiceProvider;
      RadioButton farmerServiceProvider = rootView.findViewById(id);
      if (farmerServiceProvider == null) {
        break missingId;
      }

      id = R.id.farmerUser;
      RadioButton farmerUser = rootView.findViewById(id);
      if (farmerUser == null) {
        break missingId;
      }

      id = R.id.fatherName;
      EditText fatherName = rootView.findViewById(id);
      if (fatherName == null) {
        break missingId;
      }

      id = R.id.large;
      RadioButton large = rootView.findViewById(id);
      if (large == null) {
        break missingId;
      }

      id = R.id.latitudeTV;
      TextView latitudeTV = rootView.findViewById(id);
      if (latitudeTV == null) {
        break missingId;
      }

      id = R.id.longitudeTV;
      TextView longitudeTV = rootView.findViewById(id);
      if (longitudeTV == null) {
        break missingId;
      }

      id = R.id.marginal;
      RadioButton marginal = rootView.findViewById(id);
      if (marginal == null) {
        break missingId;
      }

      id = R.id.medium;
      RadioButton medium = rootView.findViewById(id);
      if (medium == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      EditText mobileNumber = rootView.findViewById(id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.semiMedium;
      RadioButton semiMedium = rootView.findViewById(id);
      if (semiMedium == null) {
        break missingId;
      }

      id = R.id.small;
      RadioButton small = rootView.findViewById(id);
      if (small == null) {
        break missingId;
      }

      id = R.id.tehsil;
      AppCompatSpinner tehsil = rootView.findViewById(id);
      if (tehsil == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.userType;
      RadioGroup userType = rootView.findViewById(id);
      if (userType == null) {
        break missingId;
      }

      id = R.id.village;
      AppCompatSpinner village = rootView.findViewById(id);
      if (village == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ScrollView.
      return new ActivityFarmerRegistrationBinding((ScrollView) rootView, aadharNum,
          alreadyRegistered, block, district, fCategoryRG, farmerName, farmerServiceProvider,
          farmerUser, fatherName, large, latitudeTV, longitudeTV, marginal, medium, mobileNumber,
          register, semiMedium, small, tehsil, textView, userType, village);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its resource name so
    // the message points at the layout element rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
