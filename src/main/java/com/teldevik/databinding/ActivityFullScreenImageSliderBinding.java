/*
 * Binds the full-screen image slider layout: a zoomable pager plus two included sections, each
 * with its own binding. inflate creates the RelativeLayout-rooted tree and passes it to bind. bind
 * finds the pager, then the media options view, then the toolbar view, and wraps the last two in
 * their own bindings. A missing id aborts with an exception naming it.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;
import com.teldevik.modules.custom.ZoomImageViewPager;

public final class ActivityFullScreenImageSliderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZoomImageViewPager imagesSliderProperty;

    @NonNull
    public final LayoutOptionImagesBinding optionMedia;

    @NonNull
    public final ToolbarImageSliderBinding viewToolbar;

    private ActivityFullScreenImageSliderBinding(@NonNull RelativeLayout rootView,
            @NonNull ZoomImageViewPager imagesSliderProperty,
            @NonNull LayoutOptionImagesBinding optionMedia,
            @NonNull ToolbarImageSliderBinding viewToolbar) {
        this.rootView = rootView;
        this.imagesSliderProperty = imagesSliderProperty;
        this.optionMedia = optionMedia;
        this.viewToolbar = viewToolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFullScreenImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFullScreenImageSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the call returns the root; attaching, when requested, happens
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_full_screen_image_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFullScreenImageSliderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A null lookup breaks to the throw with id set to the view that was not found.
        missingId: {
            id = R.id.imagesSliderProperty;
            ZoomImageViewPager imagesSliderProperty = rootView.findViewById(id);
            if (imagesSliderProperty == null) {
                break missingId;
            }

            id = R.id.optionMedia;
            View optionMedia = rootView.findViewById(id);
            if (optionMedia == null) {
                break missingId;
            }
            // Bound right after its null check, so the options section is already bound if the
            // toolbar lookup then fails.
            LayoutOptionImagesBinding binding_optionMedia = LayoutOptionImagesBinding.bind(optionMedia);

            // The id is view_toolbar while the field is viewToolbar, so an error message for this
            // view shows view_toolbar.
            id = R.id.view_toolbar;
            View viewToolbar = rootView.findViewById(id);
            if (viewToolbar == null) {
                break missingId;
            }
            ToolbarImageSliderBinding binding_viewToolbar = ToolbarImageSliderBinding.bind(viewToolbar);

            // Reached once all three views are found; the root must be a RelativeLayout.
            return new ActivityFullScreenImageSliderBinding((RelativeLayout) rootView,
                    imagesSliderProperty, binding_optionMedia, binding_viewToolbar);
        }
        // Resolves the id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
