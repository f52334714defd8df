/*
 * Inflates the activity_validate_otp layout, or wraps an existing view, then finds four required
 * views under a ScrollView root: two TextViews, a Button and a PinView. Construction always goes
 * through bind, so a returned binding has no null fields. The first absent id stops binding with
 * an exception that names it.
 */
package com.sybera.newikhet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sybera.newikhet.R;
import com.chaos.view.PinView;

public final class ActivityValidateOtpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView otpDescriptionText;

  @NonNull
  public final Button resend;

  @NonNull
  public final TextView tvOtpValid;

  /**
   * Found by the same generic findViewById as the platform widgets, so it is assigned without an
   * explicit cast in bind.
   */
  @NonNull
  public final PinView validateOTP;

  private ActivityValidateOtpBinding(@NonNull ScrollView rootView,
      @NonNull TextView otpDescriptionText, @NonNull Button resend, @NonNull TextView tvOtpValid,
      @NonNull PinView validateOTP) {
    this.rootView = rootView;
    this.otpDescriptionText = otpDescriptionText;
    this.resend = resend;
    this.tvOtpValid = tvOtpValid;
    this.validateOTP = validateOTP;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidateOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidateOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ScrollView, not parent, is what bind receives; the addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_validate_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidateOtpBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.otp_description_text;
      TextView otpDescriptionText = rootView.findViewById(id);
      if (otpDescriptionText == null) {
        break missingId;
      }

      id = R.id.resend;
      Button resend = rootView.findViewById(id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.tvOtpValid;
      TextView tvOtpValid = rootView.findViewById(id);
      if (tvOtpValid == null) {
        break missingId;
      }

      id = R.id.validateOTP;
      PinView validateOTP = rootView.findViewById(id);
      if (validateOTP == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. A root that is not a ScrollView throws
      // ClassCastException here instead.
      return new ActivityValidateOtpBinding((ScrollView) rootView, otpDescriptionText, resend,
          tvOtpValid, validateOTP);
    }
    // Example: with resend and validateOTP both absent, the lookups stop at resend, so both id and
    // the message name resend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
