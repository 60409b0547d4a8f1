/*
 * Holds typed references to the views of the all-videos activity layout, looked up once by id.
 * Callers get an instance either from inflate, which builds the layout and then hands it to bind,
 * or by calling bind on a view that is already inflated. bind looks up each required child in a
 * fixed order and builds the binding only if all of them are present. The first one that is absent
 * stops the lookup with an exception that names its resource. The root is cast to ConstraintLayout
 * and is returned by getRoot.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ActivityAllVideosBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView imgArrowDown;

    @NonNull
    public final ConstraintLayout layoutSpinner;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final ProgressBar loadingMore;

    @NonNull
    public final RecyclerView recyclerLocation;

    @NonNull
    public final RecyclerView recyclerVideos;

    @NonNull
    public final TextView textLocation;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so instances come only from bind, which passes each view in only after finding it.
     */
    private ActivityAllVideosBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull ImageView imgArrowDown, @NonNull ConstraintLayout layoutSpinner,
            @NonNull ProgressBar loading, @NonNull ProgressBar loadingMore,
            @NonNull RecyclerView recyclerLocation, @NonNull RecyclerView recyclerVideos,
            @NonNull TextView textLocation, @NonNull ConstraintLayout toolbar,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.back = back;
        this.imgArrowDown = imgArrowDown;
        this.layoutSpinner = layoutSpinner;
        this.loading = loading;
        this.loadingMore = loadingMore;
        this.recyclerLocation = recyclerLocation;
        this.recyclerVideos = recyclerVideos;
        this.textLocation = textLocation;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAllVideosBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root gets no layout params generated from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllVideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so this call returns the layout root rather than the parent;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_all_videos, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null for this call to succeed.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAllVideosBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Labelled block: any failed lookup breaks out to the error path below, and id still holds
        // the id of the missing view. For example, if back and imgArrowDown are found but
        // layoutSpinner is not, the exception reports R.id.layoutSpinner.
        missingId: {
            id = R.id.back;
            // findViewById searches rootView and its descendants, so a match anywhere in the tree
            // satisfies the lookup.
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.imgArrowDown;
            ImageView imgArrowDown = rootView.findViewById(id);
            if (imgArrowDown == null) {
                break missingId;
            }

            id = R.id.layoutSpinner;
            ConstraintLayout layoutSpinner = rootView.findViewById(id);
            if (layoutSpinner == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.loadingMore;
            ProgressBar loadingMore = rootView.findViewById(id);
            if (loadingMore == null) {
                break missingId;
            }

            id = R.id.recyclerLocation;
            RecyclerView recyclerLocation = rootView.findViewById(id);
            if (recyclerLocation == null) {
                break missingId;
            }

            id = R.id.recyclerVideos;
            RecyclerView recyclerVideos = rootView.findViewById(id);
            if (recyclerVideos == null) {
                break missingId;
            }

            id = R.id.textLocation;
            TextView textLocation = rootView.findViewById(id);
            if (textLocation == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; the cast requires the layout root to be a
            // ConstraintLayout.
            return new ActivityAllVideosBinding((ConstraintLayout) rootView, back, imgArrowDown,
                    layoutSpinner, loading, loadingMore, recyclerLocation, recyclerVideos,
                    textLocation, toolbar, txtTitle);
        }
        // Turns the numeric id into its package-qualified resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time, so a layout that lacks a required view is caught before any field is
        // used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
