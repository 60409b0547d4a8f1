/*
 * Binds the search-result layout. inflate builds the tree, and bind looks up each child by ID,
 * wraps three included layouts in their own binding objects, and builds the instance from them.
 * Unlike the other children, layoutContent is not looked up: it is the root itself cast to
 * ConstraintLayout, so layoutContent and getRoot refer to the same view. Lookup order decides
 * which missing ID is reported when several are absent, and the first missing one stops bind with
 * a NullPointerException that names it.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.teldevik.R;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabSaveSearch;

  /**
   * Holds the same object as rootView, because bind takes it from the root rather than from an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * A binding object for the included layout; its children are reached through it, not through
   * this class.
   */
  @NonNull
  public final LayoutEmptySearchResultBinding layoutEmptySearch;

  @NonNull
  public final AppBarLayout layoutHeader;

  @NonNull
  public final LayoutToolbarSearchBinding layoutSearch;

  @NonNull
  public final ConstraintLayout layoutSummary;

  @NonNull
  public final ProgressBar progressPagination;

  @NonNull
  public final RecyclerView recyclerSearchResult;

  /**
   * Holds a nested binding, built from the view found under the shimmerLoadingLayout ID.
   */
  @NonNull
  public final LayoutSearchResultLoadingBinding shimmerLoadingLayout;

  /**
   * Typed as ExtendedFloatingActionButton like fabSaveSearch, so the view with the sorting ID must
   * be of that class.
   */
  @NonNull
  public final ExtendedFloatingActionButton sorting;

  @NonNull
  public final TextView txtPropertyCount;

  @NonNull
  public final TextView txtSummary;

  /**
   * bind passes the same view as both rootView and layoutContent, which keeps the two fields in
   * agreement.
   */
  private FragmentSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton fabSaveSearch,
      @NonNull ConstraintLayout layoutContent,
      @NonNull LayoutEmptySearchResultBinding layoutEmptySearch,
      @NonNull AppBarLayout layoutHeader, @NonNull LayoutToolbarSearchBinding layoutSearch,
      @NonNull ConstraintLayout layoutSummary, @NonNull ProgressBar progressPagination,
      @NonNull RecyclerView recyclerSearchResult,
      @NonNull LayoutSearchResultLoadingBinding shimmerLoadingLayout,
      @NonNull ExtendedFloatingActionButton sorting, @NonNull TextView txtPropertyCount,
      @NonNull TextView txtSummary) {
    this.rootView = rootView;
    this.fabSaveSearch = fabSaveSearch;
    this.layoutContent = layoutContent;
    this.layoutEmptySearch = layoutEmptySearch;
    this.layoutHeader = layoutHeader;
    this.layoutSearch = layoutSearch;
    this.layoutSummary = layoutSummary;
    this.progressPagination = progressPagination;
    this.recyclerSearchResult = recyclerSearchResult;
    this.shimmerLoadingLayout = shimmerLoadingLayout;
    this.sorting = sorting;
    this.txtPropertyCount = txtPropertyCount;
    this.txtSummary = txtSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot() to a container if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching is requested, so bind receives the
    // layout's own root; the parent only provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fabSaveSearch;
      // Casting the generic result to ExtendedFloatingActionButton means a wrong-class view under
      // this ID throws ClassCastException, not the null path below.
      ExtendedFloatingActionButton fabSaveSearch = rootView.findViewById(id);
      if (fabSaveSearch == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. A root that is not a ConstraintLayout
      // throws ClassCastException at this line, and no view ID appears in the error. id is not
      // updated because no lookup is made.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.layoutEmptySearch;
      View layoutEmptySearch = rootView.findViewById(id);
      if (layoutEmptySearch == null) {
        break missingId;
      }
      // Any exception from the nested bind ends this method before layoutHeader and the later
      // views are checked.
      LayoutEmptySearchResultBinding binding_layoutEmptySearch = LayoutEmptySearchResultBinding.bind(layoutEmptySearch);

      id = R.id.layoutHeader;
      AppBarLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      View layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }
      // Follows the same pattern as the empty-search layout: the include's root is found by ID,
      // then bound by its own binding class.
      LayoutToolbarSearchBinding binding_layoutSearch = LayoutToolbarSearchBinding.bind(layoutSearch);

      id = R.id.layoutSummary;
      ConstraintLayout layoutSummary = rootView.findViewById(id);
      if (layoutSummary == null) {
        break missingId;
      }

      id = R.id.progressPagination;
      ProgressBar progressPagination = rootView.findViewById(id);
      if (progressPagination == null) {
        break missingId;
      }

      id = R.id.recyclerSearchResult;
      RecyclerView recyclerSearchResult = rootView.findViewById(id);
      if (recyclerSearchResult == null) {
        break missingId;
      }

      id = R.id.shimmerLoadingLayout;
      View shimmerLoadingLayout = rootView.findViewById(id);
      if (shimmerLoadingLayout == null) {
        break missingId;
      }
      // The third and last nested binding; only plain view lookups remain after it.
      LayoutSearchResultLoadingBinding binding_shimmerLoadingLayout = LayoutSearchResultLoadingBinding.bind(shimmerLoadingLayout);

      id = R.id.sorting;
      ExtendedFloatingActionButton sorting = rootView.findViewById(id);
      if (sorting == null) {
        break missingId;
      }

      id = R.id.txtPropertyCount;
      TextView txtPropertyCount = rootView.findViewById(id);
      if (txtPropertyCount == null) {
        break missingId;
      }

      id = R.id.txtSummary;
      TextView txtSummary = rootView.findViewById(id);
      if (txtSummary == null) {
        break missingId;
      }

      // The root cast has already succeeded at layoutContent, so this cast cannot fail, and every
      // argument is non-null.
      return new FragmentSearchResultBinding((ConstraintLayout) rootView, fabSaveSearch,
          layoutContent, binding_layoutEmptySearch, layoutHeader, binding_layoutSearch,
          layoutSummary, progressPagination, recyclerSearchResult, binding_shimmerLoadingLayout,
          sorting, txtPropertyCount, txtSummary);
    }
    // Reached only through a break, so id names the first missing view. For example, if
    // layoutHeader is absent, later IDs such as sorting are never checked and the message names
    // layoutHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
