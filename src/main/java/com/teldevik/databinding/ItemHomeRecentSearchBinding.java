/*
 * Wraps one item_home_recent_search layout, a CardView root with three images, a more image and
 * two text views, as typed fields. The inflate overloads build the view tree and pass its root to
 * bind, which resolves all six children by ID before constructing the holder. If any child is
 * absent, nothing is built and a NullPointerException names the first missing resource.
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

public final class ItemHomeRecentSearchBinding implements ViewBinding {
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

  private ItemHomeRecentSearchBinding(@NonNull CardView rootView, @NonNull ImageView imgRecent1,
      @NonNull ImageView imgRecent2, @NonNull ImageView imgRecent3, @NonNull ImageView more,
      @NonNull TextView textFilter, @NonNull TextView textTitleRecent) {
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
  public static ItemHomeRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies its layout parameters yet returns the card itself.
    // addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor order: imgRecent1, imgRecent2, imgRecent3, more, textFilter,
    // textTitleRecent. Each assigns id first, so if imgRecent3 and textFilter are both absent, the
    // break leaves id at imgRecent3 and that is what the message reports.
    missingId: {
      id = R.id.imgRecent1;
      ImageView imgRecent1 = rootView.findViewById(id);
      if (imgRecent1 == null) {
        break missingId;
      }

      id = R.id.imgRecent2;
      ImageView imgRecent2 = rootView.findViewById(id);
      if (imgRecent2 == null) {
        break missingId;
      }

      id = R.id.imgRecent3;
      ImageView imgRecent3 = rootView.findViewById(id);
      if (imgRecent3 == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.textFilter;
      TextView textFilter = rootView.findViewById(id);
      if (textFilter == null) {
        break missingId;
      }

      id = R.id.textTitleRecent;
      TextView textTitleRecent = rootView.findViewById(id);
      if (textTitleRecent == null) {
        break missingId;
      }

      return new ItemHomeRecentSearchBinding((CardView) rootView, imgRecent1, imgRecent2,
          imgRecent3, more, textFilter, textTitleRecent);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // itself throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
