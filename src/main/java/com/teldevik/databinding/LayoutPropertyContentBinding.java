/*
 * Binds the five TextView children of the layout_property_content resource, whose root is a
 * LinearLayout, to typed fields. Each inflate overload creates the tree and passes it to bind.
 * bind checks every id in turn. When all are present, it builds an immutable holder; otherwise it
 * throws NullPointerException naming the first missing one.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

/**
 * Only bind calls the private constructor, so every field of an instance is non-null.
 */
public final class LayoutPropertyContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bathroom;

  @NonNull
  public final TextView bedroom;

  @NonNull
  public final TextView buildingSize;

  @NonNull
  public final TextView garage;

  @NonNull
  public final TextView landsize;

  /**
   * All five children are TextViews, so only the parameter order matches each one to its field;
   * reordering the arguments in bind would still compile.
   */
  private LayoutPropertyContentBinding(@NonNull LinearLayout rootView, @NonNull TextView bathroom,
      @NonNull TextView bedroom, @NonNull TextView buildingSize, @NonNull TextView garage,
      @NonNull TextView landsize) {
    this.rootView = rootView;
    this.bathroom = bathroom;
    this.bedroom = bedroom;
    this.buildingSize = buildingSize;
    this.garage = garage;
    this.landsize = landsize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a root that is not attached and has no parent layout params.
   */
  @NonNull
  public static LayoutPropertyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPropertyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params because attachToRoot is false; adding the view
    // happens below, and only on request.
    View root = inflater.inflate(R.layout.layout_property_content, parent, false);
    // Setting this to true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPropertyContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run from bathroom to landsize. If garage is missing, the break leaves id on
    // garage, and landsize is never checked.
    missingId: {
      id = R.id.bathroom;
      TextView bathroom = rootView.findViewById(id);
      if (bathroom == null) {
        break missingId;
      }

      id = R.id.bedroom;
      TextView bedroom = rootView.findViewById(id);
      if (bedroom == null) {
        break missingId;
      }

      id = R.id.buildingSize;
      TextView buildingSize = rootView.findViewById(id);
      if (buildingSize == null) {
        break missingId;
      }

      id = R.id.garage;
      TextView garage = rootView.findViewById(id);
      if (garage == null) {
        break missingId;
      }

      id = R.id.landsize;
      TextView landsize = rootView.findViewById(id);
      if (landsize == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutPropertyContentBinding((LinearLayout) rootView, bathroom, bedroom,
          buildingSize, garage, landsize);
    }
    // Reached only by a break; the missing id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
