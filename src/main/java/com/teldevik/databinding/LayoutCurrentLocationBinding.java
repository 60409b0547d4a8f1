/*
 * Binds layout_current_location, a ConstraintLayout root holding a location text and icon, an
 * inner ConstraintLayout, a RecyclerView and a plain separator View. inflate builds and optionally
 * attaches the tree. bind then looks up all five ids in a fixed order and builds the instance only
 * when each one is found. Any absent id stops the lookups and throws with its resource name.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutCurrentLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentLocation;

  @NonNull
  public final ImageView imgLocation;

  /**
   * A separate field from rootView, found by id in the tree. A view with this id that is not a
   * ConstraintLayout throws ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout layoutCurrentLocation;

  @NonNull
  public final RecyclerView recyclerSavedSuggestion;

  /**
   * Typed as a plain View, so any widget with this id satisfies bind; only its absence fails.
   */
  @NonNull
  public final View separatorCurrentLocation;

  private LayoutCurrentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentLocation, @NonNull ImageView imgLocation,
      @NonNull ConstraintLayout layoutCurrentLocation,
      @NonNull RecyclerView recyclerSavedSuggestion, @NonNull View separatorCurrentLocation) {
    this.rootView = rootView;
    this.currentLocation = currentLocation;
    this.imgLocation = imgLocation;
    this.layoutCurrentLocation = layoutCurrentLocation;
    this.recyclerSavedSuggestion = recyclerSavedSuggestion;
    this.separatorCurrentLocation = separatorCurrentLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own root for bind. Attaching is done with
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_current_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrentLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.currentLocation;
      TextView currentLocation = rootView.findViewById(id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.layoutCurrentLocation;
      ConstraintLayout layoutCurrentLocation = rootView.findViewById(id);
      if (layoutCurrentLocation == null) {
        break missingId;
      }

      id = R.id.recyclerSavedSuggestion;
      RecyclerView recyclerSavedSuggestion = rootView.findViewById(id);
      if (recyclerSavedSuggestion == null) {
        break missingId;
      }

      id = R.id.separatorCurrentLocation;
      // This is the last lookup. Reaching the constructor means all five ids resolved, in the
      // order currentLocation, imgLocation, layoutCurrentLocation, recyclerSavedSuggestion,
      // separatorCurrentLocation.
      View separatorCurrentLocation = rootView.findViewById(id);
      if (separatorCurrentLocation == null) {
        break missingId;
      }

      return new LayoutCurrentLocationBinding((ConstraintLayout) rootView, currentLocation,
          imgLocation, layoutCurrentLocation, recyclerSavedSuggestion, separatorCurrentLocation);
    }
    // id names the first failed lookup. For example, a missing imgLocation is reported even when
    // later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
