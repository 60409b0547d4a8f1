/*
 * Holds the views of one item_home_saved_search layout: arrow and star images, a LinearLayout
 * content container, and count, filter and title texts under a ConstraintLayout root. Creation
 * flows from either inflate overload into bind, which finds all six children by ID in a fixed
 * order and only then calls the private constructor. A missing child ends binding with a
 * NullPointerException carrying its resource name, so a holder never has a null field.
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

public final class ItemHomeSavedSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageStar;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textFilter;

  @NonNull
  public final TextView textTitle;

  private ItemHomeSavedSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageArrow, @NonNull ImageView imageStar,
      @NonNull LinearLayout layoutContent, @NonNull TextView textCount,
      @NonNull TextView textFilter, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.imageStar = imageStar;
    this.layoutContent = layoutContent;
    this.textCount = textCount;
    this.textFilter = textFilter;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the inner root rather than the parent, which bind needs.
    // parent must be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.item_home_saved_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSavedSearchBinding bind(@NonNull View rootView) {
    int id;
    // Order is imageArrow, imageStar, layoutContent, textCount, textFilter, textTitle. id is
    // updated before each lookup, so with layoutContent and textTitle both missing, the break
    // leaves id at layoutContent.
    missingId: {
      id = R.id.imageArrow;
      ImageView imageArrow = rootView.findViewById(id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.imageStar;
      ImageView imageStar = rootView.findViewById(id);
      if (imageStar == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.textCount;
      TextView textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textFilter;
      TextView textFilter = rootView.findViewById(id);
      if (textFilter == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that isn't a ConstraintLayout fails the
      // cast with ClassCastException.
      return new ItemHomeSavedSearchBinding((ConstraintLayout) rootView, imageArrow, imageStar,
          layoutContent, textCount, textFilter, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
