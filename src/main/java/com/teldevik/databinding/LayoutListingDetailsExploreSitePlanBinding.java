/*
 * Binds layout_listing_details_explore_site_plan, a LinearLayout root with the ImageView icExplore
 * and the TextView title. inflate creates the tree and defers to bind. bind resolves both IDs in
 * order and either builds the holder or throws on the first missing one.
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
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutListingDetailsExploreSitePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icExplore;

  @NonNull
  public final TextView title;

  private LayoutListingDetailsExploreSitePlanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icExplore, @NonNull TextView title) {
    this.rootView = rootView;
    this.icExplore = icExplore;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListingDetailsExploreSitePlanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListingDetailsExploreSitePlanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_listing_details_explore_site_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListingDetailsExploreSitePlanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.icExplore;
      ImageView icExplore = rootView.findViewById(id);
      if (icExplore == null) {
        break missingId;
      }

      // This step is reached only if icExplore was found. id is overwritten here, so a failure
      // reports title, not icExplore.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Both views were found, but the cast still throws ClassCastException if the root is not a
      // LinearLayout.
      return new LayoutListingDetailsExploreSitePlanBinding((LinearLayout) rootView, icExplore,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
