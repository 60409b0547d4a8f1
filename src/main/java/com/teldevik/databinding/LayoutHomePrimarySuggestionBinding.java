/*
 * Wraps the view tree of R.layout.layout_home_primary_suggestion in a ViewBinding whose root
 * ConstraintLayout is exposed twice, as getRoot() and as layoutPrimarySuggestion. Besides a
 * RecyclerView and a title TextView, it holds a child binding of type
 * LayoutPrimarySuggestionLoadingBinding built from an included view. The inflate overloads create
 * the tree and pass it to bind, which checks the children in order and throws on the first missing
 * id.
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

public final class LayoutHomePrimarySuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutPrimarySuggestion;

  @NonNull
  public final RecyclerView recyclerPrimarySuggestion;

  /**
   * Holds the nested binding rather than the raw view, so the included view's children are reached
   * through it.
   */
  @NonNull
  public final LayoutPrimarySuggestionLoadingBinding shimmerLoadingPrimarySuggestion;

  @NonNull
  public final TextView textTitlePrimarySuggestion;

  private LayoutHomePrimarySuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPrimarySuggestion,
      @NonNull RecyclerView recyclerPrimarySuggestion,
      @NonNull LayoutPrimarySuggestionLoadingBinding shimmerLoadingPrimarySuggestion,
      @NonNull TextView textTitlePrimarySuggestion) {
    this.rootView = rootView;
    this.layoutPrimarySuggestion = layoutPrimarySuggestion;
    this.recyclerPrimarySuggestion = recyclerPrimarySuggestion;
    this.shimmerLoadingPrimarySuggestion = shimmerLoadingPrimarySuggestion;
    this.textTitlePrimarySuggestion = textTitlePrimarySuggestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePrimarySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePrimarySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root. If attachToParent is true
    // with a null parent, addView throws.
    View root = inflater.inflate(R.layout.layout_home_primary_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePrimarySuggestionBinding bind(@NonNull View rootView) {
    int id;
    // The cast below runs before any lookup, so a root of another type throws ClassCastException
    // instead of the missing-view error.
    missingId: {
      // The root view itself is the layoutPrimarySuggestion container.
      ConstraintLayout layoutPrimarySuggestion = (ConstraintLayout) rootView;

      id = R.id.recyclerPrimarySuggestion;
      RecyclerView recyclerPrimarySuggestion = rootView.findViewById(id);
      if (recyclerPrimarySuggestion == null) {
        break missingId;
      }

      id = R.id.shimmerLoadingPrimarySuggestion;
      View shimmerLoadingPrimarySuggestion = rootView.findViewById(id);
      if (shimmerLoadingPrimarySuggestion == null) {
        break missingId;
      }
      // The found view is handed to LayoutPrimarySuggestionLoadingBinding.bind, and the returned
      // binding, not the view, is what gets stored.
      LayoutPrimarySuggestionLoadingBinding binding_shimmerLoadingPrimarySuggestion = LayoutPrimarySuggestionLoadingBinding.bind(shimmerLoadingPrimarySuggestion);

      id = R.id.textTitlePrimarySuggestion;
      TextView textTitlePrimarySuggestion = rootView.findViewById(id);
      if (textTitlePrimarySuggestion == null) {
        break missingId;
      }

      // rootView and layoutPrimarySuggestion are the same object, so both fields point to one
      // view.
      return new LayoutHomePrimarySuggestionBinding((ConstraintLayout) rootView, layoutPrimarySuggestion, recyclerPrimarySuggestion, binding_shimmerLoadingPrimarySuggestion, textTitlePrimarySuggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
