/*
 * Binds the search-suggestion loading placeholder, a HorizontalScrollView root wrapping a
 * ShimmerFrameLayout. Callers inflate it or bind an existing root, and in both cases bind checks
 * for the shimmer child and throws a NullPointerException naming it if it is absent. The binding
 * exposes the root already typed as a HorizontalScrollView.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.teldevik.R;

public final class LayoutSearchSuggestionLoadingBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Shimmer child inside the horizontal scroller; the binding does not start or stop its
   * animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private LayoutSearchSuggestionLoadingBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchSuggestionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchSuggestionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned, not the parent, because attachToRoot is false. Adding it to the
    // parent is the separate step below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_suggestion_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchSuggestionLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView.findViewById(id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a HorizontalScrollView; any other root type throws
      // a ClassCastException here.
      return new LayoutSearchSuggestionLoadingBinding((HorizontalScrollView) rootView, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
