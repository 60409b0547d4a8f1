/*
 * Binds the fragment_confirmation_delete_account_dialog layout, giving typed access to two
 * AppCompatButtons, two AppCompatImageViews, three TextViews, a Space and a plain View under a
 * ConstraintLayout root. The inflate overloads inflate the layout and delegate to bind. bind
 * checks the nine ids in a fixed order and either returns a fully populated binding or throws,
 * naming the first id not found. No listeners or text are set here; the fields are only
 * references.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class FragmentConfirmationDeleteAccountDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDeleteAccount;

  @NonNull
  public final View lineBottom;

  /**
   * Typed as Space, so the view under this id must be a Space. The generic findViewById result is
   * cast on assignment, and a view of another type fails with a ClassCastException rather than a
   * null.
   */
  @NonNull
  public final Space spaceButton;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentConfirmationDeleteAccountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnNext,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivDeleteAccount,
      @NonNull View lineBottom, @NonNull Space spaceButton, @NonNull TextView tvDeleteAccount,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.ivClose = ivClose;
    this.ivDeleteAccount = ivDeleteAccount;
    this.lineBottom = lineBottom;
    this.spaceButton = spaceButton;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmationDeleteAccountDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmationDeleteAccountDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent supply layout params without attaching; a true attachToParent with a null
    // parent throws at the addView below.
    View root = inflater.inflate(R.layout.fragment_confirmation_delete_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationDeleteAccountDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Any failed check breaks out to the throw below with id still set. For instance, if btnCancel
    // and btnNext exist but ivClose does not, id ends as R.id.ivClose and the binding is never
    // built.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDeleteAccount;
      AppCompatImageView ivDeleteAccount = rootView.findViewById(id);
      if (ivDeleteAccount == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.spaceButton;
      Space spaceButton = rootView.findViewById(id);
      if (spaceButton == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      TextView tvDeleteAccount = rootView.findViewById(id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws a ClassCastException
      // after all nine lookups succeeded.
      return new FragmentConfirmationDeleteAccountDialogBinding((ConstraintLayout) rootView,
          btnCancel, btnNext, ivClose, ivDeleteAccount, lineBottom, spaceButton, tvDeleteAccount,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
