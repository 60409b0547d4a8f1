/*
 * Gives typed access to the views of the layout_filter_facilities layout: a ConstraintLayout root
 * that holds a RecyclerView and a title TextView. Both inflate overloads end in bind, and bind can
 * also be called on a view that is already inflated. bind looks up each child once, so later code
 * reads fields instead of searching the view tree again.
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

public final class LayoutFilterFacilitiesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerFacilities;

    @NonNull
    public final TextView title;

    /**
     * Private, so an instance can only come from bind, and only after every required view has been
     * found non-null.
     */
    private LayoutFilterFacilitiesBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerFacilities, @NonNull TextView title) {
        this.rootView = rootView;
        this.recyclerFacilities = recyclerFacilities;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFilterFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater even when the root is not attached, so the root's
     * layout parameters are resolved against it. Passing attachToParent as true needs a non-null
     * parent, because addView is then called on it.
     */
    @NonNull
    public static LayoutFilterFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_filter_facilities, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFilterFacilitiesBinding bind(@NonNull View rootView) {
        // Tracks the id of the view being looked up so a missing one can be reported.
        int id;
        // The lookups run in order, and a null result breaks out of this block while id still
        // holds the id that failed. The exception therefore names only the first missing view, and
        // reaching the return means both views were found.
        missingId: {
            id = R.id.recyclerFacilities;
            RecyclerView recyclerFacilities = rootView.findViewById(id);
            if (recyclerFacilities == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new LayoutFilterFacilitiesBinding((ConstraintLayout) rootView, recyclerFacilities,
                    title);
        }
        // getResourceName turns the numeric id into its package:type/name form. A missing title,
        // for example, is reported with a name ending in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
