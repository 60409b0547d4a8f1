/*
 * Binds a LinearLayout that holds a RecyclerView of testimonies, a title label and a second label.
 * The inflate overloads inflate the layout and forward the root to bind. bind resolves the three
 * views in order and builds the binding, or throws naming the first missing ID. The RecyclerView
 * is only referenced here, so its adapter and layout manager must be set by the caller.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutTestimoniesPostingPropertyBinding implements ViewBinding {
    /**
     * The root is a LinearLayout, which fixes getRoot's return type and the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewTestimonies;

    @NonNull
    public final TextView titleTestimony;

    @NonNull
    public final TextView txtPostingNowTestimony;

    private LayoutTestimoniesPostingPropertyBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerViewTestimonies, @NonNull TextView titleTestimony,
            @NonNull TextView txtPostingNowTestimony) {
        this.rootView = rootView;
        this.recyclerViewTestimonies = recyclerViewTestimonies;
        this.titleTestimony = titleTestimony;
        this.txtPostingNowTestimony = txtPostingNowTestimony;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTestimoniesPostingPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and has no container-specific
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTestimoniesPostingPropertyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent set to false gives the root the right layout
        // parameters without adding it. The addView below does the adding when asked.
        View root = inflater.inflate(R.layout.layout_testimonies_posting_property, parent, false);
        if (attachToParent) {
            // A null parent here throws whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTestimoniesPostingPropertyBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // If recyclerViewTestimonies is present but titleTestimony is not, id holds
        // R.id.titleTestimony when the break runs, so the message names the title label.
        missingId: {
            id = R.id.recyclerViewTestimonies;
            RecyclerView recyclerViewTestimonies = rootView.findViewById(id);
            if (recyclerViewTestimonies == null) {
                break missingId;
            }

            id = R.id.titleTestimony;
            TextView titleTestimony = rootView.findViewById(id);
            if (titleTestimony == null) {
                break missingId;
            }

            id = R.id.txtPostingNowTestimony;
            TextView txtPostingNowTestimony = rootView.findViewById(id);
            if (txtPostingNowTestimony == null) {
                break missingId;
            }

            // Casting to LinearLayout fails with a ClassCastException if the supplied root is any
            // other type.
            return new LayoutTestimoniesPostingPropertyBinding((LinearLayout) rootView, recyclerViewTestimonies,
                    titleTestimony, txtPostingNowTestimony);
        }
        // Builds the message from the resource name of the id left by the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
