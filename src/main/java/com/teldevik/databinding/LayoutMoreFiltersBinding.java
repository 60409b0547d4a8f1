/*
 * Binds the layout_more_filters tree: a ConstraintLayout root with a layoutBody ConstraintLayout
 * and six included sections, each exposed as its own nested binding rather than as a raw view.
 * inflate builds the tree and calls bind, which finds layoutBody first. Then, for each section, it
 * finds the view by id and passes it at once to that section's bind before moving on.
 * layoutFacilities and layoutResidentialFacilities share the LayoutFilterFacilitiesBinding type
 * but are bound from different views, so each field refers to its own section.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutMoreFiltersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child kept as a plain view; the other public fields wrap included sections.
     */
    @NonNull
    public final ConstraintLayout layoutBody;

    @NonNull
    public final LayoutFilterCertificateBinding layoutCertificate;

    @NonNull
    public final LayoutFilterFacilitiesBinding layoutFacilities;

    @NonNull
    public final LayoutFilterFurnishingBinding layoutFurnishing;

    @NonNull
    public final LayoutFilterOtherBinding layoutOtherFilter;

    /**
     * Same binding type as layoutFacilities, but built from the view with id
     * layoutResidentialFacilities.
     */
    @NonNull
    public final LayoutFilterFacilitiesBinding layoutResidentialFacilities;

    @NonNull
    public final LayoutTitleMoreFilterBinding layoutTitle;

    private LayoutMoreFiltersBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutBody,
            @NonNull LayoutFilterCertificateBinding layoutCertificate,
            @NonNull LayoutFilterFacilitiesBinding layoutFacilities,
            @NonNull LayoutFilterFurnishingBinding layoutFurnishing,
            @NonNull LayoutFilterOtherBinding layoutOtherFilter,
            @NonNull LayoutFilterFacilitiesBinding layoutResidentialFacilities,
            @NonNull LayoutTitleMoreFilterBinding layoutTitle) {
        this.rootView = rootView;
        this.layoutBody = layoutBody;
        this.layoutCertificate = layoutCertificate;
        this.layoutFacilities = layoutFacilities;
        this.layoutFurnishing = layoutFurnishing;
        this.layoutOtherFilter = layoutOtherFilter;
        this.layoutResidentialFacilities = layoutResidentialFacilities;
        this.layoutTitle = layoutTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMoreFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMoreFiltersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params during inflation; when attachToParent is true the view
        // is added below, and a null parent would then throw NullPointerException.
        View root = inflater.inflate(R.layout.layout_more_filters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMoreFiltersBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.layoutBody;
            ConstraintLayout layoutBody = rootView.findViewById(id);
            if (layoutBody == null) {
                break missingId;
            }

            id = R.id.layoutCertificate;
            // Fetched as a plain View since only the nested LayoutFilterCertificateBinding.bind
            // uses it.
            View layoutCertificate = rootView.findViewById(id);
            if (layoutCertificate == null) {
                break missingId;
            }
            // Nested binds run in order between lookups, so any exception from one propagates
            // unchanged and stops the later sections from being checked.
            LayoutFilterCertificateBinding binding_layoutCertificate = LayoutFilterCertificateBinding.bind(layoutCertificate);

            id = R.id.layoutFacilities;
            View layoutFacilities = rootView.findViewById(id);
            if (layoutFacilities == null) {
                break missingId;
            }
            LayoutFilterFacilitiesBinding binding_layoutFacilities = LayoutFilterFacilitiesBinding.bind(layoutFacilities);

            id = R.id.layoutFurnishing;
            View layoutFurnishing = rootView.findViewById(id);
            if (layoutFurnishing == null) {
                break missingId;
            }
            LayoutFilterFurnishingBinding binding_layoutFurnishing = LayoutFilterFurnishingBinding.bind(layoutFurnishing);

            id = R.id.layoutOtherFilter;
            View layoutOtherFilter = rootView.findViewById(id);
            if (layoutOtherFilter == null) {
                break missingId;
            }
            LayoutFilterOtherBinding binding_layoutOtherFilter = LayoutFilterOtherBinding.bind(layoutOtherFilter);

            id = R.id.layoutResidentialFacilities;
            View layoutResidentialFacilities = rootView.findViewById(id);
            if (layoutResidentialFacilities == null) {
                break missingId;
            }
            // If the view above was missing, the message names layoutResidentialFacilities even
            // though layoutFacilities, of the same type, was found.
            LayoutFilterFacilitiesBinding binding_layoutResidentialFacilities = LayoutFilterFacilitiesBinding.bind(layoutResidentialFacilities);

            id = R.id.layoutTitle;
            View layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }
            LayoutTitleMoreFilterBinding binding_layoutTitle = LayoutTitleMoreFilterBinding.bind(layoutTitle);

            // Reached only when all seven lookups succeeded and every nested bind returned; the
            // root must be a ConstraintLayout or the cast throws ClassCastException.
            return new LayoutMoreFiltersBinding((ConstraintLayout) rootView, layoutBody,
                    binding_layoutCertificate, binding_layoutFacilities, binding_layoutFurnishing,
                    binding_layoutOtherFilter, binding_layoutResidentialFacilities,
                    binding_layoutTitle);
        }
        // id holds the last id assigned before the break, e.g. R.id.layoutFurnishing when body,
        // certificate and facilities were found but furnishing was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
