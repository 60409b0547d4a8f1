/*
 * Binds a layout with one required child. inflate loads it, optionally adds it to a parent, and
 * calls bind, which finds the back image by id and wraps it with the ConstraintLayout root. With a
 * single view to find, bind checks it directly instead of tracking an id through a labeled block.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ToolbarBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  private ToolbarBackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back) {
    this.rootView = rootView;
    this.back = back;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBackBinding bind(@NonNull View rootView) {
    ImageView back = rootView.findViewById(R.id.back);
    // A missing view throws with its resource name rather than returning a binding whose field is
    // null.
    if (back == null) {
      String missingId = rootView.getResources().getResourceName(R.id.back);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException unless the inflated or passed view is a
    // ConstraintLayout.
    return new ToolbarBackBinding((ConstraintLayout) rootView, back);
  }
}
