/*
 * Wraps an inflated dialog layout with one button and three text views, exposing each as a typed
 * final field. Both inflate methods lead to bind, which finds the four children by id in order and
 * builds the binding only when all are present. Otherwise bind throws a NullPointerException
 * naming the first one missing.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class FragmentStopRecommendationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnKeepShow;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvStopShow;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private FragmentStopRecommendationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnKeepShow, @NonNull TextView tvDescription,
      @NonNull TextView tvQuestion, @NonNull TextView tvStopShow) {
    this.rootView = rootView;
    this.btnKeepShow = btnKeepShow;
    this.tvDescription = tvDescription;
    this.tvQuestion = tvQuestion;
    this.tvStopShow = tvStopShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given parent-derived layout params.
   */
  @NonNull
  public static FragmentStopRecommendationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopRecommendationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off in the inflater call and done explicitly below when requested, so the
    // view is added to the parent at most once.
    View root = inflater.inflate(R.layout.fragment_stop_recommendation_dialog, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout when the binding is built, so a different root type
   * throws ClassCastException after all four lookups pass.
   */
  @NonNull
  public static FragmentStopRecommendationDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out with id naming that view. If tvQuestion and tvStopShow were both
    // absent, only tvQuestion is reported, because it is checked first.
    missingId: {
      id = R.id.btnKeepShow;
      AppCompatButton btnKeepShow = rootView.findViewById(id);
      if (btnKeepShow == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvStopShow;
      TextView tvStopShow = rootView.findViewById(id);
      if (tvStopShow == null) {
        break missingId;
      }

      // Reached only when btnKeepShow, tvDescription, tvQuestion and tvStopShow were all found.
      return new FragmentStopRecommendationDialogBinding((ConstraintLayout) rootView, btnKeepShow,
          tvDescription, tvQuestion, tvStopShow);
    }
    // The resource name turns the numeric id into readable text for the message; it can throw
    // Resources.NotFoundException if the id is not defined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
