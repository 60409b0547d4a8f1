/*
 * Binds the saved-search screen layout to typed fields. inflate builds the tree from the layout
 * resource and passes its root to bind. bind checks nine child views by ID, in the same order as
 * the fields, and builds the instance only if all of them are present. There are no included
 * sub-layouts, so every field is a plain view reference. The first missing ID ends bind with a
 * NullPointerException that carries that view's resource name, and getRoot returns the root bind
 * received.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class FragmentSavedSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as ConstraintLayout, so the view with this ID must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutSavedSearch;

  @NonNull
  public final ProgressBar loadingSavedSearch;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerSavedSearch;

  @NonNull
  public final TextView textSubtitleSaved;

  @NonNull
  public final TextView textTitleSaved;

  /**
   * Has the same requirement as layoutSavedSearch: the view under the toolbar ID must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to build an instance, and no field can receive null from a
   * caller.
   */
  private FragmentSavedSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout layoutSavedSearch, @NonNull ProgressBar loadingSavedSearch,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerSavedSearch,
      @NonNull TextView textSubtitleSaved, @NonNull TextView textTitleSaved,
      @NonNull ConstraintLayout toolbar, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.back = back;
    this.layoutSavedSearch = layoutSavedSearch;
    this.loadingSavedSearch = loadingSavedSearch;
    this.nestedScrollView = nestedScrollView;
    this.recyclerSavedSearch = recyclerSavedSearch;
    this.textSubtitleSaved = textSubtitleSaved;
    this.textTitleSaved = textTitleSaved;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller free to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here whatever the flag says, so inflate returns the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_saved_search, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      // A lookup that finds nothing returns null and is handled by the break below; a lookup that
      // finds the wrong class fails on this cast instead.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        // Jumps past the return to the message code below, with id still naming back.
        break missingId;
      }

      id = R.id.layoutSavedSearch;
      ConstraintLayout layoutSavedSearch = rootView.findViewById(id);
      if (layoutSavedSearch == null) {
        break missingId;
      }

      id = R.id.loadingSavedSearch;
      ProgressBar loadingSavedSearch = rootView.findViewById(id);
      if (loadingSavedSearch == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerSavedSearch;
      RecyclerView recyclerSavedSearch = rootView.findViewById(id);
      if (recyclerSavedSearch == null) {
        break missingId;
      }

      id = R.id.textSubtitleSaved;
      TextView textSubtitleSaved = rootView.findViewById(id);
      if (textSubtitleSaved == null) {
        break missingId;
      }

      id = R.id.textTitleSaved;
      TextView textTitleSaved = rootView.findViewById(id);
      if (textTitleSaved == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Every local is non-null here. The cast of rootView is the last check and throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSavedSearchBinding((ConstraintLayout) rootView, back, layoutSavedSearch,
          loadingSavedSearch, nestedScrollView, recyclerSavedSearch, textSubtitleSaved,
          textTitleSaved, toolbar, txtTitle);
    }
    // Only a break reaches this line, so id is always the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
