/*
 * Gives typed access to the views of the fragment_sign_up layout, whose root is a
 * NestedScrollView. The views are a Button, five text entry fields, two ImageViews, six Space
 * views, three TextViews and a TextInputLayout. The inflate overloads create the layout and hand
 * its root to bind, which checks each ID in order and builds an instance only when all eighteen
 * are found. The result is immutable, and getRoot returns the root so the caller can place it in a
 * hierarchy.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldevik.R;

public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Kept private. bind casts the given view to NestedScrollView after all lookups, so a layout
   * with a different root class passes every ID check and then throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  /**
   * Typed as TextInputEditText, unlike the other entry fields, which are plain EditText. If the
   * view under this ID is of another class, the assignment in bind throws ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final EditText etRePassword;

  @NonNull
  public final ImageView imageApp;

  @NonNull
  public final ImageView imageClose;

  /**
   * The six Space fields are required like every other field: if any is absent from the tree, bind
   * throws, even though a Space draws nothing.
   */
  @NonNull
  public final Space spaceButtonLogin;

  @NonNull
  public final Space spaceCloseLogo;

  @NonNull
  public final Space spaceEmailPassword;

  @NonNull
  public final Space spaceFirstLastName;

  @NonNull
  public final Space spaceLastNameEmail;

  @NonNull
  public final Space spaceLogoFirstName;

  @NonNull
  public final TextView textHaveAccount;

  @NonNull
  public final TextView textPasswordDescription;

  @NonNull
  public final TextView textTermCondition;

  /**
   * Looked up under its own ID, separate from etPassword, so both IDs must be present in the
   * inflated tree.
   */
  @NonNull
  public final TextInputLayout tilPassword;

  private FragmentSignUpBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSend,
      @NonNull EditText etEmail, @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull TextInputEditText etPassword, @NonNull EditText etRePassword,
      @NonNull ImageView imageApp, @NonNull ImageView imageClose, @NonNull Space spaceButtonLogin,
      @NonNull Space spaceCloseLogo, @NonNull Space spaceEmailPassword,
      @NonNull Space spaceFirstLastName, @NonNull Space spaceLastNameEmail,
      @NonNull Space spaceLogoFirstName, @NonNull TextView textHaveAccount,
      @NonNull TextView textPasswordDescription, @NonNull TextView textTermCondition,
      @NonNull TextInputLayout tilPassword) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etRePassword = etRePassword;
    this.imageApp = imageApp;
    this.imageClose = imageClose;
    this.spaceButtonLogin = spaceButtonLogin;
    this.spaceCloseLogo = spaceCloseLogo;
    this.spaceEmailPassword = spaceEmailPassword;
    this.spaceFirstLastName = spaceFirstLastName;
    this.spaceLastNameEmail = spaceLastNameEmail;
    this.spaceLogoFirstName = spaceLogoFirstName;
    this.textHaveAccount = textHaveAccount;
    this.textPasswordDescription = textPasswordDescription;
    this.textTermCondition = textTermCondition;
    this.tilPassword = tilPassword;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and remains detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here; attaching happens below, and only when
    // asked. attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a lookup failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id unchanged, which is why id is assigned
    // before each findViewById call.
    missingId: {
      id = R.id.btnSend;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etRePassword;
      EditText etRePassword = rootView.findViewById(id);
      if (etRePassword == null) {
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

      id = R.id.spaceButtonLogin;
      Space spaceButtonLogin = rootView.findViewById(id);
      if (spaceButtonLogin == null) {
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

      id = R.id.spaceFirstLastName;
      Space spaceFirstLastName = rootView.findViewById(id);
      if (spaceFirstLastName == null) {
        break missingId;
      }

      id = R.id.spaceLastNameEmail;
      Space spaceLastNameEmail = rootView.findViewById(id);
      if (spaceLastNameEmail == null) {
        break missingId;
      }

      id = R.id.spaceLogoFirstName;
      Space spaceLogoFirstName = rootView.findViewById(id);
      if (spaceLogoFirstName == null) {
        break missingId;
      }

      id = R.id.textHaveAccount;
      TextView textHaveAccount = rootView.findViewById(id);
      if (textHaveAccount == null) {
        break missingId;
      }

      id = R.id.textPasswordDescription;
      TextView textPasswordDescription = rootView.findViewById(id);
      if (textPasswordDescription == null) {
        break missingId;
      }

      id = R.id.textTermCondition;
      TextView textTermCondition = rootView.findViewById(id);
      if (textTermCondition == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      // Five EditText-typed and six Space-typed parameters sit next to each other. A swapped pair
      // here would still compile and bind views to the wrong fields, so keep the order identical
      // to the constructor's.
      return new FragmentSignUpBinding((NestedScrollView) rootView, btnSend, etEmail, etFirstName,
          etLastName, etPassword, etRePassword, imageApp, imageClose, spaceButtonLogin,
          spaceCloseLogo, spaceEmailPassword, spaceFirstLastName, spaceLastNameEmail,
          spaceLogoFirstName, textHaveAccount, textPasswordDescription, textTermCondition,
          tilPassword);
    }
    // For example, if spaceEmailPassword is absent from the inflated tree, the checks from btnSend
    // through spaceCloseLogo pass and id is R.id.spaceEmailPassword at the break. getResourceName
    // then turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
