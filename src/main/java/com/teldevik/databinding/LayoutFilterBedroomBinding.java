/*
 * Wraps layout_filter_bedroom, a ConstraintLayout with a RadioGroup, four RadioButtons and two
 * TextViews, and keeps a final field for each. inflate creates the hierarchy, attaches it to the
 * parent only on request, and delegates to bind. bind resolves every child by ID and returns a new
 * instance only when all seven were found. Otherwise it throws before any object exists.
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

public final class LayoutFilterBedroomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView minimal;

  /**
   * The buttons are named radioOne to radioFour without a bedroom suffix, unlike the bathroom
   * layout's buttons. Each name here matches its R.id entry.
   */
  @NonNull
  public final RadioButton radioFour;

  @NonNull
  public final RadioGroup radioGroupBedroom;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final TextView titleBedroom;

  private LayoutFilterBedroomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView minimal,
      @NonNull RadioButton radioFour, @NonNull RadioGroup radioGroupBedroom,
      @NonNull RadioButton radioOne, @NonNull RadioButton radioThree, @NonNull RadioButton radioTwo,
      @NonNull TextView titleBedroom) {
    this.rootView = rootView;
    this.minimal = minimal;
    this.radioFour = radioFour;
    this.radioGroupBedroom = radioGroupBedroom;
    this.radioOne = radioOne;
    this.radioThree = radioThree;
    this.radioTwo = radioTwo;
    this.titleBedroom = titleBedroom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterBedroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterBedroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater size the root for that
    // parent. The parent takes the view only through the addView call below.
    View root = inflater.inflate(R.layout.layout_filter_bedroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterBedroomBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // R.id.minimal is also used in the bathroom filter layout. The lookup runs only inside
      // rootView's subtree, so this finds the bedroom layout's view unless the other layout is
      // nested inside it.
      id = R.id.minimal;
      TextView minimal = rootView.findViewById(id);
      if (minimal == null) {
        break missingId;
      }

      id = R.id.radioFour;
      RadioButton radioFour = rootView.findViewById(id);
      if (radioFour == null) {
        break missingId;
      }

      // The checks run in field order: minimal, radioFour, radioGroupBedroom, radioOne,
      // radioThree, radioTwo, titleBedroom. With radioGroupBedroom and radioOne both missing, the
      // error names radioGroupBedroom.
      id = R.id.radioGroupBedroom;
      RadioGroup radioGroupBedroom = rootView.findViewById(id);
      if (radioGroupBedroom == null) {
        break missingId;
      }

      id = R.id.radioOne;
      RadioButton radioOne = rootView.findViewById(id);
      if (radioOne == null) {
        break missingId;
      }

      id = R.id.radioThree;
      RadioButton radioThree = rootView.findViewById(id);
      if (radioThree == null) {
        break missingId;
      }

      id = R.id.radioTwo;
      RadioButton radioTwo = rootView.findViewById(id);
      if (radioTwo == null) {
        break missingId;
      }

      id = R.id.titleBedroom;
      TextView titleBedroom = rootView.findViewById(id);
      if (titleBedroom == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown at this point.
      return new LayoutFilterBedroomBinding((ConstraintLayout) rootView, minimal, radioFour,
          radioGroupBedroom, radioOne, radioThree, radioTwo, titleBedroom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
