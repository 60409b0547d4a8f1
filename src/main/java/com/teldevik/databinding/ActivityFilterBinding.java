/*
 * Exposes the filter screen's tab strip, pager and toolbar through typed fields, with a
 * RelativeLayout as the root. inflate creates the layout and calls bind. bind resolves the tabs,
 * then the toolbar (wrapped in LayoutToolbarWhiteBinding), then the pager, in that order. It
 * builds the binding only when all three are found and otherwise throws, naming the first missing
 * id.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.teldevik.R;

public final class ActivityFilterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TabLayout tabLayoutFilter;

    @NonNull
    public final LayoutToolbarWhiteBinding toolbar;

    @NonNull
    public final ViewPager viewPagerFilter;

    private ActivityFilterBinding(@NonNull RelativeLayout rootView,
            @NonNull TabLayout tabLayoutFilter, @NonNull LayoutToolbarWhiteBinding toolbar,
            @NonNull ViewPager viewPagerFilter) {
        this.rootView = rootView;
        this.tabLayoutFilter = tabLayoutFilter;
        this.toolbar = toolbar;
        this.viewPagerFilter = viewPagerFilter;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the call returns the layout root; addView below attaches
        // it only on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFilterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A null lookup breaks out with id still set to that view's id for the error message.
        missingId: {
            id = R.id.tabLayoutFilter;
            TabLayout tabLayoutFilter = rootView.findViewById(id);
            if (tabLayoutFilter == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs before the pager lookup, so if viewPagerFilter is missing, the toolbar has
            // already been bound when the exception is thrown.
            LayoutToolbarWhiteBinding binding_toolbar = LayoutToolbarWhiteBinding.bind(toolbar);

            id = R.id.viewPagerFilter;
            ViewPager viewPagerFilter = rootView.findViewById(id);
            if (viewPagerFilter == null) {
                break missingId;
            }

            // Reached once all three lookups succeed; rootView must be a RelativeLayout.
            return new ActivityFilterBinding((RelativeLayout) rootView, tabLayoutFilter,
                    binding_toolbar, viewPagerFilter);
        }
        // Resolves the missing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
