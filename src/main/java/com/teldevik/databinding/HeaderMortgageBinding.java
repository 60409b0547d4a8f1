/*
 * Binds the header_mortgage layout to typed fields: four TextViews and four Space views under a
 * ConstraintLayout root. inflate builds the view tree and hands its root to bind. bind checks the
 * eight required IDs in declaration order and throws NullPointerException naming the first one
 * that findViewById cannot find. The binding holds no logic and never changes after construction;
 * callers set text on the TextView fields themselves.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class HeaderMortgageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView monthlyAmount;

  /**
   * Space views are bound even though they draw nothing, and every ID in this class is required,
   * so removing one of them from the layout still makes bind fail.
   */
  @NonNull
  public final Space spaceLeftAmount;

  @NonNull
  public final Space spaceLeftMonthly;

  @NonNull
  public final Space spaceRightAmount;

  /**
   * The field, parameter and R.id constant all use the spelling spaceRightMothly, so the lookup
   * only succeeds while the layout's ID has that exact spelling.
   */
  @NonNull
  public final Space spaceRightMothly;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textMonthly;

  /**
   * Only bind calls this, after all eight lookups returned non-null views.
   */
  private HeaderMortgageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull TextView monthlyAmount, @NonNull Space spaceLeftAmount,
      @NonNull Space spaceLeftMonthly, @NonNull Space spaceRightAmount,
      @NonNull Space spaceRightMothly, @NonNull TextView textAmount,
      @NonNull TextView textMonthly) {
    this.rootView = rootView;
    this.amount = amount;
    this.monthlyAmount = monthlyAmount;
    this.spaceLeftAmount = spaceLeftAmount;
    this.spaceLeftMonthly = spaceLeftMonthly;
    this.spaceRightAmount = spaceRightAmount;
    this.spaceRightMothly = spaceRightMothly;
    this.textAmount = textAmount;
    this.textMonthly = textMonthly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMortgageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the caller places the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMortgageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root only on request; parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.header_mortgage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMortgageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Example: amount through spaceRightAmount resolve, but spaceRightMothly does not. id was set
    // to R.id.spaceRightMothly just before that lookup, so the break carries that value to the
    // code after the block. textAmount and textMonthly are never searched.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.monthlyAmount;
      TextView monthlyAmount = rootView.findViewById(id);
      if (monthlyAmount == null) {
        break missingId;
      }

      id = R.id.spaceLeftAmount;
      Space spaceLeftAmount = rootView.findViewById(id);
      if (spaceLeftAmount == null) {
        break missingId;
      }

      id = R.id.spaceLeftMonthly;
      Space spaceLeftMonthly = rootView.findViewById(id);
      if (spaceLeftMonthly == null) {
        break missingId;
      }

      id = R.id.spaceRightAmount;
      Space spaceRightAmount = rootView.findViewById(id);
      if (spaceRightAmount == null) {
        break missingId;
      }

      id = R.id.spaceRightMothly;
      Space spaceRightMothly = rootView.findViewById(id);
      if (spaceRightMothly == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextView textAmount = rootView.findViewById(id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textMonthly;
      TextView textMonthly = rootView.findViewById(id);
      if (textMonthly == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new HeaderMortgageBinding((ConstraintLayout) rootView, amount, monthlyAmount,
          spaceLeftAmount, spaceLeftMonthly, spaceRightAmount, spaceRightMothly, textAmount,
          textMonthly);
    }
    // getResourceName gives a readable package:id/entry form of the ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
