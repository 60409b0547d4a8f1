/*
 * Wraps layout_filter_condition, a ConstraintLayout with a RadioGroup, three radio buttons and a
 * title. bind looks up the five children by ID in a fixed order and builds the object only when
 * all are present. The buttons are not all the same class: radioAny is a RadioButton, while
 * radioNew and radioSecond are AppCompatRadioButton, so the layout must declare those two with a
 * matching class.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutFilterConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioAny;

  @NonNull
  public final RadioGroup radioGroupCondition;

  /**
   * This field is AppCompatRadioButton while radioAny is a plain RadioButton. Code that handles
   * the three buttons together can only rely on RadioButton.
   */
  @NonNull
  public final AppCompatRadioButton radioNew;

  @NonNull
  public final AppCompatRadioButton radioSecond;

  @NonNull
  public final TextView title;

  private LayoutFilterConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioAny, @NonNull RadioGroup radioGroupCondition,
      @NonNull AppCompatRadioButton radioNew, @NonNull AppCompatRadioButton radioSecond,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.radioAny = radioAny;
    this.radioGroupCondition = radioGroupCondition;
    this.radioNew = radioNew;
    this.radioSecond = radioSecond;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_filter_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterConditionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.radioAny;
      RadioButton radioAny = rootView.findViewById(id);
      if (radioAny == null) {
        break missingId;
      }

      id = R.id.radioGroupCondition;
      RadioGroup radioGroupCondition = rootView.findViewById(id);
      if (radioGroupCondition == null) {
        break missingId;
      }

      id = R.id.radioNew;
      // findViewById is generic, so the result is cast to AppCompatRadioButton on assignment. If
      // the layout declares this view as a plain RadioButton, a ClassCastException is thrown here
      // rather than the missing-view error.
      AppCompatRadioButton radioNew = rootView.findViewById(id);
      if (radioNew == null) {
        break missingId;
      }

      id = R.id.radioSecond;
      AppCompatRadioButton radioSecond = rootView.findViewById(id);
      if (radioSecond == null) {
        break missingId;
      }

      // title is checked last. With radioSecond and title both absent, the error names
      // radioSecond.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root fails with ClassCastException
      // after every child was found.
      return new LayoutFilterConditionBinding((ConstraintLayout) rootView, radioAny,
          radioGroupCondition, radioNew, radioSecond, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
