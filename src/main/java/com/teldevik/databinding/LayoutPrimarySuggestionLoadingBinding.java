/*
 * Binds the single ShimmerFrameLayout child of the layout_primary_suggestion_loading resource,
 * whose root is a HorizontalScrollView. inflate passes the new tree to bind. bind either wraps
 * both views or throws NullPointerException naming the missing id.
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

/**
 * Only bind can create instances, so the shimmerLayout field is always set.
 */
public final class LayoutPrimarySuggestionLoadingBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private LayoutPrimarySuggestionLoadingBinding(@NonNull HorizontalScrollView rootView,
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
  public static LayoutPrimarySuggestionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrimarySuggestionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_primary_suggestion_loading, parent, false);
    // If this flag is true, the parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrimarySuggestionLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With one lookup, any failure reports shimmerLayout.
    missingId: {
      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = rootView.findViewById(id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The root must be a HorizontalScrollView; any other root type throws ClassCastException
      // here.
      return new LayoutPrimarySuggestionLoadingBinding((HorizontalScrollView) rootView,
          shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
