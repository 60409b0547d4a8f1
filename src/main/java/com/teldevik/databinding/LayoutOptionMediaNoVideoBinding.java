/*
 * Gives typed access to the two text views of the layout_option_media_no_video layout under a
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind requires both
 * children and throws, naming the absent one, if either is missing.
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

public final class LayoutOptionMediaNoVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textPhoto;

    @NonNull
    public final TextView textSitePlan;

    private LayoutOptionMediaNoVideoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textPhoto, @NonNull TextView textSitePlan) {
        // The root is kept only so that getRoot can return it; the two text views are the fields
        // callers work with directly.
        this.rootView = rootView;
        this.textPhoto = textPhoto;
        this.textSitePlan = textSitePlan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOptionMediaNoVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no parent-derived layout params and stays detached until
        // the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOptionMediaNoVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so that the inflater returns the layout root, which bind needs, rather
        // than parent. Attachment happens on the next lines when requested.
        View root = inflater.inflate(R.layout.layout_option_media_no_video, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent is not handled here, so the call would fail
            // at addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOptionMediaNoVideoBinding bind(@NonNull View rootView) {
        int id;
        // textPhoto is checked before textSitePlan. If both are missing, the exception names
        // textPhoto, because id is set before each lookup and the first break ends the block.
        missingId: {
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

            // This cast succeeds only when the bound root is a LinearLayout.
            return new LayoutOptionMediaNoVideoBinding((LinearLayout) rootView, textPhoto,
                    textSitePlan);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
