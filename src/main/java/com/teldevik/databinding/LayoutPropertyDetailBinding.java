/*
 * Binds the layout_property_detail layout, whose root is a ConstraintLayout, to twelve typed
 * fields: an image view, a container and a text view for each of the bathroom, bedroom, building
 * size and land size ids. The two inflate overloads only create the view tree and defer to bind,
 * so bind is the one place where ids are resolved and checked. bind looks the views up in field
 * order and either builds the binding with all twelve or throws for the first missing one. The
 * fields are public and final, set once in the private constructor.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutPropertyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBathroom;

  @NonNull
  public final AppCompatImageView ivBedroom;

  @NonNull
  public final AppCompatImageView ivBuildingSize;

  @NonNull
  public final AppCompatImageView ivLandSize;

  /**
   * These containers are ConstraintLayouts found by id inside the root, separate from the root
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutBathroom;

  @NonNull
  public final ConstraintLayout layoutBedroom;

  @NonNull
  public final ConstraintLayout layoutBuildingSize;

  @NonNull
  public final ConstraintLayout layoutLandSize;

  @NonNull
  public final TextView tvBathroom;

  @NonNull
  public final TextView tvBedroom;

  @NonNull
  public final TextView tvBuildingSize;

  @NonNull
  public final TextView tvLandSize;

  private LayoutPropertyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBathroom, @NonNull AppCompatImageView ivBedroom,
      @NonNull AppCompatImageView ivBuildingSize, @NonNull AppCompatImageView ivLandSize,
      @NonNull ConstraintLayout layoutBathroom, @NonNull ConstraintLayout layoutBedroom,
      @NonNull ConstraintLayout layoutBuildingSize, @NonNull ConstraintLayout layoutLandSize,
      @NonNull TextView tvBathroom, @NonNull TextView tvBedroom, @NonNull TextView tvBuildingSize,
      @NonNull TextView tvLandSize) {
    this.rootView = rootView;
    this.ivBathroom = ivBathroom;
    this.ivBedroom = ivBedroom;
    this.ivBuildingSize = ivBuildingSize;
    this.ivLandSize = ivLandSize;
    this.layoutBathroom = layoutBathroom;
    this.layoutBedroom = layoutBedroom;
    this.layoutBuildingSize = layoutBuildingSize;
    this.layoutLandSize = layoutLandSize;
    this.tvBathroom = tvBathroom;
    this.tvBedroom = tvBedroom;
    this.tvBuildingSize = tvBuildingSize;
    this.tvLandSize = tvLandSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPropertyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPropertyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true it must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_property_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPropertyDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if ivBathroom is found but
      // ivBedroom is not, id still holds R.id.ivBedroom when the break leaves the block, and later
      // ids are never checked.
      id = R.id.ivBathroom;
      AppCompatImageView ivBathroom = rootView.findViewById(id);
      if (ivBathroom == null) {
        break missingId;
      }

      id = R.id.ivBedroom;
      AppCompatImageView ivBedroom = rootView.findViewById(id);
      if (ivBedroom == null) {
        break missingId;
      }

      id = R.id.ivBuildingSize;
      AppCompatImageView ivBuildingSize = rootView.findViewById(id);
      if (ivBuildingSize == null) {
        break missingId;
      }

      id = R.id.ivLandSize;
      AppCompatImageView ivLandSize = rootView.findViewById(id);
      if (ivLandSize == null) {
        break missingId;
      }

      id = R.id.layoutBathroom;
      ConstraintLayout layoutBathroom = rootView.findViewById(id);
      if (layoutBathroom == null) {
        break missingId;
      }

      id = R.id.layoutBedroom;
      ConstraintLayout layoutBedroom = rootView.findViewById(id);
      if (layoutBedroom == null) {
        break missingId;
      }

      id = R.id.layoutBuildingSize;
      ConstraintLayout layoutBuildingSize = rootView.findViewById(id);
      if (layoutBuildingSize == null) {
        break missingId;
      }

      id = R.id.layoutLandSize;
      ConstraintLayout layoutLandSize = rootView.findViewById(id);
      if (layoutLandSize == null) {
        break missingId;
      }

      id = R.id.tvBathroom;
      TextView tvBathroom = rootView.findViewById(id);
      if (tvBathroom == null) {
        break missingId;
      }

      id = R.id.tvBedroom;
      TextView tvBedroom = rootView.findViewById(id);
      if (tvBedroom == null) {
        break missingId;
      }

      id = R.id.tvBuildingSize;
      TextView tvBuildingSize = rootView.findViewById(id);
      if (tvBuildingSize == null) {
        break missingId;
      }

      id = R.id.tvLandSize;
      TextView tvLandSize = rootView.findViewById(id);
      if (tvLandSize == null) {
        break missingId;
      }

      // Reaching this line means all twelve lookups returned views; the root itself is cast to
      // ConstraintLayout, which throws if the layout's root has another type.
      return new LayoutPropertyDetailBinding((ConstraintLayout) rootView, ivBathroom, ivBedroom,
          ivBuildingSize, ivLandSize, layoutBathroom, layoutBedroom, layoutBuildingSize,
          layoutLandSize, tvBathroom, tvBedroom, tvBuildingSize, tvLandSize);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the error names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
