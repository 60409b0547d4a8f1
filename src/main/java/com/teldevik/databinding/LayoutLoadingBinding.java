/*
 * Wraps the layout_loading tree, whose root is a ConstraintLayout with no child views referenced,
 * so the binding holds only the root. inflate creates the tree and passes it to bind, which checks
 * for null and casts.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private LayoutLoadingBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadingBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-id path; a null root is the only failure
        // checked here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails this cast with ClassCastException.
        return new LayoutLoadingBinding((ConstraintLayout) rootView);
    }
}
