/*
 * Binds the item_go_to_top layout, which exposes no child views, so the holder carries only its
 * ConstraintLayout root.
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

public final class ItemGoToTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemGoToTopBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoToTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoToTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and returned. Attaching via addView happens only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_go_to_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoToTopBinding bind(@NonNull View rootView) {
    // No lookups run on the root, so a null root is caught here explicitly rather than by a failed
    // findViewById. A root that isn't a ConstraintLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGoToTopBinding((ConstraintLayout) rootView);
  }
}
