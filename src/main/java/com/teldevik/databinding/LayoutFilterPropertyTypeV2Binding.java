/*
 * Binds the layout_filter_property_type_v2 layout, a ConstraintLayout root with a RecyclerView for
 * property types and a title TextView. It exposes the same title field as
 * LayoutFilterPropertyTypeBinding, but has a list in place of three fixed labels. Inflation
 * delegates to bind, which checks both views and throws if either is missing.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutFilterPropertyTypeV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerPropertyTypes;

    @NonNull
    public final TextView title;

    /**
     * Only bind creates instances, once both views are found.
     */
    private LayoutFilterPropertyTypeV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerPropertyTypes, @NonNull TextView title) {
        this.rootView = rootView;
        this.recyclerPropertyTypes = recyclerPropertyTypes;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFilterPropertyTypeV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root gets the parent's layout parameters but is added to the parent only through
     * addView, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static LayoutFilterPropertyTypeV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_filter_property_type_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFilterPropertyTypeV2Binding bind(@NonNull View rootView) {
        // Tracks the id of the view being looked up so a missing one can be reported.
        int id;
        // The RecyclerView is checked first, so a layout missing both views reports
        // recyclerPropertyTypes. A break leaves id at the failing lookup.
        missingId: {
            id = R.id.recyclerPropertyTypes;
            RecyclerView recyclerPropertyTypes = rootView.findViewById(id);
            if (recyclerPropertyTypes == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout.
            return new LayoutFilterPropertyTypeV2Binding((ConstraintLayout) rootView,
                    recyclerPropertyTypes, title);
        }
        // The missing view's resource name is put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
