/*
 * Wraps the view tree of R.layout.layout_home_popular_locations in a ViewBinding: a
 * ConstraintLayout root holding a RecyclerView and a title TextView. Both inflate overloads create
 * the tree and pass it to bind, which resolves each child by id in order and throws on the first
 * one not found.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutHomePopularLocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gridViewLocation;

  @NonNull
  public final TextView textTitle;

  private LayoutHomePopularLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gridViewLocation, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.gridViewLocation = gridViewLocation;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePopularLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePopularLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back. It is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_popular_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePopularLocationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridViewLocation;
      // gridViewLocation must be a RecyclerView or a subclass; another view type under this id
      // throws ClassCastException on assignment.
      RecyclerView gridViewLocation = rootView.findViewById(id);
      if (gridViewLocation == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new LayoutHomePopularLocationsBinding((ConstraintLayout) rootView, gridViewLocation,
          textTitle);
    }
    // id still holds the failing lookup, so the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
