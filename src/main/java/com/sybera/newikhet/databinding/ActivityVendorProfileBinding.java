/*
 * Inflates the activity_vendor_profile layout, or wraps an existing view, and exposes its
 * ScrollView root and fifteen required children: eight EditText fields and seven TextViews. The
 * inflate overloads build the tree, attach it to a parent only on request, and then hand the root
 * to bind. bind checks the ids one by one and calls the private constructor only once every view
 * is found. The first missing id ends binding with an exception that carries its resource name.
 */
package com.sybera.newikhet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sybera.newikhet.R;

public final class ActivityVendorProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView. It is the view given to bind, and bind's cast requires it
   * to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText aadharNum;

  /**
   * Declared as TextView, unlike the EditText fields; the declared type decides which class the
   * assignment in bind demands for this id.
   */
  @NonNull
  public final TextView block;

  @NonNull
  public final TextView callToll;

  @NonNull
  public final EditText contactEdit;

  @NonNull
  public final TextView district;

  @NonNull
  public final TextView latitudeTV;

  @NonNull
  public final TextView longitudeTV;

  @NonNull
  public final EditText profileName;

  @NonNull
  public final EditText profileUseridEdit;

  @NonNull
  public final EditText societyName;

  /**
   * Declared as EditText like the other input fields, so bind requires an EditText, or a subclass
   * of it, under this id.
   */
  @NonNull
  public final EditText spCreatedDateTime;

  @NonNull
  public final EditText spType;

  @NonNull
  public final EditText spcode;

  @NonNull
  public final TextView tehsil;

  @NonNull
  public final TextView village;

  private ActivityVendorProfileBinding(@NonNull ScrollView rootView, @NonNull EditText aadharNum,
      @NonNull TextView block, @NonNull TextView callToll, @NonNull EditText contactEdit,
      @NonNull TextView district, @NonNull TextView latitudeTV, @NonNull TextView longitudeTV,
      @NonNull EditText profileName, @NonNull EditText profileUseridEdit,
      @NonNull EditText societyName, @NonNull EditText spCreatedDateTime, @NonNull EditText spType,
      @NonNull EditText spcode, @NonNull TextView tehsil, @NonNull TextView village) {
    this.rootView = rootView;
    this.aadharNum = aadharNum;
    this.block = block;
    this.callToll = callToll;
    this.contactEdit = contactEdit;
    this.district = district;
    this.latitudeTV = latitudeTV;
    this.longitudeTV = longitudeTV;
    this.profileName = profileName;
    this.profileUseridEdit = profileUseridEdit;
    this.societyName = societyName;
    this.spCreatedDateTime = spCreatedDateTime;
    this.spType = spType;
    this.spcode = spcode;
    this.tehsil = tehsil;
    this.village = village;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root's layout_ attributes get no LayoutParams until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the ScrollView itself is returned. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_vendor_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind search the root's subtree, so adding it to parent first does not change
    // which views are found.
    return bind(root);
  }

  @NonNull
  public static ActivityVendorProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Fifteen lookups run in this order. For example, if both district (fifth) and tehsil
      // (fourteenth) are missing, the exception names district and the remaining lookups are
      // skipped.
      id = R.id.aadharNum;
      EditText aadharNum = rootView.findViewById(id);
      if (aadharNum == null) {
        break missingId;
      }

      id = R.id.block;
      TextView block = rootView.findViewById(id);
      if (block == null) {
        break missingId;
      }

      id = R.id.callToll;
      TextView callToll = rootView.findViewById(id);
      if (callToll == null) {
        break missingId;
      }

      id = R.id.contactEdit;
      EditText contactEdit = rootView.findViewById(id);
      if (contactEdit == null) {
        break missingId;
      }

      id = R.id.district;
      TextView district = rootView.findViewById(id);
      if (district == null) {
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

      id = R.id.profileName;
      EditText profileName = rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profileUseridEdit;
      EditText profileUseridEdit = rootView.findViewById(id);
      if (profileUseridEdit == null) {
        break missingId;
      }

      id = R.id.societyName;
      EditText societyName = rootView.findViewById(id);
      if (societyName == null) {
        break missingId;
      }

      id = R.id.spCreatedDateTime;
      EditText spCreatedDateTime = rootView.findViewById(id);
      if (spCreatedDateTime == null) {
        break missingId;
      }

      id = R.id.spType;
      EditText spType = rootView.findViewById(id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.spcode;
      EditText spcode = rootView.findViewById(id);
      if (spcode == null) {
        break missingId;
      }

      id = R.id.tehsil;
      TextView tehsil = rootView.findViewById(id);
      if (tehsil == null) {
        break missingId;
      }

      id = R.id.village;
      TextView village = rootView.findViewById(id);
      if (village == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The ScrollView cast can still throw
      // ClassCastException if the root is of another class.
      return new ActivityVendorProfileBinding((ScrollView) rootView, aadharNum, block, callToll,
          contactEdit, district, latitudeTV, longitudeTV, profileName, profileUseridEdit,
          societyName, spCreatedDateTime, spType, spcode, tehsil, village);
    }
    // Reached only by break, with id holding the failed lookup, so the message gives that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
