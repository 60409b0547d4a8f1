/*
 * Wraps the root ConstraintLayout of the activity_login layout in a ViewBinding that holds no
 * child view references. Both inflate overloads build the view tree and hand it to bind, which
 * only checks for null and casts.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

import java.util.Objects;

public final class ActivityLoginBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityLoginBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false here and calling addView separately lets viewGroup supply layout
        // parameters even when nothing is attached; attachToParent true with a null viewGroup
        // throws NullPointerException at addView.
        View root = layoutInflater.inflate(R.layout.activity_login, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        return new ActivityLoginBinding((ConstraintLayout) view);
    }
}
