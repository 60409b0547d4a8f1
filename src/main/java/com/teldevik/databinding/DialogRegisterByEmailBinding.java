/*
 * Binds dialog_register_by_email: a ConstraintLayout with a login button, a close image, two
 * included input layouts, a separator and two text views. inflate builds the tree and passes it to
 * bind, which resolves seven ids in order, wraps each include in its own binding, and throws a
 * NullPointerException naming the first missing id. Callers reach the children of the included
 * layouts through the nested binding fields, such as layoutInputPassword, rather than through this
 * class directly.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class DialogRegisterByEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LayoutInputConfirmPasswordBinding layoutInputConfirmPassword;

  @NonNull
  public final LayoutInputPasswordBinding layoutInputPassword;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtContinueLogin;

  @NonNull
  public final TextView txtLogin;

  private DialogRegisterByEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull ImageView imageClose,
      @NonNull LayoutInputConfirmPasswordBinding layoutInputConfirmPassword,
      @NonNull LayoutInputPasswordBinding layoutInputPassword, @NonNull View separator,
      @NonNull TextView txtContinueLogin, @NonNull TextView txtLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.imageClose = imageClose;
    this.layoutInputConfirmPassword = layoutInputConfirmPassword;
    this.layoutInputPassword = layoutInputPassword;
    this.separator = separator;
    this.txtContinueLogin = txtContinueLogin;
    this.txtLogin = txtLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is left to addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_register_by_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterByEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so if btnLogin and imageClose exist but separator does not, the
    // break leaves id at R.id.separator and the exception reports that name.
    missingId: {
      id = R.id.btnLogin;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.layoutInputConfirmPassword;
      // The include is found as a plain View and null-checked before its binding is built, so its
      // absence is reported under this id and the nested bind only receives a real view.
      View layoutInputConfirmPassword = rootView.findViewById(id);
      if (layoutInputConfirmPassword == null) {
        break missingId;
      }
      LayoutInputConfirmPasswordBinding binding_layoutInputConfirmPassword = LayoutInputConfirmPasswordBinding.bind(layoutInputConfirmPassword);

      id = R.id.layoutInputPassword;
      View layoutInputPassword = rootView.findViewById(id);
      if (layoutInputPassword == null) {
        break missingId;
      }
      // The same include pattern applies here; the confirm input is bound before this one, so if
      // both includes are missing, the message names layoutInputConfirmPassword.
      LayoutInputPasswordBinding binding_layoutInputPassword = LayoutInputPasswordBinding.bind(layoutInputPassword);

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txtContinueLogin;
      TextView txtContinueLogin = rootView.findViewById(id);
      if (txtContinueLogin == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      TextView txtLogin = rootView.findViewById(id);
      if (txtLogin == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new DialogRegisterByEmailBinding((ConstraintLayout) rootView, btnLogin, imageClose,
          binding_layoutInputConfirmPassword, binding_layoutInputPassword, separator,
          txtContinueLogin, txtLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
