/*
 * Gives typed, non-null access to the views of the listing detail screen. Both inflate methods
 * build the view tree from R.layout.activity_listing_detail and hand its root to bind. bind finds
 * each required view by id and wraps each included sub-layout in that layout's own binding object.
 * Only when every lookup succeeds does bind call the private constructor with all the results. A
 * missing view stops bind at that view with a NullPointerException naming its resource, so a
 * returned binding has no null view field, and its final fields tie it to the one view tree it was
 * built from.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.teldevik.R;

/**
 * Holds 36 public fields: 17 are direct views and 19 are bindings of included layouts, each set
 * once by the constructor.
 */
public final class ActivityListingDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view given to bind rather than a child found by id, so bind
   * runs no id lookup for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * appBarLayout and appBarScrolled are two separate AppBarLayout views with distinct ids, and the
   * layout must contain both.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppBarLayout appBarScrolled;

  @NonNull
  public final CollapsingToolbarLayout ctMain;

  @NonNull
  public final AppCompatImageView imageDeveloper;

  /**
   * Fields typed as another binding class are filled by running that class's bind on the included
   * root, so the views inside the included layout are reached through that object's own fields.
   */
  @NonNull
  public final LayoutListingDetails360Binding layout360tour;

  @NonNull
  public final LayoutInquiryButtonsRevampBinding layoutButtons;

  @NonNull
  public final CoordinatorLayout layoutContent;

  @NonNull
  public final LinearLayout layoutContentLoading;

  @NonNull
  public final NestedScrollView layoutData;

  @NonNull
  public final LayoutListingDetailsDownloadBrochuresBinding layoutDownloadBrochures;

  @NonNull
  public final LayoutListingDetailsExploreFeaturesBinding layoutExploreFeatures;

  @NonNull
  public final LayoutListingDetailsExploreSitePlanBinding layoutExploreSitePlan;

  @NonNull
  public final LayoutListingDetailsIndependentKprCalculatorBinding layoutInstallments;

  @NonNull
  public final LayoutListingDetailsFacilitiesBinding layoutListingDetailsFacilities;

  @NonNull
  public final LayoutListingDetailsInformationBinding layoutListingDetailsInformation;

  @NonNull
  public final LayoutListingDetailsInquiryBinding layoutListingDetailsInquiry;

  @NonNull
  public final LayoutListingDetailsInquiryIndependentBinding layoutListingDetailsInquiryIndependent;

  @NonNull
  public final LayoutListingDetailsOffersBinding layoutListingDetailsOffers;

  @NonNull
  public final LayoutListingDetailsPoiBinding layoutListingDetailsPoi;

  @NonNull
  public final LayoutListingImagesV2Binding layoutListingImages;

  @NonNull
  public final LayoutListingDetailsMapsBinding layoutMaps;

  @NonNull
  public final LayoutListingDetailsIndependentOverviewBinding layoutOverviewIndependent;

  @NonNull
  public final LayoutListingDetailsOverviewBinding layoutOverviewPrimary;

  @NonNull
  public final LayoutProjectInformationBinding layoutProjectInformation;

  @NonNull
  public final LayoutSimilarListingBinding layoutSimilarListing;

  @NonNull
  public final LayoutListingDetailsSubUnitsBinding layoutSubUnits;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppCompatImageView menuBack;

  @NonNull
  public final AppCompatImageView menuFavorite;

  @NonNull
  public final AppCompatImageView menuMore;

  @NonNull
  public final AppCompatImageView menuShare;

  @NonNull
  public final Toolbar newToolbar;

  /**
   * Like every typed field, the view at this id must really be a ShimmerFrameLayout, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayoutContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar tbScrolled;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   * The parameter order must match the call at the end of bind. Several parameters share a type,
   * such as five AppCompatImageView, two AppBarLayout, two Toolbar and two LinearLayout, so
   * swapping two of them still compiles but binds the wrong views.
   */
  private ActivityListingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppBarLayout appBarScrolled,
      @NonNull CollapsingToolbarLayout ctMain, @NonNull AppCompatImageView imageDeveloper,
      @NonNull LayoutListingDetails360Binding layout360tour,
      @NonNull LayoutInquiryButtonsRevampBinding layoutButtons,
      @NonNull CoordinatorLayout layoutContent, @NonNull LinearLayout layoutContentLoading,
      @NonNull NestedScrollView layoutData,
      @NonNull LayoutListingDetailsDownloadBrochuresBinding layoutDownloadBrochures,
      @NonNull LayoutListingDetailsExploreFeaturesBinding layoutExploreFeatures,
      @NonNull LayoutListingDetailsExploreSitePlanBinding layoutExploreSitePlan,
      @NonNull LayoutListingDetailsIndependentKprCalculatorBinding layoutInstallments,
      @NonNull LayoutListingDetailsFacilitiesBinding layoutListingDetailsFacilities,
      @NonNull LayoutListingDetailsInformationBinding layoutListingDetailsInformation,
      @NonNull LayoutListingDetailsInquiryBinding layoutListingDetailsInquiry,
      @NonNull LayoutListingDetailsInquiryIndependentBinding layoutListingDetailsInquiryIndependent,
      @NonNull LayoutListingDetailsOffersBinding layoutListingDetailsOffers,
      @NonNull LayoutListingDetailsPoiBinding layoutListingDetailsPoi,
      @NonNull LayoutListingImagesV2Binding layoutListingImages,
      @NonNull LayoutListingDetailsMapsBinding layoutMaps,
      @NonNull LayoutListingDetailsIndependentOverviewBinding layoutOverviewIndependent,
      @NonNull LayoutListingDetailsOverviewBinding layoutOverviewPrimary,
      @NonNull LayoutProjectInformationBinding layoutProjectInformation,
      @NonNull LayoutSimilarListingBinding layoutSimilarListing,
      @NonNull LayoutListingDetailsSubUnitsBinding layoutSubUnits,
      @NonNull ConstraintLayout layoutToolbar, @NonNull LinearLayout llContent,
      @NonNull AppCompatImageView menuBack, @NonNull AppCompatImageView menuFavorite,
      @NonNull AppCompatImageView menuMore, @NonNull AppCompatImageView menuShare,
      @NonNull Toolbar newToolbar, @NonNull ShimmerFrameLayout shimmerLayoutContent,
      @NonNull TabLayout tabLayout, @NonNull Toolbar tbScrolled) {
    // Plain copies with no checks of their own; the null checks were already done in bind.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appBarScrolled = appBarScrolled;
    this.ctMain = ctMain;
    this.imageDeveloper = imageDeveloper;
    this.layout360tour = layout360tour;
    this.layoutButtons = layoutButtons;
    this.layoutContent = layoutContent;
    this.layoutContentLoading = layoutContentLoading;
    this.layoutData = layoutData;
    this.layoutDownloadBrochures = layoutDownloadBrochures;
    this.layoutExploreFeatures = layoutExploreFeatures;
    this.layoutExploreSitePlan = layoutExploreSitePlan;
    this.layoutInstallments = layoutInstallments;
    this.layoutListingDetailsFacilities = layoutListingDetailsFacilities;
    this.layoutListingDetailsInformation = layoutListingDetailsInformation;
    this.layoutListingDetailsInquiry = layoutListingDetailsInquiry;
    this.layoutListingDetailsInquiryIndependent = layoutListingDetailsInquiryIndependent;
    this.layoutListingDetailsOffers = layoutListingDetailsOffers;
    this.layoutListingDetailsPoi = layoutListingDetailsPoi;
    this.layoutListingImages = layoutListingImages;
    this.layoutMaps = layoutMaps;
    this.layoutOverviewIndependent = layoutOverviewIndependent;
    this.layoutOverviewPrimary = layoutOverviewPrimary;
    this.layoutProjectInformation = layoutProjectInformation;
    this.layoutSimilarListing = layoutSimilarListing;
    this.layoutSubUnits = layoutSubUnits;
    this.layoutToolbar = layoutToolbar;
    this.llContent = llContent;
    this.menuBack = menuBack;
    this.menuFavorite = menuFavorite;
    this.menuMore = menuMore;
    this.menuShare = menuShare;
    this.newToolbar = newToolbar;
    this.shimmerLayoutContent = shimmerLayoutContent;
    this.tabLayout = tabLayout;
    this.tbScrolled = tbScrolled;
  }

  /**
   * Satisfies ViewBinding with a narrower ConstraintLayout return type, giving back the same root
   * object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without a parent to resolve its layout_ attributes
   * against, and it is not attached anywhere.
   */
  @NonNull
  public static ActivityListingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityListingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply the root's LayoutParams, while attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_listing_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if bind throws, the root stays attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityListingDetailBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the id that failed.
    // Control then falls to the code after the block. The checks run in source order, so only the
    // first missing view is reported: if both appBarLayout and tbScrolled are missing, the message
    // names appBarLayout.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById searches rootView and all of its descendants. The generic result is cast on
      // assignment, so a view of another class at this id throws a ClassCastException rather than
      // the missing-view exception.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appBarScrolled;
      AppBarLayout appBarScrolled = rootView.findViewById(id);
      if (appBarScrolled == null) {
        break missingId;
      }

      id = R.id.ctMain;
      CollapsingToolbarLayout ctMain = rootView.findViewById(id);
      if (ctMain == null) {
        break missingId;
      }

      id = R.id.imageDeveloper;
      AppCompatImageView imageDeveloper = rootView.findViewById(id);
      if (imageDeveloper == null) {
        break missingId;
      }

      id = R.id.layout360tour;
      // An included layout is fetched as a plain View because its concrete class belongs to the
      // included layout, and the nested binding handles the typing.
      View layout360tour = rootView.findViewById(id);
      if (layout360tour == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and may throw its own
      // missing-view exception. Because this happens partway through the sequence, the ids further
      // down are never checked in that case.
      LayoutListingDetails360Binding binding_layout360tour = LayoutListingDetails360Binding.bind(layout360tour);

      id = R.id.layoutButtons;
      View layoutButtons = rootView.findViewById(id);
      if (layoutButtons == null) {
        break missingId;
      }
      LayoutInquiryButtonsRevampBinding binding_layoutButtons = LayoutInquiryButtonsRevampBinding.bind(layoutButtons);

      id = R.id.layoutContent;
      CoordinatorLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutContentLoading;
      LinearLayout layoutContentLoading = rootView.findViewById(id);
      if (layoutContentLoading == null) {
        break missingId;
      }

      id = R.id.layoutData;
      NestedScrollView layoutData = rootView.findViewById(id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutDownloadBrochures;
      View layoutDownloadBrochures = rootView.findViewById(id);
      if (layoutDownloadBrochures == null) {
        break missingId;
      }
      LayoutListingDetailsDownloadBrochuresBinding binding_layoutDownloadBrochures = LayoutListingDetailsDownloadBrochuresBinding.bind(layoutDownloadBrochures);

      id = R.id.layoutExploreFeatures;
      View layoutExploreFeatures = rootView.findViewById(id);
      if (layoutExploreFeatures == null) {
        break missingId;
      }
      LayoutListingDetailsExploreFeaturesBinding binding_layoutExploreFeatures = LayoutListingDetailsExploreFeaturesBinding.bind(layoutExploreFeatures);

      id = R.id.layoutExploreSitePlan;
      View layoutExploreSitePlan = rootView.findViewById(id);
      if (layoutExploreSitePlan == null) {
        break missingId;
      }
      LayoutListingDetailsExploreSitePlanBinding binding_layoutExploreSitePlan = LayoutListingDetailsExploreSitePlanBinding.bind(layoutExploreSitePlan);

      id = R.id.layoutInstallments;
      View layoutInstallments = rootView.findViewById(id);
      if (layoutInstallments == null) {
        break missingId;
      }
      // The field name layoutInstallments differs from its binding class name; the constructor
      // call relies on argument position, not on names.
      LayoutListingDetailsIndependentKprCalculatorBinding binding_layoutInstallments = LayoutListingDetailsIndependentKprCalculatorBinding.bind(layoutInstallments);

      id = R.id.layoutListingDetailsFacilities;
      View layoutListingDetailsFacilities = rootView.findViewById(id);
      if (layoutListingDetailsFacilities == null) {
        break missingId;
      }
      LayoutListingDetailsFacilitiesBinding binding_layoutListingDetailsFacilities = LayoutListingDetailsFacilitiesBinding.bind(layoutListingDetailsFacilities);

      id = R.id.layoutListingDetailsInformation;
      View layoutListingDetailsInformation = rootView.findViewById(id);
      if (layoutListingDetailsInformation == null) {
        break missingId;
      }
      LayoutListingDetailsInformationBinding binding_layoutListingDetailsInformation = LayoutListingDetailsInformationBinding.bind(layoutListingDetailsInformation);

      id = R.id.layoutListingDetailsInquiry;
      View layoutListingDetailsInquiry = rootView.findViewById(id);
      if (layoutListingDetailsInquiry == null) {
        break missingId;
      }
      LayoutListingDetailsInquiryBinding binding_layoutListingDetailsInquiry = LayoutListingDetailsInquiryBinding.bind(layoutListingDetailsInquiry);

      id = R.id.layoutListingDetailsInquiryIndependent;
      View layoutListingDetailsInquiryIndependent = rootView.findViewById(id);
      if (layoutListingDetailsInquiryIndependent == null) {
        break missingId;
      }
      LayoutListingDetailsInquiryIndependentBinding binding_layoutListingDetailsInquiryIndependent = LayoutListingDetailsInquiryIndependentBinding.bind(layoutListingDetailsInquiryIndependent);

      id = R.id.layoutListingDetailsOffers;
      View layoutListingDetailsOffers = rootView.findViewById(id);
      if (layoutListingDetailsOffers == null) {
        break missingId;
      }
      LayoutListingDetailsOffersBinding binding_layoutListingDetailsOffers = LayoutListingDetailsOffersBinding.bind(layoutListingDetailsOffers);

      id = R.id.layoutListingDetailsPoi;
      View layoutListingDetailsPoi = rootView.findViewById(id);
      if (layoutListingDetailsPoi == null) {
        break missingId;
      }
      LayoutListingDetailsPoiBinding binding_layoutListingDetailsPoi = LayoutListingDetailsPoiBinding.bind(layoutListingDetailsPoi);

      id = R.id.layoutListingImages;
      View layoutListingImages = rootView.findViewById(id);
      if (layoutListingImages == null) {
        break missingId;
      }
      LayoutListingImagesV2Binding binding_layoutListingImages = LayoutListingImagesV2Binding.bind(layoutListingImages);

      id = R.id.layoutMaps;
      View layoutMaps = rootView.findViewById(id);
      if (layoutMaps == null) {
        break missingId;
      }
      LayoutListingDetailsMapsBinding binding_layoutMaps = LayoutListingDetailsMapsBinding.bind(layoutMaps);

      id = R.id.layoutOverviewIndependent;
      View layoutOverviewIndependent = rootView.findViewById(id);
      if (layoutOverviewIndependent == null) {
        break missingId;
      }
      LayoutListingDetailsIndependentOverviewBinding binding_layoutOverviewIndependent = LayoutListingDetailsIndependentOverviewBinding.bind(layoutOverviewIndependent);

      id = R.id.layoutOverviewPrimary;
      View layoutOverviewPrimary = rootView.findViewById(id);
      if (layoutOverviewPrimary == null) {
        break missingId;
      }
      LayoutListingDetailsOverviewBinding binding_layoutOverviewPrimary = LayoutListingDetailsOverviewBinding.bind(layoutOverviewPrimary);

      id = R.id.layoutProjectInformation;
      View layoutProjectInformation = rootView.findViewById(id);
      if (layoutProjectInformation == null) {
        break missingId;
      }
      LayoutProjectInformationBinding binding_layoutProjectInformation = LayoutProjectInformationBinding.bind(layoutProjectInformation);

      id = R.id.layoutSimilarListing;
      View layoutSimilarListing = rootView.findViewById(id);
      if (layoutSimilarListing == null) {
        break missingId;
      }
      LayoutSimilarListingBinding binding_layoutSimilarListing = LayoutSimilarListingBinding.bind(layoutSimilarListing);

      id = R.id.layoutSubUnits;
      View layoutSubUnits = rootView.findViewById(id);
      if (layoutSubUnits == null) {
        break missingId;
      }
      LayoutListingDetailsSubUnitsBinding binding_layoutSubUnits = LayoutListingDetailsSubUnitsBinding.bind(layoutSubUnits);

      id = R.id.layoutToolbar;
      ConstraintLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.menuBack;
      AppCompatImageView menuBack = rootView.findViewById(id);
      if (menuBack == null) {
        break missingId;
      }

      id = R.id.menuFavorite;
      AppCompatImageView menuFavorite = rootView.findViewById(id);
      if (menuFavorite == null) {
        break missingId;
      }

      id = R.id.menuMore;
      AppCompatImageView menuMore = rootView.findViewById(id);
      if (menuMore == null) {
        break missingId;
      }

      id = R.id.menuShare;
      AppCompatImageView menuShare = rootView.findViewById(id);
      if (menuShare == null) {
        break missingId;
      }

      id = R.id.newToolbar;
      Toolbar newToolbar = rootView.findViewById(id);
      if (newToolbar == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutContent;
      ShimmerFrameLayout shimmerLayoutContent = rootView.findViewById(id);
      if (shimmerLayoutContent == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tbScrolled;
      Toolbar tbScrolled = rootView.findViewById(id);
      if (tbScrolled == null) {
        break missingId;
      }

      // The root itself is never checked. Its cast to ConstraintLayout runs only after every
      // lookup has succeeded, so a root of another class throws a ClassCastException here.
      return new ActivityListingDetailBinding((ConstraintLayout) rootView, appBarLayout,
          appBarScrolled, ctMain, imageDeveloper, binding_layout360tour, binding_layoutButtons,
          layoutContent, layoutContentLoading, layoutData, binding_layoutDownloadBrochures,
          binding_layoutExploreFeatures, binding_layoutExploreSitePlan, binding_layoutInstallments,
          binding_layoutListingDetailsFacilities, binding_layoutListingDetailsInformation,
          binding_layoutListingDetailsInquiry, binding_layoutListingDetailsInquiryIndependent,
          binding_layoutListingDetailsOffers, binding_layoutListingDetailsPoi,
          binding_layoutListingImages, binding_layoutMaps, binding_layoutOverviewIndependent,
          binding_layoutOverviewPrimary, binding_layoutProjectInformation,
          binding_layoutSimilarListing, binding_layoutSubUnits, layoutToolbar, llContent, menuBack,
          menuFavorite, menuMore, menuShare, newToolbar, shimmerLayoutContent, tabLayout, tbScrolled);
    }
    // Reached only through a break. getResourceName turns the int id into its full name, in the
    // form package:type/entry, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return promise: callers never receive a partly bound or null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
