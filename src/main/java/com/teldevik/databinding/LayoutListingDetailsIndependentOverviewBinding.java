/*
 * Gives typed access to the views of the layout_listing_details_independent_overview layout, whose
 * root is a LinearLayout. Both inflate methods end in bind, and callers may also call bind
 * directly with a view that is already inflated. bind looks up each required child by id and stops
 * at the first one that is absent. Six TextViews are exposed directly, while the layoutContent
 * child is wrapped in a LayoutPropertyContentBinding, so its inner views are reached through that
 * object.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutListingDetailsIndependentOverviewBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView flagIndependent;

    @NonNull
    public final LayoutPropertyContentBinding layoutContent;

    @NonNull
    public final TextView listingTitleSecondary;

    @NonNull
    public final TextView listingType;

    @NonNull
    public final TextView locationSecondary;

    @NonNull
    public final TextView postingDate;

    @NonNull
    public final TextView priceIndependent;

    private LayoutListingDetailsIndependentOverviewBinding(@NonNull LinearLayout rootView, @NonNull TextView flagIndependent, @NonNull LayoutPropertyContentBinding layoutContent, @NonNull TextView listingTitleSecondary, @NonNull TextView listingType, @NonNull TextView locationSecondary, @NonNull TextView postingDate, @NonNull TextView priceIndependent) {
        this.rootView = rootView;
        this.flagIndependent = flagIndependent;
        this.layoutContent = layoutContent;
        this.listingTitleSecondary = listingTitleSecondary;
        this.listingType = listingType;
        this.locationSecondary = locationSecondary;
        this.postingDate = postingDate;
        this.priceIndependent = priceIndependent;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutListingDetailsIndependentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the root gets no layout params from a parent
        // until the caller adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListingDetailsIndependentOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params from it,
        // and attaching is always done by hand below. When attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_listing_details_independent_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListingDetailsIndependentOverviewBinding bind(@NonNull View view) {
        // id is set before each lookup so the exception at the end names the view that was
        // missing. For example, if flagIndependent is found but layoutContent is not, id still
        // holds R.id.layoutContent when the chain falls through.
        int id = R.id.flagIndependent;
        TextView flagIndependent = (TextView) view.findViewById(R.id.flagIndependent);
        if (flagIndependent != null) {
            id = R.id.layoutContent;
            View layoutContentView = view.findViewById(R.id.layoutContent);
            if (layoutContentView != null) {
                // The found view becomes the root of the nested binding, and anything that
                // binding's bind throws passes out of this method unchanged.
                LayoutPropertyContentBinding layoutContent = LayoutPropertyContentBinding.bind(layoutContentView);
                id = R.id.listingTitleSecondary;
                TextView listingTitleSecondary = (TextView) view.findViewById(R.id.listingTitleSecondary);
                if (listingTitleSecondary != null) {
                    id = R.id.listingType;
                    TextView listingType = (TextView) view.findViewById(R.id.listingType);
                    if (listingType != null) {
                        id = R.id.locationSecondary;
                        TextView locationSecondary = (TextView) view.findViewById(R.id.locationSecondary);
                        if (locationSecondary != null) {
                            id = R.id.postingDate;
                            TextView postingDate = (TextView) view.findViewById(R.id.postingDate);
                            if (postingDate != null) {
                                id = R.id.priceIndependent;
                                TextView priceIndependent = (TextView) view.findViewById(R.id.priceIndependent);
                                if (priceIndependent != null) {
                                    // Reached only when all seven lookups succeed. The passed view
                                    // must be a LinearLayout, or the cast throws
                                    // ClassCastException.
                                    return new LayoutListingDetailsIndependentOverviewBinding((LinearLayout) view, flagIndependent, layoutContent, listingTitleSecondary, listingType, locationSecondary, postingDate, priceIndependent);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
