/*
 * Binds the fragment_forgot_password_succeed layout, a ConstraintLayout holding a close icon, an
 * email image, a separator and three text views. Callers get an instance through inflate or bind.
 * bind checks the six ids in order and throws NullPointerException naming the first absent one, so
 * a returned instance has all six fields set.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class FragmentForgotPasswordSucceedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imgEmail;

  /**
   * Typed as plain View, so only View methods are available on the separator without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtCheckEmail;

  @NonNull
  public final TextView txtCheckEmailDesc;

  @NonNull
  public final TextView txtLogin;

  private FragmentForgotPasswordSucceedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageClose, @NonNull ImageView imgEmail, @NonNull View separator,
      @NonNull TextView txtCheckEmail, @NonNull TextView txtCheckEmailDesc,
      @NonNull TextView txtLogin) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imgEmail = imgEmail;
    this.separator = separator;
    this.txtCheckEmail = txtCheckEmail;
    this.txtCheckEmailDesc = txtCheckEmailDesc;
    this.txtLogin = txtLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the root is returned unattached; it is added to parent below
    // only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_forgot_password_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordSucceedBinding bind(@NonNull View rootView) {
    int id;
    // id records each lookup before it runs, so a break leaves the missing view's id for the
    // message after the block.
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imgEmail;
      ImageView imgEmail = rootView.findViewById(id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txtCheckEmail;
      TextView txtCheckEmail = rootView.findViewById(id);
      if (txtCheckEmail == null) {
        break missingId;
      }

      id = R.id.txtCheckEmailDesc;
      TextView txtCheckEmailDesc = rootView.findViewById(id);
      if (txtCheckEmailDesc == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      TextView txtLogin = rootView.findViewById(id);
      if (txtLogin == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; it runs only after all six views are
      // found.
      return new FragmentForgotPasswordSucceedBinding((ConstraintLayout) rootView, imageClose,
          imgEmail, separator, txtCheckEmail, txtCheckEmailDesc, txtLogin);
    }
    // getResourceName gives the readable package:type/entry name, so the message names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
