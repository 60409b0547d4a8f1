/*
 * Wraps the inflated sort-options dialog layout: a close icon, a radio group of four choice
 * buttons inside a linear layout, a separator, two text labels, and an included button section
 * that gets its own nested binding. inflate creates the view tree and hands it to bind, which
 * resolves each child by id in a fixed order and calls the private constructor only after every
 * lookup has succeeded. The nested layoutButton binding is built from the included view during
 * that same pass, so the outer binding holds that binding rather than the raw view.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class FragmentSortRecommendationDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LayoutButtonFilterBinding layoutButton;

  @NonNull
  public final LinearLayout layoutRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton radioHighestPrice;

  @NonNull
  public final AppCompatRadioButton radioLowestPrice;

  @NonNull
  public final AppCompatRadioButton radioNewest;

  @NonNull
  public final AppCompatRadioButton radioRecommendation;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleBottom;

  /**
   * Only bind calls this, after confirming every reference is present, including the nested
   * binding for the included button layout.
   */
  private FragmentSortRecommendationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull LayoutButtonFilterBinding layoutButton,
      @NonNull LinearLayout layoutRadioButton, @NonNull RadioGroup radioGroup,
      @NonNull AppCompatRadioButton radioHighestPrice, @NonNull AppCompatRadioButton radioLowestPrice,
      @NonNull AppCompatRadioButton radioNewest, @NonNull AppCompatRadioButton radioRecommendation,
      @NonNull View separator, @NonNull TextView title, @NonNull TextView titleBottom) {
    this.rootView = rootView;
    this.close = close;
    this.layoutButton = layoutButton;
    this.layoutRadioButton = layoutRadioButton;
    this.radioGroup = radioGroup;
    this.radioHighestPrice = radioHighestPrice;
    this.radioLowestPrice = radioLowestPrice;
    this.radioNewest = radioNewest;
    this.radioRecommendation = radioRecommendation;
    this.separator = separator;
    this.title = title;
    this.titleBottom = titleBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the caller places
   * getRoot() in a hierarchy itself.
   */
  @NonNull
  public static FragmentSortRecommendationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortRecommendationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only supplies layout params, and
    // the manual addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_sort_recommendation_dialog, parent, false);
    // A true flag with a null parent fails at addView, so a parent is required whenever attaching
    // is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in this order: close, layoutButton, layoutRadioButton, radioGroup, the four
   * radio buttons, separator, title, titleBottom. The first one absent decides the error message.
   * The cast to ConstraintLayout at the end needs the root to be that type.
   */
  @NonNull
  public static FragmentSortRecommendationDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      // Held as a plain View because only its presence is checked here; its own children are
      // resolved by LayoutButtonFilterBinding.bind.
      View layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception raised while binding the included
      // layout propagates from here before layoutRadioButton and the later views are checked.
      LayoutButtonFilterBinding binding_layoutButton = LayoutButtonFilterBinding.bind(layoutButton);

      id = R.id.layoutRadioButton;
      LinearLayout layoutRadioButton = rootView.findViewById(id);
      if (layoutRadioButton == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioHighestPrice;
      AppCompatRadioButton radioHighestPrice = rootView.findViewById(id);
      if (radioHighestPrice == null) {
        break missingId;
      }

      id = R.id.radioLowestPrice;
      AppCompatRadioButton radioLowestPrice = rootView.findViewById(id);
      if (radioLowestPrice == null) {
        break missingId;
      }

      id = R.id.radioNewest;
      AppCompatRadioButton radioNewest = rootView.findViewById(id);
      if (radioNewest == null) {
        break missingId;
      }

      id = R.id.radioRecommendation;
      AppCompatRadioButton radioRecommendation = rootView.findViewById(id);
      if (radioRecommendation == null) {
        break missingId;
      }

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

      id = R.id.titleBottom;
      TextView titleBottom = rootView.findViewById(id);
      if (titleBottom == null) {
        break missingId;
      }

      // Every local is non-null at this point; binding_layoutButton is stored in the layoutButton
      // field.
      return new FragmentSortRecommendationDialogBinding((ConstraintLayout) rootView, close,
          binding_layoutButton, layoutRadioButton, radioGroup, radioHighestPrice, radioLowestPrice,
          radioNewest, radioRecommendation, separator, title, titleBottom);
    }
    // Reached only through a break, with id holding the first view, in lookup order, that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
