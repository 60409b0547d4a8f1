/*
 * Holds typed references to the views of the home saved-search section, so callers reach them
 * without repeated lookups. Callers get an instance through inflate, which builds the
 * layout_home_saved_search tree and passes it to bind, or they call bind directly on a tree that
 * is already inflated. bind looks up every required child by id and wraps the included loading
 * layout in its own binding. If any child is absent, it fails with that view's resource name. All
 * fields are final, so an instance always points at the tree it was bound to.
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

import com.teldevik.R;

public final class LayoutHomeSavedSearchBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the given view to ConstraintLayout at
   * its first step, so a root of any other type fails with ClassCastException before any lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root cast rather than from a child
   * lookup. That is why bind has no null check for it.
   */
  @NonNull
  public final ConstraintLayout layoutSavedSearch;

  @NonNull
  public final ProgressBar loadingSavedSearch;

  @NonNull
  public final RecyclerView recyclerSavedSearch;

  /**
   * Typed binding for the included loading layout, built from the view found under this id rather
   * than kept as a bare View.
   */
  @NonNull
  public final LayoutSavedSearchLoadingBinding shimmerLoadingSavedSearch;

  @NonNull
  public final TextView textShowAllSavedSearch;

  @NonNull
  public final TextView textTitleSaved;

  private LayoutHomeSavedSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSavedSearch, @NonNull ProgressBar loadingSavedSearch,
      @NonNull RecyclerView recyclerSavedSearch,
      @NonNull LayoutSavedSearchLoadingBinding shimmerLoadingSavedSearch,
      @NonNull TextView textShowAllSavedSearch, @NonNull TextView textTitleSaved) {
    this.rootView = rootView;
    this.layoutSavedSearch = layoutSavedSearch;
    this.loadingSavedSearch = loadingSavedSearch;
    this.recyclerSavedSearch = recyclerSavedSearch;
    this.shimmerLoadingSavedSearch = shimmerLoadingSavedSearch;
    this.textShowAllSavedSearch = textShowAllSavedSearch;
    this.textTitleSaved = textTitleSaved;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout parameters, then
    // attaches by hand. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_saved_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSavedSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout layoutSavedSearch = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it names exactly the view that was
      // not found. If several views are absent, the first in this order is reported.
      id = R.id.loadingSavedSearch;
      ProgressBar loadingSavedSearch = rootView.findViewById(id);
      if (loadingSavedSearch == null) {
        break missingId;
      }

      id = R.id.recyclerSavedSearch;
      RecyclerView recyclerSavedSearch = rootView.findViewById(id);
      if (recyclerSavedSearch == null) {
        break missingId;
      }

      id = R.id.shimmerLoadingSavedSearch;
      View shimmerLoadingSavedSearch = rootView.findViewById(id);
      if (shimmerLoadingSavedSearch == null) {
        break missingId;
      }
      // Runs before the text views are looked up, so any exception from the nested bind surfaces
      // before those checks.
      LayoutSavedSearchLoadingBinding binding_shimmerLoadingSavedSearch = LayoutSavedSearchLoadingBinding.bind(shimmerLoadingSavedSearch);

      id = R.id.textShowAllSavedSearch;
      TextView textShowAllSavedSearch = rootView.findViewById(id);
      if (textShowAllSavedSearch == null) {
        break missingId;
      }

      id = R.id.textTitleSaved;
      TextView textTitleSaved = rootView.findViewById(id);
      if (textTitleSaved == null) {
        break missingId;
      }

      return new LayoutHomeSavedSearchBinding((ConstraintLayout) rootView, layoutSavedSearch,
          loadingSavedSearch, recyclerSavedSearch, binding_shimmerLoadingSavedSearch,
          textShowAllSavedSearch, textTitleSaved);
    }
    // Converts the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
