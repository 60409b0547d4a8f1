/*
 * Binds the item_media_info layout, whose whole hierarchy is one AppCompatImageView, so ivMedia
 * and getRoot return the same view.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

import java.util.Objects;

public final class ItemMediaInfoBinding implements ViewBinding {
    public final AppCompatImageView ivMedia;
    private final AppCompatImageView rootView;

    private ItemMediaInfoBinding(AppCompatImageView rootView, AppCompatImageView ivMedia) {
        this.rootView = rootView;
        this.ivMedia = ivMedia;
    }

    @Override // androidx.viewbinding.ViewBinding
    public AppCompatImageView getRoot() {
        return this.rootView;
    }

    public static ItemMediaInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMediaInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the inflater returns the image view itself, which bind then
        // casts.
        View root = inflater.inflate(R.layout.item_media_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMediaInfoBinding bind(View rootView) {
        // There are no ids to look up. A null rootView fails here with the message rootView, and a
        // root that is not an AppCompatImageView fails at the cast.
        Objects.requireNonNull(rootView, "rootView");
        AppCompatImageView appCompatImageView = (AppCompatImageView) rootView;
        return new ItemMediaInfoBinding(appCompatImageView, appCompatImageView);
    }
}
