/*
 * Binds the item_primary_suggestion_chip layout, a ConstraintLayout root, to an inner CardView, a
 * property image and four TextViews for type, location, name and price. inflate creates the view
 * tree and hands it to bind. bind looks up the six children in field order and throws a
 * NullPointerException with the first absent id's resource name; otherwise it passes them all to
 * the private constructor.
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

public final class ItemPrimarySuggestionChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView imageProperty;

  @NonNull
  public final TextView propertyType;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemPrimarySuggestionChipBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cv,
      @NonNull ImageView imageProperty, @NonNull TextView propertyType,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cv = cv;
    this.imageProperty = imageProperty;
    this.propertyType = propertyType;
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
  public static ItemPrimarySuggestionChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrimarySuggestionChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, while a given parent still
    // supplies layout params. Attachment is done separately with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_primary_suggestion_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrimarySuggestionChipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup's declared type acts as an implicit cast. A view with the right id but another
      // class throws ClassCastException here instead of reaching the throw at the end.
      CardView cv = rootView.findViewById(R.id.cv);
      if (cv == null) {
        id = R.id.cv;
        break missingId;
      }
      ImageView imageProperty = rootView.findViewById(R.id.imageProperty);
      if (imageProperty == null) {
        id = R.id.imageProperty;
        break missingId;
      }
      TextView propertyType = rootView.findViewById(R.id.propertyType);
      if (propertyType == null) {
        id = R.id.propertyType;
        break missingId;
      }
      TextView tvLocation = rootView.findViewById(R.id.tvLocation);
      if (tvLocation == null) {
        id = R.id.tvLocation;
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        id = R.id.tvPrice;
        break missingId;
      }
      // Reached only when all six lookups succeeded; the cast fails if the root is not a
      // ConstraintLayout.
      return new ItemPrimarySuggestionChipBinding((ConstraintLayout) rootView, cv, imageProperty,
          propertyType, tvLocation, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
