/*
 * Binds the fragment_key_points layout and its three text views, featureDescription, featureTitle
 * and seeMore, to final fields. Both inflate overloads go through bind. bind finds the views in
 * that order and either returns the binding or throws, naming the first id it did not find.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class FragmentKeyPointsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView featureDescription;

    @NonNull
    public final TextView featureTitle;

    @NonNull
    public final TextView seeMore;

    /**
     * Private; only bind calls it, after every view is found, so no field is ever null.
     */
    private FragmentKeyPointsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView featureDescription, @NonNull TextView featureTitle,
            @NonNull TextView seeMore) {
        this.rootView = rootView;
        this.featureDescription = featureDescription;
        this.featureTitle = featureTitle;
        this.seeMore = seeMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKeyPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKeyPointsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root itself. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_key_points, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKeyPointsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // With id holding the id just tried, a null lookup breaks to the throw below. For example,
        // a missing seeMore is reported only after featureDescription and featureTitle were found.
        missingId: {
            id = R.id.featureDescription;
            TextView featureDescription = rootView.findViewById(id);
            if (featureDescription == null) {
                break missingId;
            }

            id = R.id.featureTitle;
            TextView featureTitle = rootView.findViewById(id);
            if (featureTitle == null) {
                break missingId;
            }

            id = R.id.seeMore;
            TextView seeMore = rootView.findViewById(id);
            if (seeMore == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentKeyPointsBinding((ConstraintLayout) rootView, featureDescription,
                    featureTitle, seeMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
