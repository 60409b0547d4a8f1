/*
 * Binds the layout_filter_furnishing layout, a ConstraintLayout root holding a RecyclerView and a
 * title TextView, to final fields. Every creation path goes through bind, which checks each
 * required child and fails fast if one is absent. The fields are then read directly by whoever
 * populates the list or sets the heading.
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

public final class LayoutFilterFurnishingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerFurnishing;

    @NonNull
    public final TextView title;

    /**
     * Private, so a binding exists only once bind has confirmed that both children are present.
     */
    private LayoutFilterFurnishingBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerFurnishing, @NonNull TextView title) {
        this.rootView = rootView;
        this.recyclerFurnishing = recyclerFurnishing;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFilterFurnishingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, the root is built with the parent's layout parameters but left
     * detached for the caller to add. With true, the parent must not be null, since addView is
     * called on it.
     */
    @NonNull
    public static LayoutFilterFurnishingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_filter_furnishing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFilterFurnishingBinding bind(@NonNull View rootView) {
        // Tracks the id of the view being looked up so a missing one can be reported.
        int id;
        // Each failed lookup jumps past the return with id set to the view that was not found.
        // Because the checks are ordered, a layout missing both views reports recyclerFurnishing
        // and never reaches title.
        missingId: {
            id = R.id.recyclerFurnishing;
            RecyclerView recyclerFurnishing = rootView.findViewById(id);
            if (recyclerFurnishing == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Casting rootView assumes the inflated root is a ConstraintLayout; otherwise a
            // ClassCastException is thrown instead of the NullPointerException below.
            return new LayoutFilterFurnishingBinding((ConstraintLayout) rootView,
                    recyclerFurnishing, title);
        }
        // The resource name gives a readable identifier for the missing view in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
