/*
 * Binds the activity_main layout: its root ConstraintLayout plus a required BottomNavigationView.
 * inflate builds the view tree, optionally attaches it to a parent, and then bind looks the
 * navigation view up by ID. The binding is created only when that view exists.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teldevik.R;

public final class ActivityMainBinding implements ViewBinding {
    public final BottomNavigationView bottomNavigationView;
    private final ConstraintLayout rootView;

    private ActivityMainBinding(ConstraintLayout rootView, BottomNavigationView bottomNavigationView) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View view) {
        // findViewById searches the given view and its descendants and returns null rather than
        // throwing, so the check below turns a missing view into a NullPointerException naming the
        // resource ID.
        BottomNavigationView bottomNavigationView = (BottomNavigationView) view.findViewById(R.id.bottomNavigationView);
        if (bottomNavigationView != null) {
            // The root cast throws ClassCastException if view is not a ConstraintLayout.
            return new ActivityMainBinding((ConstraintLayout) view, bottomNavigationView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bottomNavigationView)));
    }
}
