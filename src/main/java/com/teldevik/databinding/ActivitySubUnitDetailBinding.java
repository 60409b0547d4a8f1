/*
 * Gives typed access to the views of the activity_sub_unit_detail layout, whose root is a
 * LinearLayout. bind finds the text views directly. The two included sections, layoutSubUnitImages
 * and toolbar, are found as plain views and handed to their own binding classes, which check their
 * own children. Lookups run in a fixed order, and the first failure stops the process, either with
 * this class's missing-id error or with whatever the nested bind throws. A returned binding
 * therefore holds every text view and both fully bound nested sections.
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

public final class ActivitySubUnitDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bathroom;

  @NonNull
  public final TextView bedroom;

  @NonNull
  public final TextView buildingSize;

  @NonNull
  public final TextView carport;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView landsize;

  /**
   * Binding for an included sub-layout rather than a view; its own children are reached through
   * this object.
   */
  @NonNull
  public final LayoutSubunitImagesBinding layoutSubUnitImages;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView subUnitTitle;

  /**
   * Binding for the included toolbar section; the view with the toolbar id is its root.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  private ActivitySubUnitDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView bathroom,
      @NonNull TextView bedroom, @NonNull TextView buildingSize, @NonNull TextView carport,
      @NonNull TextView descriptionText, @NonNull TextView landsize,
      @NonNull LayoutSubunitImagesBinding layoutSubUnitImages, @NonNull TextView price,
      @NonNull TextView subUnitTitle, @NonNull ToolbarBackBinding toolbar) {
    this.rootView = rootView;
    this.bathroom = bathroom;
    this.bedroom = bedroom;
    this.buildingSize = buildingSize;
    this.carport = carport;
    this.descriptionText = descriptionText;
    this.landsize = landsize;
    this.layoutSubUnitImages = layoutSubUnitImages;
    this.price = price;
    this.subUnitTitle = subUnitTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubUnitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubUnitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is attached by hand after inflating so the returned root is the layout's own
    // LinearLayout even when a parent is given.
    View root = inflater.inflate(R.layout.activity_sub_unit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubUnitDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.carport;
      TextView carport = rootView.findViewById(id);
      if (carport == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.landsize;
      TextView landsize = rootView.findViewById(id);
      if (landsize == null) {
        break missingId;
      }

      id = R.id.layoutSubUnitImages;
      // Looked up as a plain View because only its id is needed here; the nested binding decides
      // what type its root must be.
      View layoutSubUnitImages = rootView.findViewById(id);
      if (layoutSubUnitImages == null) {
        break missingId;
      }
      // Runs before price, subUnitTitle and toolbar are checked, so a fault inside the images
      // section is reported first, by LayoutSubunitImagesBinding, not here.
      LayoutSubunitImagesBinding binding_layoutSubUnitImages = LayoutSubunitImagesBinding.bind(layoutSubUnitImages);

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.subUnitTitle;
      TextView subUnitTitle = rootView.findViewById(id);
      if (subUnitTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Same as above: a problem inside the toolbar layout surfaces from ToolbarBackBinding.bind
      // with its own message.
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);

      // All seven direct views and both nested bindings are non-null by this point; the cast
      // requires a LinearLayout root.
      return new ActivitySubUnitDetailBinding((LinearLayout) rootView, bathroom, bedroom,
          buildingSize, carport, descriptionText, landsize, binding_layoutSubUnitImages, price,
          subUnitTitle, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
