/*
 * Ties the views of the activity_mortgage_result layout to typed, final fields so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each required view by id in a fixed order, wraps four included sections in
 * their own binding classes, and passes everything to the private constructor. After construction
 * nothing is reassigned, and getRoot returns the top ConstraintLayout for the caller to show. If a
 * required view is absent, bind stops at the first one and throws with that view's resource name
 * instead of returning a partial binding.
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

import com.omega_r.libs.OmegaCenterIconButton;
import com.teldevik.R;

public final class ActivityMortgageResultBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to this type, so a root of any other
   * class fails with ClassCastException before a binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final OmegaCenterIconButton btnApplyKpr;

  /**
   * Included sections are held as their own binding objects rather than plain views. Each is built
   * by calling that class's bind on the view found under the include's id.
   */
  @NonNull
  public final LayoutDetailLoanBinding layoutDetailLoan;

  @NonNull
  public final LayoutFirstPaymentBinding layoutFirstPayment;

  /**
   * Unlike the three installment fields that follow, this one is a bare ConstraintLayout, not a
   * nested binding, so its children are reached only through normal view lookups.
   */
  @NonNull
  public final ConstraintLayout layoutInstallment;

  @NonNull
  public final LayoutInstallmentPerMonthFixBinding layoutInstallmentPerMonthFix;

  @NonNull
  public final LayoutInstallmentPerMonthFloatingBinding layoutInstallmentPerMonthFloating;

  @NonNull
  public final LayoutInstallmentTieredBinding layoutInstallmentPerMonthTiered;

  @NonNull
  public final View separatorButton;

  @NonNull
  public final View separatorDetail;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtDisclaimer;

  private ActivityMortgageResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull OmegaCenterIconButton btnApplyKpr, @NonNull LayoutDetailLoanBinding layoutDetailLoan,
      @NonNull LayoutFirstPaymentBinding layoutFirstPayment,
      @NonNull ConstraintLayout layoutInstallment,
      @NonNull LayoutInstallmentPerMonthFixBinding layoutInstallmentPerMonthFix,
      @NonNull LayoutInstallmentPerMonthFloatingBinding layoutInstallmentPerMonthFloating,
      @NonNull LayoutInstallmentTieredBinding layoutInstallmentPerMonthTiered,
      @NonNull View separatorButton, @NonNull View separatorDetail, @NonNull TextView titleToolbar,
      @NonNull ConstraintLayout toolbar, @NonNull TextView txtDisclaimer) {
    this.rootView = rootView;
    this.back = back;
    this.btnApplyKpr = btnApplyKpr;
    this.layoutDetailLoan = layoutDetailLoan;
    this.layoutFirstPayment = layoutFirstPayment;
    this.layoutInstallment = layoutInstallment;
    this.layoutInstallmentPerMonthFix = layoutInstallmentPerMonthFix;
    this.layoutInstallmentPerMonthFloating = layoutInstallmentPerMonthFloating;
    this.layoutInstallmentPerMonthTiered = layoutInstallmentPerMonthTiered;
    this.separatorButton = separatorButton;
    this.separatorDetail = separatorDetail;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.txtDisclaimer = txtDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMortgageResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent. The layout's root therefore gets no layout params
    // from a container, and the caller must attach getRoot itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMortgageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false here, even with a parent, so the parent only supplies
    // layout params. Attaching is a separate addView step, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mortgage_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree whether or not it was attached, so both paths get the same lookups
    // and the same missing-view error.
    return bind(root);
  }

  @NonNull
  public static ActivityMortgageResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in declaration order. Each one sets id first, so a break at any point leaves id
    // naming exactly the view that was not found.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and all its descendants. Its generic result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnApplyKpr;
      OmegaCenterIconButton btnApplyKpr = rootView.findViewById(id);
      if (btnApplyKpr == null) {
        break missingId;
      }

      id = R.id.layoutDetailLoan;
      View layoutDetailLoan = rootView.findViewById(id);
      if (layoutDetailLoan == null) {
        break missingId;
      }
      // The nested bind is called as soon as its view is found. If that call throws, the ids after
      // it in this block are never checked.
      LayoutDetailLoanBinding binding_layoutDetailLoan = LayoutDetailLoanBinding.bind(layoutDetailLoan);

      id = R.id.layoutFirstPayment;
      View layoutFirstPayment = rootView.findViewById(id);
      if (layoutFirstPayment == null) {
        break missingId;
      }
      LayoutFirstPaymentBinding binding_layoutFirstPayment = LayoutFirstPaymentBinding.bind(layoutFirstPayment);

      id = R.id.layoutInstallment;
      ConstraintLayout layoutInstallment = rootView.findViewById(id);
      if (layoutInstallment == null) {
        break missingId;
      }

      id = R.id.layoutInstallmentPerMonthFix;
      View layoutInstallmentPerMonthFix = rootView.findViewById(id);
      if (layoutInstallmentPerMonthFix == null) {
        break missingId;
      }
      LayoutInstallmentPerMonthFixBinding binding_layoutInstallmentPerMonthFix = LayoutInstallmentPerMonthFixBinding.bind(layoutInstallmentPerMonthFix);

      id = R.id.layoutInstallmentPerMonthFloating;
      View layoutInstallmentPerMonthFloating = rootView.findViewById(id);
      if (layoutInstallmentPerMonthFloating == null) {
        break missingId;
      }
      LayoutInstallmentPerMonthFloatingBinding binding_layoutInstallmentPerMonthFloating = LayoutInstallmentPerMonthFloatingBinding.bind(layoutInstallmentPerMonthFloating);

      id = R.id.layoutInstallmentPerMonthTiered;
      View layoutInstallmentPerMonthTiered = rootView.findViewById(id);
      if (layoutInstallmentPerMonthTiered == null) {
        break missingId;
      }
      LayoutInstallmentTieredBinding binding_layoutInstallmentPerMonthTiered = LayoutInstallmentTieredBinding.bind(layoutInstallmentPerMonthTiered);

      id = R.id.separatorButton;
      View separatorButton = rootView.findViewById(id);
      if (separatorButton == null) {
        break missingId;
      }

      id = R.id.separatorDetail;
      View separatorDetail = rootView.findViewById(id);
      if (separatorDetail == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      TextView titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtDisclaimer;
      TextView txtDisclaimer = rootView.findViewById(id);
      if (txtDisclaimer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast makes the root's concrete class
      // a precondition of bind.
      return new ActivityMortgageResultBinding((ConstraintLayout) rootView, back, btnApplyKpr,
          binding_layoutDetailLoan, binding_layoutFirstPayment, layoutInstallment,
          binding_layoutInstallmentPerMonthFix, binding_layoutInstallmentPerMonthFloating,
          binding_layoutInstallmentPerMonthTiered, separatorButton, separatorDetail, titleToolbar,
          toolbar, txtDisclaimer);
    }
    // Here id still holds the lookup that failed; for example, if only the disclaimer text is
    // absent, it is R.id.txtDisclaimer. getResourceName turns it into the package:type/entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what lets every field stay @NonNull for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
