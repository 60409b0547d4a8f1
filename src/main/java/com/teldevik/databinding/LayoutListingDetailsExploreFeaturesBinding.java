/*
 * Wraps layout_listing_details_explore_features, a LinearLayout root whose one required child is
 * the RecyclerView recyclerUniqueFeatures. inflate builds the tree and passes it to bind, which
 * checks that ID and constructs the holder.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutListingDetailsExploreFeaturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is non-null once bind returns; the holder sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerUniqueFeatures;

  private LayoutListingDetailsExploreFeaturesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerUniqueFeatures) {
    this.rootView = rootView;
    this.recyclerUniqueFeatures = recyclerUniqueFeatures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListingDetailsExploreFeaturesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListingDetailsExploreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent contributes only layout params. When attachToParent is true the root is
    // added to it afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_listing_details_explore_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListingDetailsExploreFeaturesBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by resource name.
    int id;
    missingId: {
      id = R.id.recyclerUniqueFeatures;
      RecyclerView recyclerUniqueFeatures = rootView.findViewById(id);
      if (recyclerUniqueFeatures == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new LayoutListingDetailsExploreFeaturesBinding((LinearLayout) rootView,
          recyclerUniqueFeatures);
    }
    // A null result for recyclerUniqueFeatures ends here, with its resource name in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
