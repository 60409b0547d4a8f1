/*
 * Binds the arrow and settings icons of the individual-listing layout to typed fields. inflate
 * creates layout_individual_listing and passes it to bind. bind requires both icons and throws
 * NullPointerException naming whichever is missing first.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutIndividualListingBinding implements ViewBinding {
  /**
   * Root returned by getRoot. Unlike the child fields, it is not found by id but cast from the
   * view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView settings;

  private LayoutIndividualListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRight, @NonNull ImageView settings) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.settings = settings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndividualListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndividualListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching is done by hand. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_individual_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndividualListingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // arrowRight is checked before settings, so when both are absent the error names arrowRight.
      id = R.id.arrowRight;
      ImageView arrowRight = rootView.findViewById(id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      // The root cast happens only here, after both lookups succeed. A root of the wrong type
      // therefore fails with ClassCastException only when both icons exist.
      return new LayoutIndividualListingBinding((ConstraintLayout) rootView, arrowRight, settings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
