/*
 * Binds the children of the layout_posting_terms_condition resource to typed fields: four
 * AppCompatCheckBoxes and six TextViews under a ConstraintLayout root. inflate builds the view
 * tree and hands it to bind. bind looks up each child by id and fails on the first one it cannot
 * find. If every lookup succeeds, one immutable holder is returned, whose fields stay valid as
 * long as the view tree they came from.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

/**
 * The private constructor makes bind the only way to get an instance, which means every instance
 * has passed the full id check.
 */
public final class LayoutPostingTermsConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkAgentType;

  @NonNull
  public final AppCompatCheckBox checkAllowContactMe;

  @NonNull
  public final AppCompatCheckBox checkDeveloper;

  @NonNull
  public final AppCompatCheckBox checkTermsCondition;

  @NonNull
  public final TextView txtAgentType;

  @NonNull
  public final TextView txtAgreeTNC;

  @NonNull
  public final TextView txtAgreeTermsCondition;

  @NonNull
  public final TextView txtAllowContactMe;

  @NonNull
  public final TextView txtDeveloper;

  @NonNull
  public final TextView txtTitle;

  /**
   * Fields are assigned in the same order as the lookups in bind. Because the four checkboxes and
   * the six TextViews share their types, the parameter order is the only thing that keeps each
   * view on its own field.
   */
  private LayoutPostingTermsConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkAgentType, @NonNull AppCompatCheckBox checkAllowContactMe,
      @NonNull AppCompatCheckBox checkDeveloper, @NonNull AppCompatCheckBox checkTermsCondition,
      @NonNull TextView txtAgentType, @NonNull TextView txtAgreeTNC,
      @NonNull TextView txtAgreeTermsCondition, @NonNull TextView txtAllowContactMe,
      @NonNull TextView txtDeveloper, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.checkAgentType = checkAgentType;
    this.checkAllowContactMe = checkAllowContactMe;
    this.checkDeveloper = checkDeveloper;
    this.checkTermsCondition = checkTermsCondition;
    this.txtAgentType = txtAgentType;
    this.txtAgreeTNC = txtAgreeTNC;
    this.txtAgreeTermsCondition = txtAgreeTermsCondition;
    this.txtAllowContactMe = txtAllowContactMe;
    this.txtDeveloper = txtDeveloper;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form that uses no parent and no attach; the caller must place the returned root in a
   * hierarchy itself.
   */
  @NonNull
  public static LayoutPostingTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostingTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can make matching layout params. attachToRoot is
    // always false here, so a view is never added twice when attachToParent is also true.
    View root = inflater.inflate(R.layout.layout_posting_terms_condition, parent, false);
    // A true flag together with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view, including one inflated elsewhere, as long as each id is found at or below
   * it and the root is a ConstraintLayout.
   */
  @NonNull
  public static LayoutPostingTermsConditionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The first null result breaks out with id left on that view. For example, if checkDeveloper
    // is missing, checkTermsCondition and the later views are never looked up.
    missingId: {
      id = R.id.checkAgentType;
      AppCompatCheckBox checkAgentType = rootView.findViewById(id);
      if (checkAgentType == null) {
        break missingId;
      }

      id = R.id.checkAllowContactMe;
      AppCompatCheckBox checkAllowContactMe = rootView.findViewById(id);
      if (checkAllowContactMe == null) {
        break missingId;
      }

      id = R.id.checkDeveloper;
      AppCompatCheckBox checkDeveloper = rootView.findViewById(id);
      if (checkDeveloper == null) {
        break missingId;
      }

      id = R.id.checkTermsCondition;
      AppCompatCheckBox checkTermsCondition = rootView.findViewById(id);
      if (checkTermsCondition == null) {
        break missingId;
      }

      id = R.id.txtAgentType;
      TextView txtAgentType = rootView.findViewById(id);
      if (txtAgentType == null) {
        break missingId;
      }

      id = R.id.txtAgreeTNC;
      TextView txtAgreeTNC = rootView.findViewById(id);
      if (txtAgreeTNC == null) {
        break missingId;
      }

      id = R.id.txtAgreeTermsCondition;
      TextView txtAgreeTermsCondition = rootView.findViewById(id);
      if (txtAgreeTermsCondition == null) {
        break missingId;
      }

      id = R.id.txtAllowContactMe;
      TextView txtAllowContactMe = rootView.findViewById(id);
      if (txtAllowContactMe == null) {
        break missingId;
      }

      id = R.id.txtDeveloper;
      TextView txtDeveloper = rootView.findViewById(id);
      if (txtDeveloper == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the root class; a root of any other type throws ClassCastException here,
      // after all ten lookups have passed.
      return new LayoutPostingTermsConditionBinding((ConstraintLayout) rootView, checkAgentType,
          checkAllowContactMe, checkDeveloper, checkTermsCondition, txtAgentType, txtAgreeTNC,
          txtAgreeTermsCondition, txtAllowContactMe, txtDeveloper, txtTitle);
    }
    // Only a break reaches this point. The thrown NullPointerException names the resource of the
    // first missing id, which makes a mismatch between layout and binding easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
