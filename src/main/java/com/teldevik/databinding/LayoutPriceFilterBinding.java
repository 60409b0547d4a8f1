/*
 * Binds the children of the layout_price_filter resource to typed fields: two ConstraintLayouts,
 * two AppCompatEditTexts, one plain View and four TextViews under a ConstraintLayout root. Both
 * inflate overloads delegate to bind. bind resolves every id in a fixed order and throws on the
 * first one that is absent. On success, it passes all nine views to the private constructor, and
 * the resulting references never change.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

/**
 * Instances exist only after every lookup in bind has succeeded, so no field is ever null.
 */
public final class LayoutPriceFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMaxPrice;

  @NonNull
  public final ConstraintLayout clMinPrice;

  @NonNull
  public final AppCompatEditText etMaxPrice;

  @NonNull
  public final AppCompatEditText etMinPrice;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View linePrice;

  @NonNull
  public final TextView tvMaxWarning;

  @NonNull
  public final TextView tvMinWarning;

  @NonNull
  public final TextView tvPrefixMaxPrice;

  @NonNull
  public final TextView tvPrefixMinPrice;

  /**
   * Parameter order must match the order of the arguments in bind. The two EditTexts, and likewise
   * the four TextViews, are interchangeable to the compiler.
   */
  private LayoutPriceFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMaxPrice, @NonNull ConstraintLayout clMinPrice,
      @NonNull AppCompatEditText etMaxPrice, @NonNull AppCompatEditText etMinPrice,
      @NonNull View linePrice, @NonNull TextView tvMaxWarning, @NonNull TextView tvMinWarning,
      @NonNull TextView tvPrefixMaxPrice, @NonNull TextView tvPrefixMinPrice) {
    this.rootView = rootView;
    this.clMaxPrice = clMaxPrice;
    this.clMinPrice = clMinPrice;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.linePrice = linePrice;
    this.tvMaxWarning = tvMaxWarning;
    this.tvMinWarning = tvMinWarning;
    this.tvPrefixMaxPrice = tvPrefixMaxPrice;
    this.tvPrefixMinPrice = tvPrefixMinPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without parent layout params.
   */
  @NonNull
  public static LayoutPriceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while attachToRoot is false yields layout params that fit the parent, but
    // the view is not added yet.
    View root = inflater.inflate(R.layout.layout_price_filter, parent, false);
    // A parent is required when this flag is true; null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout for the final cast to succeed. Each child is
   * looked up by id anywhere below it.
   */
  @NonNull
  public static LayoutPriceFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups go from clMaxPrice to tvPrefixMinPrice. If etMinPrice is absent, the break leaves id
    // on etMinPrice, and none of the lookups after it run.
    missingId: {
      id = R.id.clMaxPrice;
      ConstraintLayout clMaxPrice = rootView.findViewById(id);
      if (clMaxPrice == null) {
        break missingId;
      }

      id = R.id.clMinPrice;
      ConstraintLayout clMinPrice = rootView.findViewById(id);
      if (clMinPrice == null) {
        break missingId;
      }

      id = R.id.etMaxPrice;
      AppCompatEditText etMaxPrice = rootView.findViewById(id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.etMinPrice;
      AppCompatEditText etMinPrice = rootView.findViewById(id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.linePrice;
      View linePrice = rootView.findViewById(id);
      if (linePrice == null) {
        break missingId;
      }

      id = R.id.tvMaxWarning;
      TextView tvMaxWarning = rootView.findViewById(id);
      if (tvMaxWarning == null) {
        break missingId;
      }

      id = R.id.tvMinWarning;
      TextView tvMinWarning = rootView.findViewById(id);
      if (tvMinWarning == null) {
        break missingId;
      }

      id = R.id.tvPrefixMaxPrice;
      TextView tvPrefixMaxPrice = rootView.findViewById(id);
      if (tvPrefixMaxPrice == null) {
        break missingId;
      }

      id = R.id.tvPrefixMinPrice;
      TextView tvPrefixMinPrice = rootView.findViewById(id);
      if (tvPrefixMinPrice == null) {
        break missingId;
      }

      return new LayoutPriceFilterBinding((ConstraintLayout) rootView, clMaxPrice, clMinPrice,
          etMaxPrice, etMinPrice, linePrice, tvMaxWarning, tvMinWarning, tvPrefixMaxPrice,
          tvPrefixMinPrice);
    }
    // The id left by the break becomes a full resource name in the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
