/*
 * Binds the activity_more_list layout: a LinearLayout root holding a RecyclerView, a title
 * TextView and an included back toolbar. bind looks the three children up in the order
 * recyclerMore, titleText, toolbar, and the constructor runs only if all are found. The first
 * absent view ends the search with a NullPointerException naming its ID.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ActivityMoreListBinding implements ViewBinding {
    public final RecyclerView recyclerMore;
    private final LinearLayout rootView;
    public final TextView titleText;
    public final ToolbarBackBinding toolbar;

    private ActivityMoreListBinding(LinearLayout rootView, RecyclerView recyclerMore, TextView titleText, ToolbarBackBinding toolbar) {
        this.rootView = rootView;
        this.recyclerMore = recyclerMore;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMoreListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMoreListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps inflate from attaching the view; attachToParent true then needs a
        // non-null viewGroup for addView.
        View root = layoutInflater.inflate(R.layout.activity_more_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityMoreListBinding bind(View view) {
        // missingId tracks the ID being looked up. For example, a layout that lacks only the
        // toolbar passes the first two checks and reports R.id.toolbar.
        int missingId = R.id.recyclerMore;
        RecyclerView recyclerMore = (RecyclerView) view.findViewById(R.id.recyclerMore);
        if (recyclerMore != null) {
            missingId = R.id.titleText;
            TextView titleText = (TextView) view.findViewById(R.id.titleText);
            if (titleText != null) {
                missingId = R.id.toolbar;
                View toolbarView = view.findViewById(R.id.toolbar);
                if (toolbarView != null) {
                    // The root cast throws ClassCastException unless view is a LinearLayout, and
                    // the toolbar view is wrapped by ToolbarBackBinding.bind.
                    return new ActivityMoreListBinding((LinearLayout) view, recyclerMore, titleText, ToolbarBackBinding.bind(toolbarView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
