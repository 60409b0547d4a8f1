/*
 * Gives typed, direct access to the views of one inflated layout: a card around a ViewPager2 photo
 * pager, a ScrollingPagerIndicator, a favorite icon and two text labels. Both inflate overloads
 * end in bind, which finds every view once and hands them to the private constructor. Call bind
 * directly when the view tree was inflated elsewhere. A binding exists only when all six views
 * were found, so none of its public fields is null.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.teldevik.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class LayoutSrpImagesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardViewSlider;

    @NonNull
    public final ImageView imgFavorite;

    @NonNull
    public final ScrollingPagerIndicator tlPhoto;

    @NonNull
    public final TextView txtImagesCount;

    @NonNull
    public final TextView txtVideo;

    @NonNull
    public final ViewPager2 vpPhoto;

    /**
     * Only bind calls this, and only after each argument has passed its null check.
     */
    private LayoutSrpImagesBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewSlider,
            @NonNull ImageView imgFavorite, @NonNull ScrollingPagerIndicator tlPhoto,
            @NonNull TextView txtImagesCount, @NonNull TextView txtVideo, @NonNull ViewPager2 vpPhoto) {
        this.rootView = rootView;
        this.cardViewSlider = cardViewSlider;
        this.imgFavorite = imgFavorite;
        this.tlPhoto = tlPhoto;
        this.txtImagesCount = txtImagesCount;
        this.txtVideo = txtVideo;
        this.vpPhoto = vpPhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSrpImagesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container from which to build layout parameters
        // for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSrpImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters suited to it. Attaching is
        // done separately below, so both cases go through the same bind step.
        View root = inflater.inflate(R.layout.layout_srp_images, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSrpImagesBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // Each step sets id before calling findViewById, so a break leaves id naming the view that
        // was just found missing. For example, if cardViewSlider exists but imgFavorite does not,
        // id equals R.id.imgFavorite when control reaches the throw.
        missingId: {
            id = R.id.cardViewSlider;
            CardView cardViewSlider = rootView.findViewById(id);
            if (cardViewSlider == null) {
                break missingId;
            }

            id = R.id.imgFavorite;
            ImageView imgFavorite = rootView.findViewById(id);
            if (imgFavorite == null) {
                break missingId;
            }

            id = R.id.tlPhoto;
            ScrollingPagerIndicator tlPhoto = rootView.findViewById(id);
            if (tlPhoto == null) {
                break missingId;
            }

            id = R.id.txtImagesCount;
            TextView txtImagesCount = rootView.findViewById(id);
            if (txtImagesCount == null) {
                break missingId;
            }

            id = R.id.txtVideo;
            TextView txtVideo = rootView.findViewById(id);
            if (txtVideo == null) {
                break missingId;
            }

            id = R.id.vpPhoto;
            ViewPager2 vpPhoto = rootView.findViewById(id);
            if (vpPhoto == null) {
                break missingId;
            }

            // The cast requires the supplied root to be a ConstraintLayout. Any other root fails
            // here with a ClassCastException, even when all six children exist.
            return new LayoutSrpImagesBinding((ConstraintLayout) rootView, cardViewSlider, imgFavorite, tlPhoto,
                    txtImagesCount, txtVideo, vpPhoto);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message shows
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
