/*
 * Gives typed access to the form_mortgage layout: five EditText inputs and six TextView labels
 * under a ConstraintLayout root. The inflate overloads create the view tree and hand it to bind.
 * bind resolves the eleven ids in order, the five inputs first and then the labels, and stops at
 * the first one not found. Callers read and write the form through the public final fields;
 * nothing here reads input or computes values from it.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

/**
 * Cannot change once built: the constructor is private and is reached only from bind after every
 * lookup has succeeded, so no field can hold null.
 */
public final class FormMortgageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDownPayment;

  @NonNull
  public final EditText etInterestRate;

  @NonNull
  public final EditText etLoanTerm;

  @NonNull
  public final EditText etPercentage;

  @NonNull
  public final EditText etPropertyPrice;

  @NonNull
  public final TextView textDownPayment;

  @NonNull
  public final TextView textInterestRate;

  @NonNull
  public final TextView textLoanTerm;

  @NonNull
  public final TextView textOr;

  @NonNull
  public final TextView textPercent;

  @NonNull
  public final TextView textPropertyPrice;

  private FormMortgageBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etDownPayment,
      @NonNull EditText etInterestRate, @NonNull EditText etLoanTerm, @NonNull EditText etPercentage,
      @NonNull EditText etPropertyPrice, @NonNull TextView textDownPayment,
      @NonNull TextView textInterestRate, @NonNull TextView textLoanTerm, @NonNull TextView textOr,
      @NonNull TextView textPercent, @NonNull TextView textPropertyPrice) {
    this.rootView = rootView;
    this.etDownPayment = etDownPayment;
    this.etInterestRate = etInterestRate;
    this.etLoanTerm = etLoanTerm;
    this.etPercentage = etPercentage;
    this.etPropertyPrice = etPropertyPrice;
    this.textDownPayment = textDownPayment;
    this.textInterestRate = textInterestRate;
    this.textLoanTerm = textLoanTerm;
    this.textOr = textOr;
    this.textPercent = textPercent;
    this.textPropertyPrice = textPropertyPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's XML
   * layout attributes are not turned into params until the root is added somewhere.
   */
  @NonNull
  public static FormMortgageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMortgageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only for layout params; attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.form_mortgage, parent, false);
    // attachToParent with a null parent throws a NullPointerException at addView, before any view
    // is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMortgageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup overwrites id before testing for null. For example, if etDownPayment and
    // etInterestRate are found but etLoanTerm is not, the break leaves id equal to
    // R.id.etLoanTerm, and the message names that view alone even if later ones are missing too.
    missingId: {
      id = R.id.etDownPayment;
      EditText etDownPayment = rootView.findViewById(id);
      if (etDownPayment == null) {
        break missingId;
      }

      id = R.id.etInterestRate;
      EditText etInterestRate = rootView.findViewById(id);
      if (etInterestRate == null) {
        break missingId;
      }

      id = R.id.etLoanTerm;
      EditText etLoanTerm = rootView.findViewById(id);
      if (etLoanTerm == null) {
        break missingId;
      }

      id = R.id.etPercentage;
      EditText etPercentage = rootView.findViewById(id);
      if (etPercentage == null) {
        break missingId;
      }

      id = R.id.etPropertyPrice;
      EditText etPropertyPrice = rootView.findViewById(id);
      if (etPropertyPrice == null) {
        break missingId;
      }

      id = R.id.textDownPayment;
      TextView textDownPayment = rootView.findViewById(id);
      if (textDownPayment == null) {
        break missingId;
      }

      id = R.id.textInterestRate;
      TextView textInterestRate = rootView.findViewById(id);
      if (textInterestRate == null) {
        break missingId;
      }

      id = R.id.textLoanTerm;
      TextView textLoanTerm = rootView.findViewById(id);
      if (textLoanTerm == null) {
        break missingId;
      }

      id = R.id.textOr;
      TextView textOr = rootView.findViewById(id);
      if (textOr == null) {
        break missingId;
      }

      id = R.id.textPercent;
      TextView textPercent = rootView.findViewById(id);
      if (textPercent == null) {
        break missingId;
      }

      id = R.id.textPropertyPrice;
      TextView textPropertyPrice = rootView.findViewById(id);
      if (textPropertyPrice == null) {
        break missingId;
      }

      return new FormMortgageBinding((ConstraintLayout) rootView, etDownPayment, etInterestRate,
          etLoanTerm, etPercentage, etPropertyPrice, textDownPayment, textInterestRate,
          textLoanTerm, textOr, textPercent, textPropertyPrice);
    }
    // The int id is turned back into its resource name only on the failure path; a lookup that
    // succeeds never touches resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
