/*
 * Binds a layout whose view IDs largely match the GTS images layout, minus the badge. Here
 * layoutImages is a single ImageView rather than a nested binding. inflate creates the view tree
 * and passes its root to bind. bind finds all nine views in order and builds the binding through
 * the private constructor, or throws naming the first absent ID. Code that handles both layouts
 * cannot treat their layoutImages fields alike, because the two types differ.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutSrpImagesLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image21;

    @NonNull
    public final ImageView image22;

    @NonNull
    public final ImageView image31;

    @NonNull
    public final ImageView image32;

    @NonNull
    public final ImageView image33;

    /**
     * Same ID as the nested block in LayoutSrpImagesGtsBinding, but typed as ImageView here, so no
     * children are reached through it.
     */
    @NonNull
    public final ImageView layoutImages;

    @NonNull
    public final LinearLayout layoutImages2;

    @NonNull
    public final LinearLayout layoutImages3;

    @NonNull
    public final View separator;

    private LayoutSrpImagesLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image21,
            @NonNull ImageView image22, @NonNull ImageView image31, @NonNull ImageView image32,
            @NonNull ImageView image33, @NonNull ImageView layoutImages, @NonNull LinearLayout layoutImages2,
            @NonNull LinearLayout layoutImages3, @NonNull View separator) {
        this.rootView = rootView;
        this.image21 = image21;
        this.image22 = image22;
        this.image31 = image31;
        this.image32 = image32;
        this.image33 = image33;
        this.layoutImages = layoutImages;
        this.layoutImages2 = layoutImages2;
        this.layoutImages3 = layoutImages3;
        this.separator = separator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSrpImagesLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSrpImagesLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the right layout
        // parameters while leaving attachment to the next step.
        View root = inflater.inflate(R.layout.layout_srp_images_loading, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSrpImagesLoadingBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // The lookup order fixes which ID is reported when several views are absent. If both
        // image3_2 and separator are missing, only image3_2 is named, because the block exits at
        // the first failure.
        missingId: {
            id = R.id.image2_1;
            ImageView image21 = rootView.findViewById(id);
            if (image21 == null) {
                break missingId;
            }

            id = R.id.image2_2;
            ImageView image22 = rootView.findViewById(id);
            if (image22 == null) {
                break missingId;
            }

            id = R.id.image3_1;
            ImageView image31 = rootView.findViewById(id);
            if (image31 == null) {
                break missingId;
            }

            id = R.id.image3_2;
            ImageView image32 = rootView.findViewById(id);
            if (image32 == null) {
                break missingId;
            }

            id = R.id.image3_3;
            ImageView image33 = rootView.findViewById(id);
            if (image33 == null) {
                break missingId;
            }

            id = R.id.layoutImages;
            // findViewById is cast to ImageView through the generic return. If the view with this
            // ID is some other type, a ClassCastException is raised here instead of the
            // missing-view message.
            ImageView layoutImages = rootView.findViewById(id);
            if (layoutImages == null) {
                break missingId;
            }

            id = R.id.layoutImages2;
            LinearLayout layoutImages2 = rootView.findViewById(id);
            if (layoutImages2 == null) {
                break missingId;
            }

            id = R.id.layoutImages3;
            LinearLayout layoutImages3 = rootView.findViewById(id);
            if (layoutImages3 == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = rootView.findViewById(id);
            if (separator == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout. A root of any other type fails here even when
            // every child was found.
            return new LayoutSrpImagesLoadingBinding((ConstraintLayout) rootView, image21, image22, image31, image32,
                    image33, layoutImages, layoutImages2, layoutImages3, separator);
        }
        // The numeric id left by the break is turned into a resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
