/*
 * Binds the search-result loading placeholder, a ScrollView root with one ShimmerFrameLayout
 * child. Inflation and binding follow the same path as the other bindings here: inflate,
 * optionally add to the parent by hand, then bind by id. A missing shimmerLayout makes bind throw
 * a NullPointerException naming that id.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.teldevik.R;

public final class LayoutSearchResultLoadingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private LayoutSearchResultLoadingBinding(@NonNull ScrollView rootView,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  /**
   * Returns the root typed as a ScrollView, so callers can use scroll methods without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the ScrollView root. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_search_result_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.shimmerLayout;
      // The lookup covers only this root's subtree, so the shimmerLayout id shared with other
      // loading layouts cannot resolve to a view outside it.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView.findViewById(id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed; a root of another type throws a
      // ClassCastException even when the shimmer view exists.
      return new LayoutSearchResultLoadingBinding((ScrollView) rootView, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
