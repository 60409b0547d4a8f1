/*
 * Binds the phone and whatsapp buttons of the layout_inquiry_buttons_revamp layout to typed fields
 * on a LinearLayout root. inflate builds the view tree and delegates to bind, and bind can also
 * take a view built elsewhere. bind finds both buttons by id before calling the constructor, so an
 * instance never has an empty field.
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

public final class LayoutInquiryButtonsRevampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton phone;

  @NonNull
  public final AppCompatButton whatsapp;

  private LayoutInquiryButtonsRevampBinding(@NonNull LinearLayout rootView,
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
  public static LayoutInquiryButtonsRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInquiryButtonsRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still provides layout params.
    // The explicit addView then attaches the view, so parent may be null only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.layout_inquiry_buttons_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInquiryButtonsRevampBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with this id is missing.
    int id;
    missingId: {
      // phone is searched before whatsapp, and id always holds the id being searched. If only
      // phone is absent, the block breaks before whatsapp is ever looked up, and the error names
      // the phone id.
      id = R.id.phone;
      AppCompatButton phone = (AppCompatButton) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      // If a view with this id exists but isn't an AppCompatButton, the cast throws
      // ClassCastException rather than the missing-view exception.
      AppCompatButton whatsapp = (AppCompatButton) rootView.findViewById(id);
      if (whatsapp == null) {
        break missingId;
      }

      return new LayoutInquiryButtonsRevampBinding((LinearLayout) rootView, phone, whatsapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
