/*
 * Binds the full-screen video layout, whose only required child is a ViewPager2, to a typed field.
 * inflate creates the ConstraintLayout-rooted tree and calls bind. bind returns the binding when
 * the pager is found and otherwise throws, naming its id.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.teldevik.R;

public final class ActivityFullScreenVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 viewPagerVideo;

    private ActivityFullScreenVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager2 viewPagerVideo) {
        this.rootView = rootView;
        this.viewPagerVideo = viewPagerVideo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root; parent is needed only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_full_screen_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFullScreenVideoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // If the pager is absent, control breaks out to the throw with id still holding
        // R.id.viewPagerVideo.
        missingId: {
            id = R.id.viewPagerVideo;
            ViewPager2 viewPagerVideo = rootView.findViewById(id);
            if (viewPagerVideo == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ActivityFullScreenVideoBinding((ConstraintLayout) rootView, viewPagerVideo);
        }
        // Converts the id into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
