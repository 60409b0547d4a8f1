/*
 * Turns the layout_kpr_loading resource into a typed holder of its seven child views under a
 * LinearLayout root: two ImageViews, three TextViews and two plain Views. Both inflate overloads
 * lead to bind, which is where the IDs are resolved and the private constructor is called. bind
 * can also wrap a tree that was inflated elsewhere. After construction the object only keeps final
 * references and never looks anything up again.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutKprLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icCalculator;

  @NonNull
  public final ImageView icMaps;

  @NonNull
  public final TextView installment;

  @NonNull
  public final TextView textCalculator;

  @NonNull
  public final TextView textMaps;

  @NonNull
  public final View viewMargin;

  @NonNull
  public final View viewSeparator;

  private LayoutKprLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView icCalculator,
      @NonNull ImageView icMaps, @NonNull TextView installment, @NonNull TextView textCalculator,
      @NonNull TextView textMaps, @NonNull View viewMargin, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.icCalculator = icCalculator;
    this.icMaps = icMaps;
    this.installment = installment;
    this.textCalculator = textCalculator;
    this.textMaps = textMaps;
    this.viewMargin = viewMargin;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKprLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKprLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the inflated root itself. The parent,
    // when given, only supplies matching layout params, and the root is added to it by hand below.
    // If attachToParent is true, the parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_kpr_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKprLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the failing ID in id. If
      // icCalculator is found but icMaps is not, id equals R.id.icMaps and the five later views
      // are never searched.
      id = R.id.icCalculator;
      ImageView icCalculator = rootView.findViewById(id);
      if (icCalculator == null) {
        break missingId;
      }

      id = R.id.icMaps;
      ImageView icMaps = rootView.findViewById(id);
      if (icMaps == null) {
        break missingId;
      }

      id = R.id.installment;
      TextView installment = rootView.findViewById(id);
      if (installment == null) {
        break missingId;
      }

      id = R.id.textCalculator;
      TextView textCalculator = rootView.findViewById(id);
      if (textCalculator == null) {
        break missingId;
      }

      id = R.id.textMaps;
      TextView textMaps = rootView.findViewById(id);
      if (textMaps == null) {
        break missingId;
      }

      id = R.id.viewMargin;
      View viewMargin = rootView.findViewById(id);
      if (viewMargin == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      // All seven lookups have succeeded, but the cast still throws ClassCastException if the root
      // view is not a LinearLayout.
      return new LayoutKprLoadingBinding((LinearLayout) rootView, icCalculator, icMaps, installment,
          textCalculator, textMaps, viewMargin, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
