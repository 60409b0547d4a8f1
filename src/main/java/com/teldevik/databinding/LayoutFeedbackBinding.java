/*
 * Wraps a view inflated from layout_feedback, whose root is a RelativeLayout, and keeps typed
 * references to its two ImageViews. The inflate methods build the hierarchy and pass its root to
 * bind, which finds each child by ID once. Callers can also call bind on a view they already hold.
 * After that, each access is a plain field read.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView settings;

  private LayoutFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowRight,
      @NonNull ImageView settings) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.settings = settings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so calling with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.arrowRight;
      ImageView arrowRight = rootView.findViewById(id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when both children were found.
      return new LayoutFeedbackBinding((RelativeLayout) rootView, arrowRight, settings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
