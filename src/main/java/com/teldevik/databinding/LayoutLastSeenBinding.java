/*
 * Binds layout_last_seen, a ConstraintLayout that holds a ScrollingPagerIndicator, two TextViews,
 * a ProgressBar and a RecyclerView. Inflation and binding are split: the inflate overloads produce
 * the view tree, then bind looks up all five children and builds the immutable holder. Callers
 * read the public fields and getRoot, and nothing changes them after construction.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class LayoutLastSeenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final TextView justSeen;

  @NonNull
  public final ProgressBar loadingRecentView;

  @NonNull
  public final RecyclerView recyclerJustSeen;

  @NonNull
  public final TextView seeAll;

  private LayoutLastSeenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollingPagerIndicator indicator, @NonNull TextView justSeen,
      @NonNull ProgressBar loadingRecentView, @NonNull RecyclerView recyclerJustSeen,
      @NonNull TextView seeAll) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.justSeen = justSeen;
    this.loadingRecentView = loadingRecentView;
    this.recyclerJustSeen = recyclerJustSeen;
    this.seeAll = seeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLastSeenBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent with no attach. The root's layout params are not
    // derived from any container, and the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLastSeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_last_seen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLastSeenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.indicator;
      // findViewById is generic, so the value is cast to ScrollingPagerIndicator at this
      // assignment. A view with this ID but of another class raises ClassCastException instead of
      // reaching the null check.
      ScrollingPagerIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.justSeen;
      TextView justSeen = rootView.findViewById(id);
      if (justSeen == null) {
        break missingId;
      }

      id = R.id.loadingRecentView;
      ProgressBar loadingRecentView = rootView.findViewById(id);
      if (loadingRecentView == null) {
        break missingId;
      }

      id = R.id.recyclerJustSeen;
      RecyclerView recyclerJustSeen = rootView.findViewById(id);
      if (recyclerJustSeen == null) {
        break missingId;
      }

      id = R.id.seeAll;
      TextView seeAll = rootView.findViewById(id);
      if (seeAll == null) {
        break missingId;
      }

      return new LayoutLastSeenBinding((ConstraintLayout) rootView, indicator, justSeen,
          loadingRecentView, recyclerJustSeen, seeAll);
    }
    // This is reached only through a break, when id holds the first ID whose lookup returned null.
    // getResourceName turns that ID into the package:type/entry name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
