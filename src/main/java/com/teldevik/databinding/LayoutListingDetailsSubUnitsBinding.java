/*
 * Binds the layout_listing_details_sub_units tree into one object with a field per child: a
 * LinearLayout root holding a TextView, a SmartTabLayout and a HeightWrappingViewPager. Both
 * inflate overloads create the tree and pass it to bind, which resolves the three children in a
 * fixed order and fails on the first one that is absent.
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

import co.telnebex.nicoandroid.ui.custom.HeightWrappingViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.teldevik.R;

public final class LayoutListingDetailsSubUnitsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView propertiesOn;

    @NonNull
    public final SmartTabLayout tabSubUnits;

    @NonNull
    public final HeightWrappingViewPager viewPagerSubUnit;

    private LayoutListingDetailsSubUnitsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView propertiesOn, @NonNull SmartTabLayout tabSubUnits,
            @NonNull HeightWrappingViewPager viewPagerSubUnit) {
        this.rootView = rootView;
        this.propertiesOn = propertiesOn;
        this.tabSubUnits = tabSubUnits;
        this.viewPagerSubUnit = viewPagerSubUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutListingDetailsSubUnitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListingDetailsSubUnitsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout params; the view is added to it below when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_listing_details_sub_units, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListingDetailsSubUnitsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.propertiesOn;
            TextView propertiesOn = rootView.findViewById(id);
            if (propertiesOn == null) {
                break missingId;
            }

            // Reached only when propertiesOn was found; if tabSubUnits is absent, id now holds
            // R.id.tabSubUnits and that is the name reported.
            id = R.id.tabSubUnits;
            SmartTabLayout tabSubUnits = rootView.findViewById(id);
            if (tabSubUnits == null) {
                break missingId;
            }

            id = R.id.viewPagerSubUnit;
            HeightWrappingViewPager viewPagerSubUnit = rootView.findViewById(id);
            if (viewPagerSubUnit == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a LinearLayout.
            return new LayoutListingDetailsSubUnitsBinding((LinearLayout) rootView, propertiesOn,
                    tabSubUnits, viewPagerSubUnit);
        }
        // Turns the int id into its full resource name, for example <package>:id/viewPagerSubUnit
        // if only the pager is missing, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
