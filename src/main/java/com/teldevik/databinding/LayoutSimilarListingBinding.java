/*
 * Binds the similar-listing section: a ConstraintLayout root holding a "more" container, an
 * included loading sub-layout, a RecyclerView of similar properties and three TextViews. Both
 * inflate overloads end in bind, which resolves the six children in the order layoutMore,
 * loadingSimiliarUnit, rvSimilarProperty, tvNoMoreRecommendation, tvShowMore, tvSimilarUnit. The
 * included loading view is wrapped in its own LayoutLoadingBinding, so its children are checked as
 * part of this bind. Only when every lookup succeeds is a binding built. The first failure throws
 * a NullPointerException naming that id, and nothing partly bound is returned.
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

public final class LayoutSimilarListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container typed as ConstraintLayout; the cast in bind fails if the view with this id is of
   * another type.
   */
  @NonNull
  public final ConstraintLayout layoutMore;

  /**
   * Nested binding for the included loading sub-layout, giving typed access to its own children
   * rather than a bare View.
   */
  @NonNull
  public final LayoutLoadingBinding loadingSimiliarUnit;

  @NonNull
  public final RecyclerView rvSimilarProperty;

  @NonNull
  public final TextView tvNoMoreRecommendation;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvSimilarUnit;

  private LayoutSimilarListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMore, @NonNull LayoutLoadingBinding loadingSimiliarUnit,
      @NonNull RecyclerView rvSimilarProperty, @NonNull TextView tvNoMoreRecommendation,
      @NonNull TextView tvShowMore, @NonNull TextView tvSimilarUnit) {
    this.rootView = rootView;
    this.layoutMore = layoutMore;
    this.loadingSimiliarUnit = loadingSimiliarUnit;
    this.rvSimilarProperty = rvSimilarProperty;
    this.tvNoMoreRecommendation = tvNoMoreRecommendation;
    this.tvShowMore = tvShowMore;
    this.tvSimilarUnit = tvSimilarUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimilarListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimilarListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root rather than the parent. That
    // return value is what bind expects, and the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_similar_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimilarListingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.layoutMore;
      ConstraintLayout layoutMore = (ConstraintLayout) rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.loadingSimiliarUnit;
      // Fetched as a plain View because it is the root of an included layout. Its type is checked
      // by LayoutLoadingBinding.bind, not by a cast here.
      View loadingSimiliarUnit = rootView.findViewById(id);
      if (loadingSimiliarUnit == null) {
        break missingId;
      }
      // If the included layout lacks one of its own required views, the exception comes from this
      // nested bind, and the remaining lookups below never run.
      LayoutLoadingBinding binding_loadingSimiliarUnit = LayoutLoadingBinding.bind(loadingSimiliarUnit);

      id = R.id.rvSimilarProperty;
      RecyclerView rvSimilarProperty = (RecyclerView) rootView.findViewById(id);
      if (rvSimilarProperty == null) {
        break missingId;
      }

      id = R.id.tvNoMoreRecommendation;
      TextView tvNoMoreRecommendation = (TextView) rootView.findViewById(id);
      if (tvNoMoreRecommendation == null) {
        break missingId;
      }

      id = R.id.tvShowMore;
      TextView tvShowMore = (TextView) rootView.findViewById(id);
      if (tvShowMore == null) {
        break missingId;
      }

      // Last lookup. For example, if only tvSimilarUnit is missing, all five earlier lookups
      // succeed and the error names tvSimilarUnit alone.
      id = R.id.tvSimilarUnit;
      TextView tvSimilarUnit = (TextView) rootView.findViewById(id);
      if (tvSimilarUnit == null) {
        break missingId;
      }

      // Argument order must match the private constructor; all five views after layoutMore are
      // passed in the same order as they were looked up.
      return new LayoutSimilarListingBinding((ConstraintLayout) rootView, layoutMore,
          binding_loadingSimiliarUnit, rvSimilarProperty, tvNoMoreRecommendation, tvShowMore,
          tvSimilarUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
