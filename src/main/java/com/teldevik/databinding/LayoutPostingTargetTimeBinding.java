/*
 * Binds the children of the layout_posting_target_time resource to typed fields: three
 * ConstraintLayouts, three AppCompatRadioButtons and four TextViews under a ConstraintLayout root.
 * Both inflate overloads end in bind. bind finds each child by id below the root and stops at the
 * first one that is absent; if all are found, it passes them to the private constructor. The
 * resulting object keeps fixed references, so callers read the fields without any further lookup.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

/**
 * Objects come only from bind, because the constructor is private; every field is final and set
 * once there.
 */
public final class LayoutPostingTargetTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout3Months;

  @NonNull
  public final ConstraintLayout layoutLessThan3Months;

  @NonNull
  public final ConstraintLayout layoutMoreThan3Months;

  @NonNull
  public final AppCompatRadioButton radio3Months;

  @NonNull
  public final AppCompatRadioButton radioLessThan3Months;

  @NonNull
  public final AppCompatRadioButton radioMoreThan3Months;

  @NonNull
  public final TextView txt3Months;

  @NonNull
  public final TextView txtLessThan3Months;

  @NonNull
  public final TextView txtMoreThan3Months;

  @NonNull
  public final TextView txtTitle;

  /**
   * Arguments arrive in the order bind passes them. Several share a type, so swapping two would
   * still compile but point fields at the wrong views.
   */
  private LayoutPostingTargetTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout3Months, @NonNull ConstraintLayout layoutLessThan3Months,
      @NonNull ConstraintLayout layoutMoreThan3Months,
      @NonNull AppCompatRadioButton radio3Months,
      @NonNull AppCompatRadioButton radioLessThan3Months,
      @NonNull AppCompatRadioButton radioMoreThan3Months, @NonNull TextView txt3Months,
      @NonNull TextView txtLessThan3Months, @NonNull TextView txtMoreThan3Months,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layout3Months = layout3Months;
    this.layoutLessThan3Months = layoutLessThan3Months;
    this.layoutMoreThan3Months = layoutMoreThan3Months;
    this.radio3Months = radio3Months;
    this.radioLessThan3Months = radioLessThan3Months;
    this.radioMoreThan3Months = radioMoreThan3Months;
    this.txt3Months = txt3Months;
    this.txtLessThan3Months = txtLessThan3Months;
    this.txtMoreThan3Months = txtMoreThan3Months;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attach, so the root gets no parent
   * layout params and stays detached.
   */
  @NonNull
  public static LayoutPostingTargetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostingTargetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params suited
    // to that parent without adding the view; the add is left to the step below.
    View root = inflater.inflate(R.layout.layout_posting_target_time, parent, false);
    // When attachToParent is true the parent must be non-null, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only one built by inflate. The root itself
   * must be a ConstraintLayout, or the cast on return throws ClassCastException.
   */
  @NonNull
  public static LayoutPostingTargetTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in field order, so the first absent id decides the error. For example, if both
    // radio3Months and txtTitle are missing, id still holds radio3Months when the break fires, and
    // that name is reported.
    missingId: {
      id = R.id.layout3Months;
      ConstraintLayout layout3Months = rootView.findViewById(id);
      if (layout3Months == null) {
        break missingId;
      }

      id = R.id.layoutLessThan3Months;
      ConstraintLayout layoutLessThan3Months = rootView.findViewById(id);
      if (layoutLessThan3Months == null) {
        break missingId;
      }

      id = R.id.layoutMoreThan3Months;
      ConstraintLayout layoutMoreThan3Months = rootView.findViewById(id);
      if (layoutMoreThan3Months == null) {
        break missingId;
      }

      id = R.id.radio3Months;
      AppCompatRadioButton radio3Months = rootView.findViewById(id);
      if (radio3Months == null) {
        break missingId;
      }

      id = R.id.radioLessThan3Months;
      AppCompatRadioButton radioLessThan3Months = rootView.findViewById(id);
      if (radioLessThan3Months == null) {
        break missingId;
      }

      id = R.id.radioMoreThan3Months;
      AppCompatRadioButton radioMoreThan3Months = rootView.findViewById(id);
      if (radioMoreThan3Months == null) {
        break missingId;
      }

      id = R.id.txt3Months;
      TextView txt3Months = rootView.findViewById(id);
      if (txt3Months == null) {
        break missingId;
      }

      id = R.id.txtLessThan3Months;
      TextView txtLessThan3Months = rootView.findViewById(id);
      if (txtLessThan3Months == null) {
        break missingId;
      }

      id = R.id.txtMoreThan3Months;
      TextView txtMoreThan3Months = rootView.findViewById(id);
      if (txtMoreThan3Months == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutPostingTargetTimeBinding((ConstraintLayout) rootView, layout3Months,
          layoutLessThan3Months, layoutMoreThan3Months, radio3Months, radioLessThan3Months,
          radioMoreThan3Months, txt3Months, txtLessThan3Months, txtMoreThan3Months, txtTitle);
    }
    // Reached only through a break, so id belongs to the missing view; getResourceName turns it
    // into a readable resource name for the message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
