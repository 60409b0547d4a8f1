/*
 * Wraps an inflated layout_listing_details_poi view tree and keeps direct references to its three
 * required children: a TextView, a RecyclerView and an ImageView. Either inflate overload creates
 * the tree and hands it to bind, which looks up each child by id and builds the instance. bind can
 * also be called on a view inflated elsewhere.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutListingDetailsPoiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView morePoi;

    @NonNull
    public final RecyclerView recyclerPoi;

    @NonNull
    public final ImageView separator;

    private LayoutListingDetailsPoiBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView morePoi, @NonNull RecyclerView recyclerPoi,
            @NonNull ImageView separator) {
        this.rootView = rootView;
        this.morePoi = morePoi;
        this.recyclerPoi = recyclerPoi;
        this.separator = separator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutListingDetailsPoiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListingDetailsPoiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // parent's type without adding the view; attaching, if asked, happens on the next lines.
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_listing_details_poi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListingDetailsPoiBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.morePoi;
            TextView morePoi = rootView.findViewById(id);
            if (morePoi == null) {
                break missingId;
            }

            id = R.id.recyclerPoi;
            RecyclerView recyclerPoi = rootView.findViewById(id);
            if (recyclerPoi == null) {
                break missingId;
            }

            id = R.id.separator;
            ImageView separator = rootView.findViewById(id);
            if (separator == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; any other type fails this cast with
            // ClassCastException.
            return new LayoutListingDetailsPoiBinding((ConstraintLayout) rootView, morePoi,
                    recyclerPoi, separator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
