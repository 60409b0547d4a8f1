/*
 * Binds a phone input block, made of a label, an error text and an included phone-number layout,
 * to typed fields. inflate builds layout_input_phone and delegates to bind. bind looks up each
 * child, wraps the included view in a LayoutPhoneNumberBinding, and throws NullPointerException
 * naming the first required id that is missing.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutInputPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included phone-number layout, so callers reach its own children through
   * this field rather than through a bare View.
   */
  @NonNull
  public final LayoutPhoneNumberBinding etPhone;

  @NonNull
  public final TextView txtErrorPhone;

  @NonNull
  public final TextView txtPhone;

  private LayoutInputPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPhoneNumberBinding etPhone, @NonNull TextView txtErrorPhone,
      @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.txtErrorPhone = txtErrorPhone;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching follows by hand. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_input_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etPhone;
      // Found as a plain View and then converted by the nested bind. Any exception from that bind
      // surfaces before the two text views are checked.
      View etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }
      LayoutPhoneNumberBinding binding_etPhone = LayoutPhoneNumberBinding.bind(etPhone);

      id = R.id.txtErrorPhone;
      TextView txtErrorPhone = rootView.findViewById(id);
      if (txtErrorPhone == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a ConstraintLayout fails
      // only once every child exists.
      return new LayoutInputPhoneBinding((ConstraintLayout) rootView, binding_etPhone,
          txtErrorPhone, txtPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
