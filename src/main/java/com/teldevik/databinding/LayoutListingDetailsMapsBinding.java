/*
 * Gives typed access to the layout_listing_details_maps layout: a ConstraintLayout root holding an
 * icon, a text and a separator view. bind resolves the three children in order and throws for the
 * first missing one. The inflate methods create the tree and then delegate to bind.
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
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutListingDetailsMapsBinding implements ViewBinding {
    @NonNull
    public final ImageView icMaps;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textMaps;

    /**
     * Typed as plain View, so the layout element with this id may be any view class.
     */
    @NonNull
    public final View viewSeparator;

    private LayoutListingDetailsMapsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icMaps, @NonNull TextView textMaps, @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.icMaps = icMaps;
        this.textMaps = textMaps;
        this.viewSeparator = viewSeparator;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutListingDetailsMapsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListingDetailsMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately, and only when asked, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_listing_details_maps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListingDetailsMapsBinding bind(@NonNull View view) {
        // If icMaps and textMaps are found but viewSeparator is not, id holds R.id.viewSeparator
        // at the throw.
        int id = R.id.icMaps;
        ImageView icMaps = (ImageView) view.findViewById(R.id.icMaps);
        if (icMaps != null) {
            id = R.id.textMaps;
            TextView textMaps = (TextView) view.findViewById(R.id.textMaps);
            if (textMaps != null) {
                id = R.id.viewSeparator;
                // No cast here, so this lookup can only fail by returning null.
                View viewSeparator = view.findViewById(R.id.viewSeparator);
                if (viewSeparator != null) {
                    // The root must be a ConstraintLayout for this cast to succeed.
                    return new LayoutListingDetailsMapsBinding((ConstraintLayout) view, icMaps, textMaps, viewSeparator);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
