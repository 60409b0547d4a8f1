/*
 * Binds the recommendation screen: inflate builds the activity_recommendation tree, and bind
 * gathers fifteen child views from it into final public fields next to the ConstraintLayout root
 * that getRoot returns. None of the children is an included-layout binding, so each step is one
 * findViewById whose result is cast to the field's declared type. Lookups run in a fixed order,
 * and the first absent ID stops construction with an exception naming it.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ActivityRecommendationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final ImageView imgEmptyRecommendation;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Typed as ConstraintLayout, like layoutFilter, layoutShowMore and toolbar, so each matching
   * layout element must be one or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutEmptyRecommendation;

  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final ConstraintLayout layoutShowMore;

  @NonNull
  public final AppCompatImageView menuBack;

  /**
   * A RecyclerView draws nothing until it has a layout manager and an adapter, and this binding
   * sets neither for recyclerCities or recyclerRecommendation.
   */
  @NonNull
  public final RecyclerView recyclerCities;

  @NonNull
  public final RecyclerView recyclerRecommendation;

  @NonNull
  public final ImageView sorting;

  @NonNull
  public final TextView title;

  /**
   * Despite the name this is a ConstraintLayout, not a Toolbar widget, so only layout APIs are
   * available on it.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtEmptyRecommendation;

  private ActivityRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filter, @NonNull ImageView imgEmptyRecommendation,
      @NonNull LinearLayout layoutContent,
      @NonNull ConstraintLayout layoutEmptyRecommendation,
      @NonNull ConstraintLayout layoutFilter, @NonNull ConstraintLayout layoutShowMore,
      @NonNull AppCompatImageView menuBack, @NonNull RecyclerView recyclerCities,
      @NonNull RecyclerView recyclerRecommendation, @NonNull ImageView sorting,
      @NonNull TextView title, @NonNull ConstraintLayout toolbar, @NonNull TextView tvShowMore,
      @NonNull TextView txtEmpty, @NonNull TextView txtEmptyRecommendation) {
    this.rootView = rootView;
    this.filter = filter;
    this.imgEmptyRecommendation = imgEmptyRecommendation;
    this.layoutContent = layoutContent;
    this.layoutEmptyRecommendation = layoutEmptyRecommendation;
    this.layoutFilter = layoutFilter;
    this.layoutShowMore = layoutShowMore;
    this.menuBack = menuBack;
    this.recyclerCities = recyclerCities;
    this.recyclerRecommendation = recyclerRecommendation;
    this.sorting = sorting;
    this.title = title;
    this.toolbar = toolbar;
    this.tvShowMore = tvShowMore;
    this.txtEmpty = txtEmpty;
    this.txtEmptyRecommendation = txtEmptyRecommendation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved and the returned
    // tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the inflated view itself. It is added to the
    // parent afterwards only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendationBinding bind(@NonNull View rootView) {
    int id;
    // If, say, recyclerCities is absent, the seven earlier lookups succeed and id is left at
    // R.id.recyclerCities when the break fires. The exception then names that ID, and the views
    // found so far are discarded.
    missingId: {
      id = R.id.filter;
      // Each lookup searches rootView and its descendants; if an ID occurs more than once in the
      // tree, the first match found is the one bound.
      ImageView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.imgEmptyRecommendation;
      ImageView imgEmptyRecommendation = rootView.findViewById(id);
      if (imgEmptyRecommendation == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutEmptyRecommendation;
      ConstraintLayout layoutEmptyRecommendation = rootView.findViewById(id);
      if (layoutEmptyRecommendation == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      ConstraintLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layoutShowMore;
      ConstraintLayout layoutShowMore = rootView.findViewById(id);
      if (layoutShowMore == null) {
        break missingId;
      }

      id = R.id.menuBack;
      AppCompatImageView menuBack = rootView.findViewById(id);
      if (menuBack == null) {
        break missingId;
      }

      id = R.id.recyclerCities;
      RecyclerView recyclerCities = rootView.findViewById(id);
      if (recyclerCities == null) {
        break missingId;
      }

      id = R.id.recyclerRecommendation;
      RecyclerView recyclerRecommendation = rootView.findViewById(id);
      if (recyclerRecommendation == null) {
        break missingId;
      }

      id = R.id.sorting;
      ImageView sorting = rootView.findViewById(id);
      if (sorting == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvShowMore;
      TextView tvShowMore = rootView.findViewById(id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      TextView txtEmpty = rootView.findViewById(id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txtEmptyRecommendation;
      TextView txtEmptyRecommendation = rootView.findViewById(id);
      if (txtEmptyRecommendation == null) {
        break missingId;
      }

      // Only reached after all fifteen lookups succeed. The argument order must match the private
      // constructor's parameters, since several neighbours share a type and a swap would still
      // compile.
      return new ActivityRecommendationBinding((ConstraintLayout) rootView, filter,
          imgEmptyRecommendation, layoutContent, layoutEmptyRecommendation, layoutFilter,
          layoutShowMore, menuBack, recyclerCities, recyclerRecommendation, sorting, title, toolbar,
          tvShowMore, txtEmpty, txtEmptyRecommendation);
    }
    // getResourceName gives the ID's resource name, so the message is readable rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
