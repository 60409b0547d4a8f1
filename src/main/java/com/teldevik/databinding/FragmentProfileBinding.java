/*
 * Binds the views of the fragment_profile layout, whose LinearLayout root holds five included
 * sections and three text views. inflate builds the tree and passes its root to bind, which looks
 * the views up in a fixed order. Each included section is found by ID and immediately wrapped in
 * its own binding, and then the three texts are found. All eight must be present: the first absent
 * ID aborts binding with an exception naming it, and no partial instance is returned.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

@SuppressWarnings("KotlinInternalInJava")
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five included sections are held as bindings, so callers reach their inner views through
   * these objects rather than by ID lookups on this root.
   */
  @NonNull
  public final LayoutIndividualListingBinding bannerIndividualListing;

  @NonNull
  public final LayoutCalculatorBinding layoutCalculator;

  @NonNull
  public final LayoutFeedbackBinding layoutFeedback;

  @NonNull
  public final LayoutRateUsBinding layoutRateUs;

  @NonNull
  public final LayoutSettingsBinding layoutSettings;

  @NonNull
  public final TextView loginOrSignUp;

  @NonNull
  public final TextView titlePropertyOwner;

  @NonNull
  public final TextView titleWelcome;

  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutIndividualListingBinding bannerIndividualListing,
      @NonNull LayoutCalculatorBinding layoutCalculator,
      @NonNull LayoutFeedbackBinding layoutFeedback,
      @NonNull LayoutRateUsBinding layoutRateUs, @NonNull LayoutSettingsBinding layoutSettings,
      @NonNull TextView loginOrSignUp, @NonNull TextView titlePropertyOwner,
      @NonNull TextView titleWelcome) {
    this.rootView = rootView;
    this.bannerIndividualListing = bannerIndividualListing;
    this.layoutCalculator = layoutCalculator;
    this.layoutFeedback = layoutFeedback;
    this.layoutRateUs = layoutRateUs;
    this.layoutSettings = layoutSettings;
    this.loginOrSignUp = loginOrSignUp;
    this.titlePropertyOwner = titlePropertyOwner;
    this.titleWelcome = titleWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root comes back. When attachToParent is
    // true, the root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies exactly the view that
    // was missing. For example, with bannerIndividualListing present but layoutCalculator absent,
    // the message names layoutCalculator.
    missingId: {
      id = R.id.bannerIndividualListing;
      View bannerIndividualListing = rootView.findViewById(id);
      if (bannerIndividualListing == null) {
        break missingId;
      }
      // The included section is wrapped as soon as it is found, so its nested lookups run before
      // layoutCalculator and the later IDs are checked.
      LayoutIndividualListingBinding binding_bannerIndividualListing = LayoutIndividualListingBinding.bind(bannerIndividualListing);

      id = R.id.layoutCalculator;
      View layoutCalculator = rootView.findViewById(id);
      if (layoutCalculator == null) {
        break missingId;
      }
      LayoutCalculatorBinding binding_layoutCalculator = LayoutCalculatorBinding.bind(layoutCalculator);

      id = R.id.layoutFeedback;
      View layoutFeedback = rootView.findViewById(id);
      if (layoutFeedback == null) {
        break missingId;
      }
      LayoutFeedbackBinding binding_layoutFeedback = LayoutFeedbackBinding.bind(layoutFeedback);

      id = R.id.layoutRateUs;
      View layoutRateUs = rootView.findViewById(id);
      if (layoutRateUs == null) {
        break missingId;
      }
      LayoutRateUsBinding binding_layoutRateUs = LayoutRateUsBinding.bind(layoutRateUs);

      id = R.id.layoutSettings;
      View layoutSettings = rootView.findViewById(id);
      if (layoutSettings == null) {
        break missingId;
      }
      LayoutSettingsBinding binding_layoutSettings = LayoutSettingsBinding.bind(layoutSettings);

      id = R.id.loginOrSignUp;
      TextView loginOrSignUp = rootView.findViewById(id);
      if (loginOrSignUp == null) {
        break missingId;
      }

      id = R.id.titlePropertyOwner;
      TextView titlePropertyOwner = rootView.findViewById(id);
      if (titlePropertyOwner == null) {
        break missingId;
      }

      id = R.id.titleWelcome;
      TextView titleWelcome = rootView.findViewById(id);
      if (titleWelcome == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new FragmentProfileBinding((LinearLayout) rootView, binding_bannerIndividualListing,
          binding_layoutCalculator, binding_layoutFeedback, binding_layoutRateUs,
          binding_layoutSettings, loginOrSignUp, titlePropertyOwner, titleWelcome);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message so that
    // the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
