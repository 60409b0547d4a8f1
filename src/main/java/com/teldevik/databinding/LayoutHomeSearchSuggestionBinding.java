/*
 * Gives typed access to the home search-suggestion section, which holds two RecyclerViews, heading
 * texts and an included loading layout. inflate builds layout_home_search_suggestion and hands the
 * tree to bind. bind requires every listed child and converts the included layout into a
 * LayoutSearchSuggestionLoadingBinding. A missing child stops binding with a NullPointerException
 * carrying that child's resource name, so no partly filled instance is ever returned.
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

public final class LayoutHomeSearchSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, because bind assigns it from the cast root view. Changing it
   * changes rootView too.
   */
  @NonNull
  public final ConstraintLayout layoutSearchSuggestion;

  /**
   * The two lists are separate views found under separate ids. Both must be present for bind to
   * succeed.
   */
  @NonNull
  public final RecyclerView recyclerViewSuggestionRent;

  @NonNull
  public final RecyclerView recyclerViewSuggestionSell;

  /**
   * Nested binding rather than a View, so callers reach the loading layout's own children through
   * it.
   */
  @NonNull
  public final LayoutSearchSuggestionLoadingBinding shimmerLoadingSearchSuggestion;

  @NonNull
  public final TextView textSubtitleSearchSuggestion;

  @NonNull
  public final TextView textTitleSearchSuggestion;

  private LayoutHomeSearchSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSearchSuggestion,
      @NonNull RecyclerView recyclerViewSuggestionRent,
      @NonNull RecyclerView recyclerViewSuggestionSell,
      @NonNull LayoutSearchSuggestionLoadingBinding shimmerLoadingSearchSuggestion,
      @NonNull TextView textSubtitleSearchSuggestion, @NonNull TextView textTitleSearchSuggestion) {
    this.rootView = rootView;
    this.layoutSearchSuggestion = layoutSearchSuggestion;
    this.recyclerViewSuggestionRent = recyclerViewSuggestionRent;
    this.recyclerViewSuggestionSell = recyclerViewSuggestionSell;
    this.shimmerLoadingSearchSuggestion = shimmerLoadingSearchSuggestion;
    this.textSubtitleSearchSuggestion = textSubtitleSearchSuggestion;
    this.textTitleSearchSuggestion = textTitleSearchSuggestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation, and attaching happens below.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_home_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSearchSuggestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-view error.
      ConstraintLayout layoutSearchSuggestion = (ConstraintLayout) rootView;

      // Each assignment to id precedes its lookup, keeping id equal to the view that caused any
      // break.
      id = R.id.recyclerViewSuggestionRent;
      RecyclerView recyclerViewSuggestionRent = rootView.findViewById(id);
      if (recyclerViewSuggestionRent == null) {
        break missingId;
      }

      id = R.id.recyclerViewSuggestionSell;
      RecyclerView recyclerViewSuggestionSell = rootView.findViewById(id);
      if (recyclerViewSuggestionSell == null) {
        break missingId;
      }

      id = R.id.shimmerLoadingSearchSuggestion;
      View shimmerLoadingSearchSuggestion = rootView.findViewById(id);
      if (shimmerLoadingSearchSuggestion == null) {
        break missingId;
      }
      // Binding the included layout here means that any exception from its bind is raised before
      // the two text views below are checked.
      LayoutSearchSuggestionLoadingBinding binding_shimmerLoadingSearchSuggestion = LayoutSearchSuggestionLoadingBinding.bind(shimmerLoadingSearchSuggestion);

      id = R.id.textSubtitleSearchSuggestion;
      TextView textSubtitleSearchSuggestion = rootView.findViewById(id);
      if (textSubtitleSearchSuggestion == null) {
        break missingId;
      }

      id = R.id.textTitleSearchSuggestion;
      TextView textTitleSearchSuggestion = rootView.findViewById(id);
      if (textTitleSearchSuggestion == null) {
        break missingId;
      }

      return new LayoutHomeSearchSuggestionBinding((ConstraintLayout) rootView,
          layoutSearchSuggestion, recyclerViewSuggestionRent, recyclerViewSuggestionSell,
          binding_shimmerLoadingSearchSuggestion, textSubtitleSearchSuggestion,
          textTitleSearchSuggestion);
    }
    // Only reached through a break, and id names the failed lookup. getResourceName gives the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
