/*
 * Binds the activity_more_description layout: a LinearLayout root with title and description
 * TextViews and an included back toolbar. bind looks up each required view in a fixed order and
 * builds the binding only when all three are present. Otherwise it throws a NullPointerException
 * naming the first absent ID.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ActivityMoreDescriptionBinding implements ViewBinding {
    public final TextView descriptionText;
    private final LinearLayout rootView;
    public final TextView titleText;
    public final ToolbarBackBinding toolbar;

    private ActivityMoreDescriptionBinding(LinearLayout rootView, TextView descriptionText, TextView titleText, ToolbarBackBinding toolbar) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMoreDescriptionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMoreDescriptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_more_description, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityMoreDescriptionBinding bind(View view) {
        // missingId is reassigned just before each lookup, so it still holds that ID when a check
        // fails. For example, if descriptionText is found but titleText is not, the message names
        // R.id.titleText and the toolbar is never searched.
        int missingId = R.id.descriptionText;
        TextView descriptionText = (TextView) view.findViewById(R.id.descriptionText);
        if (descriptionText != null) {
            missingId = R.id.titleText;
            TextView titleText = (TextView) view.findViewById(R.id.titleText);
            if (titleText != null) {
                missingId = R.id.toolbar;
                View toolbarView = view.findViewById(R.id.toolbar);
                if (toolbarView != null) {
                    // The toolbar view is wrapped by ToolbarBackBinding.bind. The root is cast to
                    // LinearLayout, which throws ClassCastException for any other root type.
                    return new ActivityMoreDescriptionBinding((LinearLayout) view, descriptionText, titleText, ToolbarBackBinding.bind(toolbarView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
