/*
 * Binds a saved-search loading placeholder whose only bound child is a ShimmerFrameLayout inside a
 * ConstraintLayout root. Both inflate overloads go through bind. When the shimmerLayout id is
 * absent from the tree, bind fails with a NullPointerException naming it.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.teldevik.R;

public final class LayoutSavedSearchLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shimmer container for the placeholder. The binding only holds the reference, so starting or
   * stopping its animation is left to the caller.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private LayoutSavedSearchLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSavedSearchLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSavedSearchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root. Attaching is
    // done by hand below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_saved_search_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSavedSearchLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.shimmerLayout;
      // findViewById searches only this root and its subtree, so a view with the same id in
      // another layout is never returned here.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView.findViewById(id);
      if (shimmerLayout == null) {
        break missingId;
      }

      return new LayoutSavedSearchLoadingBinding((ConstraintLayout) rootView, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
