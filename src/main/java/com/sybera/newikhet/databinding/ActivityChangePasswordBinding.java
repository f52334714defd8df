/*
 * Wraps the root of the activity_change_password layout, a ConstraintLayout, and exposes it
 * through getRoot. No child views are bound by id, so bind only checks and casts the root it
 * receives from either inflate overload or from a direct caller.
 */
package com.sybera.newikhet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sybera.newikhet.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so a null root is rejected here
        // with the parameter name as the message. Without this check, the cast below would let
        // null through and the binding would hold a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityChangePasswordBinding((ConstraintLayout) rootView);
    }
}
