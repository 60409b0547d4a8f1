/*
 * Binds the layout_register_email layout, rooted in a ConstraintLayout, to seven typed views: one
 * EditText, one nested ConstraintLayout and five TextViews. inflate creates the view tree without
 * attaching it during inflation and hands its root to bind. bind resolves the ids in field order
 * and builds the binding only when all seven exist. Otherwise it throws a NullPointerException
 * naming the first missing id, so callers can use every field without null checks.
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

public final class LayoutRegisterEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * etEmail is the only EditText; the other text fields are plain TextViews, and each lookup's
   * cast must match these declared types.
   */
  @NonNull
  public final EditText etEmail;

  /**
   * A ConstraintLayout found inside the root, distinct from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutEmailRegistered;

  @NonNull
  public final TextView txtContinueWithoutEmail;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtEmailAlreadyRegistered;

  @NonNull
  public final TextView txtEmailNotes;

  @NonNull
  public final TextView txtErrorEmail;

  private LayoutRegisterEmailBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etEmail,
      @NonNull ConstraintLayout layoutEmailRegistered, @NonNull TextView txtContinueWithoutEmail,
      @NonNull TextView txtEmail, @NonNull TextView txtEmailAlreadyRegistered,
      @NonNull TextView txtEmailNotes, @NonNull TextView txtErrorEmail) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.layoutEmailRegistered = layoutEmailRegistered;
    this.txtContinueWithoutEmail = txtContinueWithoutEmail;
    this.txtEmail = txtEmail;
    this.txtEmailAlreadyRegistered = txtEmailAlreadyRegistered;
    this.txtEmailNotes = txtEmailNotes;
    this.txtErrorEmail = txtErrorEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters; attaching is done by
    // addView afterward, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_register_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order decides the error: if etEmail exists but txtEmail and txtErrorEmail are both
      // missing, id is R.id.txtEmail when the break runs, and that is the only id reported.
      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.layoutEmailRegistered;
      ConstraintLayout layoutEmailRegistered = rootView.findViewById(id);
      if (layoutEmailRegistered == null) {
        break missingId;
      }

      id = R.id.txtContinueWithoutEmail;
      TextView txtContinueWithoutEmail = rootView.findViewById(id);
      if (txtContinueWithoutEmail == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = rootView.findViewById(id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtEmailAlreadyRegistered;
      TextView txtEmailAlreadyRegistered = rootView.findViewById(id);
      if (txtEmailAlreadyRegistered == null) {
        break missingId;
      }

      id = R.id.txtEmailNotes;
      TextView txtEmailNotes = rootView.findViewById(id);
      if (txtEmailNotes == null) {
        break missingId;
      }

      id = R.id.txtErrorEmail;
      TextView txtErrorEmail = rootView.findViewById(id);
      if (txtErrorEmail == null) {
        break missingId;
      }

      // Five of these arguments are TextViews passed by position, so their order must match the
      // constructor's parameters or fields would be silently swapped.
      return new LayoutRegisterEmailBinding((ConstraintLayout) rootView, etEmail,
          layoutEmailRegistered, txtContinueWithoutEmail, txtEmail, txtEmailAlreadyRegistered,
          txtEmailNotes, txtErrorEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
