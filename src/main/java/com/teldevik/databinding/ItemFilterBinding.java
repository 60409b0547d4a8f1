/*
 * Wraps one inflated item_filter layout and exposes its filter label, image and count views as
 * typed fields. Either inflate overload builds the views and hands the root to bind, which looks
 * up each child by ID and fails fast if any is absent. The root layout is exposed twice, as
 * getRoot and as viewFilter.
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
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filter;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final TextView tvFilterCount;

  @NonNull
  public final ConstraintLayout viewFilter;

  private ItemFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView filter,
      @NonNull ImageView imgFilter, @NonNull TextView tvFilterCount,
      @NonNull ConstraintLayout viewFilter) {
    this.rootView = rootView;
    this.filter = filter;
    this.imgFilter = imgFilter;
    this.tvFilterCount = tvFilterCount;
    this.viewFilter = viewFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters, but returns
    // the new root itself, which bind needs. Attaching happens on the next line and then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing view. Lookups run filter, imgFilter, tvFilterCount.
    missingId: {
      id = R.id.filter;
      TextView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      ImageView imgFilter = rootView.findViewById(id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.tvFilterCount;
      TextView tvFilterCount = rootView.findViewById(id);
      if (tvFilterCount == null) {
        break missingId;
      }

      // The root itself serves as viewFilter, so no lookup is needed. A root that isn't a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout viewFilter = (ConstraintLayout) rootView;

      return new ItemFilterBinding((ConstraintLayout) rootView, filter, imgFilter, tvFilterCount,
          viewFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
