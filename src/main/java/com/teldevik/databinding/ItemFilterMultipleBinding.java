/*
 * Binds the item_filter_multiple layout, whose root view is itself the check box, so no child
 * lookups happen.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemFilterMultipleBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkFilter;

  /**
   * When built by bind, both arguments are the same object.
   */
  private ItemFilterMultipleBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkFilter) {
    this.rootView = rootView;
    this.checkFilter = checkFilter;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned unattached and is added only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterMultipleBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail on, a null root is caught explicitly here and reported by
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // checkFilter and rootView end up as the same CheckBox. A root of any other type fails the
    // cast with ClassCastException.
    CheckBox checkFilter = (CheckBox) rootView;

    return new ItemFilterMultipleBinding((CheckBox) rootView, checkFilter);
  }
}
