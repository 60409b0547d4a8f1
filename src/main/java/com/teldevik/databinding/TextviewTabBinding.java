/*
 * Binds a layout whose root is itself the only bound view. bind casts the root to TextView and
 * stores it as both the root and textviewTab, so the two fields refer to the same object. No child
 * lookup happens, so binding fails only on a null root or on a root that is not a TextView.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class TextviewTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textviewTab;

  private TextviewTabBinding(@NonNull TextView rootView, @NonNull TextView textviewTab) {
    this.rootView = rootView;
    this.textviewTab = textviewTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.textview_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewTabBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, since the annotation does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the passed view is not a TextView.
    TextView textviewTab = (TextView) rootView;

    return new TextviewTabBinding((TextView) rootView, textviewTab);
  }
}
