/*
 * Binds the layout_property_highlight layout, with a ConstraintLayout root, to nineteen typed
 * fields: a CardView, an ImageView, four AppCompatImageViews, four ConstraintLayout containers and
 * nine TextViews. Callers either inflate, which creates the tree and then calls bind on its root,
 * or call bind directly on an already inflated root. bind resolves every id in declaration order
 * and constructs the binding only when all of them are found, so no field of a returned binding is
 * null. The first absent id stops the process with a NullPointerException naming it.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutPropertyHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv;

  /**
   * imageProperty is a plain ImageView while the other four image fields are AppCompatImageView;
   * each lookup's cast must match the declared type.
   */
  @NonNull
  public final ImageView imageProperty;

  @NonNull
  public final AppCompatImageView ivBathroom;

  @NonNull
  public final AppCompatImageView ivBedroom;

  @NonNull
  public final AppCompatImageView ivBuildingSize;

  @NonNull
  public final AppCompatImageView ivLandSize;

  @NonNull
  public final ConstraintLayout layoutBathroom;

  @NonNull
  public final ConstraintLayout layoutBedroom;

  @NonNull
  public final ConstraintLayout layoutBuildingSize;

  @NonNull
  public final ConstraintLayout layoutLandSize;

  /**
   * propertyType and propertyTypeMore are separate TextViews with their own ids, and both must be
   * present for bind to succeed.
   */
  @NonNull
  public final TextView propertyType;

  @NonNull
  public final TextView propertyTypeMore;

  @NonNull
  public final TextView tvBathroom;

  @NonNull
  public final TextView tvBedroom;

  @NonNull
  public final TextView tvBuildingSize;

  @NonNull
  public final TextView tvLandSize;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so instances come only from bind after every lookup has passed; the arguments are
   * stored as given with no further checks.
   */
  private LayoutPropertyHighlightBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cv,
      @NonNull ImageView imageProperty, @NonNull AppCompatImageView ivBathroom,
      @NonNull AppCompatImageView ivBedroom, @NonNull AppCompatImageView ivBuildingSize,
      @NonNull AppCompatImageView ivLandSize, @NonNull ConstraintLayout layoutBathroom,
      @NonNull ConstraintLayout layoutBedroom, @NonNull ConstraintLayout layoutBuildingSize,
      @NonNull ConstraintLayout layoutLandSize, @NonNull TextView propertyType,
      @NonNull TextView propertyTypeMore, @NonNull TextView tvBathroom, @NonNull TextView tvBedroom,
      @NonNull TextView tvBuildingSize, @NonNull TextView tvLandSize, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cv = cv;
    this.imageProperty = imageProperty;
    this.ivBathroom = ivBathroom;
    this.ivBedroom = ivBedroom;
    this.ivBuildingSize = ivBuildingSize;
    this.ivLandSize = ivLandSize;
    this.layoutBathroom = layoutBathroom;
    this.layoutBedroom = layoutBedroom;
    this.layoutBuildingSize = layoutBuildingSize;
    this.layoutLandSize = layoutLandSize;
    this.propertyType = propertyType;
    this.propertyTypeMore = propertyTypeMore;
    this.tvBathroom = tvBathroom;
    this.tvBedroom = tvBedroom;
    this.tvBuildingSize = tvBuildingSize;
    this.tvLandSize = tvLandSize;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPropertyHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout parameters but never attached during inflation; attachment is a
   * separate addView that needs a non-null parent, and the same root is then passed to bind.
   */
  @NonNull
  public static LayoutPropertyHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_property_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPropertyHighlightBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // With nineteen lookups in this order, a root lacking both tvName and tvPrice reports only
      // tvName, because the break fires at the first null and later ids are never tried.
      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.imageProperty;
      // Lookups return the first view carrying the id anywhere under the root, including the root
      // itself; if that view has an incompatible type, the assignment throws ClassCastException
      // instead of the missing-view error.
      ImageView imageProperty = rootView.findViewById(id);
      if (imageProperty == null) {
        break missingId;
      }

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

      id = R.id.propertyType;
      TextView propertyType = rootView.findViewById(id);
      if (propertyType == null) {
        break missingId;
      }

      id = R.id.propertyTypeMore;
      TextView propertyTypeMore = rootView.findViewById(id);
      if (propertyTypeMore == null) {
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

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Several arguments share a type, so this order must follow the constructor's parameters
      // exactly or fields would be swapped without any error.
      return new LayoutPropertyHighlightBinding((ConstraintLayout) rootView, cv, imageProperty,
          ivBathroom, ivBedroom, ivBuildingSize, ivLandSize, layoutBathroom, layoutBedroom,
          layoutBuildingSize, layoutLandSize, propertyType, propertyTypeMore, tvBathroom, tvBedroom,
          tvBuildingSize, tvLandSize, tvLocation, tvName, tvPrice);
    }
    // id holds the lookup that failed, and getResourceName renders it as a package:type/entry
    // name; an id absent from the resources would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
