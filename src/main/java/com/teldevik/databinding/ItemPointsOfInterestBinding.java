/*
 * Binds the item_points_of_interest layout, rooted in a ConstraintLayout, to three TextViews:
 * category, distance and poi. Instances are built only through bind, which resolves each child by
 * id in a fixed order. inflate creates the view tree and then calls bind, so every instance holds
 * non-null references.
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

public final class ItemPointsOfInterestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView poi;

  private ItemPointsOfInterestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView category, @NonNull TextView distance, @NonNull TextView poi) {
    this.rootView = rootView;
    this.category = category;
    this.distance = distance;
    this.poi = poi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsOfInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsOfInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent, so the root gets no parent layout params.
    View root = inflater.inflate(R.layout.item_points_of_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsOfInterestBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below. Ids are checked
    // in the order category, distance, poi, so when several are absent only the first is reported.
    missingId: {
      TextView category = rootView.findViewById(R.id.category);
      if (category == null) {
        id = R.id.category;
        break missingId;
      }
      TextView distance = rootView.findViewById(R.id.distance);
      if (distance == null) {
        id = R.id.distance;
        break missingId;
      }
      TextView poi = rootView.findViewById(R.id.poi);
      if (poi == null) {
        id = R.id.poi;
        break missingId;
      }
      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new ItemPointsOfInterestBinding((ConstraintLayout) rootView, category, distance, poi);
    }
    // getResourceName turns the int id into its package:type/entry name, so the
    // NullPointerException names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
