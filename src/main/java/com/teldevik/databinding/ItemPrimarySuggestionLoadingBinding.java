/*
 * Binds the item_primary_suggestion_loading layout, a CardView root, to an image, a favorite icon,
 * a content ConstraintLayout and four TextViews. inflate creates the tree and calls bind, which
 * resolves seven ids in field order. bind throws a NullPointerException naming the first absent
 * id, otherwise it casts the root and builds the instance. The root card is held twice, in the
 * private rootView_ returned by getRoot and in the public rootView, both the same object.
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

public final class ItemPrimarySuggestionLoadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final ImageView imageProperty;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView layoutDetail;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView projectName;

  /**
   * Same object as rootView_, reachable as a field without calling getRoot.
   */
  @NonNull
  public final CardView rootView;

  private ItemPrimarySuggestionLoadingBinding(@NonNull CardView rootView_,
      @NonNull ImageView imageProperty, @NonNull ImageView imgFavorite,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView layoutDetail,
      @NonNull TextView location, @NonNull TextView price, @NonNull TextView projectName,
      @NonNull CardView rootView) {
    this.rootView_ = rootView_;
    this.imageProperty = imageProperty;
    this.imgFavorite = imgFavorite;
    this.layoutContent = layoutContent;
    this.layoutDetail = layoutDetail;
    this.location = location;
    this.price = price;
    this.projectName = projectName;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemPrimarySuggestionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrimarySuggestionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout's CardView. With attachToParent true, addView
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_primary_suggestion_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrimarySuggestionLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView imageProperty = rootView.findViewById(R.id.imageProperty);
      if (imageProperty == null) {
        id = R.id.imageProperty;
        break missingId;
      }
      ImageView imgFavorite = rootView.findViewById(R.id.imgFavorite);
      if (imgFavorite == null) {
        id = R.id.imgFavorite;
        break missingId;
      }
      ConstraintLayout layoutContent = rootView.findViewById(R.id.layoutContent);
      if (layoutContent == null) {
        id = R.id.layoutContent;
        break missingId;
      }
      // Because this lookup is typed as TextView, a view with this id of another class throws
      // ClassCastException here rather than the NullPointerException below.
      TextView layoutDetail = rootView.findViewById(R.id.layoutDetail);
      if (layoutDetail == null) {
        id = R.id.layoutDetail;
        break missingId;
      }
      TextView location = rootView.findViewById(R.id.location);
      if (location == null) {
        id = R.id.location;
        break missingId;
      }
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        id = R.id.price;
        break missingId;
      }
      TextView projectName = rootView.findViewById(R.id.projectName);
      if (projectName == null) {
        id = R.id.projectName;
        break missingId;
      }
      // The root is cast without a lookup. It throws ClassCastException if the root is not a
      // CardView, and only after all seven ids were found.
      CardView rootConstraint = (CardView) rootView;

      return new ItemPrimarySuggestionLoadingBinding((CardView) rootView, imageProperty, imgFavorite,
          layoutContent, layoutDetail, location, price, projectName, rootConstraint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
