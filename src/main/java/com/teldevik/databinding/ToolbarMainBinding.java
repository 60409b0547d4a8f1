/*
 * Wraps a layout whose root is an AppCompat Toolbar with no bound children. bind only checks for
 * null and casts the root, and getRoot returns it typed as Toolbar. inflate loads the resource and
 * optionally adds it to a parent before binding.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private ToolbarMainBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, since the annotation does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an androidx Toolbar.
    return new ToolbarMainBinding((Toolbar) rootView);
  }
}
