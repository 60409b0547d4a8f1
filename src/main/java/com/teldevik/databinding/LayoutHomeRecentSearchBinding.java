/*
 * Wraps the view tree of R.layout.layout_home_recent_search in a ViewBinding, exposing the root
 * ConstraintLayout both through getRoot() and as layoutRecentSearch. It also holds a RecyclerView,
 * two TextViews and a nested LayoutSavedSearchLoadingBinding built from an included view. The
 * inflate overloads build the tree and pass it to bind, which checks the children in a fixed order
 * and throws on the first missing id.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutHomeRecentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRecentSearch;

  @NonNull
  public final RecyclerView recyclerRecentSearch;

  /**
   * Stores the nested binding, not the raw included view.
   */
  @NonNull
  public final LayoutSavedSearchLoadingBinding shimmerLoadingRecentSearch;

  @NonNull
  public final TextView textSubtitleRecent;

  @NonNull
  public final TextView textTitleRecent;

  private LayoutHomeRecentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRecentSearch, @NonNull RecyclerView recyclerRecentSearch,
      @NonNull LayoutSavedSearchLoadingBinding shimmerLoadingRecentSearch,
      @NonNull TextView textSubtitleRecent, @NonNull TextView textTitleRecent) {
    this.rootView = rootView;
    this.layoutRecentSearch = layoutRecentSearch;
    this.recyclerRecentSearch = recyclerRecentSearch;
    this.shimmerLoadingRecentSearch = shimmerLoadingRecentSearch;
    this.textSubtitleRecent = textSubtitleRecent;
    this.textTitleRecent = textTitleRecent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned. It joins parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRecentSearchBinding bind(@NonNull View rootView) {
    int id;
    // The root cast below happens before any id is checked, so a root that is not a
    // ConstraintLayout throws ClassCastException first.
    missingId: {
      // The root view itself is the layoutRecentSearch container.
      ConstraintLayout layoutRecentSearch = (ConstraintLayout) rootView;

      id = R.id.recyclerRecentSearch;
      RecyclerView recyclerRecentSearch = rootView.findViewById(id);
      if (recyclerRecentSearch == null) {
        break missingId;
      }

      id = R.id.shimmerLoadingRecentSearch;
      View shimmerLoadingRecentSearch = rootView.findViewById(id);
      if (shimmerLoadingRecentSearch == null) {
        break missingId;
      }
      // Reached only when the included view exists; it is wrapped by
      // LayoutSavedSearchLoadingBinding.bind before the remaining TextViews are checked.
      LayoutSavedSearchLoadingBinding binding_shimmerLoadingRecentSearch = LayoutSavedSearchLoadingBinding.bind(shimmerLoadingRecentSearch);

      id = R.id.textSubtitleRecent;
      TextView textSubtitleRecent = rootView.findViewById(id);
      if (textSubtitleRecent == null) {
        break missingId;
      }

      id = R.id.textTitleRecent;
      TextView textTitleRecent = rootView.findViewById(id);
      if (textTitleRecent == null) {
        break missingId;
      }

      return new LayoutHomeRecentSearchBinding((ConstraintLayout) rootView, layoutRecentSearch,
          recyclerRecentSearch, binding_shimmerLoadingRecentSearch, textSubtitleRecent,
          textTitleRecent);
    }
    // Lookup order decides which id is named: with textSubtitleRecent and textTitleRecent both
    // missing, only textSubtitleRecent is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
