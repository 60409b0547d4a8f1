/*
 * Binds the fragment_image_slider layout: an ImageView and a PhotoView from the chrisbanes
 * photoview library, placed under a ConstraintLayout root. inflate creates the view tree and bind
 * looks up both views in order, failing with an exception that names the first id it cannot find.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.teldevik.R;

public final class FragmentImageSliderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imagePlay;

    /**
     * A PhotoView, so the view at this id must be that class or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final PhotoView photoView;

    private FragmentImageSliderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imagePlay, @NonNull PhotoView photoView) {
        this.rootView = rootView;
        this.imagePlay = imagePlay;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImageSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, because attach is false. The root is added to
        // parent only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.fragment_image_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImageSliderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // imagePlay is looked up first, so if both views are missing, the message names imagePlay.
        missingId: {
            id = R.id.imagePlay;
            ImageView imagePlay = rootView.findViewById(id);
            if (imagePlay == null) {
                break missingId;
            }

            id = R.id.photoView;
            PhotoView photoView = rootView.findViewById(id);
            if (photoView == null) {
                break missingId;
            }

            // Both references are checked as non-null before this point; the cast requires the
            // root to be a ConstraintLayout.
            return new FragmentImageSliderBinding((ConstraintLayout) rootView, imagePlay, photoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resource name of the id left in id by the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
