/*
 * Gives typed access to the three views of the activity_saving_on_boarding layout. inflate builds
 * the tree and hands it to bind, which checks loading, textDescription and txtTitle in that order.
 * It throws a NullPointerException naming the first missing id, so a returned binding always holds
 * all three views.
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

public final class ActivitySavingOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView txtTitle;

  private ActivitySavingOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loading, @NonNull TextView textDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.loading = loading;
    this.textDescription = textDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavingOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavingOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching, if asked for, happens on the next line so
    // that root stays the layout's own view.
    View root = inflater.inflate(R.layout.activity_saving_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavingOnBoardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break leaves this block with id still holding the lookup that failed; if only txtTitle
    // is absent, the message names txtTitle.
    missingId: {
      id = R.id.loading;
      ImageView loading = rootView.findViewById(id);
      if (loading == null) {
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

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws a ClassCastException here.
      return new ActivitySavingOnBoardingBinding((ConstraintLayout) rootView, loading,
          textDescription, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
