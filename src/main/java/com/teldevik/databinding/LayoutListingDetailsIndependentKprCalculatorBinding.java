/*
 * Binds layout_listing_details_independent_kpr_calculator, a ConstraintLayout root with the
 * ImageView icCalculator, the TextViews installment and textCalculator, and the plain View
 * viewMargin. Its fields match four of the KPR loading binding's fields, but sit under a
 * ConstraintLayout instead of a LinearLayout. Both inflate overloads end in bind, which checks the
 * four IDs in order and builds the holder.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutListingDetailsIndependentKprCalculatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icCalculator;

  @NonNull
  public final TextView installment;

  @NonNull
  public final TextView textCalculator;

  /**
   * This is held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewMargin;

  private LayoutListingDetailsIndependentKprCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icCalculator, @NonNull TextView installment,
      @NonNull TextView textCalculator, @NonNull View viewMargin) {
    this.rootView = rootView;
    this.icCalculator = icCalculator;
    this.installment = installment;
    this.textCalculator = textCalculator;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListingDetailsIndependentKprCalculatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListingDetailsIndependentKprCalculatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root, not the parent, is returned and handed to
    // bind.
    View root = inflater.inflate(R.layout.layout_listing_details_independent_kpr_calculator, parent,
        false);
    if (attachToParent) {
      // This runs only when attachToParent is true. The parent must then be non-null or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListingDetailsIndependentKprCalculatorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // id is written before each lookup. If icCalculator and installment are found but
      // textCalculator is not, id is R.id.textCalculator and viewMargin is never searched.
      id = R.id.icCalculator;
      ImageView icCalculator = rootView.findViewById(id);
      if (icCalculator == null) {
        break missingId;
      }

      id = R.id.installment;
      TextView installment = rootView.findViewById(id);
      if (installment == null) {
        break missingId;
      }

      id = R.id.textCalculator;
      TextView textCalculator = rootView.findViewById(id);
      if (textCalculator == null) {
        break missingId;
      }

      id = R.id.viewMargin;
      View viewMargin = rootView.findViewById(id);
      if (viewMargin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutListingDetailsIndependentKprCalculatorBinding((ConstraintLayout) rootView,
          icCalculator, installment, textCalculator, viewMargin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
