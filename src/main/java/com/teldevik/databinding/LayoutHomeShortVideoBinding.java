/*
 * Binds the home short-video section, a list plus its title and show-all texts, to typed final
 * fields. inflate builds layout_home_short_video and passes the tree to bind. bind finds each
 * required child by id and either returns a complete instance or throws NullPointerException
 * naming the first missing id.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutHomeShortVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, set from the cast root, so bind gives it no null check.
   */
  @NonNull
  public final ConstraintLayout layoutShortVideo;

  @NonNull
  public final RecyclerView recyclerShort;

  @NonNull
  public final TextView textShowAllShort;

  @NonNull
  public final TextView textTitleShort;

  private LayoutHomeShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutShortVideo, @NonNull RecyclerView recyclerShort,
      @NonNull TextView textShowAllShort, @NonNull TextView textTitleShort) {
    this.rootView = rootView;
    this.layoutShortVideo = layoutShortVideo;
    this.recyclerShort = recyclerShort;
    this.textShowAllShort = textShowAllShort;
    this.textTitleShort = textTitleShort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when attachToParent is true.
    // In that case parent must not be null.
    View root = inflater.inflate(R.layout.layout_home_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeShortVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting the root first means that a wrong root type fails with ClassCastException before
      // any child is looked up.
      ConstraintLayout layoutShortVideo = (ConstraintLayout) rootView;

      // Children are checked in this order. With recyclerShort and textTitleShort both missing,
      // the error names recyclerShort.
      id = R.id.recyclerShort;
      RecyclerView recyclerShort = rootView.findViewById(id);
      if (recyclerShort == null) {
        break missingId;
      }

      id = R.id.textShowAllShort;
      TextView textShowAllShort = rootView.findViewById(id);
      if (textShowAllShort == null) {
        break missingId;
      }

      id = R.id.textTitleShort;
      TextView textTitleShort = rootView.findViewById(id);
      if (textTitleShort == null) {
        break missingId;
      }

      return new LayoutHomeShortVideoBinding((ConstraintLayout) rootView, layoutShortVideo,
          recyclerShort, textShowAllShort, textTitleShort);
    }
    // Turns the failed id into its resource name so the exception names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
