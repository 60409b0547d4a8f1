/*
 * Binds the layout_rate_us layout, whose root must be a RelativeLayout, exposing its two
 * ImageViews arrowRight and settings. inflate creates the tree and passes the root to bind. bind
 * looks up arrowRight, then settings, and returns a binding only when both exist; otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class LayoutRateUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView settings;

  private LayoutRateUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowRight,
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
  public static LayoutRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root its layout parameters; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If both children are missing, only arrowRight is reported, since the break happens before
      // settings is looked up.
      id = R.id.arrowRight;
      ImageView arrowRight = rootView.findViewById(id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast with ClassCastException, even
      // after both children were found.
      return new LayoutRateUsBinding((RelativeLayout) rootView, arrowRight, settings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
