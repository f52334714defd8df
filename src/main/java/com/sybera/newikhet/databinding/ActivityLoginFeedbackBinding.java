/*
 * Binds the feedback form. inflate builds activity_login_feedback and passes its root to bind,
 * which finds four EditText fields and the send Button by id and keeps them, with the LinearLayout
 * root, in final fields. The constructor is private, and bind throws at the first missing view, so
 * every binding it returns has all five references set.
 */
package com.sybera.newikhet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sybera.newikhet.R;

public final class ActivityLoginFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText message;

  @NonNull
  public final Button send;

  @NonNull
  public final EditText subject;

  @NonNull
  public final EditText yourMobile;

  @NonNull
  public final EditText yourName;

  private ActivityLoginFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText message,
      @NonNull Button send, @NonNull EditText subject, @NonNull EditText yourMobile,
      @NonNull EditText yourName) {
    this.rootView = rootView;
    this.message = message;
    this.send = send;
    this.subject = subject;
    this.yourMobile = yourMobile;
    this.yourName = yourName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so that bind gets the layout root rather than the parent. The root is
   * added afterwards on request, which needs a non-null parent.
   */
  @NonNull
  public static ActivityLoginFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order message, send, subject, yourMobile, yourName. If subject is
   * missing, id is left at R.id.subject when the block is left, and the exception names that id.
   */
  @NonNull
  public static ActivityLoginFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.message;
      EditText message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.subject;
      EditText subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.yourMobile;
      EditText yourMobile = rootView.findViewById(id);
      if (yourMobile == null) {
        break missingId;
      }

      id = R.id.yourName;
      EditText yourName = rootView.findViewById(id);
      if (yourName == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityLoginFeedbackBinding((LinearLayout) rootView, message, send, subject,
          yourMobile, yourName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
