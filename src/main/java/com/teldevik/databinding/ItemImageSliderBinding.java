/*
 * Wraps the item_image_slider layout, exposing a play image and a property image inside a
 * ConstraintLayout root. inflate creates the views, and bind finds both images by ID and returns
 * the holder or throws naming the absent one.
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

public final class ItemImageSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imageProperty;

  private ItemImageSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePlay, @NonNull ImageView imageProperty) {
    this.rootView = rootView;
    this.imagePlay = imagePlay;
    this.imageProperty = imageProperty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only, so this returns the slide root. addView attaches it
    // afterwards when requested, requiring a non-null parent.
    View root = inflater.inflate(R.layout.item_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSliderBinding bind(@NonNull View rootView) {
    int id;
    // imagePlay is searched before imageProperty and id is set ahead of each search, so when both
    // are missing the exception names imagePlay.
    missingId: {
      id = R.id.imagePlay;
      ImageView imagePlay = rootView.findViewById(id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.imageProperty;
      ImageView imageProperty = rootView.findViewById(id);
      if (imageProperty == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is of another type,
      // even when both images were found.
      return new ItemImageSliderBinding((ConstraintLayout) rootView, imagePlay, imageProperty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
