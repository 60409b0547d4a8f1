/*
 * Gives typed access to the layout_listing_details_information layout: a LinearLayout root holding
 * a SmartTabLayout and a WrapContentHeightViewPager. Both inflate paths end in bind, which
 * requires both children and fails naming the first one it cannot find.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.telnebex.nicoandroid.ui.custom.WrapContentHeightViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.teldevik.R;

public final class LayoutListingDetailsInformationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SmartTabLayout tabInformation;

    @NonNull
    public final WrapContentHeightViewPager viewPagerInformation;

    private LayoutListingDetailsInformationBinding(@NonNull LinearLayout rootView, @NonNull SmartTabLayout tabInformation, @NonNull WrapContentHeightViewPager viewPagerInformation) {
        this.rootView = rootView;
        this.tabInformation = tabInformation;
        this.viewPagerInformation = viewPagerInformation;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutListingDetailsInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListingDetailsInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and the view is added by hand afterwards, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_listing_details_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListingDetailsInformationBinding bind(@NonNull View view) {
        // If tabInformation is missing, id still holds its own id at the throw. If only the pager
        // is missing, id has moved on to R.id.viewPagerInformation.
        int id = R.id.tabInformation;
        SmartTabLayout tabInformation = (SmartTabLayout) view.findViewById(R.id.tabInformation);
        if (tabInformation != null) {
            id = R.id.viewPagerInformation;
            WrapContentHeightViewPager viewPagerInformation = (WrapContentHeightViewPager) view.findViewById(R.id.viewPagerInformation);
            if (viewPagerInformation != null) {
                // The cast requires the root to be a LinearLayout. The binding keeps the same view
                // instances that findViewById returned.
                return new LayoutListingDetailsInformationBinding((LinearLayout) view, tabInformation, viewPagerInformation);
            }
        }
        // Reached when either lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
