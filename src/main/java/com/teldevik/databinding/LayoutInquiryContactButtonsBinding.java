/*
 * Wraps the layout_inquiry_contact_buttons LinearLayout and exposes its three sections, message,
 * phone and whatsapp, each as a nested binding rather than as a bare view. inflate creates the
 * tree and passes its root to bind. bind finds each section by id and passes the view it finds to
 * the bind method of that section's own binding class. An object is built only after all three
 * sections are found and bound.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutInquiryContactButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutButtonSmsBinding message;

  @NonNull
  public final LayoutButtonPhoneBinding phone;

  @NonNull
  public final LayoutButtonWhatsappBinding whatsapp;

  private LayoutInquiryContactButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutButtonSmsBinding message, @NonNull LayoutButtonPhoneBinding phone,
      @NonNull LayoutButtonWhatsappBinding whatsapp) {
    this.rootView = rootView;
    this.message = message;
    this.phone = phone;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInquiryContactButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInquiryContactButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to produce layout params here. The view stays detached until the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_inquiry_contact_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInquiryContactButtonsBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with this id is missing.
    int id;
    missingId: {
      // Each section is looked up and its child binding built before the next lookup, in the order
      // message, phone, whatsapp. If phone is missing, the block breaks before whatsapp is
      // searched, and the error names the phone id.
      id = R.id.message;
      View message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }
      // The found child view, not rootView, becomes the root passed to the child binding; any
      // failure inside that bind surfaces from there, before the next lookup.
      LayoutButtonSmsBinding binding_message = LayoutButtonSmsBinding.bind(message);

      id = R.id.phone;
      View phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }
      LayoutButtonPhoneBinding binding_phone = LayoutButtonPhoneBinding.bind(phone);

      id = R.id.whatsapp;
      View whatsapp = rootView.findViewById(id);
      if (whatsapp == null) {
        break missingId;
      }
      LayoutButtonWhatsappBinding binding_whatsapp = LayoutButtonWhatsappBinding.bind(whatsapp);

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all three
      // child bindings have already been built.
      return new LayoutInquiryContactButtonsBinding((LinearLayout) rootView, binding_message,
          binding_phone, binding_whatsapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
