/*
 * Binds the layout_login_section tree, a RelativeLayout root with two ImageViews, arrowRight and
 * settings, into one object. inflate builds the tree and hands it to bind, which finds arrowRight
 * first, then settings, and throws NullPointerException naming the first id not found.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutLoginSectionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrowRight;

    @NonNull
    public final ImageView settings;

    private LayoutLoginSectionBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView arrowRight, @NonNull ImageView settings) {
        this.rootView = rootView;
        this.arrowRight = arrowRight;
        this.settings = settings;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoginSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoginSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; attaching is done below when requested, and
        // then parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_login_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoginSectionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.arrowRight;
            ImageView arrowRight = rootView.findViewById(id);
            if (arrowRight == null) {
                break missingId;
            }

            // If arrowRight was already missing the code never gets here, so the message names
            // arrowRight even when settings is absent too.
            id = R.id.settings;
            ImageView settings = rootView.findViewById(id);
            if (settings == null) {
                break missingId;
            }

            // LayoutMortgageBinding has the same two child ids, but here the root must be a
            // RelativeLayout or the cast throws ClassCastException.
            return new LayoutLoginSectionBinding((RelativeLayout) rootView, arrowRight, settings);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
