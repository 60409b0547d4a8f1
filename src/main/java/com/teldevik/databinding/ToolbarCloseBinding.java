/*
 * Binds a layout whose ConstraintLayout root holds one required ImageView found by the close id.
 * inflate loads the resource and delegates to bind, which either returns the two-reference holder
 * or throws when the child is absent.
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

public final class ToolbarCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  private ToolbarCloseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close) {
    this.rootView = rootView;
    this.close = close;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller adds getRoot to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false yields parent-appropriate layout params while
    // deferring the add to the check below.
    View root = inflater.inflate(R.layout.toolbar_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCloseBinding bind(@NonNull View rootView) {
    ImageView close = rootView.findViewById(R.id.close);
    if (close == null) {
      String missingId = rootView.getResources().getResourceName(R.id.close);
      // The message carries the resource name of close, resolved only on this failure path.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToolbarCloseBinding((ConstraintLayout) rootView, close);
  }
}
