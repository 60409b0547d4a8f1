/*
 * Gives typed access to the layout_listing_details_map layout, whose root is a ConstraintLayout
 * with one required ImageView child, separator. The inflate methods and bind work as in the other
 * listing detail bindings.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutListingDetailsMapBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView separator;

    private LayoutListingDetailsMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView separator) {
        this.rootView = rootView;
        this.separator = separator;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutListingDetailsMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListingDetailsMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_listing_details_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListingDetailsMapBinding bind(@NonNull View view) {
        // With a single required child there is no running id variable, and the error names
        // R.id.separator directly.
        ImageView separator = (ImageView) view.findViewById(R.id.separator);
        if (separator != null) {
            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new LayoutListingDetailsMapBinding((ConstraintLayout) view, separator);
        }
        // Thrown only when separator is absent under the given view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.separator)));
    }
}
