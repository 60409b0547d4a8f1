/*
 * Binds the item_layout_media layout, a ConstraintLayout holding the iconMedia and imageMedia
 * image views, to typed fields. inflate creates the views and hands the root to bind. bind
 * resolves iconMedia first, then imageMedia, and builds the binding only if both exist.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemLayoutMediaBinding implements ViewBinding {
    public final ImageView iconMedia;
    public final ImageView imageMedia;
    private final ConstraintLayout rootView;

    private ItemLayoutMediaBinding(ConstraintLayout rootView, ImageView iconMedia, ImageView imageMedia) {
        this.rootView = rootView;
        this.iconMedia = iconMedia;
        this.imageMedia = imageMedia;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemLayoutMediaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLayoutMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_layout_media, parent, false);
        // Adding the view by hand after inflating keeps root as the item's own view, which bind
        // requires. A null parent at this point throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLayoutMediaBinding bind(View rootView) {
        int id = R.id.iconMedia;
        ImageView iconMedia = (ImageView) rootView.findViewById(id);
        if (iconMedia != null) {
            id = R.id.imageMedia;
            ImageView imageMedia = (ImageView) rootView.findViewById(id);
            if (imageMedia != null) {
                return new ItemLayoutMediaBinding((ConstraintLayout) rootView, iconMedia, imageMedia);
            }
        }
        // If iconMedia is missing, imageMedia is never looked up and the message names iconMedia.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
