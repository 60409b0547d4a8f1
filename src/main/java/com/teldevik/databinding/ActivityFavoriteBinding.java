/*
 * Binds the favorites screen's layout: a frame container and a toolbar that has a binding of its
 * own. inflate creates the layout and passes it to bind. bind finds the container, then the
 * toolbar view, and wraps the toolbar in ToolbarCommonBinding so callers reach its children
 * through that nested binding. A missing id stops binding with an exception naming it.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ActivityFavoriteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout mainContainer;

    @NonNull
    public final ToolbarCommonBinding toolbar;

    private ActivityFavoriteBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout mainContainer, @NonNull ToolbarCommonBinding toolbar) {
        this.rootView = rootView;
        this.mainContainer = mainContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the call returns the layout root; attaching, if asked for,
        // follows.
        View root = inflater.inflate(R.layout.activity_favorite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFavoriteBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup leaves the labelled block with id set to the missing view, which the
        // exception then names.
        missingId: {
            id = R.id.mainContainer;
            FrameLayout mainContainer = rootView.findViewById(id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Taken as a plain View because it is handed to ToolbarCommonBinding.bind instead of
            // being stored directly.
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Called only after the toolbar view is known to be non-null.
            ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ActivityFavoriteBinding((ConstraintLayout) rootView, mainContainer,
                    binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
