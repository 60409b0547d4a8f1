/*
 * Binds the layout_filter_property_type layout: a ConstraintLayout root holding four TextViews,
 * three property-type labels and a title. Inflation ends in bind, which finds all four by id in a
 * fixed order. If one is missing, bind throws a NullPointerException with that view's resource
 * name. The fields are read directly by callers that style or handle taps on the labels.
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

public final class LayoutFilterPropertyTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView propertyTypeAll;

    @NonNull
    public final TextView propertyTypeNew;

    @NonNull
    public final TextView propertyTypeSecond;

    @NonNull
    public final TextView title;

    /**
     * Private, so each field is guaranteed non-null through bind.
     */
    private LayoutFilterPropertyTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView propertyTypeAll, @NonNull TextView propertyTypeNew,
            @NonNull TextView propertyTypeSecond, @NonNull TextView title) {
        this.rootView = rootView;
        this.propertyTypeAll = propertyTypeAll;
        this.propertyTypeNew = propertyTypeNew;
        this.propertyTypeSecond = propertyTypeSecond;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFilterPropertyTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent lets the inflater size the root from the parent's layout parameters. When
     * attaching, the parent must be non-null because addView is called on it.
     */
    @NonNull
    public static LayoutFilterPropertyTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_filter_property_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFilterPropertyTypeBinding bind(@NonNull View rootView) {
        // Tracks the id of the view being looked up so a missing one can be reported.
        int id;
        // Lookups run propertyTypeAll, propertyTypeNew, propertyTypeSecond, then title, and the
        // first null breaks out. If only propertyTypeSecond and title are absent, for example, the
        // message names propertyTypeSecond.
        missingId: {
            id = R.id.propertyTypeAll;
            TextView propertyTypeAll = rootView.findViewById(id);
            if (propertyTypeAll == null) {
                break missingId;
            }

            id = R.id.propertyTypeNew;
            TextView propertyTypeNew = rootView.findViewById(id);
            if (propertyTypeNew == null) {
                break missingId;
            }

            id = R.id.propertyTypeSecond;
            TextView propertyTypeSecond = rootView.findViewById(id);
            if (propertyTypeSecond == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root, or the cast throws ClassCastException.
            return new LayoutFilterPropertyTypeBinding((ConstraintLayout) rootView, propertyTypeAll,
                    propertyTypeNew, propertyTypeSecond, title);
        }
        // The failing id is reported through its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
