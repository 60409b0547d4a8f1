/*
 * Binds the toolbar_ldp layout to five image children and one title text under a ConstraintLayout
 * root. inflate loads the resource, optionally adds it to a parent, and hands the root to bind.
 * bind looks the six children up in declaration order and throws on the first missing one. A
 * returned binding therefore holds non-null references for every field.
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

public final class ToolbarLdpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView imageDeveloper;

  @NonNull
  public final ImageView menuAction;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  private ToolbarLdpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView favorite, @NonNull ImageView imageDeveloper,
      @NonNull ImageView menuAction, @NonNull ImageView share, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.favorite = favorite;
    this.imageDeveloper = imageDeveloper;
    this.menuAction = menuAction;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; if attachToParent is set, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.toolbar_ldp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLdpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Example: a layout lacking only menuAction passes back, favorite and imageDeveloper, sets id
    // to R.id.menuAction, and breaks, so share and title are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = rootView.findViewById(R.id.favorite);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.imageDeveloper;
      ImageView imageDeveloper = rootView.findViewById(R.id.imageDeveloper);
      if (imageDeveloper == null) {
        break missingId;
      }

      id = R.id.menuAction;
      ImageView menuAction = rootView.findViewById(R.id.menuAction);
      if (menuAction == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(R.id.share);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Argument order must match the constructor: back, favorite, imageDeveloper, menuAction,
      // share, then title. The five ImageView parameters would accept a swapped order without a
      // compile error.
      return new ToolbarLdpBinding((ConstraintLayout) rootView, back, favorite, imageDeveloper,
          menuAction, share, title);
    }
    // Resolving the name happens only on failure, so the successful path never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
