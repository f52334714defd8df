/*
 * Gives typed access to the login screen's views. inflate builds the activity_login layout and
 * passes its root to bind, which finds thirteen child views by id and stores them, with the
 * ScrollView root, in final fields. The constructor is private, so instances come only from bind,
 * and bind throws at the first id it cannot find. A caller therefore gets a binding with every
 * field set, or an exception.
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
import androidx.viewbinding.ViewBinding;

import com.sybera.newikhet.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ScrollView; getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioButton chcRB;

  @NonNull
  public final RadioButton coopeartiveSocitiesRB;

  @NonNull
  public final TextView dashboard;

  @NonNull
  public final RadioButton farmerRB;

  @NonNull
  public final RadioGroup farmerTypeRG;

  @NonNull
  public final TextView loginFeedback;

  @NonNull
  public final EditText mobLogin;

  @NonNull
  public final TextView newUser;

  @NonNull
  public final RadioGroup providerTypeRG;

  @NonNull
  public final Button sendOTP;

  @NonNull
  public final RadioButton serviceProviderRB;

  @NonNull
  public final TextView tollfreeNumber;

  @NonNull
  public final RadioButton userRB;

  /**
   * Runs only after every lookup in bind has succeeded; it just stores the references it receives.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull RadioButton chcRB,
      @NonNull RadioButton coopeartiveSocitiesRB, @NonNull TextView dashboard,
      @NonNull RadioButton farmerRB, @NonNull RadioGroup farmerTypeRG,
      @NonNull TextView loginFeedback, @NonNull EditText mobLogin, @NonNull TextView newUser,
      @NonNull RadioGroup providerTypeRG, @NonNull Button sendOTP,
      @NonNull RadioButton serviceProviderRB, @NonNull TextView tollfreeNumber,
      @NonNull RadioButton userRB) {
    this.rootView = rootView;
    this.chcRB = chcRB;
    this.coopeartiveSocitiesRB = coopeartiveSocitiesRB;
    this.dashboard = dashboard;
    this.farmerRB = farmerRB;
    this.farmerTypeRG = farmerTypeRG;
    this.loginFeedback = loginFeedback;
    this.mobLogin = mobLogin;
    this.newUser = newUser;
    this.providerTypeRG = providerTypeRG;
    this.sendOTP = sendOTP;
    this.serviceProviderRB = serviceProviderRB;
    this.tollfreeNumber = tollfreeNumber;
    this.userRB = userRB;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere until the caller places it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false even when attaching, so inflate returns the layout's own root,
   * not the parent, and bind receives that root. The root is added by hand afterwards. When
   * attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored in id before its findViewById call, so a break out of the labeled block
   * leaves id naming the view that failed. For example, if every view through loginFeedback is
   * found but mobLogin is absent, id stays R.id.mobLogin and the message ends with its name in
   * package:id/mobLogin form.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.chcRB;
      RadioButton chcRB = rootView.findViewById(id);
      if (chcRB == null) {
        break missingId;
      }

      id = R.id.coopeartiveSocitiesRB;
      RadioButton coopeartiveSocitiesRB = rootView.findViewById(id);
      if (coopeartiveSocitiesRB == null) {
        break missingId;
      }

      id = R.id.dashboard;
      TextView dashboard = rootView.findViewById(id);
      if (dashboard == null) {
        break missingId;
      }

      id = R.id.farmerRB;
      RadioButton farmerRB = rootView.findViewById(id);
      if (farmerRB == null) {
        break missingId;
      }

      id = R.id.farmerTypeRG;
      RadioGroup farmerTypeRG = rootView.findViewById(id);
      if (farmerTypeRG == null) {
        break missingId;
      }

      id = R.id.loginFeedback;
      TextView loginFeedback = rootView.findViewById(id);
      if (loginFeedback == null) {
        break missingId;
      }

      id = R.id.mobLogin;
      EditText mobLogin = rootView.findViewById(id);
      if (mobLogin == null) {
        break missingId;
      }

      id = R.id.newUser;
      TextView newUser = rootView.findViewById(id);
      if (newUser == null) {
        break missingId;
      }

      id = R.id.providerTypeRG;
      RadioGroup providerTypeRG = rootView.findViewById(id);
      if (providerTypeRG == null) {
        break missingId;
      }

      id = R.id.sendOTP;
      Button sendOTP = rootView.findViewById(id);
      if (sendOTP == null) {
        break missingId;
      }

      id = R.id.serviceProviderRB;
      RadioButton serviceProviderRB = rootView.findViewById(id);
      if (serviceProviderRB == null) {
        break missingId;
      }

      id = R.id.tollfreeNumber;
      TextView tollfreeNumber = rootView.findViewById(id);
      if (tollfreeNumber == null) {
        break missingId;
      }

      id = R.id.userRB;
      RadioButton userRB = rootView.findViewById(id);
      if (userRB == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a ScrollView.
      return new ActivityLoginBinding((ScrollView) rootView, chcRB, coopeartiveSocitiesRB,
          dashboard, farmerRB, farmerTypeRG, loginFeedback, mobLogin, newUser, providerTypeRG,
          sendOTP, serviceProviderRB, tollfreeNumber, userRB);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
