/*
 * Binds the common toolbar layout to its back image, title text and an end view, all required.
 * inflate loads the layout and optionally attaches it before calling bind. bind looks the three
 * children up in that order and stops at the first one missing. Only a complete set yields a
 * binding; otherwise a NullPointerException names the absent id.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ToolbarCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView titleToolbar;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewEnd;

  private ToolbarCommonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView titleToolbar, @NonNull View viewEnd) {
    this.rootView = rootView;
    this.back = back;
    this.titleToolbar = titleToolbar;
    this.viewEnd = viewEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCommonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Example: if back and titleToolbar are found but viewEnd is not, id ends as R.id.viewEnd and
    // control jumps past the return to the throw.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      TextView titleToolbar = rootView.findViewById(R.id.titleToolbar);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.viewEnd;
      View viewEnd = rootView.findViewById(R.id.viewEnd);
      if (viewEnd == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; the three children may sit anywhere beneath it
      // because findViewById searches descendants.
      return new ToolbarCommonBinding((ConstraintLayout) rootView, back, titleToolbar, viewEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
