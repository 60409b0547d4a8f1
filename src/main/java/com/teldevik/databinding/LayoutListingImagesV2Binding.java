/*
 * Binds the layout_listing_images_v2 tree, a ConstraintLayout root with one ImageView and one
 * LinearLayout, into an object holding both. inflate creates the tree and calls bind, which
 * resolves imageMain and then layoutMedias, and throws naming the first one that is absent.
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

public final class LayoutListingImagesV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageMain;

    @NonNull
    public final LinearLayout layoutMedias;

    private LayoutListingImagesV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageMain, @NonNull LinearLayout layoutMedias) {
        this.rootView = rootView;
        this.imageMain = imageMain;
        this.layoutMedias = layoutMedias;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutListingImagesV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root is inflated without container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListingImagesV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a non-null parent the inflater builds matching layout params, while attachToRoot
        // false keeps the view detached. When attachToParent is true the next step adds it, which
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_listing_images_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListingImagesV2Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.imageMain;
            ImageView imageMain = rootView.findViewById(id);
            if (imageMain == null) {
                break missingId;
            }

            id = R.id.layoutMedias;
            LinearLayout layoutMedias = rootView.findViewById(id);
            if (layoutMedias == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException even
            // when both children exist.
            return new LayoutListingImagesV2Binding((ConstraintLayout) rootView, imageMain, layoutMedias);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
