/*
 * Binds the views of the layout_installment_per_month_floating ConstraintLayout: an expand
 * ImageView, an expandable sub-layout, a rate sub-layout, four TextViews and a separator. bind
 * finds eight views by id in a fixed order and stores the root itself as
 * layoutInstallmentPerMonthFloating without a lookup. If any lookup finds nothing, bind throws a
 * NullPointerException naming that id. inflate creates the tree and calls bind, so both entry
 * points share the same checks.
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

public final class LayoutInstallmentPerMonthFloatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ConstraintLayout layoutExpandable;

  /**
   * This is the root view itself, stored a second time under this name; it is never searched by
   * id.
   */
  @NonNull
  public final ConstraintLayout layoutInstallmentPerMonthFloating;

  @NonNull
  public final ConstraintLayout layoutInstallmentRate;

  @NonNull
  public final TextView mortgageInstalmentText;

  /**
   * Kept as a plain View, so bind makes no cast for it and any view type with this id is accepted.
   */
  @NonNull
  public final View separatorFloating;

  @NonNull
  public final TextView txtInstallmentRate;

  @NonNull
  public final TextView txtInterestTitle;

  @NonNull
  public final TextView txtTitleInstallment;

  private LayoutInstallmentPerMonthFloatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgExpand, @NonNull ConstraintLayout layoutExpandable,
      @NonNull ConstraintLayout layoutInstallmentPerMonthFloating,
      @NonNull ConstraintLayout layoutInstallmentRate, @NonNull TextView mortgageInstalmentText,
      @NonNull View separatorFloating, @NonNull TextView txtInstallmentRate,
      @NonNull TextView txtInterestTitle, @NonNull TextView txtTitleInstallment) {
    this.rootView = rootView;
    this.imgExpand = imgExpand;
    this.layoutExpandable = layoutExpandable;
    this.layoutInstallmentPerMonthFloating = layoutInstallmentPerMonthFloating;
    this.layoutInstallmentRate = layoutInstallmentRate;
    this.mortgageInstalmentText = mortgageInstalmentText;
    this.separatorFloating = separatorFloating;
    this.txtInstallmentRate = txtInstallmentRate;
    this.txtInterestTitle = txtInterestTitle;
    this.txtTitleInstallment = txtTitleInstallment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInstallmentPerMonthFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstallmentPerMonthFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it only when attachToParent is true, and
    // that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_installment_per_month_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInstallmentPerMonthFloatingBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with this id is missing.
    int id;
    missingId: {
      // imgExpand and layoutExpandable are checked before the root is cast. On a tree lacking
      // layoutExpandable, the block breaks with id naming layoutExpandable.
      id = R.id.imgExpand;
      ImageView imgExpand = (ImageView) rootView.findViewById(id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.layoutExpandable;
      ConstraintLayout layoutExpandable = (ConstraintLayout) rootView.findViewById(id);
      if (layoutExpandable == null) {
        break missingId;
      }

      // This cast takes no id and has no null check. id still holds layoutExpandable, but the next
      // line overwrites it before any break, so error messages are unaffected. A root that isn't a
      // ConstraintLayout fails here, but only after the first two lookups have passed.
      ConstraintLayout layoutInstallmentPerMonthFloating = (ConstraintLayout) rootView;

      // The remaining six lookups run in order down to txtTitleInstallment. Only the first view
      // not found is reported, even when several are absent.
      id = R.id.layoutInstallmentRate;
      ConstraintLayout layoutInstallmentRate = (ConstraintLayout) rootView.findViewById(id);
      if (layoutInstallmentRate == null) {
        break missingId;
      }

      id = R.id.mortgageInstalmentText;
      TextView mortgageInstalmentText = (TextView) rootView.findViewById(id);
      if (mortgageInstalmentText == null) {
        break missingId;
      }

      id = R.id.separatorFloating;
      View separatorFloating = rootView.findViewById(id);
      if (separatorFloating == null) {
        break missingId;
      }

      id = R.id.txtInstallmentRate;
      TextView txtInstallmentRate = (TextView) rootView.findViewById(id);
      if (txtInstallmentRate == null) {
        break missingId;
      }

      id = R.id.txtInterestTitle;
      TextView txtInterestTitle = (TextView) rootView.findViewById(id);
      if (txtInterestTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleInstallment;
      TextView txtTitleInstallment = (TextView) rootView.findViewById(id);
      if (txtTitleInstallment == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as layoutInstallmentPerMonthFloating, which were
      // cast from the same view earlier.
      return new LayoutInstallmentPerMonthFloatingBinding((ConstraintLayout) rootView, imgExpand,
          layoutExpandable, layoutInstallmentPerMonthFloating, layoutInstallmentRate,
          mortgageInstalmentText, separatorFloating, txtInstallmentRate, txtInterestTitle,
          txtTitleInstallment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
