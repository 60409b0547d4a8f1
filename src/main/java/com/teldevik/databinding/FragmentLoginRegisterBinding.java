/*
 * Binds the login-or-register screen: three AppCompat buttons, a phone-or-email field, the
 * imported library's LoginButton widget, close and logo images, two separators, several text views
 * for description, input error, skip and headings, and a nested layoutSocmed container. Both
 * inflate overloads produce the tree and delegate to bind, which checks 17 ids in a fixed order
 * and builds the object only when all are found. The first missing id ends binding with an
 * exception carrying its resource name.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.login.widget.LoginButton;
import com.teldevik.R;

public final class FragmentLoginRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFacebook;

  @NonNull
  public final AppCompatButton btnGoogle;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final EditText etPhoneEmail;

  /**
   * Typed as the library's LoginButton, so bind fails with ClassCastException if the view at this
   * id is another class.
   */
  @NonNull
  public final LoginButton facebook;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageLogo;

  /**
   * Bound as a plain container rather than through a nested binding, so it exposes no typed
   * children of its own.
   */
  @NonNull
  public final ConstraintLayout layoutSocmed;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textForgotPassword;

  /**
   * findViewById finds views regardless of visibility, so a hidden error text still satisfies
   * bind.
   */
  @NonNull
  public final TextView textInputError;

  @NonNull
  public final TextView textSkip;

  @NonNull
  public final TextView txtEmailPhone;

  @NonNull
  public final TextView txtLoginRegister;

  @NonNull
  public final TextView txtUseAccount;

  /**
   * Private, so the only way to get an instance is through bind, after all 17 references are
   * resolved.
   */
  private FragmentLoginRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFacebook, @NonNull AppCompatButton btnGoogle,
      @NonNull AppCompatButton btnNext, @NonNull EditText etPhoneEmail,
      @NonNull LoginButton facebook, @NonNull ImageView imageClose, @NonNull ImageView imageLogo,
      @NonNull ConstraintLayout layoutSocmed, @NonNull View separator2,
      @NonNull View separator3, @NonNull TextView textDescription,
      @NonNull TextView textForgotPassword, @NonNull TextView textInputError,
      @NonNull TextView textSkip, @NonNull TextView txtEmailPhone,
      @NonNull TextView txtLoginRegister, @NonNull TextView txtUseAccount) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnNext = btnNext;
    this.etPhoneEmail = etPhoneEmail;
    this.facebook = facebook;
    this.imageClose = imageClose;
    this.imageLogo = imageLogo;
    this.layoutSocmed = layoutSocmed;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.textDescription = textDescription;
    this.textForgotPassword = textForgotPassword;
    this.textInputError = textInputError;
    this.textSkip = textSkip;
    this.txtEmailPhone = txtEmailPhone;
    this.txtLoginRegister = txtLoginRegister;
    this.txtUseAccount = txtUseAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout parameters at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by parent.addView below instead of by the inflater; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_login_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginRegisterBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides the message; with both btnNext and textSkip missing, the block
    // breaks at btnNext first and id stays R.id.btnNext.
    missingId: {
      id = R.id.btnFacebook;
      AppCompatButton btnFacebook = rootView.findViewById(id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      AppCompatButton btnGoogle = rootView.findViewById(id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etPhoneEmail;
      EditText etPhoneEmail = rootView.findViewById(id);
      if (etPhoneEmail == null) {
        break missingId;
      }

      id = R.id.facebook;
      LoginButton facebook = rootView.findViewById(id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.layoutSocmed;
      // findViewById searches rootView and all its descendants, so layoutSocmed may sit at any
      // depth, and the lookups after it also reach views nested inside it.
      ConstraintLayout layoutSocmed = rootView.findViewById(id);
      if (layoutSocmed == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = rootView.findViewById(id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textForgotPassword;
      TextView textForgotPassword = rootView.findViewById(id);
      if (textForgotPassword == null) {
        break missingId;
      }

      id = R.id.textInputError;
      TextView textInputError = rootView.findViewById(id);
      if (textInputError == null) {
        break missingId;
      }

      id = R.id.textSkip;
      TextView textSkip = rootView.findViewById(id);
      if (textSkip == null) {
        break missingId;
      }

      id = R.id.txtEmailPhone;
      TextView txtEmailPhone = rootView.findViewById(id);
      if (txtEmailPhone == null) {
        break missingId;
      }

      id = R.id.txtLoginRegister;
      TextView txtLoginRegister = rootView.findViewById(id);
      if (txtLoginRegister == null) {
        break missingId;
      }

      id = R.id.txtUseAccount;
      TextView txtUseAccount = rootView.findViewById(id);
      if (txtUseAccount == null) {
        break missingId;
      }

      // Runs only once all 17 lookups succeed; the cast then needs the root view itself to be a
      // ConstraintLayout.
      return new FragmentLoginRegisterBinding((ConstraintLayout) rootView, btnFacebook, btnGoogle,
          btnNext, etPhoneEmail, facebook, imageClose, imageLogo, layoutSocmed, separator2,
          separator3, textDescription, textForgotPassword, textInputError, textSkip, txtEmailPhone,
          txtLoginRegister, txtUseAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are signalled with NullPointerException rather than a resource exception, so
    // callers catching binding failures must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
