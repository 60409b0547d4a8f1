/*
 * Maps the item_primary_suggestion layout, rooted in a CardView, to its text, image and button
 * views, a content ConstraintLayout, and a nested detail layout wrapped in a
 * LayoutPropertyDetailBinding. inflate builds the tree and calls bind, which resolves each child
 * by id in field order. bind throws a NullPointerException naming the first absent id, and
 * otherwise calls the private constructor. The root CardView is stored twice: in the private
 * rootView_ returned by getRoot and in the public rootView field, both referring to the same
 * object.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemPrimarySuggestionBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same CardView as the public rootView field.
   */
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final TextView badgePriceType;

  @NonNull
  public final ImageView call;

  @NonNull
  public final ImageView imageProperty;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgNewLaunch;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LayoutPropertyDetailBinding layoutDetail;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView propertyType;

  /**
   * Public reference to the root card, so callers can reach it as a field as well as through
   * getRoot.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageButton whatsappButton;

  private ItemPrimarySuggestionBinding(@NonNull CardView rootView_,
      @NonNull TextView badgePriceType, @NonNull ImageView call, @NonNull ImageView imageProperty,
      @NonNull ImageView imgFavorite, @NonNull ImageView imgNewLaunch,
      @NonNull ConstraintLayout layoutContent, @NonNull LayoutPropertyDetailBinding layoutDetail,
      @NonNull TextView location, @NonNull TextView price, @NonNull TextView projectName,
      @NonNull TextView propertyType, @NonNull CardView rootView,
      @NonNull ImageButton whatsappButton) {
    this.rootView_ = rootView_;
    this.badgePriceType = badgePriceType;
    this.call = call;
    this.imageProperty = imageProperty;
    this.imgFavorite = imgFavorite;
    this.imgNewLaunch = imgNewLaunch;
    this.layoutContent = layoutContent;
    this.layoutDetail = layoutDetail;
    this.location = location;
    this.price = price;
    this.projectName = projectName;
    this.propertyType = propertyType;
    this.rootView = rootView;
    this.whatsappButton = whatsappButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemPrimarySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrimarySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means the binding always wraps the layout's
    // CardView, not the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.item_primary_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrimarySuggestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView badgePriceType = rootView.findViewById(R.id.badgePriceType);
      if (badgePriceType == null) {
        id = R.id.badgePriceType;
        break missingId;
      }
      ImageView call = rootView.findViewById(R.id.call);
      if (call == null) {
        id = R.id.call;
        break missingId;
      }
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
      ImageView imgNewLaunch = rootView.findViewById(R.id.imgNewLaunch);
      if (imgNewLaunch == null) {
        id = R.id.imgNewLaunch;
        break missingId;
      }
      ConstraintLayout layoutContent = rootView.findViewById(R.id.layoutContent);
      if (layoutContent == null) {
        id = R.id.layoutContent;
        break missingId;
      }
      View layoutDetail = rootView.findViewById(R.id.layoutDetail);
      if (layoutDetail == null) {
        id = R.id.layoutDetail;
        break missingId;
      }
      // The detail layout's root view is handed to LayoutPropertyDetailBinding.bind before
      // location is checked. An exception from that nested bind therefore surfaces ahead of any
      // later absent id.
      LayoutPropertyDetailBinding binding_layoutDetail = LayoutPropertyDetailBinding.bind(layoutDetail);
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
      TextView propertyType = rootView.findViewById(R.id.propertyType);
      if (propertyType == null) {
        id = R.id.propertyType;
        break missingId;
      }
      // The root is cast here rather than looked up by id. A non-CardView root throws
      // ClassCastException before whatsappButton is searched, and the constructor call below casts
      // the same object again for rootView_.
      CardView rootConstraint = (CardView) rootView;

      ImageButton whatsappButton = rootView.findViewById(R.id.whatsappButton);
      if (whatsappButton == null) {
        id = R.id.whatsappButton;
        break missingId;
      }
      // Arguments follow constructor order: the first CardView becomes rootView_, the later
      // rootConstraint becomes rootView, and both are the passed-in view.
      return new ItemPrimarySuggestionBinding((CardView) rootView, badgePriceType, call,
          imageProperty, imgFavorite, imgNewLaunch, layoutContent, binding_layoutDetail, location,
          price, projectName, propertyType, rootConstraint, whatsappButton);
    }
    // Only an absent id reaches this line; a view of the wrong type fails earlier, at its lookup,
    // with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
