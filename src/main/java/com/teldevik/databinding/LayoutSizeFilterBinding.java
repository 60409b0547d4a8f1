/*
 * Binds the size-filter panel: a ConstraintLayout root holding minimum and maximum size inputs,
 * each with its own container, edit field, suffix label and warning label, plus a dividing view
 * and a recommendation title with a RecyclerView. inflate builds R.layout.layout_size_filter and
 * passes the root to bind. bind looks up eleven children in a fixed order and builds a binding
 * only when all are present. The first missing id aborts the lookups and is named in a
 * NullPointerException, so a maintainer who renames or removes an id in the layout sees exactly
 * which reference broke.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutSizeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container for the maximum-size input, paired with clMinSize below.
   */
  @NonNull
  public final ConstraintLayout clMaxSize;

  @NonNull
  public final ConstraintLayout clMinSize;

  /**
   * Editable maximum-size field, typed as AppCompatEditText; the cast in bind throws if the view
   * with this id is a plain EditText or another type.
   */
  @NonNull
  public final AppCompatEditText etMaxSize;

  @NonNull
  public final AppCompatEditText etMinSize;

  /**
   * Kept as a plain View, so any view type with this id passes bind without a cast.
   */
  @NonNull
  public final View lineSize;

  @NonNull
  public final RecyclerView rvRecommendation;

  /**
   * Warning label for the maximum field; the binding only holds it, and showing or hiding it is
   * left to the caller.
   */
  @NonNull
  public final TextView tvMaxWarning;

  @NonNull
  public final TextView tvMinWarning;

  @NonNull
  public final TextView tvRecommendation;

  @NonNull
  public final TextView tvSuffixMaxSize;

  @NonNull
  public final TextView tvSuffixMinSize;

  /**
   * The parameter order mirrors the lookup order in bind, except that the root comes first.
   */
  private LayoutSizeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMaxSize, @NonNull ConstraintLayout clMinSize,
      @NonNull AppCompatEditText etMaxSize, @NonNull AppCompatEditText etMinSize,
      @NonNull View lineSize, @NonNull RecyclerView rvRecommendation,
      @NonNull TextView tvMaxWarning, @NonNull TextView tvMinWarning,
      @NonNull TextView tvRecommendation, @NonNull TextView tvSuffixMaxSize,
      @NonNull TextView tvSuffixMinSize) {
    this.rootView = rootView;
    this.clMaxSize = clMaxSize;
    this.clMinSize = clMinSize;
    this.etMaxSize = etMaxSize;
    this.etMinSize = etMinSize;
    this.lineSize = lineSize;
    this.rvRecommendation = rvRecommendation;
    this.tvMaxWarning = tvMaxWarning;
    this.tvMinWarning = tvMinWarning;
    this.tvRecommendation = tvRecommendation;
    this.tvSuffixMaxSize = tvSuffixMaxSize;
    this.tvSuffixMinSize = tvSuffixMinSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSizeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSizeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached by hand below, which throws
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_size_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSizeFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run top to bottom. For example, if both etMinSize and tvSuffixMinSize are missing,
      // the block is left at etMinSize, the fourth lookup, and the error names only that one.
      id = R.id.clMaxSize;
      ConstraintLayout clMaxSize = (ConstraintLayout) rootView.findViewById(id);
      if (clMaxSize == null) {
        break missingId;
      }

      id = R.id.clMinSize;
      ConstraintLayout clMinSize = (ConstraintLayout) rootView.findViewById(id);
      if (clMinSize == null) {
        break missingId;
      }

      id = R.id.etMaxSize;
      AppCompatEditText etMaxSize = (AppCompatEditText) rootView.findViewById(id);
      if (etMaxSize == null) {
        break missingId;
      }

      id = R.id.etMinSize;
      AppCompatEditText etMinSize = (AppCompatEditText) rootView.findViewById(id);
      if (etMinSize == null) {
        break missingId;
      }

      id = R.id.lineSize;
      // No cast is needed because the field is declared as View.
      View lineSize = rootView.findViewById(id);
      if (lineSize == null) {
        break missingId;
      }

      id = R.id.rvRecommendation;
      RecyclerView rvRecommendation = (RecyclerView) rootView.findViewById(id);
      if (rvRecommendation == null) {
        break missingId;
      }

      id = R.id.tvMaxWarning;
      TextView tvMaxWarning = (TextView) rootView.findViewById(id);
      if (tvMaxWarning == null) {
        break missingId;
      }

      id = R.id.tvMinWarning;
      TextView tvMinWarning = (TextView) rootView.findViewById(id);
      if (tvMinWarning == null) {
        break missingId;
      }

      id = R.id.tvRecommendation;
      TextView tvRecommendation = (TextView) rootView.findViewById(id);
      if (tvRecommendation == null) {
        break missingId;
      }

      id = R.id.tvSuffixMaxSize;
      TextView tvSuffixMaxSize = (TextView) rootView.findViewById(id);
      if (tvSuffixMaxSize == null) {
        break missingId;
      }

      // Eleventh and final lookup; reaching the return below means every required child was found.
      id = R.id.tvSuffixMinSize;
      TextView tvSuffixMinSize = (TextView) rootView.findViewById(id);
      if (tvSuffixMinSize == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the last check. A root of another type throws a
      // ClassCastException only after all eleven lookups have succeeded.
      return new LayoutSizeFilterBinding((ConstraintLayout) rootView, clMaxSize, clMinSize,
          etMaxSize, etMinSize, lineSize, rvRecommendation, tvMaxWarning, tvMinWarning,
          tvRecommendation, tvSuffixMaxSize, tvSuffixMinSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
