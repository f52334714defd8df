/*
 * Wraps the internetalert layout, whose LinearLayout root holds a single required TextView named
 * internet. inflate builds the view and passes it to bind. bind either finds that TextView and
 * returns the binding or throws naming its ID.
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

public final class InternetalertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView internet;

  private InternetalertBinding(@NonNull LinearLayout rootView, @NonNull TextView internet) {
    this.rootView = rootView;
    this.internet = internet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetalertBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the view is built unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetalertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false returns the alert view itself. attachToParent true then adds it by
    // hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.internetalert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetalertBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // With only one required view, any break here means internet was not found, and id holds its
    // ID.
    missingId: {
      id = R.id.internet;
      TextView internet = rootView.findViewById(id);
      if (internet == null) {
        break missingId;
      }

      return new InternetalertBinding((LinearLayout) rootView, internet);
    }
    // Converts that ID into its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
