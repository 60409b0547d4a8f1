/*
 * Wraps the view tree of R.layout.layout_home_recommendation in a ViewBinding that exposes the
 * root ConstraintLayout both through getRoot() and as layoutPrimarySuggestion. It also holds a
 * RecyclerView, two TextViews and an included view wrapped as a
 * LayoutPrimarySuggestionLoadingBinding. The inflate overloads create the tree and pass it to
 * bind, which checks the children in order and throws on the first missing id.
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

public final class LayoutHomeRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutPrimarySuggestion;

  @NonNull
  public final RecyclerView recyclerRecommendation;

  /**
   * Holds the nested binding; the included view's children are reached through it.
   */
  @NonNull
  public final LayoutPrimarySuggestionLoadingBinding shimmerLoadingPrimarySuggestion;

  @NonNull
  public final TextView textShowAll;

  @NonNull
  public final TextView textTitle;

  private LayoutHomeRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPrimarySuggestion,
      @NonNull RecyclerView recyclerRecommendation,
      @NonNull LayoutPrimarySuggestionLoadingBinding shimmerLoadingPrimarySuggestion,
      @NonNull TextView textShowAll, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.layoutPrimarySuggestion = layoutPrimarySuggestion;
    this.recyclerRecommendation = recyclerRecommendation;
    this.shimmerLoadingPrimarySuggestion = shimmerLoadingPrimarySuggestion;
    this.textShowAll = textShowAll;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root. If attachToParent is true
    // with a null parent, addView throws.
    View root = inflater.inflate(R.layout.layout_home_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRecommendationBinding bind(@NonNull View rootView) {
    int id;
    // The cast below runs before any id check, so a root that is not a ConstraintLayout fails with
    // ClassCastException ahead of any missing-view error.
    missingId: {
      // The root view itself is the layoutPrimarySuggestion container.
      ConstraintLayout layoutPrimarySuggestion = (ConstraintLayout) rootView;

      id = R.id.recyclerRecommendation;
      RecyclerView recyclerRecommendation = rootView.findViewById(id);
      if (recyclerRecommendation == null) {
        break missingId;
      }

      id = R.id.shimmerLoadingPrimarySuggestion;
      View shimmerLoadingPrimarySuggestion = rootView.findViewById(id);
      if (shimmerLoadingPrimarySuggestion == null) {
        break missingId;
      }
      // Wrapped via LayoutPrimarySuggestionLoadingBinding.bind only after the included view is
      // found.
      LayoutPrimarySuggestionLoadingBinding binding_shimmerLoadingPrimarySuggestion = LayoutPrimarySuggestionLoadingBinding.bind(shimmerLoadingPrimarySuggestion);

      id = R.id.textShowAll;
      TextView textShowAll = rootView.findViewById(id);
      if (textShowAll == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // layoutPrimarySuggestion is rootView itself, so the field and getRoot() return the same
      // view.
      return new LayoutHomeRecommendationBinding((ConstraintLayout) rootView, layoutPrimarySuggestion, recyclerRecommendation, binding_shimmerLoadingPrimarySuggestion, textShowAll, textTitle);
    }
    // For example, if textShowAll is absent, the message carries its full resource name and
    // textTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
