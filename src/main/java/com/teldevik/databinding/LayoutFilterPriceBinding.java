/*
 * Binds the layout_filter_price layout: a ConstraintLayout root containing a nested price-filter
 * layout and a title TextView. Both inflate overloads delegate to bind. bind wraps the nested
 * layout's root with LayoutPriceFilterBinding.bind before it looks up the title. Callers reach the
 * price controls through layoutPrice and the heading through title.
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

public final class LayoutFilterPriceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutPriceFilterBinding layoutPrice;

    @NonNull
    public final TextView title;

    /**
     * Private; reached only from bind with both parts resolved.
     */
    private LayoutFilterPriceBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutPriceFilterBinding layoutPrice, @NonNull TextView title) {
        this.rootView = rootView;
        this.layoutPrice = layoutPrice;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFilterPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used for the root's layout parameters even when attachToParent is false. When
     * it is true, the parent must not be null because addView is called on it.
     */
    @NonNull
    public static LayoutFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_filter_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFilterPriceBinding bind(@NonNull View rootView) {
        // Tracks the id of the view being looked up so a missing one can be reported.
        int id;
        // A null lookup breaks out with id set to that view, so the exception names the first
        // missing one.
        missingId: {
            id = R.id.layoutPrice;
            View layoutPrice = rootView.findViewById(id);
            if (layoutPrice == null) {
                break missingId;
            }
            // The found view is wrapped in its own binding, so the field holds
            // LayoutPriceFilterBinding rather than the raw view. The wrapping happens before title
            // is checked.
            LayoutPriceFilterBinding binding_layoutPrice = LayoutPriceFilterBinding.bind(layoutPrice);

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout.
            return new LayoutFilterPriceBinding((ConstraintLayout) rootView, binding_layoutPrice, title);
        }
        // The numeric id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
