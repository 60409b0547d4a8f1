/*
 * Holds typed references to the views of the login screen: the login button, two card-style social
 * buttons with their icons and divider lines, email and password inputs, the logo, close image,
 * forgot-password and sign-up texts, plus a guideline and spacers used for layout. The two inflate
 * overloads create the view tree and hand it to bind, which resolves 22 child ids in a fixed
 * sequence before building the object through the private constructor. Any id that cannot be
 * resolved aborts binding with an exception naming it, so a returned instance has every field
 * filled.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldevik.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CardView buttonFacebook;

  @NonNull
  public final CardView buttonGoogle;

  /**
   * A plain EditText, unlike the password field, which is a TextInputEditText hosted by
   * tilPassword.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * The Guideline and Space fields carry no content, yet bind still requires each of them, so
   * deleting one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline facebookGuideline;

  @NonNull
  public final ImageView iconFacebook;

  @NonNull
  public final ImageView iconGoogle;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Space spaceButtonForgotPassword;

  @NonNull
  public final Space spaceCloseLogo;

  @NonNull
  public final Space spaceEmailPassword;

  @NonNull
  public final Space spaceForgotSignUp;

  @NonNull
  public final Space spaceGoogleFacebook;

  @NonNull
  public final Space spacePasswordLogin;

  @NonNull
  public final TextView textForgotPassword;

  @NonNull
  public final TextView textOr;

  @NonNull
  public final TextView textSignUp;

  @NonNull
  public final TextInputLayout tilPassword;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View verticalFacebookLine;

  @NonNull
  public final View verticalGoogleLine;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found; the constructor itself performs no checks.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull CardView buttonFacebook, @NonNull CardView buttonGoogle, @NonNull EditText etEmail,
      @NonNull TextInputEditText etPassword, @NonNull Guideline facebookGuideline,
      @NonNull ImageView iconFacebook, @NonNull ImageView iconGoogle, @NonNull ImageView imageClose,
      @NonNull ImageView logo, @NonNull Space spaceButtonForgotPassword,
      @NonNull Space spaceCloseLogo, @NonNull Space spaceEmailPassword,
      @NonNull Space spaceForgotSignUp, @NonNull Space spaceGoogleFacebook,
      @NonNull Space spacePasswordLogin, @NonNull TextView textForgotPassword,
      @NonNull TextView textOr, @NonNull TextView textSignUp, @NonNull TextInputLayout tilPassword,
      @NonNull View verticalFacebookLine, @NonNull View verticalGoogleLine) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.buttonFacebook = buttonFacebook;
    this.buttonGoogle = buttonGoogle;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.facebookGuideline = facebookGuideline;
    this.iconFacebook = iconFacebook;
    this.iconGoogle = iconGoogle;
    this.imageClose = imageClose;
    this.logo = logo;
    this.spaceButtonForgotPassword = spaceButtonForgotPassword;
    this.spaceCloseLogo = spaceCloseLogo;
    this.spaceEmailPassword = spaceEmailPassword;
    this.spaceForgotSignUp = spaceForgotSignUp;
    this.spaceGoogleFacebook = spaceGoogleFacebook;
    this.spacePasswordLogin = spacePasswordLogin;
    this.textForgotPassword = textForgotPassword;
    this.textOr = textOr;
    this.textSignUp = textSignUp;
    this.tilPassword = tilPassword;
    this.verticalFacebookLine = verticalFacebookLine;
    this.verticalGoogleLine = verticalGoogleLine;
  }

  /**
   * Declared to return ConstraintLayout rather than View, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes in the XML are not turned into layout
    // parameters at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only provides layout parameters, and
    // parent.addView below does the attaching, which fails if parent is null while attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure; for example, if both logo and
    // textOr are absent, the break at logo leaves id equal to R.id.logo and the message names only
    // logo.
    missingId: {
      id = R.id.btnLogin;
      // findViewById searches rootView and its descendants; a view found with this id but of
      // another class fails with ClassCastException at this assignment rather than with the
      // missing-view message.
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.buttonFacebook;
      CardView buttonFacebook = rootView.findViewById(id);
      if (buttonFacebook == null) {
        break missingId;
      }

      id = R.id.buttonGoogle;
      CardView buttonGoogle = rootView.findViewById(id);
      if (buttonGoogle == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.facebookGuideline;
      Guideline facebookGuideline = rootView.findViewById(id);
      if (facebookGuideline == null) {
        break missingId;
      }

      id = R.id.iconFacebook;
      ImageView iconFacebook = rootView.findViewById(id);
      if (iconFacebook == null) {
        break missingId;
      }

      id = R.id.iconGoogle;
      ImageView iconGoogle = rootView.findViewById(id);
      if (iconGoogle == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.spaceButtonForgotPassword;
      Space spaceButtonForgotPassword = rootView.findViewById(id);
      if (spaceButtonForgotPassword == null) {
        break missingId;
      }

      id = R.id.spaceCloseLogo;
      Space spaceCloseLogo = rootView.findViewById(id);
      if (spaceCloseLogo == null) {
        break missingId;
      }

      id = R.id.spaceEmailPassword;
      Space spaceEmailPassword = rootView.findViewById(id);
      if (spaceEmailPassword == null) {
        break missingId;
      }

      id = R.id.spaceForgotSignUp;
      Space spaceForgotSignUp = rootView.findViewById(id);
      if (spaceForgotSignUp == null) {
        break missingId;
      }

      id = R.id.spaceGoogleFacebook;
      Space spaceGoogleFacebook = rootView.findViewById(id);
      if (spaceGoogleFacebook == null) {
        break missingId;
      }

      id = R.id.spacePasswordLogin;
      Space spacePasswordLogin = rootView.findViewById(id);
      if (spacePasswordLogin == null) {
        break missingId;
      }

      id = R.id.textForgotPassword;
      TextView textForgotPassword = rootView.findViewById(id);
      if (textForgotPassword == null) {
        break missingId;
      }

      id = R.id.textOr;
      TextView textOr = rootView.findViewById(id);
      if (textOr == null) {
        break missingId;
      }

      id = R.id.textSignUp;
      TextView textSignUp = rootView.findViewById(id);
      if (textSignUp == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.verticalFacebookLine;
      View verticalFacebookLine = rootView.findViewById(id);
      if (verticalFacebookLine == null) {
        break missingId;
      }

      id = R.id.verticalGoogleLine;
      View verticalGoogleLine = rootView.findViewById(id);
      if (verticalGoogleLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; it runs only after all 22
      // lookups succeed, so a wrong root type throws ClassCastException here.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnLogin, buttonFacebook,
          buttonGoogle, etEmail, etPassword, facebookGuideline, iconFacebook, iconGoogle,
          imageClose, logo, spaceButtonForgotPassword, spaceCloseLogo, spaceEmailPassword,
          spaceForgotSignUp, spaceGoogleFacebook, spacePasswordLogin, textForgotPassword, textOr,
          textSignUp, tilPassword, verticalFacebookLine, verticalGoogleLine);
    }
    // Example: with textOr missing, id still equals R.id.textOr here and the message ends with a
    // resource name such as com.teldevik:id/textOr.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that want to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
