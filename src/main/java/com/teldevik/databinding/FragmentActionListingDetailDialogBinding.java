/*
 * Binds the fragment_action_listing_detail_dialog layout: two TextViews and a plain View under a
 * ConstraintLayout root. Inflating goes through bind, which finds the three views in the order
 * tvAddFavorite, tvShare, viewLine and throws a NullPointerException naming the first one absent.
 * The returned object exposes them as final fields.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class FragmentActionListingDetailDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddFavorite;

  @NonNull
  public final TextView tvShare;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private FragmentActionListingDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddFavorite, @NonNull TextView tvShare, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvAddFavorite = tvAddFavorite;
    this.tvShare = tvShare;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionListingDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionListingDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params; when attachToParent is true the root is
    // added by hand next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_action_listing_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionListingDetailDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvAddFavorite;
      TextView tvAddFavorite = rootView.findViewById(id);
      if (tvAddFavorite == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here even though all three views were found.
      return new FragmentActionListingDetailDialogBinding((ConstraintLayout) rootView,
          tvAddFavorite, tvShare, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
