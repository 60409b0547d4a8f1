/*
 * Wraps the inflated sort dialog layout and gives typed references to its close icon, three option
 * rows with their radio buttons, four separators and four text labels. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated root to bind. Both
 * paths end in bind, which looks up every child by id and only then calls the private constructor.
 * A binding therefore exists only when all fifteen child views were found, and because the fields
 * are final the references never change afterwards.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class FragmentSortBankDialogBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout layoutLongestCredit;

  @NonNull
  public final ConstraintLayout layoutLongestFix;

  @NonNull
  public final ConstraintLayout layoutLowestRate;

  @NonNull
  public final RadioButton radioLongestCredit;

  @NonNull
  public final RadioButton radioLongestFix;

  @NonNull
  public final RadioButton radioLowestRate;

  @NonNull
  public final View separatorLongestCredit;

  @NonNull
  public final View separatorLongestFix;

  @NonNull
  public final View separatorLowestRate;

  @NonNull
  public final View separatorTitle;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtLongestCredit;

  @NonNull
  public final TextView txtLowestRate;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor only stores references and does no checks of its own.
   */
  private FragmentSortBankDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ConstraintLayout layoutLongestCredit,
      @NonNull ConstraintLayout layoutLongestFix, @NonNull ConstraintLayout layoutLowestRate,
      @NonNull RadioButton radioLongestCredit, @NonNull RadioButton radioLongestFix,
      @NonNull RadioButton radioLowestRate, @NonNull View separatorLongestCredit,
      @NonNull View separatorLongestFix, @NonNull View separatorLowestRate,
      @NonNull View separatorTitle, @NonNull TextView txt, @NonNull TextView txtLongestCredit,
      @NonNull TextView txtLowestRate, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.close = close;
    this.layoutLongestCredit = layoutLongestCredit;
    this.layoutLongestFix = layoutLongestFix;
    this.layoutLowestRate = layoutLowestRate;
    this.radioLongestCredit = radioLongestCredit;
    this.radioLongestFix = radioLongestFix;
    this.radioLowestRate = radioLowestRate;
    this.separatorLongestCredit = separatorLongestCredit;
    this.separatorLongestFix = separatorLongestFix;
    this.separatorLowestRate = separatorLowestRate;
    this.separatorTitle = separatorTitle;
    this.txt = txt;
    this.txtLongestCredit = txtLongestCredit;
    this.txtLowestRate = txtLowestRate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so no container supplies layout params for the root and the view is not
   * attached anywhere; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentSortBankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortBankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false, so the inflater can build layout params
    // for the root from the parent without adding the view; attaching is done separately below,
    // which keeps the view from being added twice.
    View root = inflater.inflate(R.layout.fragment_sort_bank_dialog, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated view goes through the same lookup as an externally supplied one, so a
    // layout lacking any required id fails here with the exception thrown by bind.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since the cast before construction throws
   * ClassCastException otherwise. Children are found with findViewById on rootView, so they may
   * sit at any depth below it.
   */
  @NonNull
  public static FragmentSortBankDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labelled block lets each failed lookup skip the return and reach the shared error path
    // with id still set. For example, if both close and txtTitle were absent, id stays R.id.close
    // and only close is named, because close is checked first.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layoutLongestCredit;
      ConstraintLayout layoutLongestCredit = rootView.findViewById(id);
      if (layoutLongestCredit == null) {
        break missingId;
      }

      id = R.id.layoutLongestFix;
      ConstraintLayout layoutLongestFix = rootView.findViewById(id);
      if (layoutLongestFix == null) {
        break missingId;
      }

      id = R.id.layoutLowestRate;
      ConstraintLayout layoutLowestRate = rootView.findViewById(id);
      if (layoutLowestRate == null) {
        break missingId;
      }

      id = R.id.radioLongestCredit;
      RadioButton radioLongestCredit = rootView.findViewById(id);
      if (radioLongestCredit == null) {
        break missingId;
      }

      id = R.id.radioLongestFix;
      RadioButton radioLongestFix = rootView.findViewById(id);
      if (radioLongestFix == null) {
        break missingId;
      }

      id = R.id.radioLowestRate;
      RadioButton radioLowestRate = rootView.findViewById(id);
      if (radioLowestRate == null) {
        break missingId;
      }

      id = R.id.separatorLongestCredit;
      View separatorLongestCredit = rootView.findViewById(id);
      if (separatorLongestCredit == null) {
        break missingId;
      }

      id = R.id.separatorLongestFix;
      View separatorLongestFix = rootView.findViewById(id);
      if (separatorLongestFix == null) {
        break missingId;
      }

      id = R.id.separatorLowestRate;
      View separatorLowestRate = rootView.findViewById(id);
      if (separatorLowestRate == null) {
        break missingId;
      }

      id = R.id.separatorTitle;
      View separatorTitle = rootView.findViewById(id);
      if (separatorTitle == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtLongestCredit;
      TextView txtLongestCredit = rootView.findViewById(id);
      if (txtLongestCredit == null) {
        break missingId;
      }

      id = R.id.txtLowestRate;
      TextView txtLowestRate = rootView.findViewById(id);
      if (txtLowestRate == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so none of these arguments is null.
      return new FragmentSortBankDialogBinding((ConstraintLayout) rootView, close,
          layoutLongestCredit, layoutLongestFix, layoutLowestRate, radioLongestCredit,
          radioLongestFix, radioLowestRate, separatorLongestCredit, separatorLongestFix,
          separatorLowestRate, separatorTitle, txt, txtLongestCredit, txtLowestRate, txtTitle);
    }
    // Reached only through a break, with id still holding the view that was not found. The name
    // has the form package:type/entry, e.g. "com.teldevik:id/txtTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName can itself throw Resources.NotFoundException if id has no entry in
    // rootView's resources; otherwise the message names the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
