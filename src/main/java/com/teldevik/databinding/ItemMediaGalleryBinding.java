/*
 * Binds the item_media_gallery layout: a ConstraintLayout root with a CardView cv and an
 * AppCompatImageView imageMedia. Either inflate overload ends in bind, which looks up cv before
 * imageMedia and throws NullPointerException naming the first one it cannot find.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemMediaGalleryBinding implements ViewBinding {
    public final CardView cv;
    public final AppCompatImageView imageMedia;
    private final ConstraintLayout rootView;

    private ItemMediaGalleryBinding(ConstraintLayout rootView, CardView cv, AppCompatImageView imageMedia) {
        this.rootView = rootView;
        this.cv = cv;
        this.imageMedia = imageMedia;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemMediaGalleryBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the item is created detached and without a parent's
        // layout params.
        return inflate(inflater, null, false);
    }

    public static ItemMediaGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_media_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMediaGalleryBinding bind(View rootView) {
        int id = R.id.cv;
        CardView cv = (CardView) rootView.findViewById(id);
        if (cv != null) {
            id = R.id.imageMedia;
            // The cast expects an AppCompatImageView. A plain ImageView under this id throws
            // ClassCastException rather than the missing-view error.
            AppCompatImageView imageMedia = (AppCompatImageView) rootView.findViewById(id);
            if (imageMedia != null) {
                return new ItemMediaGalleryBinding((ConstraintLayout) rootView, cv, imageMedia);
            }
        }
        // Example: cv is found and imageMedia is null, so id is R.id.imageMedia and
        // getResourceName resolves it for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
