/*
 * Wraps the view tree of R.layout.layout_home_recent_search_v2 in a ViewBinding. The tree is a
 * ConstraintLayout root with a RecyclerView, a title TextView and an included view wrapped as a
 * LayoutRecentSearchLoadingBinding. The inflate overloads build the tree and pass it to bind,
 * which resolves the children in order and throws on the first id not found.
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

public final class LayoutHomeRecentSearchV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerRecentSearch;

  @NonNull
  public final LayoutRecentSearchLoadingBinding shimmerLoadingRecentSearch;

  @NonNull
  public final TextView textTitleRecent;

  private LayoutHomeRecentSearchV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerRecentSearch,
      @NonNull LayoutRecentSearchLoadingBinding shimmerLoadingRecentSearch,
      @NonNull TextView textTitleRecent) {
    this.rootView = rootView;
    this.recyclerRecentSearch = recyclerRecentSearch;
    this.shimmerLoadingRecentSearch = shimmerLoadingRecentSearch;
    this.textTitleRecent = textTitleRecent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRecentSearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRecentSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned. If attachToParent is true with a
    // null parent, addView throws.
    View root = inflater.inflate(R.layout.layout_home_recent_search_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRecentSearchV2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the break leaves it on the missing view.
    missingId: {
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
      // The found view is passed to LayoutRecentSearchLoadingBinding.bind, and that binding, not
      // the view, goes into the field.
      LayoutRecentSearchLoadingBinding binding_shimmerLoadingRecentSearch = LayoutRecentSearchLoadingBinding.bind(shimmerLoadingRecentSearch);

      id = R.id.textTitleRecent;
      TextView textTitleRecent = rootView.findViewById(id);
      if (textTitleRecent == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would be.
      return new LayoutHomeRecentSearchV2Binding((ConstraintLayout) rootView, recyclerRecentSearch,
          binding_shimmerLoadingRecentSearch, textTitleRecent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
