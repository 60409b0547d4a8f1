/*
 * Holds the views of one item_filter_checkbox layout: a check box, a text label and an icon, all
 * inside a ConstraintLayout root. The inflate overloads create the layout and pass its root to
 * bind, which finds the three children by ID and builds the holder. A missing child aborts with an
 * exception naming its resource.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemFilterCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkFilter;

  @NonNull
  public final TextView filter;

  @NonNull
  public final ImageView icon;

  private ItemFilterCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkFilter, @NonNull TextView filter, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.checkFilter = checkFilter;
    this.filter = filter;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout parameters apply. addView below is the sole attach step
    // and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run checkFilter, filter, icon, and whichever is first null breaks out with its ID
    // still in id. So a layout missing both filter and icon reports filter.
    missingId: {
      id = R.id.checkFilter;
      CheckBox checkFilter = rootView.findViewById(id);
      if (checkFilter == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      return new ItemFilterCheckboxBinding((ConstraintLayout) rootView, checkFilter, filter, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
