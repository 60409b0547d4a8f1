/*
 * Wraps the view tree of R.layout.layout_filter_sorting in a ViewBinding that exposes typed
 * references to its views: a ConstraintLayout root with a RecyclerView and a TextView. Both
 * inflate overloads build the tree and hand it to bind, which looks up each child by id and throws
 * if any is absent.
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

public final class LayoutFilterSortingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerSorting;

  @NonNull
  public final TextView title;

  private LayoutFilterSortingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerSorting, @NonNull TextView title) {
    this.rootView = rootView;
    this.recyclerSorting = recyclerSorting;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns this layout's root and parent only supplies
    // layout params. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.layout_filter_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterSortingBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.recyclerSorting;
      RecyclerView recyclerSorting = rootView.findViewById(id);
      if (recyclerSorting == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new LayoutFilterSortingBinding((ConstraintLayout) rootView, recyclerSorting, title);
    }
    // Lookup stops at the first null, so if both children are absent only recyclerSorting is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
