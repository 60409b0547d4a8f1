/*
 * Binds a pair of inquiry buttons laid out in a LinearLayout to typed final fields. inflate builds
 * layout_inquiry_buttons and passes the tree to bind. bind requires both buttons and throws
 * NullPointerException naming the first one it cannot find.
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

public final class LayoutInquiryButtonsBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the ConstraintLayout roots of the other bindings, so getRoot
   * returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton contact;

  @NonNull
  public final AppCompatButton whatsapp;

  private LayoutInquiryButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton contact, @NonNull AppCompatButton whatsapp) {
    this.rootView = rootView;
    this.contact = contact;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInquiryButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInquiryButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the root to parent only when requested.
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_inquiry_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInquiryButtonsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // contact is checked first, so if both buttons are missing the error names contact.
      id = R.id.contact;
      AppCompatButton contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      AppCompatButton whatsapp = rootView.findViewById(id);
      if (whatsapp == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups, so a root of another type fails with
      // ClassCastException only when both buttons exist.
      return new LayoutInquiryButtonsBinding((LinearLayout) rootView, contact, whatsapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
