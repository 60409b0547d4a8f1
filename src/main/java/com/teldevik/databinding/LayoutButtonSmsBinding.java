/*
 * Binds the layout_button_sms layout, where the LinearLayout root is also the message field, so
 * both references point to one view. bind performs no id lookups; it only checks for null and
 * casts.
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

public final class LayoutButtonSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout message;

  private LayoutButtonSmsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_button_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonSmsBinding bind(@NonNull View rootView) {
    // A null argument is rejected here with the parameter name as the message, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // message is the root itself, not a child found by id; a root of any other type throws
    // ClassCastException.
    LinearLayout message = (LinearLayout) rootView;

    return new LayoutButtonSmsBinding((LinearLayout) rootView, message);
  }
}
