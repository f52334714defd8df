/*
 * Inflates or wraps the activity_my_profile layout and exposes its ScrollView root plus fourteen
 * child views, TextViews and EditTexts, as public final typed fields. Both inflate overloads end
 * in bind, and bind is the only caller of the private constructor. An instance therefore exists
 * only after all fourteen lookups have found a view. When one view is absent, bind throws
 * NullPointerException naming the first missing id instead of returning a partly filled binding.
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

/**
 * Implements ViewBinding, so code that handles bindings generically can still reach the root
 * through getRoot. Each field is assigned once in the constructor and never changed.
 */
public final class ActivityMyProfileBinding implements ViewBinding {
  /**
   * Its ScrollView type rests on the cast in bind, not on any check of the layout, and getRoot is
   * its only reader.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView callToll;

  @NonNull
  public final EditText fFatherName;

  @NonNull
  public final EditText farmerAadharNum;

  @NonNull
  public final EditText farmerCategory;

  @NonNull
  public final EditText farmerContactEdit;

  @NonNull
  public final EditText farmerCreatedDateTime;

  @NonNull
  public final EditText farmerName;

  @NonNull
  public final EditText farmeridEdit;

  @NonNull
  public final TextView fblock;

  @NonNull
  public final TextView fdistrict;

  @NonNull
  public final TextView flatitudeTV;

  @NonNull
  public final TextView flongitudeTV;

  @NonNull
  public final TextView ftehsil;

  @NonNull
  public final TextView fvillage;

  /**
   * Private, so bind is the only path to an instance. The arguments are stored without checks
   * because bind has already rejected every null.
   */
  private ActivityMyProfileBinding(@NonNull ScrollView rootView, @NonNull TextView callToll,
      @NonNull EditText fFatherName, @NonNull EditText farmerAadharNum,
      @NonNull EditText farmerCategory, @NonNull EditText farmerContactEdit,
      @NonNull EditText farmerCreatedDateTime, @NonNull EditText farmerName,
      @NonNull EditText farmeridEdit, @NonNull TextView fblock, @NonNull TextView fdistrict,
      @NonNull TextView flatitudeTV, @NonNull TextView flongitudeTV, @NonNull TextView ftehsil,
      @NonNull TextView fvillage) {
    this.rootView = rootView;
    this.callToll = callToll;
    this.fFatherName = fFatherName;
    this.farmerAadharNum = farmerAadharNum;
    this.farmerCategory = farmerCategory;
    this.farmerContactEdit = farmerContactEdit;
    this.farmerCreatedDateTime = farmerCreatedDateTime;
    this.farmerName = farmerName;
    this.farmeridEdit = farmeridEdit;
    this.fblock = fblock;
    this.fdistrict = fdistrict;
    this.flatitudeTV = flatitudeTV;
    this.flongitudeTV = flongitudeTV;
    this.ftehsil = ftehsil;
    this.fvillage = fvillage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and gets no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout root itself. A non-null parent
    // only supplies that root's layout params; the attaching happens below.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    // With attachToParent true the parent must be non-null, because parent.addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in the order written, so when several views are absent only the earliest one in
    // this order is named. findViewById also matches rootView itself.
    missingId: {
      id = R.id.callToll;
      // findViewById is generic, so this assignment casts. A view with this id but an unrelated
      // class throws ClassCastException instead of reaching the null check.
      TextView callToll = rootView.findViewById(id);
      if (callToll == null) {
        break missingId;
      }

      id = R.id.fFatherName;
      EditText fFatherName = rootView.findViewById(id);
      if (fFatherName == null) {
        break missingId;
      }

      id = R.id.farmerAadharNum;
      EditText farmerAadharNum = rootView.findViewById(id);
      if (farmerAadharNum == null) {
        break missingId;
      }

      id = R.id.farmerCategory;
      EditText farmerCategory = rootView.findViewById(id);
      if (farmerCategory == null) {
        break missingId;
      }

      id = R.id.farmerContactEdit;
      EditText farmerContactEdit = rootView.findViewById(id);
      if (farmerContactEdit == null) {
        break missingId;
      }

      id = R.id.farmerCreatedDateTime;
      EditText farmerCreatedDateTime = rootView.findViewById(id);
      if (farmerCreatedDateTime == null) {
        break missingId;
      }

      id = R.id.farmerName;
      EditText farmerName = rootView.findViewById(id);
      if (farmerName == null) {
        break missingId;
      }

      id = R.id.farmeridEdit;
      EditText farmeridEdit = rootView.findViewById(id);
      if (farmeridEdit == null) {
        break missingId;
      }

      id = R.id.fblock;
      TextView fblock = rootView.findViewById(id);
      if (fblock == null) {
        break missingId;
      }

      id = R.id.fdistrict;
      TextView fdistrict = rootView.findViewById(id);
      if (fdistrict == null) {
        break missingId;
      }

      id = R.id.flatitudeTV;
      TextView flatitudeTV = rootView.findViewById(id);
      if (flatitudeTV == null) {
        break missingId;
      }

      id = R.id.flongitudeTV;
      TextView flongitudeTV = rootView.findViewById(id);
      if (flongitudeTV == null) {
        break missingId;
      }

      id = R.id.ftehsil;
      TextView ftehsil = rootView.findViewById(id);
      if (ftehsil == null) {
        break missingId;
      }

      id = R.id.fvillage;
      TextView fvillage = rootView.findViewById(id);
      if (fvillage == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Most of them share the type TextView
      // or EditText, so two swapped names would still compile and bind fields to the wrong views.
      return new ActivityMyProfileBinding((ScrollView) rootView, callToll, fFatherName,
          farmerAadharNum, farmerCategory, farmerContactEdit, farmerCreatedDateTime, farmerName,
          farmeridEdit, fblock, fdistrict, flatitudeTV, flongitudeTV, ftehsil, fvillage);
    }
    // Reached only through a break, so id still holds the failed lookup. getResourceName gives a
    // name of the form package:id/entry, so a missing fblock yields a message ending in id/fblock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
