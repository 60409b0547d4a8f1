/*
 * Binds the layout_listing_images tree: a ConstraintLayout root with a SliderView, an indicator
 * TextView, a loading ImageView, a ShimmerFrameLayout and an included sub-layout exposed as its
 * own LayoutOptionImagesBinding. inflate builds the tree and passes it to bind, which looks
 * children up by id in declaration order and nests a second bind call for the included part.
 * Callers reach the included part's views through optionMedia rather than through direct fields
 * here.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.teldevik.R;
import com.smarteist.autoimageslider.SliderView;

public final class LayoutListingImagesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SliderView imagesSliderProperty;

    @NonNull
    public final TextView indicator;

    @NonNull
    public final ImageView layoutImagesLoading;

    /**
     * Built by LayoutOptionImagesBinding.bind from the view found under id optionMedia in this
     * tree.
     */
    @NonNull
    public final LayoutOptionImagesBinding optionMedia;

    @NonNull
    public final ShimmerFrameLayout shimmerLayoutImages;

    private LayoutListingImagesBinding(@NonNull ConstraintLayout rootView,
            @NonNull SliderView imagesSliderProperty, @NonNull TextView indicator,
            @NonNull ImageView layoutImagesLoading,
            @NonNull LayoutOptionImagesBinding optionMedia,
            @NonNull ShimmerFrameLayout shimmerLayoutImages) {
        this.rootView = rootView;
        this.imagesSliderProperty = imagesSliderProperty;
        this.indicator = indicator;
        this.layoutImagesLoading = layoutImagesLoading;
        this.optionMedia = optionMedia;
        this.shimmerLayoutImages = shimmerLayoutImages;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutListingImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListingImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false gives the root layout params suited to
        // parent without attaching it; attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.layout_listing_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListingImagesBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.imagesSliderProperty;
            SliderView imagesSliderProperty = rootView.findViewById(id);
            if (imagesSliderProperty == null) {
                break missingId;
            }

            id = R.id.indicator;
            TextView indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.layoutImagesLoading;
            ImageView layoutImagesLoading = rootView.findViewById(id);
            if (layoutImagesLoading == null) {
                break missingId;
            }

            id = R.id.optionMedia;
            // Looked up as a plain View because it is handed to LayoutOptionImagesBinding.bind
            // rather than stored directly.
            View optionMedia = rootView.findViewById(id);
            if (optionMedia == null) {
                break missingId;
            }
            // Runs before shimmerLayoutImages is checked, so an exception thrown by the nested
            // bind propagates unchanged and the missing-id message below is never produced for it.
            LayoutOptionImagesBinding binding_optionMedia = LayoutOptionImagesBinding.bind(optionMedia);

            id = R.id.shimmerLayoutImages;
            ShimmerFrameLayout shimmerLayoutImages = rootView.findViewById(id);
            if (shimmerLayoutImages == null) {
                break missingId;
            }

            return new LayoutListingImagesBinding((ConstraintLayout) rootView, imagesSliderProperty,
                    indicator, layoutImagesLoading, binding_optionMedia, shimmerLayoutImages);
        }
        // id still holds the last id assigned before the break, e.g. R.id.layoutImagesLoading when
        // the slider and indicator exist but the loading image does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
