/*
 * Binds the layout_inquiry_contact_buttons_primary LinearLayout, exposing its call and whatsapp
 * sections as nested phone and whatsapp bindings. inflate creates the tree and delegates to bind.
 * bind looks up each section by id and hands the view it finds to the matching child binding's
 * bind. The constructor runs only once both child bindings exist, so every field of a returned
 * instance is set.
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

public final class LayoutInquiryContactButtonsPrimaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutButtonPhoneBinding callPrimaryButton;

  @NonNull
  public final LayoutButtonWhatsappBinding whatsappPrimaryButton;

  private LayoutInquiryContactButtonsPrimaryBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutButtonPhoneBinding callPrimaryButton,
      @NonNull LayoutButtonWhatsappBinding whatsappPrimaryButton) {
    this.rootView = rootView;
    this.callPrimaryButton = callPrimaryButton;
    this.whatsappPrimaryButton = whatsappPrimaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInquiryContactButtonsPrimaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInquiryContactButtonsPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching happens only through addView, so
    // a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_inquiry_contact_buttons_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInquiryContactButtonsPrimaryBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with this id is missing.
    int id;
    missingId: {
      // callPrimaryButton is found and bound before whatsappPrimaryButton is searched. If it is
      // absent, the block breaks with id still set to callPrimaryButton, and that name appears in
      // the exception.
      id = R.id.callPrimaryButton;
      View callPrimaryButton = rootView.findViewById(id);
      if (callPrimaryButton == null) {
        break missingId;
      }
      // The section's own view is the root of this child binding, so the child searches only
      // inside that section.
      LayoutButtonPhoneBinding binding_callPrimaryButton = LayoutButtonPhoneBinding.bind(callPrimaryButton);

      id = R.id.whatsappPrimaryButton;
      View whatsappPrimaryButton = rootView.findViewById(id);
      if (whatsappPrimaryButton == null) {
        break missingId;
      }
      LayoutButtonWhatsappBinding binding_whatsappPrimaryButton = LayoutButtonWhatsappBinding.bind(whatsappPrimaryButton);

      // The cast assumes a LinearLayout root; any other type throws ClassCastException even though
      // both sections were found.
      return new LayoutInquiryContactButtonsPrimaryBinding((LinearLayout) rootView,
          binding_callPrimaryButton, binding_whatsappPrimaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
