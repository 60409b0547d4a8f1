package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

/**
 * Gives typed access to the layout_posting_number_property layout: two ConstraintLayout sections,
 * a RadioGroup, two AppCompatRadioButtons and three text views, all under a ConstraintLayout root.
 * inflate creates the tree and passes its root to bind. bind finds all eight children in a fixed
 * order and builds the instance, or throws, naming the first ID it could not find. The fields only
 * hold references, so checking the radio buttons and handling clicks are left to the caller.
 */
public final class LayoutPostingNumberPropertyBinding implements ViewBinding {
  /**
   * Root of the tree, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the two section fields is typed ConstraintLayout, so the views found under these IDs
   * must be ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutMoreThanOneProperty;

  @NonNull
  public final ConstraintLayout layoutOneProperty;

  @NonNull
  public final AppCompatRadioButton radioMoreThanOneProperty;

  /**
   * The group is held separately from the two radio buttons. bind looks up all three by ID and
   * does not check how they are nested in the tree.
   */
  @NonNull
  public final RadioGroup radioNumberProperty;

  @NonNull
  public final AppCompatRadioButton radioOneProperty;

  @NonNull
  public final TextView txtMoreThanOneProperty;

  @NonNull
  public final TextView txtOneProperty;

  @NonNull
  public final TextView txtTitle;

  private LayoutPostingNumberPropertyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMoreThanOneProperty,
      @NonNull ConstraintLayout layoutOneProperty,
      @NonNull AppCompatRadioButton radioMoreThanOneProperty,
      @NonNull RadioGroup radioNumberProperty, @NonNull AppCompatRadioButton radioOneProperty,
      @NonNull TextView txtMoreThanOneProperty, @NonNull TextView txtOneProperty,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layoutMoreThanOneProperty = layoutMoreThanOneProperty;
    this.layoutOneProperty = layoutOneProperty;
    this.radioMoreThanOneProperty = radioMoreThanOneProperty;
    this.radioNumberProperty = radioNumberProperty;
    this.radioOneProperty = radioOneProperty;
    this.txtMoreThanOneProperty = txtMoreThanOneProperty;
    this.txtOneProperty = txtOneProperty;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostingNumberPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no parent layout params; the
    // caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostingNumberPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the return value the layout root for bind, while parent, when
    // given, still supplies its layout params.
    View root = inflater.inflate(R.layout.layout_posting_number_property, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostingNumberPropertyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: the two sections, the three radio views, then the three text
    // views. id is updated before each one, so if, for example, radioNumberProperty is missing,
    // the exception names it and the last four IDs are never looked up.
    missingId: {
      id = R.id.layoutMoreThanOneProperty;
      ConstraintLayout layoutMoreThanOneProperty = rootView.findViewById(id);
      if (layoutMoreThanOneProperty == null) {
        break missingId;
      }

      id = R.id.layoutOneProperty;
      ConstraintLayout layoutOneProperty = rootView.findViewById(id);
      if (layoutOneProperty == null) {
        break missingId;
      }

      id = R.id.radioMoreThanOneProperty;
      AppCompatRadioButton radioMoreThanOneProperty = rootView.findViewById(id);
      if (radioMoreThanOneProperty == null) {
        break missingId;
      }

      id = R.id.radioNumberProperty;
      RadioGroup radioNumberProperty = rootView.findViewById(id);
      if (radioNumberProperty == null) {
        break missingId;
      }

      id = R.id.radioOneProperty;
      AppCompatRadioButton radioOneProperty = rootView.findViewById(id);
      if (radioOneProperty == null) {
        break missingId;
      }

      id = R.id.txtMoreThanOneProperty;
      TextView txtMoreThanOneProperty = rootView.findViewById(id);
      if (txtMoreThanOneProperty == null) {
        break missingId;
      }

      id = R.id.txtOneProperty;
      TextView txtOneProperty = rootView.findViewById(id);
      if (txtOneProperty == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails if the given root is of another type, even after all
      // eight children have been found.
      return new LayoutPostingNumberPropertyBinding((ConstraintLayout) rootView,
          layoutMoreThanOneProperty, layoutOneProperty, radioMoreThanOneProperty,
          radioNumberProperty, radioOneProperty, txtMoreThanOneProperty, txtOneProperty, txtTitle);
    }
    // getResourceName expands the numeric ID into its full "package:id/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
