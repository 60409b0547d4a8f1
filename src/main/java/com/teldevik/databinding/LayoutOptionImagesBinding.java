/*
 * Gives typed access to the views of the layout_option_images layout: one separator and three text
 * views under a LinearLayout root. inflate builds the tree and hands its root to bind. bind checks
 * for the four children in a fixed order and builds the instance only if all are present.
 * Otherwise it throws an exception naming the first absent ID.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutOptionImagesBinding implements ViewBinding {
    /**
     * Layout root, cast to LinearLayout by bind and returned as-is by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View separatorVideo;

    @NonNull
    public final TextView textPhoto;

    @NonNull
    public final TextView textSitePlan;

    @NonNull
    public final TextView textVideo;

    private LayoutOptionImagesBinding(@NonNull LinearLayout rootView, @NonNull View separatorVideo,
            @NonNull TextView textPhoto, @NonNull TextView textSitePlan,
            @NonNull TextView textVideo) {
        this.rootView = rootView;
        this.separatorVideo = separatorVideo;
        this.textPhoto = textPhoto;
        this.textSitePlan = textSitePlan;
        this.textVideo = textVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOptionImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOptionImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view the layout root while still
        // taking layout params from parent. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.layout_option_images, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOptionImagesBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the lookup in progress, so a break reports exactly that view.
        // For example, a tree missing only textSitePlan fails with textSitePlan's name, and
        // textVideo is never checked.
        missingId: {
            id = R.id.separatorVideo;
            View separatorVideo = rootView.findViewById(id);
            if (separatorVideo == null) {
                break missingId;
            }

            id = R.id.textPhoto;
            TextView textPhoto = rootView.findViewById(id);
            if (textPhoto == null) {
                break missingId;
            }

            id = R.id.textSitePlan;
            TextView textSitePlan = rootView.findViewById(id);
            if (textSitePlan == null) {
                break missingId;
            }

            id = R.id.textVideo;
            TextView textVideo = rootView.findViewById(id);
            if (textVideo == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout; any other type fails this cast after all
            // four lookups have passed.
            return new LayoutOptionImagesBinding((LinearLayout) rootView, separatorVideo, textPhoto,
                    textSitePlan, textVideo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing child by its full resource name, which getResourceName builds from
        // the numeric ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
