/*
 * Binds the fragment_land_size_filter_dialog layout: a close icon, a title, a line view, and two
 * included sub-layouts wrapped in LayoutButtonFilterBinding and LayoutSizeFilterBinding. Both
 * inflate overloads lead into bind. bind checks the ids in order, wraps each sub-layout right
 * after finding it, and throws on the first id without a view.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class FragmentLandSizeFilterDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * Sub-layout bindings rather than raw views; their children are reached through each wrapper's
     * own fields.
     */
    @NonNull
    public final LayoutButtonFilterBinding layoutButtonFilter;

    @NonNull
    public final LayoutSizeFilterBinding layoutSizeFilter;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLineTop;

    private FragmentLandSizeFilterDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivClose,
            @NonNull LayoutButtonFilterBinding layoutButtonFilter,
            @NonNull LayoutSizeFilterBinding layoutSizeFilter, @NonNull TextView tvTitle,
            @NonNull View viewLineTop) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.layoutButtonFilter = layoutButtonFilter;
        this.layoutSizeFilter = layoutSizeFilter;
        this.tvTitle = tvTitle;
        this.viewLineTop = viewLineTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLandSizeFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLandSizeFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens in addView, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_land_size_filter_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLandSizeFilterDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any null lookup breaks out of this block with id still set to that lookup's id, so the
        // throw after the block names the first missing view.
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // Found as a plain View and checked for null before LayoutButtonFilterBinding.bind
            // sees it, so the wrapper is built only over an existing view. layoutSizeFilter below
            // follows the same order.
            id = R.id.layoutButtonFilter;
            View layoutButtonFilter = rootView.findViewById(id);
            if (layoutButtonFilter == null) {
                break missingId;
            }
            LayoutButtonFilterBinding binding_layoutButtonFilter = LayoutButtonFilterBinding.bind(layoutButtonFilter);

            id = R.id.layoutSizeFilter;
            View layoutSizeFilter = rootView.findViewById(id);
            if (layoutSizeFilter == null) {
                break missingId;
            }
            LayoutSizeFilterBinding binding_layoutSizeFilter = LayoutSizeFilterBinding.bind(layoutSizeFilter);

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewLineTop;
            View viewLineTop = rootView.findViewById(id);
            if (viewLineTop == null) {
                break missingId;
            }

            // Reached after all five lookups succeed; the cast requires the root to be a
            // ConstraintLayout.
            return new FragmentLandSizeFilterDialogBinding((ConstraintLayout) rootView, ivClose,
                    binding_layoutButtonFilter, binding_layoutSizeFilter, tvTitle, viewLineTop);
        }
        // The resource name of the failed id, for example one ending in id/viewLineTop, is
        // appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
