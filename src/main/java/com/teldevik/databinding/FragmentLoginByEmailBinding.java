/*
 * Binds the email login screen: a login button, close image, separator, three texts and the
 * included password-input layout, each reached through a public final field. Either inflate
 * overload builds the tree and calls bind, which resolves the ids in order and throws naming the
 * first one absent.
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

public final class FragmentLoginByEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ImageView imageClose;

  /**
   * Nested binding for the included password layout; its own fields reach the views inside it.
   */
  @NonNull
  public final LayoutInputPasswordBinding layoutInputPassword;

  /**
   * Held as a plain View with no widget type.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtContinueLogin;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtLogin;

  private FragmentLoginByEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull ImageView imageClose,
      @NonNull LayoutInputPasswordBinding layoutInputPassword, @NonNull View separator,
      @NonNull TextView txtContinueLogin, @NonNull TextView txtForgotPassword,
      @NonNull TextView txtLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.imageClose = imageClose;
    this.layoutInputPassword = layoutInputPassword;
    this.separator = separator;
    this.txtContinueLogin = txtContinueLogin;
    this.txtForgotPassword = txtForgotPassword;
    this.txtLogin = txtLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_by_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginByEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so after any break id still names the missing view, for
    // example R.id.separator if only the separator is absent.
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

      id = R.id.layoutInputPassword;
      // The include is found by its own id as a plain View, then handed to
      // LayoutInputPasswordBinding.bind; whatever that call throws propagates before separator and
      // the text views are checked.
      View layoutInputPassword = rootView.findViewById(id);
      if (layoutInputPassword == null) {
        break missingId;
      }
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

      id = R.id.txtForgotPassword;
      TextView txtForgotPassword = rootView.findViewById(id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      TextView txtLogin = rootView.findViewById(id);
      if (txtLogin == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and runs only after every lookup
      // succeeds.
      return new FragmentLoginByEmailBinding((ConstraintLayout) rootView, btnLogin, imageClose,
          binding_layoutInputPassword, separator, txtContinueLogin, txtForgotPassword, txtLogin);
    }
    // Converts the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
