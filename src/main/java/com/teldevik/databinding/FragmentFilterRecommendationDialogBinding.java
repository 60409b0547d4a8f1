/*
 * Gives typed access to the six views of the fragment_filter_recommendation_dialog layout: a close
 * icon, a title, a separator and three included sections, each held as its own binding. Control
 * follows the same path as in the full filter dialog. inflate builds the tree and passes it to
 * bind, which finds every id in order and creates the instance only when none is missing, so a
 * returned binding has no null field.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class FragmentFilterRecommendationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Named layoutButton here but typed LayoutButtonFilterBinding, the same type the full filter
   * dialog stores as layoutButtonFilter.
   */
  @NonNull
  public final LayoutButtonFilterBinding layoutButton;

  @NonNull
  public final LayoutFilterListingTypeBinding layoutListingType;

  @NonNull
  public final LayoutFilterRentDurationBinding layoutRentDuration;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  private FragmentFilterRecommendationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull LayoutButtonFilterBinding layoutButton,
      @NonNull LayoutFilterListingTypeBinding layoutListingType,
      @NonNull LayoutFilterRentDurationBinding layoutRentDuration, @NonNull View separator,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.layoutButton = layoutButton;
    this.layoutListingType = layoutListingType;
    this.layoutRentDuration = layoutRentDuration;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterRecommendationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterRecommendationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_filter_recommendation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterRecommendationDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming that view. For example, if only title is
    // absent, the five earlier lookups succeed and the message names the title id.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      View layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }
      LayoutButtonFilterBinding binding_layoutButton = LayoutButtonFilterBinding.bind(layoutButton);

      id = R.id.layoutListingType;
      View layoutListingType = rootView.findViewById(id);
      if (layoutListingType == null) {
        break missingId;
      }
      LayoutFilterListingTypeBinding binding_layoutListingType = LayoutFilterListingTypeBinding.bind(layoutListingType);

      id = R.id.layoutRentDuration;
      View layoutRentDuration = rootView.findViewById(id);
      if (layoutRentDuration == null) {
        break missingId;
      }
      LayoutFilterRentDurationBinding binding_layoutRentDuration = LayoutFilterRentDurationBinding.bind(layoutRentDuration);

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentFilterRecommendationDialogBinding((ConstraintLayout) rootView, close,
          binding_layoutButton, binding_layoutListingType, binding_layoutRentDuration, separator,
          title);
    }
    // The message carries the full resource name of the missing id, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
