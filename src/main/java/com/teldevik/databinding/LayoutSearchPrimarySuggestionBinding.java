/*
 * Binds the primary search-suggestion layout: a ConstraintLayout root holding a title TextView and
 * a RecyclerView of suggestions. Both inflate overloads inflate
 * R.layout.layout_search_primary_suggestion and hand the root to bind. bind resolves the title
 * first and then the list, and throws a NullPointerException naming the first id it cannot find.
 * The resulting binding holds fixed references for the life of that view tree.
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

public final class LayoutSearchPrimarySuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Title shown above the suggestion list; it is looked up before the list, so it is the one
   * reported if both are missing.
   */
  @NonNull
  public final TextView primarySuggestionTitle;

  @NonNull
  public final RecyclerView recyclerPrimarySuggestion;

  private LayoutSearchPrimarySuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView primarySuggestionTitle,
      @NonNull RecyclerView recyclerPrimarySuggestion) {
    this.rootView = rootView;
    this.primarySuggestionTitle = primarySuggestionTitle;
    this.recyclerPrimarySuggestion = recyclerPrimarySuggestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchPrimarySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchPrimarySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root instead of the
    // parent, which is what bind and getRoot rely on.
    View root = inflater.inflate(R.layout.layout_search_primary_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchPrimarySuggestionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.primarySuggestionTitle;
      TextView primarySuggestionTitle = (TextView) rootView.findViewById(id);
      if (primarySuggestionTitle == null) {
        break missingId;
      }

      id = R.id.recyclerPrimarySuggestion;
      // This lookup is reached only after the title was found.
      RecyclerView recyclerPrimarySuggestion = (RecyclerView) rootView.findViewById(id);
      if (recyclerPrimarySuggestion == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws a ClassCastException after
      // both children were found.
      return new LayoutSearchPrimarySuggestionBinding((ConstraintLayout) rootView,
          primarySuggestionTitle, recyclerPrimarySuggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
