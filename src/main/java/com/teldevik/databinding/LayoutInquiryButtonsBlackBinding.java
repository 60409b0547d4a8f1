/*
 * Gives typed access to the two buttons of the layout_inquiry_buttons_black layout, whose root is
 * a LinearLayout. A caller can inflate the layout, which creates the tree and passes its root to
 * bind, or call bind on a view it already has. Both routes end in the private constructor, so any
 * object returned holds the root and both buttons.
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

public final class LayoutInquiryButtonsBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton phone;

  @NonNull
  public final AppCompatButton whatsapp;

  private LayoutInquiryButtonsBlackBinding(@NonNull LinearLayout rootView,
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
  public static LayoutInquiryButtonsBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInquiryButtonsBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_inquiry_buttons_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInquiryButtonsBlackBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with this id is missing.
    int id;
    // Lookups run phone, then whatsapp, and id is reset before each one. On a break, id names the
    // first view not found: with phone present and whatsapp absent, the message names the whatsapp
    // id.
    missingId: {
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

      // The root must be a LinearLayout; any other root type throws ClassCastException here
      // instead of the missing-view exception.
      return new LayoutInquiryButtonsBlackBinding((LinearLayout) rootView, phone, whatsapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
