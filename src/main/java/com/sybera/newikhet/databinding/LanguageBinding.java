/*
 * Binds a language-choice view: a text label, a RadioGroup and two RadioButtons under a
 * ConstraintLayout root. inflate builds the tree from the layout and passes it to bind. bind looks
 * up each of the four children by ID and hands them to the private constructor. A missing child
 * makes bind throw, so a returned binding always has all four set.
 */
package com.sybera.newikhet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sybera.newikhet.R;

/**
 * Binds R.layout.language, whose root is a ConstraintLayout.
 */
public final class LanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton english;

  @NonNull
  public final TextView langText;

  @NonNull
  public final RadioGroup language;

  @NonNull
  public final RadioButton punjabi;

  /**
   * Receives views already found by bind; the constructor does no checking of its own and is
   * reachable only through bind.
   */
  private LanguageBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton english,
      @NonNull TextView langText, @NonNull RadioGroup language, @NonNull RadioButton punjabi) {
    this.rootView = rootView;
    this.english = english;
    this.langText = langText;
    this.language = language;
    this.punjabi = punjabi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so it is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the ConstraintLayout itself. Attaching below
    // calls addView on parent and therefore needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Each lookup searches the whole tree from the root, not from inside the RadioGroup. Checks
    // run in written order: if english and punjabi are both absent, english is reported.
    missingId: {
      id = R.id.english;
      RadioButton english = rootView.findViewById(id);
      if (english == null) {
        break missingId;
      }

      id = R.id.lang_text;
      TextView langText = rootView.findViewById(id);
      if (langText == null) {
        break missingId;
      }

      id = R.id.language;
      RadioGroup language = rootView.findViewById(id);
      if (language == null) {
        break missingId;
      }

      id = R.id.punjabi;
      RadioButton punjabi = rootView.findViewById(id);
      if (punjabi == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException rather than the missing-view error.
      return new LanguageBinding((ConstraintLayout) rootView, english, langText, language, punjabi);
    }
    // Reached only after a break. The ID of the first missing view is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
