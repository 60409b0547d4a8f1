/*
 * Holds typed references to the views of the gallery details layout, so callers don't repeat
 * findViewById lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind finds each required view by ID, wraps the included button layout in its own binding, and
 * hands everything to the private constructor. bind throws at the first absent view, so a returned
 * object has every field set. The root is cast to ConstraintLayout, so the layout's top-level
 * element must be one.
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

import com.google.android.material.tabs.TabLayout;
import com.teldevik.R;
import com.teldevik.modules.custom.ZoomImageViewPager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ActivityGalleryDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoomImageViewPager imagesSliderProperty;

  /**
   * Binding for an included layout, built from the view that carries the layoutButtons ID; its own
   * fields reach that layout's children.
   */
  @NonNull
  public final LayoutInquiryButtonsRevampBlackBinding layoutButtons;

  @NonNull
  public final AppCompatImageView menuBack;

  @NonNull
  public final AppCompatImageView menuFavorite;

  @NonNull
  public final AppCompatImageView menuShare;

  @NonNull
  public final ConstraintLayout navigationBar;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicatorMedia;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textCounter;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private ActivityGalleryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomImageViewPager imagesSliderProperty,
      @NonNull LayoutInquiryButtonsRevampBlackBinding layoutButtons,
      @NonNull AppCompatImageView menuBack, @NonNull AppCompatImageView menuFavorite,
      @NonNull AppCompatImageView menuShare, @NonNull ConstraintLayout navigationBar,
      @NonNull ScrollingPagerIndicator pagerIndicatorMedia, @NonNull TabLayout tabLayout,
      @NonNull TextView textCounter) {
    this.rootView = rootView;
    this.imagesSliderProperty = imagesSliderProperty;
    this.layoutButtons = layoutButtons;
    this.menuBack = menuBack;
    this.menuFavorite = menuFavorite;
    this.menuShare = menuShare;
    this.navigationBar = navigationBar;
    this.pagerIndicatorMedia = pagerIndicatorMedia;
    this.tabLayout = tabLayout;
    this.textCounter = textCounter;
  }

  /**
   * Returns the top-level view that was passed to bind, ready to use as content or add to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with attachToRoot true returns the parent
    // instead of the inflated root that bind needs; the parent, if given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_gallery_details, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    // Lookups run in a fixed order and id is reassigned before each one. If both menuFavorite and
    // tabLayout are absent, id still holds R.id.menuFavorite when the block is left, so
    // menuFavorite is the name reported.
    missingId: {
      id = R.id.imagesSliderProperty;
      ZoomImageViewPager imagesSliderProperty = rootView.findViewById(id);
      if (imagesSliderProperty == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      View layoutButtons = rootView.findViewById(id);
      if (layoutButtons == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own views and can throw the same kind of
      // exception before the outer lookups continue.
      LayoutInquiryButtonsRevampBlackBinding binding_layoutButtons = LayoutInquiryButtonsRevampBlackBinding.bind(layoutButtons);

      id = R.id.menuBack;
      AppCompatImageView menuBack = rootView.findViewById(id);
      if (menuBack == null) {
        break missingId;
      }

      id = R.id.menuFavorite;
      AppCompatImageView menuFavorite = rootView.findViewById(id);
      if (menuFavorite == null) {
        break missingId;
      }

      id = R.id.menuShare;
      AppCompatImageView menuShare = rootView.findViewById(id);
      if (menuShare == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      ConstraintLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.pagerIndicatorMedia;
      ScrollingPagerIndicator pagerIndicatorMedia = rootView.findViewById(id);
      if (pagerIndicatorMedia == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textCounter;
      TextView textCounter = rootView.findViewById(id);
      if (textCounter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityGalleryDetailsBinding((ConstraintLayout) rootView, imagesSliderProperty,
          binding_layoutButtons, menuBack, menuFavorite, menuShare, navigationBar,
          pagerIndicatorMedia, tabLayout, textCounter);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
