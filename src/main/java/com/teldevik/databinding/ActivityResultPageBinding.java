/*
 * Collects the search-result page's views into one object. inflate builds the activity_result_page
 * tree, and bind, which is also usable on an existing tree, looks up ten children in order. Two of
 * them, layoutEmptySearch and shimmerLoadingLayout, are included layouts wrapped in their own
 * bindings, so their inner views are reached through those objects. A missing outer ID stops
 * construction with a NullPointerException naming that ID.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ActivityResultPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Holds the binding of the included layout, not the layout's view itself; the inner views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutEmptySearchBinding layoutEmptySearch;

  @NonNull
  public final ProgressBar progressPagination;

  @NonNull
  public final RecyclerView recyclerSearchResult;

  @NonNull
  public final LayoutSearchResultLoadingBinding shimmerLoadingLayout;

  @NonNull
  public final TextView textSubtitleRecent;

  @NonNull
  public final TextView textTitleRecent;

  /**
   * A ConstraintLayout despite the name, so the matching layout element must be one or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtFilter;

  @NonNull
  public final TextView txtTitle;

  private ActivityResultPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull LayoutEmptySearchBinding layoutEmptySearch,
      @NonNull ProgressBar progressPagination, @NonNull RecyclerView recyclerSearchResult,
      @NonNull LayoutSearchResultLoadingBinding shimmerLoadingLayout,
      @NonNull TextView textSubtitleRecent, @NonNull TextView textTitleRecent,
      @NonNull ConstraintLayout toolbar, @NonNull TextView txtFilter, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.back = back;
    this.layoutEmptySearch = layoutEmptySearch;
    this.progressPagination = progressPagination;
    this.recyclerSearchResult = recyclerSearchResult;
    this.shimmerLoadingLayout = shimmerLoadingLayout;
    this.textSubtitleRecent = textSubtitleRecent;
    this.textTitleRecent = textTitleRecent;
    this.toolbar = toolbar;
    this.txtFilter = txtFilter;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it afterwards on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_result_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultPageBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps to the throw with id holding the failing ID. If
    // shimmerLoadingLayout is absent, back, the layoutEmptySearch binding, progressPagination and
    // recyclerSearchResult are already resolved and are simply discarded.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layoutEmptySearch;
      View layoutEmptySearch = rootView.findViewById(id);
      if (layoutEmptySearch == null) {
        break missingId;
      }
      // Binding the include here runs its own bind before the remaining outer IDs are checked, so
      // any exception it throws stops construction at this step.
      LayoutEmptySearchBinding binding_layoutEmptySearch = LayoutEmptySearchBinding.bind(layoutEmptySearch);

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
      LayoutSearchResultLoadingBinding binding_shimmerLoadingLayout = LayoutSearchResultLoadingBinding.bind(shimmerLoadingLayout);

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

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtFilter;
      TextView txtFilter = rootView.findViewById(id);
      if (txtFilter == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed. The root is cast to ConstraintLayout, and the
      // two nested bindings are stored instead of their raw views.
      return new ActivityResultPageBinding((ConstraintLayout) rootView, back,
          binding_layoutEmptySearch, progressPagination, recyclerSearchResult,
          binding_shimmerLoadingLayout, textSubtitleRecent, textTitleRecent, toolbar, txtFilter,
          txtTitle);
    }
    // Reached only via a break; getResourceName turns the numeric ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
