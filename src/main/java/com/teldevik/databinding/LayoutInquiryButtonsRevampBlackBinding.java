/*
 * Holds typed references to the phone and whatsapp buttons inside the
 * layout_inquiry_buttons_revamp_black layout, whose root is a LinearLayout. Callers get an
 * instance either from inflate, which creates the views and then calls bind on the new root, or
 * from bind on an existing view. bind checks each id in turn and returns only when both buttons
 * are present.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutInquiryButtonsRevampBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton phone;

  @NonNull
  public final AppCompatButton whatsapp;

  private LayoutInquiryButtonsRevampBlackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton phone, @NonNull AppCompatButton whatsapp) {
    this.rootView = rootView;
    this.phone = phone;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInquiryButtonsRevampBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInquiryButtonsRevampBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true. addView then attaches
    // it, and that call requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_inquiry_buttons_revamp_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInquiryButtonsRevampBlackBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with this id is missing.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so after a break getResourceName resolves the
      // view that was missing. For example, a tree holding whatsapp but not phone breaks at the
      // first check, and the message names phone.
      id = R.id.phone;
      AppCompatButton phone = (AppCompatButton) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      AppCompatButton whatsapp = (AppCompatButton) rootView.findViewById(id);
      if (whatsapp == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new LayoutInquiryButtonsRevampBlackBinding((LinearLayout) rootView, phone, whatsapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
