/*
 * Gives typed access to the views of the dialog_change_number layout, including an included
 * phone-number section bound through LayoutPhoneNumberBinding. inflate builds the tree and calls
 * bind. bind finds changeNumberTitle, close and errorPhone, binds the phone section, and then
 * finds the save button. The first missing view or nested failure ends the call with an exception,
 * so a returned binding is always complete.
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

public final class DialogChangeNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeNumberTitle;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView errorPhone;

  /**
   * Binding for the included phone-number section, whose fields give its inner views.
   */
  @NonNull
  public final LayoutPhoneNumberBinding phoneNumber;

  @NonNull
  public final AppCompatButton save;

  private DialogChangeNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeNumberTitle, @NonNull ImageView close, @NonNull TextView errorPhone,
      @NonNull LayoutPhoneNumberBinding phoneNumber, @NonNull AppCompatButton save) {
    this.rootView = rootView;
    this.changeNumberTitle = changeNumberTitle;
    this.close = close;
    this.errorPhone = errorPhone;
    this.phoneNumber = phoneNumber;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; attachment happens afterwards so the returned root is
    // the dialog layout's own view.
    View root = inflater.inflate(R.layout.dialog_change_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.changeNumberTitle;
      TextView changeNumberTitle = rootView.findViewById(id);
      if (changeNumberTitle == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.errorPhone;
      TextView errorPhone = rootView.findViewById(id);
      if (errorPhone == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      // Looked up as a plain View; the nested binding checks the type of its own root and
      // children.
      View phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }
      // Runs before save is checked, so a missing child inside the phone section is reported by
      // LayoutPhoneNumberBinding, even when save is missing too.
      LayoutPhoneNumberBinding binding_phoneNumber = LayoutPhoneNumberBinding.bind(phoneNumber);

      id = R.id.save;
      // Typed as AppCompatButton; a plain Button with this id would throw a ClassCastException,
      // not the missing-id error.
      AppCompatButton save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // All five parts are non-null by this point; the cast requires a ConstraintLayout root.
      return new DialogChangeNumberBinding((ConstraintLayout) rootView, changeNumberTitle, close,
          errorPhone, binding_phoneNumber, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
