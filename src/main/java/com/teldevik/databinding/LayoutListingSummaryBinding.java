/*
 * Binds the layout_listing_summary tree, a ConstraintLayout holding two TextViews,
 * txtPropertyCount and txtSummary, into one object. inflate builds the tree and passes it to bind,
 * which checks txtPropertyCount before txtSummary and throws naming whichever is missing first.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutListingSummaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView txtPropertyCount;

    @NonNull
    public final TextView txtSummary;

    private LayoutListingSummaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView txtPropertyCount, @NonNull TextView txtSummary) {
        this.rootView = rootView;
        this.txtPropertyCount = txtPropertyCount;
        this.txtSummary = txtSummary;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutListingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListingSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the view is attached to it just below when
        // attachToParent is true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_listing_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListingSummaryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.txtPropertyCount;
            TextView txtPropertyCount = rootView.findViewById(id);
            if (txtPropertyCount == null) {
                break missingId;
            }

            // Reached only if txtPropertyCount was found; if both are missing, only
            // txtPropertyCount is named.
            id = R.id.txtSummary;
            TextView txtSummary = rootView.findViewById(id);
            if (txtSummary == null) {
                break missingId;
            }

            return new LayoutListingSummaryBinding((ConstraintLayout) rootView, txtPropertyCount,
                    txtSummary);
        }
        // getResourceName turns the numeric id into a readable name such as
        // <package>:id/txtSummary for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
