/*
 * Wraps the item_property_type layout, exposing its ConstraintLayout root with an iconType
 * ImageView and a title TextView. Inflation always goes through bind. bind checks each required
 * child in turn and builds the holder only once every child is present, so no field is ever null
 * after construction.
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

public final class ItemPropertyTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconType;

  @NonNull
  public final TextView title;

  private ItemPropertyTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconType,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.iconType = iconType;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent,
    // while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_property_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, iconType then title, and the first null stops the block. For
    // example, if iconType is found but title is not, id holds R.id.title and the exception names
    // that resource.
    missingId: {
      ImageView iconType = rootView.findViewById(R.id.iconType);
      if (iconType == null) {
        id = R.id.iconType;
        break missingId;
      }

      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // Fails with ClassCastException if the root view given to bind is not a ConstraintLayout.
      return new ItemPropertyTypeBinding((ConstraintLayout) rootView, iconType, title);
    }
    // getResourceName turns the int id into its full package:type/name string, so the message
    // identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
