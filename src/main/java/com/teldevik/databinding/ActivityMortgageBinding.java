/*
 * Binds the activity_mortgage layout: a ConstraintLayout root, a FrameLayout container and an
 * included toolbar wrapped as a ToolbarCommonBinding. bind checks mainContainer first and then
 * toolbarView. It creates the binding only if both exist and otherwise throws a
 * NullPointerException that names the missing ID.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ActivityMortgageBinding implements ViewBinding {
    public final FrameLayout mainContainer;
    private final ConstraintLayout rootView;
    /**
     * The field is named toolbarView to match this layout's ID, unlike the toolbar ID used by the
     * map detail binding, although both are wrapped with ToolbarCommonBinding.
     */
    public final ToolbarCommonBinding toolbarView;

    private ActivityMortgageBinding(ConstraintLayout rootView, FrameLayout mainContainer, ToolbarCommonBinding toolbarView) {
        this.rootView = rootView;
        this.mainContainer = mainContainer;
        this.toolbarView = toolbarView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMortgageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMortgageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_mortgage, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityMortgageBinding bind(View view) {
        int missingId = R.id.mainContainer;
        FrameLayout mainContainer = (FrameLayout) view.findViewById(R.id.mainContainer);
        if (mainContainer != null) {
            // Set before the toolbar lookup, so if mainContainer exists but the toolbar does not,
            // the message names R.id.toolbarView. If mainContainer is missing, the message names
            // R.id.mainContainer and the toolbar is not searched.
            missingId = R.id.toolbarView;
            View toolbarView = view.findViewById(R.id.toolbarView);
            if (toolbarView != null) {
                // The root cast throws ClassCastException unless view is a ConstraintLayout.
                return new ActivityMortgageBinding((ConstraintLayout) view, mainContainer, ToolbarCommonBinding.bind(toolbarView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
