/*
 * Wraps the inflated location onboarding layout in an object whose final fields hold direct
 * references to its back image, location search field, progress indicator, step and title texts,
 * plus a nested binding for the included button layout. Both inflate overloads funnel into bind,
 * which looks up each child by id once, in a fixed order, and fails fast with the name of the
 * first id it cannot find. Callers then read the fields and use getRoot as the view to display.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.teldevik.R;

public final class FragmentLocationOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatEditText etSearchLocation;

  /**
   * Holds the nested binding for the included button layout, so those buttons are reached through
   * its fields rather than through this class.
   */
  @NonNull
  public final LayoutButtonsOnboardingBinding layoutButton;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView txtStep;

  @NonNull
  public final TextView txtTitle;

  private FragmentLocationOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull AppCompatEditText etSearchLocation,
      @NonNull LayoutButtonsOnboardingBinding layoutButton,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull TextView txtStep,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.back = back;
    this.etSearchLocation = etSearchLocation;
    this.layoutButton = layoutButton;
    this.progressIndicator = progressIndicator;
    this.txtStep = txtStep;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout parameters, and the
    // addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_location_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id naming
    // the view that was missing.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.etSearchLocation;
      AppCompatEditText etSearchLocation = rootView.findViewById(id);
      if (etSearchLocation == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      View layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }
      // Anything LayoutButtonsOnboardingBinding.bind throws propagates from here before
      // progressIndicator, txtStep and txtTitle are checked.
      LayoutButtonsOnboardingBinding binding_layoutButton = LayoutButtonsOnboardingBinding.bind(layoutButton);

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.txtStep;
      TextView txtStep = rootView.findViewById(id);
      if (txtStep == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentLocationOnBoardingBinding((ConstraintLayout) rootView, back,
          etSearchLocation, binding_layoutButton, progressIndicator, txtStep, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
