/*
 * Collects typed references to every view the dialog_verify_phone_number layout needs, so callers
 * reach its EditText, TextView, checkbox and button fields without repeated lookups. Both inflate
 * overloads funnel into bind, which resolves fifteen ids against the root in a fixed order and
 * throws on the first one absent. The phoneNumber entry is not a plain view: the view found under
 * that id is handed to LayoutPhoneNumberBinding.bind, and the field stores the nested binding that
 * call returns.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and set
 * from a successful lookup, so users need no null checks on them.
 */
public final class DialogVerifyPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeNumberTitle;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView errorEmail;

  @NonNull
  public final TextView errorName;

  @NonNull
  public final TextView errorPhone;

  @NonNull
  public final AppCompatCheckBox kprCheckBox;

  @NonNull
  public final TextView kprDescription;

  @NonNull
  public final TextView kprTitle;

  @NonNull
  public final EditText name;

  /**
   * Nested binding built from the view with id phoneNumber, not that view itself; the included
   * layout's children are reached through this object.
   */
  @NonNull
  public final LayoutPhoneNumberBinding phoneNumber;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final TextView verifyContent;

  @NonNull
  public final AppCompatButton verifyPhoneNumber;

  private DialogVerifyPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeNumberTitle, @NonNull ImageView close, @NonNull EditText email,
      @NonNull TextView errorEmail, @NonNull TextView errorName, @NonNull TextView errorPhone,
      @NonNull AppCompatCheckBox kprCheckBox, @NonNull TextView kprDescription,
      @NonNull TextView kprTitle, @NonNull EditText name, @NonNull LayoutPhoneNumberBinding phoneNumber,
      @NonNull View separator, @NonNull View separatorBottom, @NonNull TextView verifyContent,
      @NonNull AppCompatButton verifyPhoneNumber) {
    this.rootView = rootView;
    this.changeNumberTitle = changeNumberTitle;
    this.close = close;
    this.email = email;
    this.errorEmail = errorEmail;
    this.errorName = errorName;
    this.errorPhone = errorPhone;
    this.kprCheckBox = kprCheckBox;
    this.kprDescription = kprDescription;
    this.kprTitle = kprTitle;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.separator = separator;
    this.separatorBottom = separatorBottom;
    this.verifyContent = verifyContent;
    this.verifyPhoneNumber = verifyPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting parent supply layout params;
    // attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.dialog_verify_phone_number, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a view is missing the exception is thrown after the root is
      // already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyPhoneNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so when the block breaks it names exactly the view that
    // was missing. Checks run in this order, and only the first absence is reported even if
    // several views are missing.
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

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.errorEmail;
      TextView errorEmail = rootView.findViewById(id);
      if (errorEmail == null) {
        break missingId;
      }

      id = R.id.errorName;
      TextView errorName = rootView.findViewById(id);
      if (errorName == null) {
        break missingId;
      }

      id = R.id.errorPhone;
      TextView errorPhone = rootView.findViewById(id);
      if (errorPhone == null) {
        break missingId;
      }

      id = R.id.kprCheckBox;
      AppCompatCheckBox kprCheckBox = rootView.findViewById(id);
      if (kprCheckBox == null) {
        break missingId;
      }

      id = R.id.kprDescription;
      TextView kprDescription = rootView.findViewById(id);
      if (kprDescription == null) {
        break missingId;
      }

      id = R.id.kprTitle;
      TextView kprTitle = rootView.findViewById(id);
      if (kprTitle == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding made next.
      View phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }
      // The nested binding is created before the remaining ids are checked, so if a later view is
      // missing, this object is built and then dropped when the exception is thrown.
      LayoutPhoneNumberBinding binding_phoneNumber = LayoutPhoneNumberBinding.bind(phoneNumber);

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separatorBottom;
      View separatorBottom = rootView.findViewById(id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.verifyContent;
      TextView verifyContent = rootView.findViewById(id);
      if (verifyContent == null) {
        break missingId;
      }

      id = R.id.verifyPhoneNumber;
      AppCompatButton verifyPhoneNumber = rootView.findViewById(id);
      if (verifyPhoneNumber == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type ends in a
      // ClassCastException here, only after all fifteen lookups succeeded.
      return new DialogVerifyPhoneNumberBinding((ConstraintLayout) rootView, changeNumberTitle,
          close, email, errorEmail, errorName, errorPhone, kprCheckBox, kprDescription, kprTitle,
          name, binding_phoneNumber, separator, separatorBottom, verifyContent, verifyPhoneNumber);
    }
    // getResourceName returns the full name in package:type/entry form, so the message identifies
    // the missing view by name rather than by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
