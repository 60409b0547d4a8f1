/*
 * Binds the item_filter_single layout, whose root view is the RadioButton itself, so bind needs no
 * child lookups.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemFilterSingleBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton checkFilter;

  private ItemFilterSingleBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton checkFilter) {
    this.rootView = rootView;
    this.checkFilter = checkFilter;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root comes back. addView attaches it only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSingleBinding bind(@NonNull View rootView) {
    // There is no findViewById call to expose a bad root, so null is rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and checkFilter refer to one RadioButton. Any other root type fails this cast with
    // ClassCastException.
    RadioButton checkFilter = (RadioButton) rootView;

    return new ItemFilterSingleBinding((RadioButton) rootView, checkFilter);
  }
}
