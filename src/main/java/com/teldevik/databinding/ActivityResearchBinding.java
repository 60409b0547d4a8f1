/*
 * Gives typed access to the research screen's views. inflate builds the activity_research tree,
 * and bind, which can also be called on an existing tree, resolves eight child views by ID in
 * order and stores them with the ConstraintLayout root. No included-layout bindings are involved,
 * and the first missing ID aborts with an exception naming it.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ActivityResearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the AppCompat Toolbar, as are newToolbar, switchToolbar and tabLayout, so each
   * matching layout element must be that class or bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar chipsTabLayout;

  /**
   * Despite the name this is a NestedScrollView, which hosts at most one direct child, not a
   * pager.
   */
  @NonNull
  public final NestedScrollView chipsViewPager;

  @NonNull
  public final AppCompatImageView menuBack;

  @NonNull
  public final AppCompatImageView menuFavorite;

  @NonNull
  public final AppCompatImageView menuMore;

  @NonNull
  public final Toolbar newToolbar;

  @NonNull
  public final Toolbar switchToolbar;

  @NonNull
  public final Toolbar tabLayout;

  private ActivityResearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar chipsTabLayout, @NonNull NestedScrollView chipsViewPager,
      @NonNull AppCompatImageView menuBack, @NonNull AppCompatImageView menuFavorite,
      @NonNull AppCompatImageView menuMore, @NonNull Toolbar newToolbar,
      @NonNull Toolbar switchToolbar, @NonNull Toolbar tabLayout) {
    this.rootView = rootView;
    this.chipsTabLayout = chipsTabLayout;
    this.chipsViewPager = chipsViewPager;
    this.menuBack = menuBack;
    this.menuFavorite = menuFavorite;
    this.menuMore = menuMore;
    this.newToolbar = newToolbar;
    this.switchToolbar = switchToolbar;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, returning a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind always receives the inflated root; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_research, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the failing ID. A tree lacking
    // menuFavorite, for example, passes three checks, and the message then names menuFavorite.
    missingId: {
      id = R.id.chipsTabLayout;
      Toolbar chipsTabLayout = rootView.findViewById(id);
      if (chipsTabLayout == null) {
        break missingId;
      }

      id = R.id.chipsViewPager;
      NestedScrollView chipsViewPager = rootView.findViewById(id);
      if (chipsViewPager == null) {
        break missingId;
      }

      id = R.id.menuBack;
      AppCompatImageView menuBack = rootView.findViewById(id);
      if (menuBack == null) {
        break missingId;
      }

      id = R.id.menuFavorite;
      AppCompatImageView menuFavorite = rootView.findViewById(id);
      if (menuFavorite == null) {
        break missingId;
      }

      id = R.id.menuMore;
      AppCompatImageView menuMore = rootView.findViewById(id);
      if (menuMore == null) {
        break missingId;
      }

      id = R.id.newToolbar;
      Toolbar newToolbar = rootView.findViewById(id);
      if (newToolbar == null) {
        break missingId;
      }

      id = R.id.switchToolbar;
      Toolbar switchToolbar = rootView.findViewById(id);
      if (switchToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      Toolbar tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast requires a ConstraintLayout at
      // the top of the tree.
      return new ActivityResearchBinding((ConstraintLayout) rootView, chipsTabLayout,
          chipsViewPager, menuBack, menuFavorite, menuMore, newToolbar, switchToolbar, tabLayout);
    }
    // Reached only via a break; the numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
