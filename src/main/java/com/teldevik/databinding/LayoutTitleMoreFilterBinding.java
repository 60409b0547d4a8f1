/*
 * Binds a ConstraintLayout header holding an expand icon and a title label. inflate produces the
 * view tree, and bind looks up both views and wraps them, or throws naming the first one missing.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutTitleMoreFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icExpand;

    @NonNull
    public final TextView title;

    private LayoutTitleMoreFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icExpand,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.icExpand = icExpand;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returned as ConstraintLayout, matching the cast made in bind.
        return rootView;
    }

    @NonNull
    public static LayoutTitleMoreFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller must add the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTitleMoreFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout parameters only. Attaching happens below, if requested.
        View root = inflater.inflate(R.layout.layout_title_more_filter, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTitleMoreFilterBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // icExpand is checked first, so when both views are absent, the exception names icExpand
        // and never title.
        missingId: {
            id = R.id.icExpand;
            ImageView icExpand = rootView.findViewById(id);
            if (icExpand == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
            return new LayoutTitleMoreFilterBinding((ConstraintLayout) rootView, icExpand, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
