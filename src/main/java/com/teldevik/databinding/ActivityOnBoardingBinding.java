/*
 * Wraps the onboarding screen's view tree in one immutable object whose public fields point at its
 * required child views and at bindings for three included sub-layouts. Callers either call
 * inflate, which builds the tree from activity_on_boarding, or call bind on a tree they already
 * have. Both paths end in bind, which looks up every child by ID and throws on the first one it
 * cannot find.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.teldevik.R;

public final class ActivityOnBoardingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutButtonsOnboardingBinding layoutButton;

  @NonNull
  public final LayoutBuyPropertiesBinding layoutBuyProperties;

  @NonNull
  public final LayoutRentPropertiesBinding layoutRentProperties;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView txtStep;

  @NonNull
  public final TextView txtTitle;

  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutButtonsOnboardingBinding layoutButton,
      @NonNull LayoutBuyPropertiesBinding layoutBuyProperties,
      @NonNull LayoutRentPropertiesBinding layoutRentProperties,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull TextView textDescription,
      @NonNull TextView txtStep, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layoutButton = layoutButton;
    this.layoutBuyProperties = layoutBuyProperties;
    this.layoutRentProperties = layoutRentProperties;
    this.progressIndicator = progressIndicator;
    this.textDescription = textDescription;
    this.txtStep = txtStep;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and the
    // returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below so that bind always
    // gets the inflated root itself, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // absent view. For example, if layoutBuyProperties is missing, the layoutButton binding
    // already built is dropped and the message names layoutBuyProperties.
    missingId: {
      id = R.id.layoutButton;
      View layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }
      // The nested bind runs before any later ID here is tried, so any exception it throws ends
      // construction at this step.
      LayoutButtonsOnboardingBinding binding_layoutButton = LayoutButtonsOnboardingBinding.bind(layoutButton);

      id = R.id.layoutBuyProperties;
      View layoutBuyProperties = rootView.findViewById(id);
      if (layoutBuyProperties == null) {
        break missingId;
      }
      LayoutBuyPropertiesBinding binding_layoutBuyProperties = LayoutBuyPropertiesBinding.bind(layoutBuyProperties);

      id = R.id.layoutRentProperties;
      View layoutRentProperties = rootView.findViewById(id);
      if (layoutRentProperties == null) {
        break missingId;
      }
      LayoutRentPropertiesBinding binding_layoutRentProperties = LayoutRentPropertiesBinding.bind(layoutRentProperties);

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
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

      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, binding_layoutButton,
          binding_layoutBuyProperties, binding_layoutRentProperties, progressIndicator,
          textDescription, txtStep, txtTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
