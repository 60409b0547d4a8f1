/*
 * Binds the layout_detail_loan resource to an object with typed references to its ConstraintLayout
 * root, an image view, a nested ConstraintLayout, a plain View and five text views. Instances come
 * only from bind, called either directly on an existing tree or through the inflate overloads,
 * which inflate the layout first. bind resolves the eight children in a fixed order and stops at
 * the first id that findViewById cannot find. It turns that id into a NullPointerException
 * carrying the id's resource name. Because construction happens only after all eight checks pass,
 * no public field is ever null.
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

public final class LayoutDetailLoanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ConstraintLayout layoutExpandable;

  @NonNull
  public final View separatorFloating;

  @NonNull
  public final TextView txtMainLoan;

  @NonNull
  public final TextView txtMainLoanText;

  @NonNull
  public final TextView txtRateEstimation;

  @NonNull
  public final TextView txtRateEstimationText;

  @NonNull
  public final TextView txtTitleInstallment;

  private LayoutDetailLoanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgExpand, @NonNull ConstraintLayout layoutExpandable,
      @NonNull View separatorFloating, @NonNull TextView txtMainLoan,
      @NonNull TextView txtMainLoanText, @NonNull TextView txtRateEstimation,
      @NonNull TextView txtRateEstimationText, @NonNull TextView txtTitleInstallment) {
    this.rootView = rootView;
    this.imgExpand = imgExpand;
    this.layoutExpandable = layoutExpandable;
    this.separatorFloating = separatorFloating;
    this.txtMainLoan = txtMainLoan;
    this.txtMainLoanText = txtMainLoanText;
    this.txtRateEstimation = txtRateEstimation;
    this.txtRateEstimationText = txtRateEstimationText;
    this.txtTitleInstallment = txtTitleInstallment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent, so its
    // layout_ attributes are not applied and the result stays detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_detail_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailLoanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgExpand;
      ImageView imgExpand = rootView.findViewById(id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.layoutExpandable;
      // findViewById is generic, so the declared local type chooses the return type. If the view
      // with this id is of another class, the implicit cast throws a ClassCastException rather
      // than taking the missing-id path.
      ConstraintLayout layoutExpandable = rootView.findViewById(id);
      if (layoutExpandable == null) {
        break missingId;
      }

      id = R.id.separatorFloating;
      // separatorFloating is declared as a plain View, so any view class carrying this id passes.
      // Only its absence stops the lookup.
      View separatorFloating = rootView.findViewById(id);
      if (separatorFloating == null) {
        break missingId;
      }

      id = R.id.txtMainLoan;
      TextView txtMainLoan = rootView.findViewById(id);
      if (txtMainLoan == null) {
        break missingId;
      }

      id = R.id.txtMainLoanText;
      TextView txtMainLoanText = rootView.findViewById(id);
      if (txtMainLoanText == null) {
        break missingId;
      }

      id = R.id.txtRateEstimation;
      TextView txtRateEstimation = rootView.findViewById(id);
      if (txtRateEstimation == null) {
        break missingId;
      }

      id = R.id.txtRateEstimationText;
      TextView txtRateEstimationText = rootView.findViewById(id);
      if (txtRateEstimationText == null) {
        break missingId;
      }

      id = R.id.txtTitleInstallment;
      TextView txtTitleInstallment = rootView.findViewById(id);
      if (txtTitleInstallment == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eight lookups, so a layout with
      // the right children but a different root type fails at this cast rather than with the
      // missing-id message.
      return new LayoutDetailLoanBinding((ConstraintLayout) rootView, imgExpand, layoutExpandable,
          separatorFloating, txtMainLoan, txtMainLoanText, txtRateEstimation,
          txtRateEstimationText, txtTitleInstallment);
    }
    // Reached only through a break, so id holds the first absent child. For example, if the two
    // image and layout views are present but separatorFloating is not, the message ends in
    // com.teldevik:id/separatorFloating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
