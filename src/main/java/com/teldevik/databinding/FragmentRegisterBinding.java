/*
 * Wraps an inflated registration layout and keeps typed references to its child views, so callers
 * need no lookups of their own. Either inflate overload builds the view tree and passes it to
 * bind. bind resolves every child by ID in a fixed order, wraps the two included sub-layouts in
 * their own binding objects, and calls the private constructor only once all of them are found. A
 * missing view stops bind with a NullPointerException that names its resource. All references are
 * final, so an instance stays tied to the one view tree it was built from.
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

import com.teldevik.R;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final ImageView imageClose;

  /**
   * Holds the binding object for the included layout, not the raw view, so its children are
   * reached through that object.
   */
  @NonNull
  public final LayoutRegisterEmailBinding layoutRegisterEmail;

  @NonNull
  public final LayoutRegisterPhoneBinding layoutRegisterPhone;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtContinueRegister;

  @NonNull
  public final TextView txtErrorName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRegister;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull EditText etFullName, @NonNull ImageView imageClose,
      @NonNull LayoutRegisterEmailBinding layoutRegisterEmail,
      @NonNull LayoutRegisterPhoneBinding layoutRegisterPhone, @NonNull View separator,
      @NonNull TextView txtContinueRegister, @NonNull TextView txtErrorName,
      @NonNull TextView txtName, @NonNull TextView txtRegister) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etFullName = etFullName;
    this.imageClose = imageClose;
    this.layoutRegisterEmail = layoutRegisterEmail;
    this.layoutRegisterPhone = layoutRegisterPhone;
    this.separator = separator;
    this.txtContinueRegister = txtContinueRegister;
    this.txtErrorName = txtErrorName;
    this.txtName = txtName;
    this.txtRegister = txtRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when asked to; the parent only supplies layout
    // parameters. Attaching is done by hand below so that bind receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnNext;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type on assignment. A view with this ID but another class therefore throws
      // ClassCastException instead of taking the null path.
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        // Leaves the labeled block with id still set to this lookup and skips all later lookups.
        // Only the first missing view in this order is reported: if btnNext and txtName are both
        // absent, the message names btnNext.
        break missingId;
      }

      id = R.id.etFullName;
      EditText etFullName = rootView.findViewById(id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.layoutRegisterEmail;
      View layoutRegisterEmail = rootView.findViewById(id);
      if (layoutRegisterEmail == null) {
        break missingId;
      }
      // The root of the included layout, found under the include's ID, is handed to that layout's
      // own bind, which resolves its children.
      LayoutRegisterEmailBinding binding_layoutRegisterEmail = LayoutRegisterEmailBinding.bind(layoutRegisterEmail);

      id = R.id.layoutRegisterPhone;
      View layoutRegisterPhone = rootView.findViewById(id);
      if (layoutRegisterPhone == null) {
        break missingId;
      }
      LayoutRegisterPhoneBinding binding_layoutRegisterPhone = LayoutRegisterPhoneBinding.bind(layoutRegisterPhone);

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txtContinueRegister;
      TextView txtContinueRegister = rootView.findViewById(id);
      if (txtContinueRegister == null) {
        break missingId;
      }

      id = R.id.txtErrorName;
      TextView txtErrorName = rootView.findViewById(id);
      if (txtErrorName == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRegister;
      TextView txtRegister = rootView.findViewById(id);
      if (txtRegister == null) {
        break missingId;
      }

      // The root is cast only now, after all the lookups; a root that is not a ConstraintLayout
      // throws ClassCastException even when every child was found.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, btnNext, etFullName,
          imageClose, binding_layoutRegisterEmail, binding_layoutRegisterPhone, separator,
          txtContinueRegister, txtErrorName, txtName, txtRegister);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
