/*
 * Gives typed access to the views of the fragment_filter_dialog layout, so the filter dialog can
 * use them without looking each one up again. A caller gets an instance from one of the two
 * inflate methods, which build the view tree and pass it to bind, or from bind on a tree that
 * already exists. bind resolves every id in a fixed order and wraps each included section in its
 * own binding class. It calls the private constructor only after all of that succeeds, so a
 * returned instance has every field set.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class FragmentFilterDialogBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to ConstraintLayout; it is private, so callers reach it
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Included sections like this one are stored as their own binding type rather than as a raw
   * View, so the views inside the include are reached through that object's fields.
   */
  @NonNull
  public final LayoutFilterBuildingsizeBinding layoutBuildingSize;

  @NonNull
  public final LayoutButtonFilterBinding layoutButtonFilter;

  @NonNull
  public final LayoutFilterConditionBinding layoutCondition;

  @NonNull
  public final LayoutFilterBathroomBinding layoutFilterBathroom;

  @NonNull
  public final LayoutFilterBedroomBinding layoutFilterBedroom;

  @NonNull
  public final LayoutFilterLandsizeBinding layoutLandSize;

  @NonNull
  public final LayoutFilterListingTypeBinding layoutListingType;

  @NonNull
  public final LayoutMoreFiltersBinding layoutMoreFilters;

  @NonNull
  public final LayoutFilterPriceBinding layoutPrice;

  @NonNull
  public final LayoutFilterPropertyTypeV2Binding layoutPropertyType;

  @NonNull
  public final LayoutFilterRentDurationBinding layoutRentDuration;

  @NonNull
  public final LayoutFilterSortingBinding layoutSorting;

  /**
   * This scroll container is found below the root and is a separate object from it, because the
   * root must be a ConstraintLayout and a NestedScrollView is not one.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind once every lookup has passed; it stores the
   * arguments without checking them again.
   */
  private FragmentFilterDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull LayoutFilterBuildingsizeBinding layoutBuildingSize,
      @NonNull LayoutButtonFilterBinding layoutButtonFilter,
      @NonNull LayoutFilterConditionBinding layoutCondition,
      @NonNull LayoutFilterBathroomBinding layoutFilterBathroom,
      @NonNull LayoutFilterBedroomBinding layoutFilterBedroom,
      @NonNull LayoutFilterLandsizeBinding layoutLandSize,
      @NonNull LayoutFilterListingTypeBinding layoutListingType,
      @NonNull LayoutMoreFiltersBinding layoutMoreFilters,
      @NonNull LayoutFilterPriceBinding layoutPrice,
      @NonNull LayoutFilterPropertyTypeV2Binding layoutPropertyType,
      @NonNull LayoutFilterRentDurationBinding layoutRentDuration,
      @NonNull LayoutFilterSortingBinding layoutSorting, @NonNull NestedScrollView scrollView,
      @NonNull View separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.layoutBuildingSize = layoutBuildingSize;
    this.layoutButtonFilter = layoutButtonFilter;
    this.layoutCondition = layoutCondition;
    this.layoutFilterBathroom = layoutFilterBathroom;
    this.layoutFilterBedroom = layoutFilterBedroom;
    this.layoutLandSize = layoutLandSize;
    this.layoutListingType = layoutListingType;
    this.layoutMoreFilters = layoutMoreFilters;
    this.layoutPrice = layoutPrice;
    this.layoutPropertyType = layoutPropertyType;
    this.layoutRentDuration = layoutRentDuration;
    this.layoutSorting = layoutSorting;
    this.scrollView = scrollView;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to build the root's layout params from and
   * attaches nothing; the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static FragmentFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent.addView is
   * called and a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the returned View is the layout's own root and not parent; parent
    // still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up all sixteen required ids below rootView in turn and returns a binding only if each is
   * found; otherwise it throws NullPointerException naming the first one that is missing.
   */
  @NonNull
  public static FragmentFilterDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found, which the
    // error message below relies on.
    int id;
    // Labeled block: any failed lookup breaks to the code after the block and skips the
    // constructor, so reaching the return means every view was found.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layoutBuildingSize;
      // Included sections are found as a plain View first and then handed to their own binding
      // class; only that wrapping binding is kept.
      View layoutBuildingSize = rootView.findViewById(id);
      if (layoutBuildingSize == null) {
        break missingId;
      }
      LayoutFilterBuildingsizeBinding binding_layoutBuildingSize = LayoutFilterBuildingsizeBinding.bind(layoutBuildingSize);

      id = R.id.layoutButtonFilter;
      View layoutButtonFilter = rootView.findViewById(id);
      if (layoutButtonFilter == null) {
        break missingId;
      }
      LayoutButtonFilterBinding binding_layoutButtonFilter = LayoutButtonFilterBinding.bind(layoutButtonFilter);

      id = R.id.layoutCondition;
      View layoutCondition = rootView.findViewById(id);
      if (layoutCondition == null) {
        break missingId;
      }
      LayoutFilterConditionBinding binding_layoutCondition = LayoutFilterConditionBinding.bind(layoutCondition);

      id = R.id.layoutFilterBathroom;
      View layoutFilterBathroom = rootView.findViewById(id);
      if (layoutFilterBathroom == null) {
        break missingId;
      }
      LayoutFilterBathroomBinding binding_layoutFilterBathroom = LayoutFilterBathroomBinding.bind(layoutFilterBathroom);

      id = R.id.layoutFilterBedroom;
      View layoutFilterBedroom = rootView.findViewById(id);
      if (layoutFilterBedroom == null) {
        break missingId;
      }
      LayoutFilterBedroomBinding binding_layoutFilterBedroom = LayoutFilterBedroomBinding.bind(layoutFilterBedroom);

      id = R.id.layoutLandSize;
      View layoutLandSize = rootView.findViewById(id);
      if (layoutLandSize == null) {
        break missingId;
      }
      LayoutFilterLandsizeBinding binding_layoutLandSize = LayoutFilterLandsizeBinding.bind(layoutLandSize);

      id = R.id.layoutListingType;
      View layoutListingType = rootView.findViewById(id);
      if (layoutListingType == null) {
        break missingId;
      }
      LayoutFilterListingTypeBinding binding_layoutListingType = LayoutFilterListingTypeBinding.bind(layoutListingType);

      id = R.id.layoutMoreFilters;
      View layoutMoreFilters = rootView.findViewById(id);
      if (layoutMoreFilters == null) {
        break missingId;
      }
      LayoutMoreFiltersBinding binding_layoutMoreFilters = LayoutMoreFiltersBinding.bind(layoutMoreFilters);

      id = R.id.layoutPrice;
      View layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }
      LayoutFilterPriceBinding binding_layoutPrice = LayoutFilterPriceBinding.bind(layoutPrice);

      id = R.id.layoutPropertyType;
      View layoutPropertyType = rootView.findViewById(id);
      if (layoutPropertyType == null) {
        break missingId;
      }
      LayoutFilterPropertyTypeV2Binding binding_layoutPropertyType = LayoutFilterPropertyTypeV2Binding.bind(layoutPropertyType);

      id = R.id.layoutRentDuration;
      View layoutRentDuration = rootView.findViewById(id);
      if (layoutRentDuration == null) {
        break missingId;
      }
      LayoutFilterRentDurationBinding binding_layoutRentDuration = LayoutFilterRentDurationBinding.bind(layoutRentDuration);

      id = R.id.layoutSorting;
      View layoutSorting = rootView.findViewById(id);
      if (layoutSorting == null) {
        break missingId;
      }
      LayoutFilterSortingBinding binding_layoutSorting = LayoutFilterSortingBinding.bind(layoutSorting);

      // The scroll view, separator and title are plain views and are stored directly, with no
      // wrapping binding.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here, even though every lookup succeeded.
      return new FragmentFilterDialogBinding((ConstraintLayout) rootView, close,
          binding_layoutBuildingSize, binding_layoutButtonFilter, binding_layoutCondition,
          binding_layoutFilterBathroom, binding_layoutFilterBedroom, binding_layoutLandSize,
          binding_layoutListingType, binding_layoutMoreFilters, binding_layoutPrice,
          binding_layoutPropertyType, binding_layoutRentDuration, binding_layoutSorting, scrollView,
          separator, title);
    }
    // Turns the failing id back into its full resource name in package:type/entry form; for
    // example, a missing close view yields a name ending in id/close, which the message then
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
