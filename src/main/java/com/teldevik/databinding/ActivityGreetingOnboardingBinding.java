/*
 * Gives typed access to the four views of the greeting onboarding layout: a button, an image and
 * two text views. inflate builds the layout and calls bind. bind looks each view up by ID and
 * throws NullPointerException naming the first one absent, so a returned object never holds a null
 * field.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ActivityGreetingOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ImageView imgExplore;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reached only from bind, after every argument has been found.
   */
  private ActivityGreetingOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ImageView imgExplore,
      @NonNull TextView textDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgExplore = imgExplore;
    this.textDescription = textDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreetingOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreetingOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns the inflated root rather than the parent. Attaching is
    // done separately by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_greeting_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetingOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    // Example: if btnContinue is present but imgExplore is not, the break happens with id set to
    // R.id.imgExplore, and the later views are never looked up.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgExplore;
      ImageView imgExplore = rootView.findViewById(id);
      if (imgExplore == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivityGreetingOnboardingBinding((ConstraintLayout) rootView, btnContinue,
          imgExplore, textDescription, txtTitle);
    }
    // Only a break reaches this line, and the reported name comes from the last ID assigned before
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
