/*
 * Binds the vendor search screen. inflate builds activity_map and passes its root to bind. bind
 * finds nine views by id, including two AppCompatSpinners, four date and time EditTexts, a
 * findVendor Button and a RecyclerView, and stores them with the ScrollView root. Several of these
 * ids also occur in the booking binding. Each lookup searches only the given root's own tree, so
 * the two bindings do not share views.
 */
package com.sybera.newikhet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sybera.newikhet.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView callToll;

  @NonNull
  public final AppCompatSpinner equipmentSpinner;

  @NonNull
  public final Button findVendor;

  @NonNull
  public final EditText fromDateEdit;

  @NonNull
  public final EditText fromTimeEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText toDateEdit;

  @NonNull
  public final EditText toTimeEdit;

  @NonNull
  public final AppCompatSpinner vendorSpinner;

  private ActivityMapBinding(@NonNull ScrollView rootView, @NonNull TextView callToll,
      @NonNull AppCompatSpinner equipmentSpinner, @NonNull Button findVendor,
      @NonNull EditText fromDateEdit, @NonNull EditText fromTimeEdit,
      @NonNull RecyclerView recyclerView, @NonNull EditText toDateEdit,
      @NonNull EditText toTimeEdit, @NonNull AppCompatSpinner vendorSpinner) {
    this.rootView = rootView;
    this.callToll = callToll;
    this.equipmentSpinner = equipmentSpinner;
    this.findVendor = findVendor;
    this.fromDateEdit = fromDateEdit;
    this.fromTimeEdit = fromTimeEdit;
    this.recyclerView = recyclerView;
    this.toDateEdit = toDateEdit;
    this.toTimeEdit = toTimeEdit;
    this.vendorSpinner = vendorSpinner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the root is detached and has no container layout params until the
   * caller adds it.
   */
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so inflate returns the layout root for bind, not the parent. Attaching
   * is done separately and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups is callToll, equipmentSpinner, findVendor, fromDateEdit, fromTimeEdit,
   * recyclerView, toDateEdit, toTimeEdit, vendorSpinner. If recyclerView is absent, id holds
   * R.id.recyclerView at the break, and the three later views are never looked up.
   */
  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.callToll;
      TextView callToll = rootView.findViewById(id);
      if (callToll == null) {
        break missingId;
      }

      id = R.id.equipmentSpinner;
      AppCompatSpinner equipmentSpinner = rootView.findViewById(id);
      if (equipmentSpinner == null) {
        break missingId;
      }

      id = R.id.findVendor;
      Button findVendor = rootView.findViewById(id);
      if (findVendor == null) {
        break missingId;
      }

      id = R.id.fromDateEdit;
      EditText fromDateEdit = rootView.findViewById(id);
      if (fromDateEdit == null) {
        break missingId;
      }

      id = R.id.fromTimeEdit;
      EditText fromTimeEdit = rootView.findViewById(id);
      if (fromTimeEdit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toDateEdit;
      EditText toDateEdit = rootView.findViewById(id);
      if (toDateEdit == null) {
        break missingId;
      }

      id = R.id.toTimeEdit;
      EditText toTimeEdit = rootView.findViewById(id);
      if (toTimeEdit == null) {
        break missingId;
      }

      id = R.id.vendorSpinner;
      AppCompatSpinner vendorSpinner = rootView.findViewById(id);
      if (vendorSpinner == null) {
        break missingId;
      }

      // All nine views were found; the cast requires the root passed in to be a ScrollView.
      return new ActivityMapBinding((ScrollView) rootView, callToll, equipmentSpinner, findVendor,
          fromDateEdit, fromTimeEdit, recyclerView, toDateEdit, toTimeEdit, vendorSpinner);
    }
    // The resource name of the failing id is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
