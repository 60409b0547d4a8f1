/*
 * Binds the item_media_gallery_video layout to typed fields for its ConstraintLayout root, the cv
 * card, the iconMedia image and the imageMedia AppCompatImageView. inflate creates the hierarchy
 * and defers to bind, which resolves the three children in that order and returns a binding only
 * when all of them exist.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemMediaGalleryVideoBinding implements ViewBinding {
    public final CardView cv;
    public final ImageView iconMedia;
    public final AppCompatImageView imageMedia;
    private final ConstraintLayout rootView;

    private ItemMediaGalleryVideoBinding(ConstraintLayout rootView, CardView cv, ImageView iconMedia, AppCompatImageView imageMedia) {
        this.rootView = rootView;
        this.cv = cv;
        this.iconMedia = iconMedia;
        this.imageMedia = imageMedia;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemMediaGalleryVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMediaGalleryVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_media_gallery_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMediaGalleryVideoBinding bind(View rootView) {
        int id = R.id.cv;
        CardView cv = (CardView) rootView.findViewById(id);
        if (cv != null) {
            // The search by id covers rootView and its descendants. A view with this id that is
            // not an ImageView throws ClassCastException.
            id = R.id.iconMedia;
            ImageView iconMedia = (ImageView) rootView.findViewById(id);
            if (iconMedia != null) {
                id = R.id.imageMedia;
                AppCompatImageView imageMedia = (AppCompatImageView) rootView.findViewById(id);
                if (imageMedia != null) {
                    // All three children were found, but the root cast still fails with
                    // ClassCastException if the layout's top view is not a ConstraintLayout.
                    return new ItemMediaGalleryVideoBinding((ConstraintLayout) rootView, cv, iconMedia, imageMedia);
                }
            }
        }
        // Example: cv is present and iconMedia is null, so imageMedia is skipped and the message
        // names iconMedia.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
