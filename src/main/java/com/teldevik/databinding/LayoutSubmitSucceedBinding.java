/*
 * Binds a small ConstraintLayout with a close icon and a description label, using the same
 * inflate-then-bind flow as the other bindings in this package.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutSubmitSucceedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView desc;

    private LayoutSubmitSucceedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
            @NonNull TextView desc) {
        this.rootView = rootView;
        this.close = close;
        this.desc = desc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSubmitSucceedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSubmitSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_submit_succeed, parent, false);
        // Adds the root to the parent itself, because the inflater was told not to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSubmitSucceedBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // close is checked before desc, so if both are absent, only close is named in the
        // exception.
        missingId: {
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. Otherwise this cast throws a ClassCastException
            // after both lookups succeed.
            return new LayoutSubmitSucceedBinding((ConstraintLayout) rootView, close, desc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
