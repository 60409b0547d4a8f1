/*
 * Binds the layout_mortgage tree, a ConstraintLayout root with two ImageViews, arrowRight and
 * settings, into one object. inflate creates the tree and passes it to bind, which resolves
 * arrowRight and then settings, and throws NullPointerException naming the first id not found.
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

import com.teldevik.R;

public final class LayoutMortgageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowRight;

    @NonNull
    public final ImageView settings;

    private LayoutMortgageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView arrowRight, @NonNull ImageView settings) {
        this.rootView = rootView;
        this.arrowRight = arrowRight;
        this.settings = settings;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMortgageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMortgageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only shapes the root's layout params; attaching
        // happens below when asked and then requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_mortgage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMortgageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.arrowRight;
            ImageView arrowRight = rootView.findViewById(id);
            if (arrowRight == null) {
                break missingId;
            }

            // Only checked once arrowRight exists; if settings alone is missing, the message below
            // names it via R.id.settings.
            id = R.id.settings;
            ImageView settings = rootView.findViewById(id);
            if (settings == null) {
                break missingId;
            }

            // LayoutLoginSectionBinding uses the same child ids, but here the root must be a
            // ConstraintLayout or the cast throws ClassCastException.
            return new LayoutMortgageBinding((ConstraintLayout) rootView, arrowRight, settings);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
