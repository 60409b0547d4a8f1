/*
 * Binds the layout_button_phone layout, whose only bound view is its LinearLayout root, so phone
 * and the root are the same object. bind needs no id lookups; it only rejects a null view and
 * casts it.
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

public final class LayoutButtonPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout phone;

  private LayoutButtonPhoneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout phone) {
    this.rootView = rootView;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_button_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonPhoneBinding bind(@NonNull View rootView) {
    // Rejects null passed in spite of the annotation, with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself serves as phone, so a view that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout phone = (LinearLayout) rootView;

    return new LayoutButtonPhoneBinding((LinearLayout) rootView, phone);
  }
}
