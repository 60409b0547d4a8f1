/*
 * Binds the layout_button_whatsapp layout, whose LinearLayout root doubles as the whatsapp field,
 * so getRoot and whatsapp return the same view. bind does no lookups by id: it checks for null and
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

public final class LayoutButtonWhatsappBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout whatsapp;

  private LayoutButtonWhatsappBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout whatsapp) {
    this.rootView = rootView;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_button_whatsapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonWhatsappBinding bind(@NonNull View rootView) {
    // Fails fast on a null view, naming the parameter, even though the parameter is annotated
    // non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById here: the root is the whatsapp view, so the cast throws ClassCastException
    // if the root is not a LinearLayout.
    LinearLayout whatsapp = (LinearLayout) rootView;

    return new LayoutButtonWhatsappBinding((LinearLayout) rootView, whatsapp);
  }
}
