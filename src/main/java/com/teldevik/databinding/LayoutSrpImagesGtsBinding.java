/*
 * Binds a layout made of five ImageViews, a badge image, two LinearLayout containers, a separator
 * view and an included block. That block is exposed as a full LayoutSrpImagesBinding rather than a
 * bare view. The inflate overloads inflate the layout and pass its root to bind. bind checks the
 * outer views in a fixed order and hands the included root to LayoutSrpImagesBinding.bind. As a
 * result, callers can reach the pager and labels of the included block through the layoutImages
 * field.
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

public final class LayoutSrpImagesGtsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView badgeGts;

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
     * Holds the nested binding, not the included root view. Use layoutImages.getRoot() to get at
     * the view itself.
     */
    @NonNull
    public final LayoutSrpImagesBinding layoutImages;

    @NonNull
    public final LinearLayout layoutImages2;

    @NonNull
    public final LinearLayout layoutImages3;

    @NonNull
    public final View separator;

    private LayoutSrpImagesGtsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badgeGts,
            @NonNull ImageView image21, @NonNull ImageView image22, @NonNull ImageView image31,
            @NonNull ImageView image32, @NonNull ImageView image33, @NonNull LayoutSrpImagesBinding layoutImages,
            @NonNull LinearLayout layoutImages2, @NonNull LinearLayout layoutImages3, @NonNull View separator) {
        this.rootView = rootView;
        this.badgeGts = badgeGts;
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
    public static LayoutSrpImagesGtsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSrpImagesGtsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here. Attachment happens below, and only when
        // requested.
        View root = inflater.inflate(R.layout.layout_srp_images_gts, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent set to true throws at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSrpImagesGtsBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // id is overwritten before each lookup, so after any break it holds the ID of the first
        // missing view. For example, if badgeGts and image2_1 exist but image2_2 does not, the
        // message names image2_2.
        missingId: {
            id = R.id.badgeGts;
            ImageView badgeGts = rootView.findViewById(id);
            if (badgeGts == null) {
                break missingId;
            }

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
            // Typed as a plain View because only its presence is checked here. Its children are
            // resolved by the nested bind call that follows.
            View layoutImages = rootView.findViewById(id);
            if (layoutImages == null) {
                break missingId;
            }
            // The nested bind runs before the remaining outer lookups. If the included layout
            // lacks one of its own views, the exception comes from LayoutSrpImagesBinding and
            // names that inner ID, and layoutImages2, layoutImages3 and separator are never
            // checked.
            LayoutSrpImagesBinding binding_layoutImages = LayoutSrpImagesBinding.bind(layoutImages);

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

            // The root must be a ConstraintLayout, or this cast throws a ClassCastException after
            // all the lookups have succeeded.
            return new LayoutSrpImagesGtsBinding((ConstraintLayout) rootView, badgeGts, image21, image22, image31,
                    image32, image33, binding_layoutImages, layoutImages2, layoutImages3, separator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
