/*
 * Binds the gallery screen's eight required child views to typed final fields, one of them an
 * included inquiry-buttons layout wrapped in its own binding. inflate builds
 * R.layout.activity_listing_gallery and passes the root to bind. bind checks each id in source
 * order and throws a NullPointerException naming the first missing one; otherwise it passes every
 * view to the private constructor.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ActivityListingGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView layoutContent;

  /**
   * Filled by the included layout's own bind, which checks that layout's children separately.
   */
  @NonNull
  public final LayoutInquiryButtonsRevampBinding layoutInquiryButton;

  @NonNull
  public final LinearLayout layoutMedia;

  @NonNull
  public final AppCompatImageView menuBack;

  @NonNull
  public final AppCompatImageView menuFavorite;

  @NonNull
  public final AppCompatImageView menuShare;

  @NonNull
  public final TextView title;

  /**
   * Typed as a ConstraintLayout, so the view at this id is a plain container, not a Toolbar
   * widget.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private ActivityListingGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView layoutContent,
      @NonNull LayoutInquiryButtonsRevampBinding layoutInquiryButton,
      @NonNull LinearLayout layoutMedia, @NonNull AppCompatImageView menuBack,
      @NonNull AppCompatImageView menuFavorite, @NonNull AppCompatImageView menuShare,
      @NonNull TextView title, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutInquiryButton = layoutInquiryButton;
    this.layoutMedia = layoutMedia;
    this.menuBack = menuBack;
    this.menuFavorite = menuFavorite;
    this.menuShare = menuShare;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListingGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListingGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_listing_gallery, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListingGalleryBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // The order of the lookups decides which id is reported when several views are missing.
    missingId: {
      id = R.id.layoutContent;
      NestedScrollView layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutInquiryButton;
      View layoutInquiryButton = rootView.findViewById(id);
      if (layoutInquiryButton == null) {
        break missingId;
      }
      // A missing child inside the included layout is reported by the nested bind, before menuBack
      // and the later views are looked up.
      LayoutInquiryButtonsRevampBinding binding_layoutInquiryButton = LayoutInquiryButtonsRevampBinding.bind(layoutInquiryButton);

      id = R.id.layoutMedia;
      LinearLayout layoutMedia = rootView.findViewById(id);
      if (layoutMedia == null) {
        break missingId;
      }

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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root's class is checked only by this cast, after all the lookups have passed.
      return new ActivityListingGalleryBinding((ConstraintLayout) rootView, layoutContent,
          binding_layoutInquiryButton, layoutMedia, menuBack, menuFavorite, menuShare, title,
          toolbar);
    }
    // Turns the last assigned id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
