/*
 * Binds the search toolbar layout to typed view references. inflate loads the layout resource,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each required child
 * by id and builds one holder. Callers reach the child views through the public final fields and
 * the top view through getRoot. Binding either succeeds with all nine children present or throws,
 * so a returned binding never has a null field. The filter child is wrapped in its own nested
 * ItemFilterBinding.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText editSearch;

  /**
   * Holds the nested binding built from the layoutFilter view rather than the raw view, so callers
   * use that binding's members instead of the bare View.
   */
  @NonNull
  public final ItemFilterBinding layoutFilter;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerFilter;

  @NonNull
  public final TextView tvBuildingSize;

  @NonNull
  public final TextView tvFilterNewProperty;

  @NonNull
  public final TextView tvFilterPrice;

  @NonNull
  public final TextView tvLandSize;

  private LayoutToolbarSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull EditText editSearch, @NonNull ItemFilterBinding layoutFilter,
      @NonNull ConstraintLayout layoutSearch, @NonNull RecyclerView recyclerFilter,
      @NonNull TextView tvBuildingSize, @NonNull TextView tvFilterNewProperty,
      @NonNull TextView tvFilterPrice, @NonNull TextView tvLandSize) {
    this.rootView = rootView;
    this.back = back;
    this.editSearch = editSearch;
    this.layoutFilter = layoutFilter;
    this.layoutSearch = layoutSearch;
    this.recyclerFilter = recyclerFilter;
    this.tvBuildingSize = tvBuildingSize;
    this.tvFilterNewProperty = tvFilterNewProperty;
    this.tvFilterPrice = tvFilterPrice;
    this.tvLandSize = tvLandSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // type without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_toolbar_search, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup breaks out of this block on the first missing view, skipping the constructor so
    // the code after the block reports that view's id; the checks run in field declaration order.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = rootView.findViewById(R.id.editSearch);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      View layoutFilter = rootView.findViewById(R.id.layoutFilter);
      if (layoutFilter == null) {
        break missingId;
      }
      // Wraps the found view only after its null check, so ItemFilterBinding.bind is never handed
      // null.
      ItemFilterBinding binding_layoutFilter = ItemFilterBinding.bind(layoutFilter);

      id = R.id.layoutSearch;
      ConstraintLayout layoutSearch = rootView.findViewById(R.id.layoutSearch);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recyclerFilter;
      RecyclerView recyclerFilter = rootView.findViewById(R.id.recyclerFilter);
      if (recyclerFilter == null) {
        break missingId;
      }

      id = R.id.tvBuildingSize;
      TextView tvBuildingSize = rootView.findViewById(R.id.tvBuildingSize);
      if (tvBuildingSize == null) {
        break missingId;
      }

      id = R.id.tvFilterNewProperty;
      TextView tvFilterNewProperty = rootView.findViewById(R.id.tvFilterNewProperty);
      if (tvFilterNewProperty == null) {
        break missingId;
      }

      id = R.id.tvFilterPrice;
      TextView tvFilterPrice = rootView.findViewById(R.id.tvFilterPrice);
      if (tvFilterPrice == null) {
        break missingId;
      }

      id = R.id.tvLandSize;
      TextView tvLandSize = rootView.findViewById(R.id.tvLandSize);
      if (tvLandSize == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other view type
      // throws ClassCastException here, after all lookups have succeeded.
      return new LayoutToolbarSearchBinding((ConstraintLayout) rootView, back, editSearch,
          binding_layoutFilter, layoutSearch, recyclerFilter, tvBuildingSize, tvFilterNewProperty,
          tvFilterPrice, tvLandSize);
    }
    // Example: if tvFilterPrice alone is missing, id was last set to R.id.tvFilterPrice, so the
    // message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
