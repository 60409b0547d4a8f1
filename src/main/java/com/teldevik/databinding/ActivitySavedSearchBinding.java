/*
 * Gives typed access to the views of the activity_saved_search layout, so callers skip repeated id
 * lookups. Callers either call inflate, which builds the view tree and passes its root to bind, or
 * call bind on a tree they already have. bind looks up each required child in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. A binding object therefore
 * exists only once all nine children were found, and its references never change after that.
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

public final class ActivitySavedSearchBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it is given to ConstraintLayout,
   * so a root of another type ends in a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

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

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ActivitySavedSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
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
  public static ActivitySavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no LayoutParams from its XML attributes
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for the parent without
    // attaching. Attaching below keeps root as the layout's own view, since an attaching inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_saved_search, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws a NullPointerException, so callers
      // must supply a parent whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so when several views are missing the message names the
    // earliest in this order, for example back before toolbar.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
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

      return new ActivitySavedSearchBinding((ConstraintLayout) rootView, back, layoutSavedSearch,
          loadingSavedSearch, nestedScrollView, recyclerSavedSearch, textSubtitleSaved,
          textTitleSaved, toolbar, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; an id
    // the resources do not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
