/*
 * Holds typed references to the price onboarding screen's views. inflate builds the
 * activity_price_onboarding tree and hands it to bind, which can also be called on an existing
 * tree. bind resolves six children in a fixed order, wraps the two included layouts in their own
 * bindings, and throws on the first ID it cannot find.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.teldevik.R;

public final class ActivityPriceOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Same included-button binding type as the layoutButton of the other onboarding screen, so both
   * screens expose the same button fields.
   */
  @NonNull
  public final LayoutButtonsOnboardingBinding layoutButton;

  @NonNull
  public final LayoutFilterPriceBinding layoutPrice;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView txtStep;

  @NonNull
  public final TextView txtTitle;

  private ActivityPriceOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull LayoutButtonsOnboardingBinding layoutButton,
      @NonNull LayoutFilterPriceBinding layoutPrice,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull TextView txtStep,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.back = back;
    this.layoutButton = layoutButton;
    this.layoutPrice = layoutPrice;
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
  public static ActivityPriceOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately and only when asked,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_price_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding that
    // ID. A tree without back fails on the first check, and no later lookup runs.
    missingId: {
      id = R.id.back;
      // Assigning the result to ImageView casts it, so a view of another type carrying this ID
      // throws ClassCastException rather than the missing-view error.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      View layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }
      LayoutButtonsOnboardingBinding binding_layoutButton = LayoutButtonsOnboardingBinding.bind(layoutButton);

      id = R.id.layoutPrice;
      View layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }
      LayoutFilterPriceBinding binding_layoutPrice = LayoutFilterPriceBinding.bind(layoutPrice);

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

      // Every argument is non-null here because each null case broke out above.
      return new ActivityPriceOnboardingBinding((ConstraintLayout) rootView, back,
          binding_layoutButton, binding_layoutPrice, progressIndicator, txtStep, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
