/*
 * Binds the rent-properties layout, a ConstraintLayout root holding a RecyclerView list and a
 * TextView. inflate builds the view tree from R.layout.layout_rent_properties and passes it to
 * bind. bind looks up each child by id in a fixed order and returns a binding with direct
 * references, so callers avoid repeated findViewById calls.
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

public final class LayoutRentPropertiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerRentProperties;

  @NonNull
  public final TextView txtRentProperties;

  private LayoutRentPropertiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerRentProperties, @NonNull TextView txtRentProperties) {
    this.rootView = rootView;
    this.recyclerRentProperties = recyclerRentProperties;
    this.txtRentProperties = txtRentProperties;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRentPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRentPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than the parent, and that
    // root is what bind needs; the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_rent_properties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRentPropertiesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The lookup order is recyclerRentProperties, then txtRentProperties. If both are absent,
      // the error names recyclerRentProperties, because the block is left at the first null.
      id = R.id.recyclerRentProperties;
      RecyclerView recyclerRentProperties = (RecyclerView) rootView.findViewById(id);
      if (recyclerRentProperties == null) {
        break missingId;
      }

      id = R.id.txtRentProperties;
      TextView txtRentProperties = (TextView) rootView.findViewById(id);
      if (txtRentProperties == null) {
        break missingId;
      }

      return new LayoutRentPropertiesBinding((ConstraintLayout) rootView, recyclerRentProperties,
          txtRentProperties);
    }
    // For a missing txtRentProperties, the message is "Missing required view with ID: " followed
    // by a name of the form package:id/txtRentProperties.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
