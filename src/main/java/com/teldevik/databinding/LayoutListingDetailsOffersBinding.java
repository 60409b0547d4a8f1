/*
 * Gives typed access to the layout_listing_details_offers layout: a LinearLayout root with two
 * TextViews, more and promotion. Both inflate methods funnel into bind, which needs both children
 * and reports the first one that is missing.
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

public final class LayoutListingDetailsOffersBinding implements ViewBinding {
    @NonNull
    public final TextView more;

    @NonNull
    public final TextView promotion;

    @NonNull
    private final LinearLayout rootView;

    private LayoutListingDetailsOffersBinding(@NonNull LinearLayout rootView, @NonNull TextView more, @NonNull TextView promotion) {
        this.rootView = rootView;
        this.more = more;
        this.promotion = promotion;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutListingDetailsOffersBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListingDetailsOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. addView runs only when attachToParent is true
        // and then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_listing_details_offers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListingDetailsOffersBinding bind(@NonNull View view) {
        // more is checked before promotion, so when both are missing the message names more.
        int id = R.id.more;
        TextView more = (TextView) view.findViewById(R.id.more);
        if (more != null) {
            id = R.id.promotion;
            TextView promotion = (TextView) view.findViewById(R.id.promotion);
            if (promotion != null) {
                // The passed view must be a LinearLayout, since it is cast and stored as the root.
                return new LayoutListingDetailsOffersBinding((LinearLayout) view, more, promotion);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
