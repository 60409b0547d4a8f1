/*
 * Binds the layout_filter_landsize layout: a ConstraintLayout root that contains a nested
 * size-filter layout and a title TextView. Inflation always ends in bind. bind finds the nested
 * layout's root view and hands it to LayoutSizeFilterBinding.bind, so the field exposes that
 * nested binding rather than a plain view. Callers reach the size controls through layoutLandSize
 * and the heading through title.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutFilterLandsizeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutSizeFilterBinding layoutLandSize;

    @NonNull
    public final TextView title;

    /**
     * Only bind calls this, after the nested binding has been built and the title found.
     */
    private LayoutFilterLandsizeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutSizeFilterBinding layoutLandSize, @NonNull TextView title) {
        this.rootView = rootView;
        this.layoutLandSize = layoutLandSize;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFilterLandsizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done with a separate addView rather than by the inflater, so attachToParent
     * true with a null parent fails at addView.
     */
    @NonNull
    public static LayoutFilterLandsizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_filter_landsize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFilterLandsizeBinding bind(@NonNull View rootView) {
        // Tracks the id of the view being looked up so a missing one can be reported.
        int id;
        // id is reassigned before every lookup, so after a break it identifies the view that could
        // not be found.
        missingId: {
            id = R.id.layoutLandSize;
            // The included layout is looked up as a plain View because only its root id is needed
            // here. Its own children are resolved by the nested bind on the next step, before
            // title is checked.
            View layoutLandSize = rootView.findViewById(id);
            if (layoutLandSize == null) {
                break missingId;
            }
            LayoutSizeFilterBinding binding_layoutLandSize = LayoutSizeFilterBinding.bind(layoutLandSize);

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
            return new LayoutFilterLandsizeBinding((ConstraintLayout) rootView, binding_layoutLandSize, title);
        }
        // Reached only through a break, so id is the first required view that findViewById
        // returned null for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
