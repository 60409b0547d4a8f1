/*
 * Binds layout_listing_details_facilities, a ConstraintLayout root with the TextView more, the
 * RecyclerView recyclerFacilities and the ImageView separator. Both inflate overloads lead to
 * bind. bind checks the three IDs in that order and constructs the holder only when all are
 * present.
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

public final class LayoutListingDetailsFacilitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView more;

  @NonNull
  public final RecyclerView recyclerFacilities;

  /**
   * This field is typed as ImageView, so a view with the separator ID but of another class fails
   * with ClassCastException during bind.
   */
  @NonNull
  public final ImageView separator;

  private LayoutListingDetailsFacilitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView more, @NonNull RecyclerView recyclerFacilities,
      @NonNull ImageView separator) {
    this.rootView = rootView;
    this.more = more;
    this.recyclerFacilities = recyclerFacilities;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListingDetailsFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListingDetailsFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater returns the layout's root. The parent, if given, only
    // shapes its layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.layout_listing_details_facilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListingDetailsFacilitiesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.more;
      TextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      // This lookup runs only after more was found. A missing recyclerFacilities leaves id set to
      // its own ID, so separator is not searched.
      id = R.id.recyclerFacilities;
      RecyclerView recyclerFacilities = rootView.findViewById(id);
      if (recyclerFacilities == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutListingDetailsFacilitiesBinding((ConstraintLayout) rootView, more,
          recyclerFacilities, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
