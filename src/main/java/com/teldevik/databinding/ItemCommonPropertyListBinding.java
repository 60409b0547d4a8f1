/*
 * Binds the item_common_property_list layout to typed fields: two images, seven texts and a
 * LinearLayout under a ConstraintLayout root. Callers either inflate the layout here or pass an
 * existing root to bind. bind resolves the eleven IDs in declaration order and throws
 * NullPointerException naming the first missing one. The binding only holds references. Favorite
 * toggling, text values and images are all applied by callers through these fields.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemCommonPropertyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView finishingDate;

  @NonNull
  public final TextView flag;

  /**
   * Both this and imageProperty are ImageView, so a swap of the two IDs in the layout would not be
   * caught by bind; each is matched only by its own ID.
   */
  @NonNull
  public final ImageView imageFavorite;

  @NonNull
  public final ImageView imageProperty;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView textBathRoom;

  @NonNull
  public final TextView textBed;

  @NonNull
  public final TextView textGarage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Typed as LinearLayout, so the view under this ID must be a LinearLayout or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout viewSpecification;

  /**
   * Private; bind passes the eleven views only after none came back null.
   */
  private ItemCommonPropertyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView finishingDate, @NonNull TextView flag, @NonNull ImageView imageFavorite,
      @NonNull ImageView imageProperty, @NonNull TextView price, @NonNull TextView textBathRoom,
      @NonNull TextView textBed, @NonNull TextView textGarage, @NonNull TextView title,
      @NonNull TextView type, @NonNull LinearLayout viewSpecification) {
    this.rootView = rootView;
    this.finishingDate = finishingDate;
    this.flag = flag;
    this.imageFavorite = imageFavorite;
    this.imageProperty = imageProperty;
    this.price = price;
    this.textBathRoom = textBathRoom;
    this.textBed = textBed;
    this.textGarage = textGarage;
    this.title = title;
    this.type = type;
    this.viewSpecification = viewSpecification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonPropertyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonPropertyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for layout params; addView attaches the root
    // separately when asked, and throws NullPointerException if parent is null then.
    View root = inflater.inflate(R.layout.item_common_property_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonPropertyListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Example: if the first five views resolve but textBathRoom is missing, id is
    // R.id.textBathRoom at the break. textBed and the later IDs are never searched, so only the
    // first missing view is reported even if several are absent.
    missingId: {
      id = R.id.finishingDate;
      TextView finishingDate = rootView.findViewById(id);
      if (finishingDate == null) {
        break missingId;
      }

      id = R.id.flag;
      TextView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.imageFavorite;
      ImageView imageFavorite = rootView.findViewById(id);
      if (imageFavorite == null) {
        break missingId;
      }

      id = R.id.imageProperty;
      ImageView imageProperty = rootView.findViewById(id);
      if (imageProperty == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.textBathRoom;
      TextView textBathRoom = rootView.findViewById(id);
      if (textBathRoom == null) {
        break missingId;
      }

      id = R.id.textBed;
      TextView textBed = rootView.findViewById(id);
      if (textBed == null) {
        break missingId;
      }

      id = R.id.textGarage;
      TextView textGarage = rootView.findViewById(id);
      if (textGarage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.viewSpecification;
      LinearLayout viewSpecification = rootView.findViewById(id);
      if (viewSpecification == null) {
        break missingId;
      }

      // Runs only after all eleven checks pass; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ItemCommonPropertyListBinding((ConstraintLayout) rootView, finishingDate, flag,
          imageFavorite, imageProperty, price, textBathRoom, textBed, textGarage, title, type,
          viewSpecification);
    }
    // The message shows the resource name of the missing ID, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
