/*
 * Wraps the view tree of R.layout.layout_first_payment in a ViewBinding under a ConstraintLayout
 * root. It gives typed references to an ImageView, a nested ConstraintLayout, a plain separator
 * View and nine TextViews. The inflate overloads create the tree and pass it to bind, which
 * resolves the twelve children in a fixed order. bind either returns one instance holding them all
 * or throws on the first id not found. Every field is final and set once by the private
 * constructor.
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

public final class LayoutFirstPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ConstraintLayout layoutExpandable;

  /**
   * Typed only as View, so a widget of any type with this id is accepted without a cast check.
   */
  @NonNull
  public final View separatorFloating;

  @NonNull
  public final TextView txtDownPayment;

  @NonNull
  public final TextView txtDownPaymentText;

  @NonNull
  public final TextView txtFirstInstallment;

  @NonNull
  public final TextView txtFirstInstallmentText;

  @NonNull
  public final TextView txtFirstPayment;

  @NonNull
  public final TextView txtFirstPaymentTotal;

  @NonNull
  public final TextView txtOtherFee;

  @NonNull
  public final TextView txtOtherFeeText;

  @NonNull
  public final TextView txtTitleInstallment;

  private LayoutFirstPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgExpand, @NonNull ConstraintLayout layoutExpandable,
      @NonNull View separatorFloating, @NonNull TextView txtDownPayment,
      @NonNull TextView txtDownPaymentText, @NonNull TextView txtFirstInstallment,
      @NonNull TextView txtFirstInstallmentText, @NonNull TextView txtFirstPayment,
      @NonNull TextView txtFirstPaymentTotal, @NonNull TextView txtOtherFee,
      @NonNull TextView txtOtherFeeText, @NonNull TextView txtTitleInstallment) {
    this.rootView = rootView;
    this.imgExpand = imgExpand;
    this.layoutExpandable = layoutExpandable;
    this.separatorFloating = separatorFloating;
    this.txtDownPayment = txtDownPayment;
    this.txtDownPaymentText = txtDownPaymentText;
    this.txtFirstInstallment = txtFirstInstallment;
    this.txtFirstInstallmentText = txtFirstInstallmentText;
    this.txtFirstPayment = txtFirstPayment;
    this.txtFirstPaymentTotal = txtFirstPaymentTotal;
    this.txtOtherFee = txtOtherFee;
    this.txtOtherFeeText = txtOtherFeeText;
    this.txtTitleInstallment = txtTitleInstallment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirstPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no parent to resolve against, and
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns this layout's root rather than parent. Attaching
    // happens next only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_first_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirstPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the missing view. The
    // order below decides which view is reported when several are absent: losing both imgExpand
    // and txtOtherFee reports imgExpand.
    missingId: {
      id = R.id.imgExpand;
      ImageView imgExpand = rootView.findViewById(id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.layoutExpandable;
      // This ConstraintLayout is a descendant found by id and is distinct from the root. A view of
      // another type under this id throws ClassCastException on assignment.
      ConstraintLayout layoutExpandable = rootView.findViewById(id);
      if (layoutExpandable == null) {
        break missingId;
      }

      id = R.id.separatorFloating;
      View separatorFloating = rootView.findViewById(id);
      if (separatorFloating == null) {
        break missingId;
      }

      id = R.id.txtDownPayment;
      TextView txtDownPayment = rootView.findViewById(id);
      if (txtDownPayment == null) {
        break missingId;
      }

      id = R.id.txtDownPaymentText;
      TextView txtDownPaymentText = rootView.findViewById(id);
      if (txtDownPaymentText == null) {
        break missingId;
      }

      id = R.id.txtFirstInstallment;
      TextView txtFirstInstallment = rootView.findViewById(id);
      if (txtFirstInstallment == null) {
        break missingId;
      }

      id = R.id.txtFirstInstallmentText;
      TextView txtFirstInstallmentText = rootView.findViewById(id);
      if (txtFirstInstallmentText == null) {
        break missingId;
      }

      id = R.id.txtFirstPayment;
      TextView txtFirstPayment = rootView.findViewById(id);
      if (txtFirstPayment == null) {
        break missingId;
      }

      id = R.id.txtFirstPaymentTotal;
      TextView txtFirstPaymentTotal = rootView.findViewById(id);
      if (txtFirstPaymentTotal == null) {
        break missingId;
      }

      id = R.id.txtOtherFee;
      TextView txtOtherFee = rootView.findViewById(id);
      if (txtOtherFee == null) {
        break missingId;
      }

      id = R.id.txtOtherFeeText;
      TextView txtOtherFeeText = rootView.findViewById(id);
      if (txtOtherFeeText == null) {
        break missingId;
      }

      id = R.id.txtTitleInstallment;
      TextView txtTitleInstallment = rootView.findViewById(id);
      if (txtTitleInstallment == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve lookups succeed.
      return new LayoutFirstPaymentBinding((ConstraintLayout) rootView, imgExpand,
          layoutExpandable, separatorFloating, txtDownPayment, txtDownPaymentText,
          txtFirstInstallment, txtFirstInstallmentText, txtFirstPayment, txtFirstPaymentTotal,
          txtOtherFee, txtOtherFeeText, txtTitleInstallment);
    }
    // getResourceName gives the full package:type/entry name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
