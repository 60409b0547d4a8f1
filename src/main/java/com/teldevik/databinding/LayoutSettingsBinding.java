/*
 * Binds the settings row layout, a RelativeLayout root with two ImageViews: a settings icon and a
 * right arrow. inflate builds the tree and passes it to bind, which finds arrowRight and then
 * settings by id. A binding is returned only when both exist; otherwise a NullPointerException
 * names the first missing one.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Arrow icon; its lookup comes first, so it is the one reported when both icons are missing.
   */
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView settings;

  private LayoutSettingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowRight,
      @NonNull ImageView settings) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.settings = settings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false, so the inflated
    // RelativeLayout root is what comes back.
    View root = inflater.inflate(R.layout.layout_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.arrowRight;
      ImageView arrowRight = (ImageView) rootView.findViewById(id);
      if (arrowRight == null) {
        break missingId;
      }

      // Example: if arrowRight is found but settings is not, id holds R.id.settings when the block
      // is left. The message then ends with a name of the form package:id/settings.
      id = R.id.settings;
      ImageView settings = (ImageView) rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with a ClassCastException if the layout root is of
      // another type.
      return new LayoutSettingsBinding((RelativeLayout) rootView, arrowRight, settings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
