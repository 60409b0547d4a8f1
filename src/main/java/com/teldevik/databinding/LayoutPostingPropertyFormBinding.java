/*
 * Gives typed access to the layout_posting_property_form layout: a continue button, a full-name
 * field, three text views and a nested phone-number section, under a LinearLayout root. inflate
 * builds the tree and passes its root to bind. bind finds the children in a fixed order. For the
 * phone-number view, it hands that view to LayoutPhoneNumberV2Binding.bind, so the form is usable
 * only if that inner layout binds too.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutPostingPropertyFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final EditText etFullName;

  /**
   * A binding rather than a raw View. The inner views are reached as phoneNumber.countryCode,
   * phoneNumber.inputPhoneNumber and phoneNumber.layoutCountryCode. phoneNumber.getRoot() is the
   * view found under R.id.phoneNumber.
   */
  @NonNull
  public final LayoutPhoneNumberV2Binding phoneNumber;

  @NonNull
  public final TextView txtFormDesc;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  private LayoutPostingPropertyFormBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull EditText etFullName,
      @NonNull LayoutPhoneNumberV2Binding phoneNumber, @NonNull TextView txtFormDesc,
      @NonNull TextView txtName, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etFullName = etFullName;
    this.phoneNumber = phoneNumber;
    this.txtFormDesc = txtFormDesc;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostingPropertyFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params until the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostingPropertyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which is what bind searches.
    // Attachment is done by hand below.
    View root = inflater.inflate(R.layout.layout_posting_property_form, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostingPropertyFormBinding bind(@NonNull View rootView) {
    int id;
    // Failures inside this block break with id naming the outer lookup that failed. For example,
    // if etFullName is missing, the message names etFullName, and phoneNumber and the three text
    // views are never looked up.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etFullName;
      EditText etFullName = rootView.findViewById(id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      View phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }
      // The nested bind runs before the three text views are looked up. If the inner layout lacks
      // one of its own children, or its root is not a LinearLayout, that call throws directly with
      // the inner ID. This method's message and its id are then never reached.
      LayoutPhoneNumberV2Binding binding_phoneNumber = LayoutPhoneNumberV2Binding.bind(phoneNumber);

      id = R.id.txtFormDesc;
      TextView txtFormDesc = rootView.findViewById(id);
      if (txtFormDesc == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the form's root is not a LinearLayout, even after the nested
      // binding has succeeded.
      return new LayoutPostingPropertyFormBinding((LinearLayout) rootView, btnContinue, etFullName,
          binding_phoneNumber, txtFormDesc, txtName, txtPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
