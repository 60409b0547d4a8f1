/*
 * Binds the password-reset layout to typed fields. An inflate overload creates the view tree, and
 * bind looks up each required child by ID, wraps the two included password-input layouts in their
 * own bindings, then builds the instance. The lookups run in a fixed order and stop at the first
 * absent view, which is reported by name in a NullPointerException. The resulting object only
 * stores references; it holds no other state and does not change the views.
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

public final class FragmentResetPasswordBinding implements ViewBinding {
  /**
   * The same object as the view given to bind, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LayoutInputPasswordBinding layoutInputPassword;

  /**
   * The view found under the layoutInputPasswordConfirmation ID is bound with
   * LayoutInputConfirmPasswordBinding, so the field name and the binding type differ.
   */
  @NonNull
  public final LayoutInputConfirmPasswordBinding layoutInputPasswordConfirmation;

  /**
   * Declared as a plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtTitle;

  private FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull ImageView imageClose,
      @NonNull LayoutInputPasswordBinding layoutInputPassword,
      @NonNull LayoutInputConfirmPasswordBinding layoutInputPasswordConfirmation,
      @NonNull View separator, @NonNull TextView txtError, @NonNull TextView txtLogin,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imageClose = imageClose;
    this.layoutInputPassword = layoutInputPassword;
    this.layoutInputPasswordConfirmation = layoutInputPasswordConfirmation;
    this.separator = separator;
    this.txtError = txtError;
    this.txtLogin = txtLogin;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and the parent only provides layout parameters.
    // Attaching, when requested, is a separate addView so that bind receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnSave;
      // Assigning the generic findViewById result to AppCompatButton casts it, so a view of the
      // wrong class under this ID throws ClassCastException instead of reaching the missing-view
      // path.
      AppCompatButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.layoutInputPassword;
      View layoutInputPassword = rootView.findViewById(id);
      if (layoutInputPassword == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found, so any exception from it ends this
      // method before the remaining lookups run.
      LayoutInputPasswordBinding binding_layoutInputPassword = LayoutInputPasswordBinding.bind(layoutInputPassword);

      id = R.id.layoutInputPasswordConfirmation;
      View layoutInputPasswordConfirmation = rootView.findViewById(id);
      if (layoutInputPasswordConfirmation == null) {
        break missingId;
      }
      LayoutInputConfirmPasswordBinding binding_layoutInputPasswordConfirmation = LayoutInputConfirmPasswordBinding.bind(layoutInputPasswordConfirmation);

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      TextView txtLogin = rootView.findViewById(id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast of the root waits until every child has been found; a root of another class
      // throws ClassCastException here.
      return new FragmentResetPasswordBinding((ConstraintLayout) rootView, btnSave, imageClose,
          binding_layoutInputPassword, binding_layoutInputPasswordConfirmation, separator, txtError,
          txtLogin, txtTitle);
    }
    // getResourceName gives the form package:type/entry, e.g. com.teldevik:id/txtTitle, so the
    // message shows the readable name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
