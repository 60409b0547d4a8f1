/*
 * Inflates or wraps the fragment_filter_activity_dialog layout under a ConstraintLayout root and
 * exposes its divider View and five TextViews as final fields. The inflate overloads delegate to
 * bind, which checks the six ids in order. bind either returns a complete binding or throws,
 * naming the first id that is absent.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

/**
 * Holds no listeners or state beyond the view references; click handling for the TextViews has to
 * be set on the fields by whatever uses the binding.
 */
public final class FragmentFilterActivityDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvFilterHighest;

  @NonNull
  public final TextView tvFilterLowest;

  @NonNull
  public final TextView tvFilterNewest;

  @NonNull
  public final TextView tvFilterOldest;

  private FragmentFilterActivityDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineBottom, @NonNull TextView tvDeleteAccount,
      @NonNull TextView tvFilterHighest, @NonNull TextView tvFilterLowest,
      @NonNull TextView tvFilterNewest, @NonNull TextView tvFilterOldest) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvFilterHighest = tvFilterHighest;
    this.tvFilterLowest = tvFilterLowest;
    this.tvFilterNewest = tvFilterNewest;
    this.tvFilterOldest = tvFilterOldest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent to size the root against, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentFilterActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from returning the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.fragment_filter_activity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterActivityDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed findViewById leaves the block at once, so lookups after the first missing id are
    // skipped.
    missingId: {
      id = R.id.lineBottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      TextView tvDeleteAccount = rootView.findViewById(id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvFilterHighest;
      TextView tvFilterHighest = rootView.findViewById(id);
      if (tvFilterHighest == null) {
        break missingId;
      }

      id = R.id.tvFilterLowest;
      TextView tvFilterLowest = rootView.findViewById(id);
      if (tvFilterLowest == null) {
        break missingId;
      }

      id = R.id.tvFilterNewest;
      TextView tvFilterNewest = rootView.findViewById(id);
      if (tvFilterNewest == null) {
        break missingId;
      }

      id = R.id.tvFilterOldest;
      TextView tvFilterOldest = rootView.findViewById(id);
      if (tvFilterOldest == null) {
        break missingId;
      }

      // The ConstraintLayout cast holds only if bind was given a root of that type; otherwise it
      // throws ClassCastException.
      return new FragmentFilterActivityDialogBinding((ConstraintLayout) rootView, lineBottom,
          tvDeleteAccount, tvFilterHighest, tvFilterLowest, tvFilterNewest, tvFilterOldest);
    }
    // Resolves the failing id to its resource name, so the exception text shows a name rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
