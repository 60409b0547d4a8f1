/*
 * Binds the fragment_forgot_password layout, whose root is a NestedScrollView, to nine typed
 * fields: an email input, a send button, two images, two text views and three Space views. The
 * inflate methods build the tree and pass it to bind. bind finds each id in order and constructs
 * the binding only once all nine are present. There are no included sections here, so every field
 * is a plain view.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView imageApp;

  @NonNull
  public final ImageView imageClose;

  /**
   * Space fields are looked up and checked like any other view, so removing a spacer from the
   * layout makes bind throw even though a Space draws nothing.
   */
  @NonNull
  public final Space spaceCloseLogo;

  @NonNull
  public final Space spaceEmailSend;

  @NonNull
  public final Space spaceLogo;

  @NonNull
  public final TextView textForgotPassword;

  @NonNull
  public final TextView textForgotPasswordDescription;

  private FragmentForgotPasswordBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSend,
      @NonNull EditText etEmail, @NonNull ImageView imageApp, @NonNull ImageView imageClose,
      @NonNull Space spaceCloseLogo, @NonNull Space spaceEmailSend, @NonNull Space spaceLogo,
      @NonNull TextView textForgotPassword, @NonNull TextView textForgotPasswordDescription) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etEmail = etEmail;
    this.imageApp = imageApp;
    this.imageClose = imageClose;
    this.spaceCloseLogo = spaceCloseLogo;
    this.spaceEmailSend = spaceEmailSend;
    this.spaceLogo = spaceLogo;
    this.textForgotPassword = textForgotPassword;
    this.textForgotPasswordDescription = textForgotPasswordDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand afterwards, so the returned binding always wraps
    // the layout root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id still set to the view that
    // was not found.
    missingId: {
      id = R.id.btnSend;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      // The id is et_email while the field is etEmail, so renaming the id in the layout means
      // changing this lookup as well.
      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.imageApp;
      ImageView imageApp = rootView.findViewById(id);
      if (imageApp == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.spaceCloseLogo;
      Space spaceCloseLogo = rootView.findViewById(id);
      if (spaceCloseLogo == null) {
        break missingId;
      }

      id = R.id.spaceEmailSend;
      Space spaceEmailSend = rootView.findViewById(id);
      if (spaceEmailSend == null) {
        break missingId;
      }

      id = R.id.spaceLogo;
      Space spaceLogo = rootView.findViewById(id);
      if (spaceLogo == null) {
        break missingId;
      }

      id = R.id.textForgotPassword;
      TextView textForgotPassword = rootView.findViewById(id);
      if (textForgotPassword == null) {
        break missingId;
      }

      id = R.id.textForgotPasswordDescription;
      TextView textForgotPasswordDescription = rootView.findViewById(id);
      if (textForgotPasswordDescription == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentForgotPasswordBinding((NestedScrollView) rootView, btnSend, etEmail,
          imageApp, imageClose, spaceCloseLogo, spaceEmailSend, spaceLogo, textForgotPassword,
          textForgotPasswordDescription);
    }
    // For example, a missing et_email view produces a message ending in its full resource name,
    // id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
