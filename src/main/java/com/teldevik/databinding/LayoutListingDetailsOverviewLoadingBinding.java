/*
 * Gives typed access to the layout_listing_details_overview_loading layout, whose root is a
 * ScrollView holding three required TextViews. Both inflate methods end in bind, which resolves
 * listingTitleSecondary, priceIndependent and propertyType in that order and throws for the first
 * missing one.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutListingDetailsOverviewLoadingBinding implements ViewBinding {
    @NonNull
    public final TextView listingTitleSecondary;

    @NonNull
    public final TextView priceIndependent;

    @NonNull
    public final TextView propertyType;

    /**
     * Unlike the other listing detail bindings, this root is a ScrollView, and getRoot returns
     * that type.
     */
    @NonNull
    private final ScrollView rootView;

    private LayoutListingDetailsOverviewLoadingBinding(@NonNull ScrollView rootView, @NonNull TextView listingTitleSecondary, @NonNull TextView priceIndependent, @NonNull TextView propertyType) {
        this.rootView = rootView;
        this.listingTitleSecondary = listingTitleSecondary;
        this.priceIndependent = priceIndependent;
        this.propertyType = propertyType;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutListingDetailsOverviewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListingDetailsOverviewLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params. When attachToParent is true, parent must be
        // non-null for the addView call.
        View root = inflater.inflate(R.layout.layout_listing_details_overview_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListingDetailsOverviewLoadingBinding bind(@NonNull View view) {
        // If listingTitleSecondary is found and priceIndependent is not, id holds
        // R.id.priceIndependent when the checks fall through.
        int id = R.id.listingTitleSecondary;
        TextView listingTitleSecondary = (TextView) view.findViewById(R.id.listingTitleSecondary);
        if (listingTitleSecondary != null) {
            id = R.id.priceIndependent;
            TextView priceIndependent = (TextView) view.findViewById(R.id.priceIndependent);
            if (priceIndependent != null) {
                id = R.id.propertyType;
                TextView propertyType = (TextView) view.findViewById(R.id.propertyType);
                if (propertyType != null) {
                    // The view passed to bind must be a ScrollView, or this cast throws
                    // ClassCastException.
                    return new LayoutListingDetailsOverviewLoadingBinding((ScrollView) view, listingTitleSecondary, priceIndependent, propertyType);
                }
            }
        }
        // The exception message gives the full resource name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
