/*
 * Binds the fragment_loading_dialog layout, which exposes no child views, so the binding only
 * holds and returns the root ConstraintLayout. Both inflate overloads end in bind, which does no
 * lookups.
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

public final class FragmentLoadingDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentLoadingDialogBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoadingDialogBinding bind(@NonNull View rootView) {
        // A cast of null succeeds, so without this check a null root would be stored, and getRoot
        // would return null despite its NonNull annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
        return new FragmentLoadingDialogBinding((ConstraintLayout) rootView);
    }
}
