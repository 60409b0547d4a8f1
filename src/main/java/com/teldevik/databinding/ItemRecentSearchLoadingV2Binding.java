/*
 * Wraps the item_recent_search_loading_v2 card, a CardView with six required children: the
 * ImageViews imgRecent1, imgRecent2, imgRecent3 and more, and the TextViews textFilter and
 * textTitleRecent. Unlike the other recent-search bindings, it has no continueSearch or
 * layoutImages field. inflate produces the tree and defers to bind. bind returns a holder only
 * when all six ids resolve under the root, otherwise it throws naming the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemRecentSearchLoadingV2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgRecent1;

  @NonNull
  public final ImageView imgRecent2;

  @NonNull
  public final ImageView imgRecent3;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView textFilter;

  @NonNull
  public final TextView textTitleRecent;

  private ItemRecentSearchLoadingV2Binding(@NonNull CardView rootView,
      @NonNull ImageView imgRecent1, @NonNull ImageView imgRecent2, @NonNull ImageView imgRecent3,
      @NonNull ImageView more, @NonNull TextView textFilter, @NonNull TextView textTitleRecent) {
    this.rootView = rootView;
    this.imgRecent1 = imgRecent1;
    this.imgRecent2 = imgRecent2;
    this.imgRecent3 = imgRecent3;
    this.more = more;
    this.textFilter = textFilter;
    this.textTitleRecent = textTitleRecent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentSearchLoadingV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The card comes back unattached, so the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentSearchLoadingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-specific layout params while the
    // attach decision stays with the following check.
    View root = inflater.inflate(R.layout.item_recent_search_loading_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentSearchLoadingV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups proceed imgRecent1, imgRecent2, imgRecent3, more, textFilter, textTitleRecent. For
    // example, if imgRecent3 is absent, id is set to R.id.imgRecent3 and the last three views are
    // not searched.
    missingId: {
      ImageView imgRecent1 = rootView.findViewById(R.id.imgRecent1);
      if (imgRecent1 == null) {
        id = R.id.imgRecent1;
        break missingId;
      }

      ImageView imgRecent2 = rootView.findViewById(R.id.imgRecent2);
      if (imgRecent2 == null) {
        id = R.id.imgRecent2;
        break missingId;
      }

      ImageView imgRecent3 = rootView.findViewById(R.id.imgRecent3);
      if (imgRecent3 == null) {
        id = R.id.imgRecent3;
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

      TextView textTitleRecent = rootView.findViewById(R.id.textTitleRecent);
      if (textTitleRecent == null) {
        id = R.id.textTitleRecent;
        break missingId;
      }

      // All six children were found. The root must still be a CardView, or the cast throws
      // ClassCastException.
      return new ItemRecentSearchLoadingV2Binding((CardView) rootView, imgRecent1, imgRecent2,
          imgRecent3, more, textFilter, textTitleRecent);
    }
    // getResourceName converts the captured id into a readable resource name, so a layout lacking
    // a child fails at bind with that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
