/*
 * Binds the views of the layout_installment_per_month_fix ConstraintLayout: a rate sub-layout,
 * four TextViews and a separator. bind takes the root as one field and finds the six other views
 * by id in a fixed order. It builds the object only after all six lookups succeed, and throws a
 * NullPointerException naming the first id not found. inflate creates the tree and hands its root
 * to bind, so both entry points go through the same checks.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutInstallmentPerMonthFixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind takes it from the root itself instead of looking it
   * up, so getRoot and this field return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutInstallmentPerMonth;

  @NonNull
  public final ConstraintLayout layoutInstallmentRate;

  @NonNull
  public final TextView mortgageInstalmentText;

  /**
   * Declared as a plain View, so bind makes no cast for it and any widget class with this id is
   * accepted.
   */
  @NonNull
  public final View separatorFix;

  @NonNull
  public final TextView txtInstallmentRate;

  @NonNull
  public final TextView txtInterestTitle;

  @NonNull
  public final TextView txtTitleInstallment;

  private LayoutInstallmentPerMonthFixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutInstallmentPerMonth,
      @NonNull ConstraintLayout layoutInstallmentRate, @NonNull TextView mortgageInstalmentText,
      @NonNull View separatorFix, @NonNull TextView txtInstallmentRate,
      @NonNull TextView txtInterestTitle, @NonNull TextView txtTitleInstallment) {
    this.rootView = rootView;
    this.layoutInstallmentPerMonth = layoutInstallmentPerMonth;
    this.layoutInstallmentRate = layoutInstallmentRate;
    this.mortgageInstalmentText = mortgageInstalmentText;
    this.separatorFix = separatorFix;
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
  public static LayoutInstallmentPerMonthFixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstallmentPerMonthFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout params derived from parent, while the actual
    // attach is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_installment_per_month_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInstallmentPerMonthFixBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with this id is missing.
    int id;
    missingId: {
      // The root is cast with no findViewById call, so this entry can never be missing and id is
      // not set for it. A root that isn't a ConstraintLayout throws ClassCastException here,
      // before any lookup.
      ConstraintLayout layoutInstallmentPerMonth = (ConstraintLayout) rootView;

      // The six lookups run from layoutInstallmentRate to txtTitleInstallment. If every view but
      // txtTitleInstallment is present, the first five lookups pass and the error names
      // txtTitleInstallment.
      id = R.id.layoutInstallmentRate;
      ConstraintLayout layoutInstallmentRate = (ConstraintLayout) rootView.findViewById(id);
      if (layoutInstallmentRate == null) {
        break missingId;
      }

      id = R.id.mortgageInstalmentText;
      // A view with this id that isn't a TextView throws ClassCastException here, not the
      // missing-view NullPointerException.
      TextView mortgageInstalmentText = (TextView) rootView.findViewById(id);
      if (mortgageInstalmentText == null) {
        break missingId;
      }

      id = R.id.separatorFix;
      View separatorFix = rootView.findViewById(id);
      if (separatorFix == null) {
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

      // rootView is passed twice, once as the root and once as layoutInstallmentPerMonth, matching
      // the cast made at the start of the block.
      return new LayoutInstallmentPerMonthFixBinding((ConstraintLayout) rootView,
          layoutInstallmentPerMonth, layoutInstallmentRate, mortgageInstalmentText, separatorFix,
          txtInstallmentRate, txtInterestTitle, txtTitleInstallment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
