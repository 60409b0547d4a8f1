/*
 * Binds the exo_player_control_view layout, whose ConstraintLayout root must contain an ExoPlayer
 * DefaultTimeBar under the id exo_progress. The inflate overloads create the layout and pass it to
 * bind, which finds that one view and throws if it is absent.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.teldevik.R;

public final class ExoPlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultTimeBar exoProgress;

  private ExoPlayerControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent supply layout params without attaching; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.exo_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top view is not a ConstraintLayout
      // fails with a ClassCastException rather than the missing-view message.
      return new ExoPlayerControlViewBinding((ConstraintLayout) rootView, exoProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
