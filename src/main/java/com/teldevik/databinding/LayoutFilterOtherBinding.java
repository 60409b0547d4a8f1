/*
 * Binds the layout_filter_other layout: a ConstraintLayout root holding an included maid section,
 * two SwitchMaterial toggles, and three TextViews (including title). Inflation delegates to bind.
 * bind first resolves the included section's root and passes it to LayoutFilterMaidBinding.bind,
 * so the maid toggles are reached through layoutFilterMaid rather than through fields here. The
 * remaining views are then found in order, and the first missing one is reported by name.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.teldevik.R;

public final class LayoutFilterOtherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutFilterMaidBinding layoutFilterMaid;

    @NonNull
    public final TextView soldListing;

    @NonNull
    public final SwitchMaterial switchSoldListing;

    @NonNull
    public final SwitchMaterial switchVerified;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView verified;

    /**
     * Private; bind supplies the nested maid binding and the five remaining views, all already
     * checked.
     */
    private LayoutFilterOtherBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutFilterMaidBinding layoutFilterMaid, @NonNull TextView soldListing,
            @NonNull SwitchMaterial switchSoldListing, @NonNull SwitchMaterial switchVerified,
            @NonNull TextView title, @NonNull TextView verified) {
        this.rootView = rootView;
        this.layoutFilterMaid = layoutFilterMaid;
        this.soldListing = soldListing;
        this.switchSoldListing = switchSoldListing;
        this.switchVerified = switchVerified;
        this.title = title;
        this.verified = verified;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFilterOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent provides layout parameters for the root. Attaching happens through addView only
     * when requested, which then needs a non-null parent.
     */
    @NonNull
    public static LayoutFilterOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_filter_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFilterOtherBinding bind(@NonNull View rootView) {
        // Tracks the id of the view being looked up so a missing one can be reported.
        int id;
        // The block is left early on any missing view, with id naming it. A null at any step skips
        // every later lookup.
        missingId: {
            id = R.id.layoutFilterMaid;
            // Only the included section's root id is checked at this level.
            View layoutFilterMaid = rootView.findViewById(id);
            if (layoutFilterMaid == null) {
                break missingId;
            }
            // LayoutFilterMaidBinding.bind searches only inside this subtree. It requires
            // maidBathRoom, maidRoom, switchBathRoom and switchMaidRoom to be present there, and
            // the subtree's root to be a ConstraintLayout, or it throws before soldListing is
            // looked up. The exception it throws names the first of those four ids that is
            // missing.
            LayoutFilterMaidBinding binding_layoutFilterMaid = LayoutFilterMaidBinding.bind(layoutFilterMaid);

            id = R.id.soldListing;
            TextView soldListing = rootView.findViewById(id);
            if (soldListing == null) {
                break missingId;
            }

            id = R.id.switchSoldListing;
            // As with switchVerified, the view must be a SwitchMaterial or a subclass, or the
            // assignment throws ClassCastException.
            SwitchMaterial switchSoldListing = rootView.findViewById(id);
            if (switchSoldListing == null) {
                break missingId;
            }

            id = R.id.switchVerified;
            SwitchMaterial switchVerified = rootView.findViewById(id);
            if (switchVerified == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.verified;
            TextView verified = rootView.findViewById(id);
            if (verified == null) {
                break missingId;
            }

            // The cast requires the outer root to be a ConstraintLayout, independently of the
            // nested root checked by the maid binding.
            return new LayoutFilterOtherBinding((ConstraintLayout) rootView, binding_layoutFilterMaid,
                    soldListing, switchSoldListing, switchVerified, title, verified);
        }
        // Reached only by a break in this method. Failures inside the nested bind throw from there
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
