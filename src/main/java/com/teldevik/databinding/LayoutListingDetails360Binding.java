/*
 * Binds layout_listing_details_360, a LinearLayout root with one ImageView and two TextViews. The
 * inflate overloads build the tree and hand it to bind. bind resolves the three IDs in order,
 * stops at the first missing one, and otherwise builds the holder through the private constructor.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutListingDetails360Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ic360;

  @NonNull
  public final TextView textShow360Tour;

  @NonNull
  public final TextView title360;

  private LayoutListingDetails360Binding(@NonNull LinearLayout rootView, @NonNull ImageView ic360,
      @NonNull TextView textShow360Tour, @NonNull TextView title360) {
    this.rootView = rootView;
    this.ic360 = ic360;
    this.textShow360Tour = textShow360Tour;
    this.title360 = title360;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListingDetails360Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListingDetails360Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, if any, is used only for layout params. The root is added to it afterwards
    // when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_listing_details_360, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListingDetails360Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The resource ID is ic_360 while the field is ic360, so a missing-view message shows the
      // ic_360 name.
      id = R.id.ic_360;
      ImageView ic360 = rootView.findViewById(id);
      if (ic360 == null) {
        break missingId;
      }

      id = R.id.textShow360Tour;
      TextView textShow360Tour = rootView.findViewById(id);
      if (textShow360Tour == null) {
        break missingId;
      }

      id = R.id.title360;
      TextView title360 = rootView.findViewById(id);
      if (title360 == null) {
        break missingId;
      }

      // This runs after all three lookups return non-null. The cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new LayoutListingDetails360Binding((LinearLayout) rootView, ic360, textShow360Tour,
          title360);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
