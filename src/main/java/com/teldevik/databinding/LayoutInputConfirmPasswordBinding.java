/*
 * Binds a confirm-password input block, made of an edit field, its text input layout, a label and
 * an error text, to typed final fields. inflate creates layout_input_confirm_password and hands
 * the tree to bind. bind requires all four children and returns an instance only when every lookup
 * succeeds. Otherwise it throws NullPointerException with the resource name of the first missing
 * id.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldevik.R;

public final class LayoutInputConfirmPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Edit field looked up under etConfirmationPassword. It is held separately from tilPassword even
   * though it may sit inside it, because findViewById searches all descendants.
   */
  @NonNull
  public final TextInputEditText etConfirmationPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  /**
   * Error text kept as a view of its own, separate from the text input layout.
   */
  @NonNull
  public final TextView txtErrorPasswordConfirmation;

  @NonNull
  public final TextView txtPassword;

  private LayoutInputConfirmPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etConfirmationPassword, @NonNull TextInputLayout tilPassword,
      @NonNull TextView txtErrorPasswordConfirmation, @NonNull TextView txtPassword) {
    this.rootView = rootView;
    this.etConfirmationPassword = etConfirmationPassword;
    this.tilPassword = tilPassword;
    this.txtErrorPasswordConfirmation = txtErrorPasswordConfirmation;
    this.txtPassword = txtPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout parameters. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_input_confirm_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputConfirmPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and id always holds the id just tried, so a break reports
      // exactly that view.
      id = R.id.etConfirmationPassword;
      TextInputEditText etConfirmationPassword = rootView.findViewById(id);
      if (etConfirmationPassword == null) {
        break missingId;
      }

      // Resolved within this tree only, so it finds this layout's own view even though the same id
      // constant is used by another binding.
      id = R.id.tilPassword;
      TextInputLayout tilPassword = rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.txtErrorPasswordConfirmation;
      TextView txtErrorPasswordConfirmation = rootView.findViewById(id);
      if (txtErrorPasswordConfirmation == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      TextView txtPassword = rootView.findViewById(id);
      if (txtPassword == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after all lookups succeed, so a wrong root type fails
      // only at this point.
      return new LayoutInputConfirmPasswordBinding((ConstraintLayout) rootView,
          etConfirmationPassword, tilPassword, txtErrorPasswordConfirmation, txtPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
