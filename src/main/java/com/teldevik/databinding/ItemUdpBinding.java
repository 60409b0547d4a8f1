/*
 * Holds typed references to the views of the item_udp layout, so callers do not repeat lookups.
 * Both inflate overloads end in bind. bind walks the required ids in a fixed order, wraps the
 * layoutDetail subtree in its own LayoutPropertyDetailBinding, and builds the instance through the
 * private constructor. The root must be a ConstraintLayout.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemUdpBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a root of another type
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView imageProperty;

  /**
   * A nested binding over the layoutDetail subtree rather than a bare View, so the inner views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutPropertyDetailBinding layoutDetail;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView unitName;

  private ItemUdpBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardImage,
      @NonNull ImageView imageProperty, @NonNull LayoutPropertyDetailBinding layoutDetail,
      @NonNull TextView price, @NonNull TextView unitName) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.imageProperty = imageProperty;
    this.layoutDetail = layoutDetail;
    this.price = price;
    this.unitName = unitName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout's root, not the parent. The
    // parent only supplies layout params, and the add is done by hand below. With attachToParent
    // true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.item_udp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUdpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.cardImage;
      CardView cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.imageProperty;
      ImageView imageProperty = rootView.findViewById(id);
      if (imageProperty == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      View layoutDetail = rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }
      // The found view is wrapped before price and unitName are looked up, and that order decides
      // which failure is seen first.
      LayoutPropertyDetailBinding binding_layoutDetail = LayoutPropertyDetailBinding.bind(layoutDetail);

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.unitName;
      TextView unitName = rootView.findViewById(id);
      if (unitName == null) {
        break missingId;
      }

      return new ItemUdpBinding((ConstraintLayout) rootView, cardImage, imageProperty,
          binding_layoutDetail, price, unitName);
    }
    // Reached only through a break, with id holding the first lookup that returned null. For
    // example, a layout lacking both imageProperty and price reports imageProperty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
