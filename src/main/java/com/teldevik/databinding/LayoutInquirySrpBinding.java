/*
 * Exposes the phone and whatsapp buttons of the layout_inquiry_srp LinearLayout as typed fields.
 * inflate creates the view tree and calls bind on its root, and bind can also be used directly on
 * an existing view. bind fills the fields only after finding both buttons by id.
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

public final class LayoutInquirySrpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton phone;

  @NonNull
  public final AppCompatButton whatsapp;

  private LayoutInquirySrpBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton phone,
      @NonNull AppCompatButton whatsapp) {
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
  public static LayoutInquirySrpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInquirySrpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and attached afterwards by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_inquiry_srp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInquirySrpBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with this id is missing.
    int id;
    missingId: {
      // Lookups run phone first, then whatsapp. id tracks the current lookup, so a break leaves it
      // naming the absent view; if both are absent, only phone is reported.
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

      // A root that isn't a LinearLayout throws ClassCastException here.
      return new LayoutInquirySrpBinding((LinearLayout) rootView, phone, whatsapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
