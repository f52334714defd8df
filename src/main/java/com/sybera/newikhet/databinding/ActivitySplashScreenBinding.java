/*
 * Inflates the activity_splash_screen layout, or wraps a view that is already inflated, and
 * exposes its root and seven child views as typed final fields. Both inflate overloads end in
 * bind, which does every id lookup. The private constructor only stores what bind found, so no
 * binding can exist with a null view. A missing id makes bind throw instead of returning, and the
 * root must be a ConstraintLayout for the cast in bind to succeed.
 */
package com.sybera.newikhet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sybera.newikhet.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView pblogo;

  @NonNull
  public final AppCompatImageView prsclogo;

  @NonNull
  public final AppCompatTextView slogan;

  @NonNull
  public final TextView textContact;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView imageView5,
      @NonNull AppCompatImageView logo, @NonNull AppCompatImageView pblogo,
      @NonNull AppCompatImageView prsclogo, @NonNull AppCompatTextView slogan,
      @NonNull TextView textContact) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imageView5 = imageView5;
    this.logo = logo;
    this.pblogo = pblogo;
    this.prsclogo = prsclogo;
    this.slogan = slogan;
    this.textContact = textContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so layout_
    // attributes on the root are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the root view itself is returned rather than
    // parent. Here parent only supplies LayoutParams, and any attaching is done by the addView
    // below.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, but the result is the same either way, because lookups search only
    // the root and its descendants.
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.pblogo;
      AppCompatImageView pblogo = rootView.findViewById(id);
      if (pblogo == null) {
        break missingId;
      }

      id = R.id.prsclogo;
      AppCompatImageView prsclogo = rootView.findViewById(id);
      if (prsclogo == null) {
        break missingId;
      }

      id = R.id.slogan;
      AppCompatTextView slogan = rootView.findViewById(id);
      if (slogan == null) {
        break missingId;
      }

      id = R.id.textContact;
      TextView textContact = rootView.findViewById(id);
      if (textContact == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a root of another class throws
      // ClassCastException here instead of the missing-view error.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, animationView, imageView5,
          logo, pblogo, prsclogo, slogan, textContact);
    }
    // Reached only by break, with id still holding the failed lookup. For example, with logo and
    // slogan both absent the lookups stop at logo, so the message names logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
