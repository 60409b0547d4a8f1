/*
 * Binds a password input block, made of an edit field, its text input layout, a label and an error
 * text, to typed final fields. inflate builds layout_input_password and passes it to bind. bind
 * requires each child in a fixed order and throws NullPointerException naming the first id it
 * cannot find.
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

public final class LayoutInputPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id anywhere below the root, including inside tilPassword if it is nested there.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView txtErrorPassword;

  @NonNull
  public final TextView txtPassword;

  private LayoutInputPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etPassword, @NonNull TextInputLayout tilPassword,
      @NonNull TextView txtErrorPassword, @NonNull TextView txtPassword) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.tilPassword = tilPassword;
    this.txtErrorPassword = txtErrorPassword;
    this.txtPassword = txtPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating with false. A null parent combined with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup. For example, if only txtErrorPassword is missing, the first
      // two lookups pass and the error names txtErrorPassword.
      id = R.id.etPassword;
      TextInputEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.txtErrorPassword;
      TextView txtErrorPassword = rootView.findViewById(id);
      if (txtErrorPassword == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      TextView txtPassword = rootView.findViewById(id);
      if (txtPassword == null) {
        break missingId;
      }

      // The root cast occurs only once every child has been found.
      return new LayoutInputPasswordBinding((ConstraintLayout) rootView, etPassword, tilPassword,
          txtErrorPassword, txtPassword);
    }
    // Reached only through a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
