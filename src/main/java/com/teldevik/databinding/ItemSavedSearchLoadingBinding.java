/*
 * Binds the item_saved_search_loading layout, which has no child views to look up. bind only
 * checks the root for null, casts it to ConstraintLayout and wraps it, and inflate creates a fresh
 * tree before calling bind.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

import java.util.Objects;

public final class ItemSavedSearchLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSavedSearchLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedSearchLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedSearchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_saved_search_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedSearchLoadingBinding bind(@NonNull View rootView) {
    // Null fails here with a NullPointerException labeled rootView; a non-null root of another
    // type fails at the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemSavedSearchLoadingBinding((ConstraintLayout) rootView);
  }
}
