/*
 * Wraps the item_recent_search card: a CardView root and nine required children, namely the
 * TextViews continueSearch, count, textFilter and textTitle, the ImageViews image1, image2, image3
 * and more, and the LinearLayout layoutImages. inflate builds the view tree and passes its root to
 * bind. bind searches for each child under that root in a fixed order, then either constructs the
 * holder with every reference set or throws an exception that names the first absent id. The
 * holder keeps no other state.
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

public final class ItemRecentSearchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView continueSearch;

  @NonNull
  public final TextView count;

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
   * Private, so instances come only from bind, after every argument has been checked to be
   * non-null.
   */
  private ItemRecentSearchBinding(@NonNull CardView rootView, @NonNull TextView continueSearch,
      @NonNull TextView count, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull LinearLayout layoutImages, @NonNull ImageView more,
      @NonNull TextView textFilter, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.continueSearch = continueSearch;
    this.count = count;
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
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The card is created without a parent or layout params from a container. This suits callers
    // that add it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent in with false gives the card layout params fitted to that parent while
    // leaving the adding to the code below. The adding happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in declaration order, from continueSearch through textTitle, and each miss stores
    // its id and breaks out. For example, if continueSearch, count and image1 exist but image2
    // does not, id becomes R.id.image2, and image3, layoutImages, more, textFilter and textTitle
    // are never searched. Only that first gap is reported.
    missingId: {
      TextView continueSearch = rootView.findViewById(R.id.continueSearch);
      if (continueSearch == null) {
        id = R.id.continueSearch;
        break missingId;
      }

      TextView count = rootView.findViewById(R.id.count);
      if (count == null) {
        id = R.id.count;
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

      // Every one of the nine lookups succeeded. The cast still requires the root itself to be a
      // CardView, or a ClassCastException is thrown here.
      return new ItemRecentSearchBinding((CardView) rootView, continueSearch, count, image1, image2,
          image3, layoutImages, more, textFilter, textTitle);
    }
    // Turns the stored id into its resource name so the thrown message points at the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
