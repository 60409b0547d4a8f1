/*
 * Binds the views of the home search bar layout to typed final fields. inflate creates
 * layout_home_search_bar and delegates to bind, and bind can also be used alone on a tree inflated
 * elsewhere. bind checks each required child in a fixed order and throws NullPointerException
 * naming the first one missing.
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

public final class LayoutHomeSearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, taken from the root cast in bind, so it is never looked up or null-checked.
   */
  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ImageView logo;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtListingType;

  @NonNull
  public final TextView txtSearch;

  private LayoutHomeSearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSearch, @NonNull ImageView logo, @NonNull View separator,
      @NonNull TextView txtListingType, @NonNull TextView txtSearch) {
    this.rootView = rootView;
    this.layoutSearch = layoutSearch;
    this.logo = logo;
    this.separator = separator;
    this.txtListingType = txtListingType;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches afterwards only when asked. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_home_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSearchBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout layoutSearch = (ConstraintLayout) rootView;

      // Lookup order decides which id appears in the error. For example, if both logo and
      // txtSearch are missing, only logo is reported, because the break happens there.
      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txtListingType;
      TextView txtListingType = rootView.findViewById(id);
      if (txtListingType == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      TextView txtSearch = rootView.findViewById(id);
      if (txtSearch == null) {
        break missingId;
      }

      return new LayoutHomeSearchBarBinding((ConstraintLayout) rootView, layoutSearch, logo,
          separator, txtListingType, txtSearch);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
