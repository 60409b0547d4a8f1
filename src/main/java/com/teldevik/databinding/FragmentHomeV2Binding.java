/*
 * Binds the fragment_home_v2 layout, whose content is mostly included sub-layouts. Ten fields hold
 * nested binding objects, and two hold plain views: a NestedScrollView and a ConstraintLayout.
 * Both inflate overloads funnel into bind, which resolves each id in declaration order, wraps
 * included containers with their own bind calls, and builds the object only after every lookup
 * succeeds. A missing id anywhere, including inside a nested layout, stops construction with an
 * exception.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class FragmentHomeV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the binding of the included layout at bannerIndividualListing; the container view
     * itself is reachable through that binding's getRoot.
     */
    @NonNull
    public final LayoutIndividualListingBinding bannerIndividualListing;

    /**
     * A plain view rather than a binding, typed as NestedScrollView, so the view at this id must
     * be that class or a subclass.
     */
    @NonNull
    public final NestedScrollView layoutContent;

    /**
     * A plain ConstraintLayout kept apart from mortgageSimulation: the two are separate ids, one
     * bound as a view and the other as a nested LayoutMortgageBinding.
     */
    @NonNull
    public final ConstraintLayout layoutMortgageSimulation;

    @NonNull
    public final LayoutHomePopularLocationsBinding layoutPopularLocations;

    @NonNull
    public final LayoutHomePrimarySuggestionBinding layoutPrimarySuggestion;

    @NonNull
    public final LayoutHomeRecentSearchV2Binding layoutRecentSearch;

    @NonNull
    public final LayoutHomeRecommendationBinding layoutRecommendation;

    @NonNull
    public final LayoutHomeSavedSearchBinding layoutSavedSearch;

    /**
     * Typed as LayoutHomeSearchBarBinding; in this layout the id layoutSearch marks an included
     * search bar, not a plain container.
     */
    @NonNull
    public final LayoutHomeSearchBarBinding layoutSearch;

    @NonNull
    public final LayoutHomeSearchSuggestionBinding layoutSearchSuggestion;

    @NonNull
    public final LayoutHomeShortVideoBinding layoutShortVideo;

    @NonNull
    public final LayoutMortgageBinding mortgageSimulation;

    /**
     * Private; the only caller is bind, which passes non-null values for all twelve references
     * plus the root.
     */
    private FragmentHomeV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutIndividualListingBinding bannerIndividualListing,
            @NonNull NestedScrollView layoutContent,
            @NonNull ConstraintLayout layoutMortgageSimulation,
            @NonNull LayoutHomePopularLocationsBinding layoutPopularLocations,
            @NonNull LayoutHomePrimarySuggestionBinding layoutPrimarySuggestion,
            @NonNull LayoutHomeRecentSearchV2Binding layoutRecentSearch,
            @NonNull LayoutHomeRecommendationBinding layoutRecommendation,
            @NonNull LayoutHomeSavedSearchBinding layoutSavedSearch,
            @NonNull LayoutHomeSearchBarBinding layoutSearch,
            @NonNull LayoutHomeSearchSuggestionBinding layoutSearchSuggestion,
            @NonNull LayoutHomeShortVideoBinding layoutShortVideo,
            @NonNull LayoutMortgageBinding mortgageSimulation) {
        this.rootView = rootView;
        this.bannerIndividualListing = bannerIndividualListing;
        this.layoutContent = layoutContent;
        this.layoutMortgageSimulation = layoutMortgageSimulation;
        this.layoutPopularLocations = layoutPopularLocations;
        this.layoutPrimarySuggestion = layoutPrimarySuggestion;
        this.layoutRecentSearch = layoutRecentSearch;
        this.layoutRecommendation = layoutRecommendation;
        this.layoutSavedSearch = layoutSavedSearch;
        this.layoutSearch = layoutSearch;
        this.layoutSearchSuggestion = layoutSearchSuggestion;
        this.layoutShortVideo = layoutShortVideo;
        this.mortgageSimulation = mortgageSimulation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment, so the caller must add
        // getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; attachment happens only through addView when attachToParent is
     * true, which needs a non-null parent.
     */
    @NonNull
    public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing id, or ClassCastException if a view has
     * an unexpected class or the root is not a ConstraintLayout.
     */
    @NonNull
    public static FragmentHomeV2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Since id is reassigned before each search, after a break it names the failing view. For
        // example, if bannerIndividualListing, layoutContent and layoutMortgageSimulation are
        // found but layoutPopularLocations is not, the message ends with its name and the seven
        // ids after it are never searched.
        missingId: {
            id = R.id.bannerIndividualListing;
            View bannerIndividualListing = rootView.findViewById(id);
            if (bannerIndividualListing == null) {
                break missingId;
            }
            // The nested bind runs before the next lookup, so a fault inside the included layout
            // is reported by that binding's own exception, ahead of any later missing id here.
            LayoutIndividualListingBinding binding_bannerIndividualListing = LayoutIndividualListingBinding.bind(bannerIndividualListing);

            id = R.id.layoutContent;
            NestedScrollView layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            // The view is found by type ConstraintLayout and kept as is, with no nested binding
            // created for it.
            id = R.id.layoutMortgageSimulation;
            ConstraintLayout layoutMortgageSimulation = rootView.findViewById(id);
            if (layoutMortgageSimulation == null) {
                break missingId;
            }

            id = R.id.layoutPopularLocations;
            View layoutPopularLocations = rootView.findViewById(id);
            if (layoutPopularLocations == null) {
                break missingId;
            }
            LayoutHomePopularLocationsBinding binding_layoutPopularLocations = LayoutHomePopularLocationsBinding.bind(layoutPopularLocations);

            id = R.id.layoutPrimarySuggestion;
            View layoutPrimarySuggestion = rootView.findViewById(id);
            if (layoutPrimarySuggestion == null) {
                break missingId;
            }
            LayoutHomePrimarySuggestionBinding binding_layoutPrimarySuggestion = LayoutHomePrimarySuggestionBinding.bind(layoutPrimarySuggestion);

            id = R.id.layoutRecentSearch;
            View layoutRecentSearch = rootView.findViewById(id);
            if (layoutRecentSearch == null) {
                break missingId;
            }
            LayoutHomeRecentSearchV2Binding binding_layoutRecentSearch = LayoutHomeRecentSearchV2Binding.bind(layoutRecentSearch);

            id = R.id.layoutRecommendation;
            View layoutRecommendation = rootView.findViewById(id);
            if (layoutRecommendation == null) {
                break missingId;
            }
            LayoutHomeRecommendationBinding binding_layoutRecommendation = LayoutHomeRecommendationBinding.bind(layoutRecommendation);

            id = R.id.layoutSavedSearch;
            View layoutSavedSearch = rootView.findViewById(id);
            if (layoutSavedSearch == null) {
                break missingId;
            }
            LayoutHomeSavedSearchBinding binding_layoutSavedSearch = LayoutHomeSavedSearchBinding.bind(layoutSavedSearch);

            id = R.id.layoutSearch;
            View layoutSearch = rootView.findViewById(id);
            if (layoutSearch == null) {
                break missingId;
            }
            LayoutHomeSearchBarBinding binding_layoutSearch = LayoutHomeSearchBarBinding.bind(layoutSearch);

            id = R.id.layoutSearchSuggestion;
            View layoutSearchSuggestion = rootView.findViewById(id);
            if (layoutSearchSuggestion == null) {
                break missingId;
            }
            LayoutHomeSearchSuggestionBinding binding_layoutSearchSuggestion = LayoutHomeSearchSuggestionBinding.bind(layoutSearchSuggestion);

            id = R.id.layoutShortVideo;
            View layoutShortVideo = rootView.findViewById(id);
            if (layoutShortVideo == null) {
                break missingId;
            }
            LayoutHomeShortVideoBinding binding_layoutShortVideo = LayoutHomeShortVideoBinding.bind(layoutShortVideo);

            // The last lookup; reaching past it means all twelve ids exist under rootView and
            // every nested bind has succeeded.
            id = R.id.mortgageSimulation;
            View mortgageSimulation = rootView.findViewById(id);
            if (mortgageSimulation == null) {
                break missingId;
            }
            LayoutMortgageBinding binding_mortgageSimulation = LayoutMortgageBinding.bind(mortgageSimulation);

            // The argument order matches the constructor parameters, and the root cast depends on
            // the layout's top element being a ConstraintLayout.
            return new FragmentHomeV2Binding((ConstraintLayout) rootView,
                    binding_bannerIndividualListing, layoutContent, layoutMortgageSimulation,
                    binding_layoutPopularLocations, binding_layoutPrimarySuggestion,
                    binding_layoutRecentSearch, binding_layoutRecommendation,
                    binding_layoutSavedSearch, binding_layoutSearch, binding_layoutSearchSuggestion,
                    binding_layoutShortVideo, binding_mortgageSimulation);
        }
        // Runs only after a break. getResourceName builds the readable package:type/entry form of
        // the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
