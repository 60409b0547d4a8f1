/*
 * Wraps the item_recent_search_loading card, a CardView holding the same required child ids as
 * ItemRecentSearchBinding except count: continueSearch, image1, image2, image3, layoutImages,
 * more, textFilter and textTitle. inflate creates the tree and defers to bind. bind resolves each
 * id under the given root in order and builds the holder only when all eight children exist,
 * otherwise it throws with the first missing name.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemRecentSearchLoadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView continueSearch;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final LinearLayout layoutImages;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView textFilter;

  @NonNull
  public final TextView textTitle;

  /**
   * Reachable only from bind, which supplies eight checked, non-null child views.
   */
  private ItemRecentSearchLoadingBinding(@NonNull CardView rootView,
      @NonNull TextView continueSearch, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull LinearLayout layoutImages, @NonNull ImageView more,
      @NonNull TextView textFilter, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.continueSearch = continueSearch;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.layoutImages = layoutImages;
    this.more = more;
    this.textFilter = textFilter;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentSearchLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentSearchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the layout params of the new card but is not joined to it here. The
    // explicit addView below does that when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recent_search_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentSearchLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ids are the same constants used by ItemRecentSearchBinding. Each lookup searches only
    // under the rootView passed in, so the two layouts do not clash. The first absent id, in the
    // order written, ends the block. For example, a missing layoutImages is reported even if more
    // and textTitle are also absent.
    missingId: {
      TextView continueSearch = rootView.findViewById(R.id.continueSearch);
      if (continueSearch == null) {
        id = R.id.continueSearch;
        break missingId;
      }

      ImageView image1 = rootView.findViewById(R.id.image1);
      if (image1 == null) {
        id = R.id.image1;
        break missingId;
      }

      ImageView image2 = rootView.findViewById(R.id.image2);
      if (image2 == null) {
        id = R.id.image2;
        break missingId;
      }

      ImageView image3 = rootView.findViewById(R.id.image3);
      if (image3 == null) {
        id = R.id.image3;
        break missingId;
      }

      LinearLayout layoutImages = rootView.findViewById(R.id.layoutImages);
      if (layoutImages == null) {
        id = R.id.layoutImages;
        break missingId;
      }

      ImageView more = rootView.findViewById(R.id.more);
      if (more == null) {
        id = R.id.more;
        break missingId;
      }

      TextView textFilter = rootView.findViewById(R.id.textFilter);
      if (textFilter == null) {
        id = R.id.textFilter;
        break missingId;
      }

      TextView textTitle = rootView.findViewById(R.id.textTitle);
      if (textTitle == null) {
        id = R.id.textTitle;
        break missingId;
      }

      // The root must be a CardView. Another root type throws ClassCastException rather than the
      // missing-view exception.
      return new ItemRecentSearchLoadingBinding((CardView) rootView, continueSearch, image1, image2,
          image3, layoutImages, more, textFilter, textTitle);
    }
    // The message carries the resource name of the id captured at the break, so the missing view
    // can be identified by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
