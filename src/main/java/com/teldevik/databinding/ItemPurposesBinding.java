/*
 * Binds the item_purposes layout, whose root view is itself a CheckBox, so there are no child
 * lookups. The same object is exposed both through getRoot and as checkBuyHouse.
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

public final class ItemPurposesBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkBuyHouse;

  private ItemPurposesBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkBuyHouse) {
    this.rootView = rootView;
    this.checkBuyHouse = checkBuyHouse;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurposesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the checkbox without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurposesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_purposes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurposesBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a CheckBox. Both fields then point to
    // one instance, so a change made through checkBuyHouse is a change to the root.
    CheckBox checkBuyHouse = (CheckBox) rootView;

    return new ItemPurposesBinding((CheckBox) rootView, checkBuyHouse);
  }
}
