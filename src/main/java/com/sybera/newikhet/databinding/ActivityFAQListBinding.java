/*
 * Binds the activity_f_a_q_list layout: a LinearLayout root with two TextViews exposed as
 * cardview1 and cardview2. inflate creates the tree and passes its root to bind. bind looks up
 * both ids in order and builds the binding only when each one is found.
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

public final class ActivityFAQListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed TextView, so the view carrying this id in the layout must be a TextView or a subclass;
     * otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView cardview1;

    @NonNull
    public final TextView cardview2;

    private ActivityFAQListBinding(@NonNull LinearLayout rootView, @NonNull TextView cardview1,
                                   @NonNull TextView cardview2) {
        this.rootView = rootView;
        this.cardview1 = cardview1;
        this.cardview2 = cardview2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFAQListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFAQListBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_f_a_q_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFAQListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // cardview1 is checked before cardview2, so when both are missing the exception names
        // cardview1; cardview2 is looked up only after cardview1 is found.
        missingId: {
            id = R.id.cardview1;
            TextView cardview1 = rootView.findViewById(id);
            if (cardview1 == null) {
                break missingId;
            }

            id = R.id.cardview2;
            TextView cardview2 = rootView.findViewById(id);
            if (cardview2 == null) {
                break missingId;
            }

            // The LinearLayout cast runs last, so a root of another type throws ClassCastException
            // even when both text views exist.
            return new ActivityFAQListBinding((LinearLayout) rootView, cardview1, cardview2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
