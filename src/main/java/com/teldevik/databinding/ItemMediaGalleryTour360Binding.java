/*
 * Binds the item_media_gallery_tour360 layout: a ConstraintLayout root with the cv card, the
 * iconMedia ImageView, the imageMedia AppCompatImageView and the textTourCount TextView. inflate
 * builds the views and passes the root to bind. bind checks cv, iconMedia, imageMedia and
 * textTourCount in that order and stops at the first absent one. Only when all are found does it
 * cast the root to ConstraintLayout.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemMediaGalleryTour360Binding implements ViewBinding {
    public final CardView cv;
    public final ImageView iconMedia;
    public final AppCompatImageView imageMedia;
    private final ConstraintLayout rootView;
    public final TextView textTourCount;

    private ItemMediaGalleryTour360Binding(ConstraintLayout rootView, CardView cv, ImageView iconMedia, AppCompatImageView imageMedia, TextView textTourCount) {
        this.rootView = rootView;
        this.cv = cv;
        this.iconMedia = iconMedia;
        this.imageMedia = imageMedia;
        this.textTourCount = textTourCount;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemMediaGalleryTour360Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMediaGalleryTour360Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout params. Attachment is left to the check below, so the
        // inflater hands back the item root.
        View root = inflater.inflate(R.layout.item_media_gallery_tour360, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMediaGalleryTour360Binding bind(View rootView) {
        // Each successful lookup moves id to the next name. With cv and iconMedia present but
        // imageMedia absent, textTourCount is never searched and the error names imageMedia.
        int id = R.id.cv;
        CardView cv = (CardView) rootView.findViewById(id);
        if (cv != null) {
            id = R.id.iconMedia;
            ImageView iconMedia = (ImageView) rootView.findViewById(id);
            if (iconMedia != null) {
                id = R.id.imageMedia;
                AppCompatImageView imageMedia = (AppCompatImageView) rootView.findViewById(id);
                if (imageMedia != null) {
                    id = R.id.textTourCount;
                    TextView textTourCount = (TextView) rootView.findViewById(id);
                    if (textTourCount != null) {
                        // Reached only when all four lookups succeed.
                        return new ItemMediaGalleryTour360Binding((ConstraintLayout) rootView, cv, iconMedia, imageMedia, textTourCount);
                    }
                }
            }
        }
        // getResourceName is called only on this failure path, so a successful bind never reads
        // resource names.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
