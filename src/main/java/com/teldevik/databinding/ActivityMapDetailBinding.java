/*
 * Binds the activity_map_detail layout, whose LinearLayout root holds an included toolbar. bind
 * finds the toolbar view by ID and wraps it with ToolbarCommonBinding.bind. The toolbar field is
 * therefore a nested binding rather than a plain View.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ActivityMapDetailBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ToolbarCommonBinding toolbar;

    private ActivityMapDetailBinding(LinearLayout rootView, ToolbarCommonBinding toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMapDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMapDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup only supplies layout parameters here; attaching happens through addView below,
        // which needs a non-null viewGroup when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.activity_map_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityMapDetailBinding bind(View view) {
        // Kept as a plain View because only ToolbarCommonBinding.bind consumes it; if it is
        // absent, the throw below names R.id.toolbar.
        View toolbarView = view.findViewById(R.id.toolbar);
        if (toolbarView != null) {
            return new ActivityMapDetailBinding((LinearLayout) view, ToolbarCommonBinding.bind(toolbarView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar)));
    }
}
