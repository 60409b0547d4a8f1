/*
 * Wraps layout_filter_bathroom, a ConstraintLayout holding a RadioGroup, four RadioButtons and two
 * TextViews, and exposes each as a final field. inflate builds the hierarchy without attaching it,
 * adds it to the parent only when asked, then hands the root to bind. bind looks up all seven
 * children by ID and constructs the object only after every lookup succeeded, so no field of a
 * constructed instance is null. getRoot returns the same root view that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutFilterBathroomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView minimal;

  @NonNull
  public final RadioButton radioFourBathroom;

  /**
   * The group and its buttons are separate fields. Reading the checked button goes through
   * radioGroupBathroom, while text or state of a single choice goes through its own field.
   */
  @NonNull
  public final RadioGroup radioGroupBathroom;

  @NonNull
  public final RadioButton radioOneBathroom;

  @NonNull
  public final RadioButton radioThreeBathroom;

  @NonNull
  public final RadioButton radioTwoBathroom;

  @NonNull
  public final TextView titleBathroom;

  private LayoutFilterBathroomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView minimal,
      @NonNull RadioButton radioFourBathroom, @NonNull RadioGroup radioGroupBathroom,
      @NonNull RadioButton radioOneBathroom, @NonNull RadioButton radioThreeBathroom,
      @NonNull RadioButton radioTwoBathroom, @NonNull TextView titleBathroom) {
    this.rootView = rootView;
    this.minimal = minimal;
    this.radioFourBathroom = radioFourBathroom;
    this.radioGroupBathroom = radioGroupBathroom;
    this.radioOneBathroom = radioOneBathroom;
    this.radioThreeBathroom = radioThreeBathroom;
    this.radioTwoBathroom = radioTwoBathroom;
    this.titleBathroom = titleBathroom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterBathroomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container to build layout params from and the
    // root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterBathroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater, so the root is added only after
    // inflation finishes. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_filter_bathroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterBathroomBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.minimal;
      TextView minimal = rootView.findViewById(id);
      if (minimal == null) {
        break missingId;
      }

      // Each button is found by its own ID through rootView rather than through the RadioGroup, so
      // every button needs an ID in the layout. The search covers rootView and all its
      // descendants.
      id = R.id.radioFourBathroom;
      RadioButton radioFourBathroom = rootView.findViewById(id);
      if (radioFourBathroom == null) {
        break missingId;
      }

      id = R.id.radioGroupBathroom;
      RadioGroup radioGroupBathroom = rootView.findViewById(id);
      if (radioGroupBathroom == null) {
        break missingId;
      }

      id = R.id.radioOneBathroom;
      RadioButton radioOneBathroom = rootView.findViewById(id);
      if (radioOneBathroom == null) {
        break missingId;
      }

      id = R.id.radioThreeBathroom;
      RadioButton radioThreeBathroom = rootView.findViewById(id);
      if (radioThreeBathroom == null) {
        break missingId;
      }

      id = R.id.radioTwoBathroom;
      RadioButton radioTwoBathroom = rootView.findViewById(id);
      if (radioTwoBathroom == null) {
        break missingId;
      }

      // The order of checks decides which view the error names. With both radioOneBathroom and
      // titleBathroom absent, the check for radioOneBathroom comes first and breaks out, so the
      // message names id/radioOneBathroom and titleBathroom is never looked up.
      id = R.id.titleBathroom;
      TextView titleBathroom = rootView.findViewById(id);
      if (titleBathroom == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException after all children were found.
      return new LayoutFilterBathroomBinding((ConstraintLayout) rootView, minimal, radioFourBathroom,
          radioGroupBathroom, radioOneBathroom, radioThreeBathroom, radioTwoBathroom,
          titleBathroom);
    }
    // getResourceName turns the int ID into a full name of the form package:id/entry, which is the
    // text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
