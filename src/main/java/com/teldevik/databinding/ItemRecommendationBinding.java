/*
 * Holds typed references to the views of the item_recommendation layout, so callers can reach them
 * without their own findViewById calls. A caller gets an instance from either inflate overload,
 * which inflates the layout and hands its root to bind, or calls bind directly on a root it
 * already has. bind looks up every required child by id in a fixed order and builds the object
 * only when all are found. Otherwise it throws a NullPointerException naming the first missing id.
 * All references are final, so an instance stays tied to one inflated view tree for its whole
 * life.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.teldevik.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ItemRecommendationBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and reached through getRoot; it is the same view that
   * bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgePriceType;

  @NonNull
  public final ImageView call;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView imgNewLaunch;

  @NonNull
  public final AppCompatImageView ivBathroom;

  @NonNull
  public final AppCompatImageView ivBedroom;

  @NonNull
  public final AppCompatImageView ivBuildingSize;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivLandSize;

  @NonNull
  public final ConstraintLayout layoutAttributes;

  @NonNull
  public final LinearLayout layoutBadges;

  @NonNull
  public final ConstraintLayout layoutBathroom;

  @NonNull
  public final ConstraintLayout layoutBedroom;

  @NonNull
  public final ConstraintLayout layoutBuildingSize;

  @NonNull
  public final ConstraintLayout layoutLandSize;

  @NonNull
  public final TextView propertyType;

  /**
   * tlPhoto is a ScrollingPagerIndicator from the ru.tinkoff library, while vpPhoto below is a
   * ViewPager2; this class only holds them and does not connect one to the other.
   */
  @NonNull
  public final ScrollingPagerIndicator tlPhoto;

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

  @NonNull
  public final ViewPager2 vpPhoto;

  @NonNull
  public final ImageView whatsapp;

  /**
   * Private, so instances come only from bind, after every reference passed here has been checked
   * non-null; it only stores the arguments and does no lookup itself.
   */
  private ItemRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgePriceType, @NonNull ImageView call, @NonNull CardView cv,
      @NonNull ImageView imgNewLaunch, @NonNull AppCompatImageView ivBathroom,
      @NonNull AppCompatImageView ivBedroom, @NonNull AppCompatImageView ivBuildingSize,
      @NonNull AppCompatImageView ivFavorite, @NonNull AppCompatImageView ivLandSize,
      @NonNull ConstraintLayout layoutAttributes, @NonNull LinearLayout layoutBadges,
      @NonNull ConstraintLayout layoutBathroom, @NonNull ConstraintLayout layoutBedroom,
      @NonNull ConstraintLayout layoutBuildingSize, @NonNull ConstraintLayout layoutLandSize,
      @NonNull TextView propertyType, @NonNull ScrollingPagerIndicator tlPhoto,
      @NonNull TextView tvBathroom, @NonNull TextView tvBedroom, @NonNull TextView tvBuildingSize,
      @NonNull TextView tvLandSize, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull ViewPager2 vpPhoto, @NonNull ImageView whatsapp) {
    this.rootView = rootView;
    this.badgePriceType = badgePriceType;
    this.call = call;
    this.cv = cv;
    this.imgNewLaunch = imgNewLaunch;
    this.ivBathroom = ivBathroom;
    this.ivBedroom = ivBedroom;
    this.ivBuildingSize = ivBuildingSize;
    this.ivFavorite = ivFavorite;
    this.ivLandSize = ivLandSize;
    this.layoutAttributes = layoutAttributes;
    this.layoutBadges = layoutBadges;
    this.layoutBathroom = layoutBathroom;
    this.layoutBedroom = layoutBedroom;
    this.layoutBuildingSize = layoutBuildingSize;
    this.layoutLandSize = layoutLandSize;
    this.propertyType = propertyType;
    this.tlPhoto = tlPhoto;
    this.tvBathroom = tvBathroom;
    this.tvBedroom = tvBedroom;
    this.tvBuildingSize = tvBuildingSize;
    this.tvLandSize = tvLandSize;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.vpPhoto = vpPhoto;
    this.whatsapp = whatsapp;
  }

  /**
   * Returns the same root object on every call, narrowed to ConstraintLayout from the View type
   * that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent the inflater has no container to
   * build layout params from, so the root's layout_ attributes are not turned into params and the
   * view is returned detached.
   */
  @NonNull
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a fresh tree from R.layout.item_recommendation on each call and binds it.
   * attachToParent set to true needs a non-null parent, because the null case reaches
   * parent.addView and throws a NullPointerException.
   */
  @NonNull
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root from it, but
    // attach is always false here; when attaching is asked for, the addView below does it instead.
    View root = inflater.inflate(R.layout.item_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same checks as for any other root, so a layout lacking one of the required ids
    // fails here just as a direct bind call would.
    return bind(root);
  }

  /**
   * Finds the 26 child views by id in declaration order and passes them, with the root, to the
   * private constructor. findViewById searches rootView and its descendants, so rootView must be
   * the root of an inflated item_recommendation tree, or a ConstraintLayout that contains all
   * those ids.
   */
  @NonNull
  public static ItemRecommendationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup leaves the labeled block by break and skips the return, so control falls
    // through to the throw after the block; the only way to return normally is for every lookup to
    // succeed. For example, if tvPrice is missing, id still holds R.id.tvPrice at the break, and
    // the message names that id.
    missingId: {
      id = R.id.badgePriceType;
      // The cast is checked at run time: a view that exists under this id but is not a TextView
      // raises ClassCastException here instead of the missing-view error.
      TextView badgePriceType = (TextView) rootView.findViewById(id);
      if (badgePriceType == null) {
        break missingId;
      }

      id = R.id.call;
      ImageView call = (ImageView) rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = (CardView) rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.imgNewLaunch;
      ImageView imgNewLaunch = (ImageView) rootView.findViewById(id);
      if (imgNewLaunch == null) {
        break missingId;
      }

      id = R.id.ivBathroom;
      AppCompatImageView ivBathroom = (AppCompatImageView) rootView.findViewById(id);
      if (ivBathroom == null) {
        break missingId;
      }

      id = R.id.ivBedroom;
      AppCompatImageView ivBedroom = (AppCompatImageView) rootView.findViewById(id);
      if (ivBedroom == null) {
        break missingId;
      }

      id = R.id.ivBuildingSize;
      AppCompatImageView ivBuildingSize = (AppCompatImageView) rootView.findViewById(id);
      if (ivBuildingSize == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      AppCompatImageView ivFavorite = (AppCompatImageView) rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivLandSize;
      AppCompatImageView ivLandSize = (AppCompatImageView) rootView.findViewById(id);
      if (ivLandSize == null) {
        break missingId;
      }

      id = R.id.layoutAttributes;
      ConstraintLayout layoutAttributes = (ConstraintLayout) rootView.findViewById(id);
      if (layoutAttributes == null) {
        break missingId;
      }

      id = R.id.layoutBadges;
      LinearLayout layoutBadges = (LinearLayout) rootView.findViewById(id);
      if (layoutBadges == null) {
        break missingId;
      }

      id = R.id.layoutBathroom;
      ConstraintLayout layoutBathroom = (ConstraintLayout) rootView.findViewById(id);
      if (layoutBathroom == null) {
        break missingId;
      }

      id = R.id.layoutBedroom;
      ConstraintLayout layoutBedroom = (ConstraintLayout) rootView.findViewById(id);
      if (layoutBedroom == null) {
        break missingId;
      }

      id = R.id.layoutBuildingSize;
      ConstraintLayout layoutBuildingSize = (ConstraintLayout) rootView.findViewById(id);
      if (layoutBuildingSize == null) {
        break missingId;
      }

      id = R.id.layoutLandSize;
      ConstraintLayout layoutLandSize = (ConstraintLayout) rootView.findViewById(id);
      if (layoutLandSize == null) {
        break missingId;
      }

      id = R.id.propertyType;
      TextView propertyType = (TextView) rootView.findViewById(id);
      if (propertyType == null) {
        break missingId;
      }

      id = R.id.tlPhoto;
      ScrollingPagerIndicator tlPhoto = (ScrollingPagerIndicator) rootView.findViewById(id);
      if (tlPhoto == null) {
        break missingId;
      }

      id = R.id.tvBathroom;
      TextView tvBathroom = (TextView) rootView.findViewById(id);
      if (tvBathroom == null) {
        break missingId;
      }

      id = R.id.tvBedroom;
      TextView tvBedroom = (TextView) rootView.findViewById(id);
      if (tvBedroom == null) {
        break missingId;
      }

      id = R.id.tvBuildingSize;
      TextView tvBuildingSize = (TextView) rootView.findViewById(id);
      if (tvBuildingSize == null) {
        break missingId;
      }

      id = R.id.tvLandSize;
      TextView tvLandSize = (TextView) rootView.findViewById(id);
      if (tvLandSize == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.vpPhoto;
      ViewPager2 vpPhoto = (ViewPager2) rootView.findViewById(id);
      if (vpPhoto == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = (ImageView) rootView.findViewById(id);
      if (whatsapp == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type passes every lookup and then fails at this line with ClassCastException.
      return new ItemRecommendationBinding((ConstraintLayout) rootView, badgePriceType, call, cv,
          imgNewLaunch, ivBathroom, ivBedroom, ivBuildingSize, ivFavorite, ivLandSize,
          layoutAttributes, layoutBadges, layoutBathroom, layoutBedroom, layoutBuildingSize,
          layoutLandSize, propertyType, tlPhoto, tvBathroom, tvBedroom, tvBuildingSize, tvLandSize,
          tvLocation, tvName, tvPrice, vpPhoto, whatsapp);
    }
    // Reached only through a break, with id set to the lookup that returned null; getResourceName
    // turns it into a full name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
