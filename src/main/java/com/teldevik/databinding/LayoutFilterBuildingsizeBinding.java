/*
 * Wraps layout_filter_buildingsize, a ConstraintLayout with a title TextView and an included
 * size-filter layout. bind finds the include's root by ID and passes it to
 * LayoutSizeFilterBinding.bind, so the field holds a nested binding rather than a raw view.
 * Callers reach the included layout's children through that nested binding.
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

public final class LayoutFilterBuildingsizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutSizeFilterBinding layoutBuildingSize;

  @NonNull
  public final TextView title;

  private LayoutFilterBuildingsizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSizeFilterBinding layoutBuildingSize, @NonNull TextView title) {
    this.rootView = rootView;
    this.layoutBuildingSize = layoutBuildingSize;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterBuildingsizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterBuildingsizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_filter_buildingsize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterBuildingsizeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.layoutBuildingSize;
      // Typed as plain View because it is used only as the root handed to the nested bind.
      View layoutBuildingSize = rootView.findViewById(id);
      if (layoutBuildingSize == null) {
        break missingId;
      }
      // The nested bind runs before title is checked. If it throws, that exception leaves this
      // method unchanged and title is never looked up.
      LayoutSizeFilterBinding binding_layoutBuildingSize = LayoutSizeFilterBinding.bind(layoutBuildingSize);

      // R.id.title is shared with the condition filter layout. The lookup is limited to rootView's
      // subtree, so it resolves to this layout's title.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new LayoutFilterBuildingsizeBinding((ConstraintLayout) rootView,
          binding_layoutBuildingSize, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
