/*
 * Binds the register-phone layout, whose ConstraintLayout root holds two included sub-layouts: one
 * for password input and one for phone input. A caller can inflate the layout through either
 * inflate overload, both of which end in bind, or pass an already inflated root straight to bind.
 * bind finds each included root by id, wraps it in that sub-layout's own binding, and builds an
 * instance only once both are found. A missing view ends in a NullPointerException that names it.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutRegisterPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included password sub-layout, created by its own bind from the view found
   * under layoutInputPassword.
   */
  @NonNull
  public final LayoutInputPasswordBinding layoutInputPassword;

  @NonNull
  public final LayoutInputPhoneBinding layoutInputPhone;

  private LayoutRegisterPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutInputPasswordBinding layoutInputPassword,
      @NonNull LayoutInputPhoneBinding layoutInputPhone) {
    this.rootView = rootView;
    this.layoutInputPassword = layoutInputPassword;
    this.layoutInputPhone = layoutInputPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done in the next step, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_register_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterPhoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.layoutInputPassword;
      View layoutInputPassword = rootView.findViewById(id);
      if (layoutInputPassword == null) {
        break missingId;
      }
      // Delegating to the sub-layout's bind means a view missing inside the included layout fails
      // there, before the phone input is ever looked up.
      LayoutInputPasswordBinding binding_layoutInputPassword = LayoutInputPasswordBinding.bind(layoutInputPassword);

      id = R.id.layoutInputPhone;
      View layoutInputPhone = rootView.findViewById(id);
      if (layoutInputPhone == null) {
        break missingId;
      }
      LayoutInputPhoneBinding binding_layoutInputPhone = LayoutInputPhoneBinding.bind(layoutInputPhone);

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new LayoutRegisterPhoneBinding((ConstraintLayout) rootView, binding_layoutInputPassword,
          binding_layoutInputPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
