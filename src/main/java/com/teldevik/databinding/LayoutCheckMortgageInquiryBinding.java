/*
 * Binds layout_check_mortgage_inquiry, a ConstraintLayout root with a checkbox, an image and two
 * texts. Both inflate overloads end in bind, which resolves checkMortgage, imageMortgage, textDesc
 * and textTitle in that order. bind stops at the first absent id and throws with its resource
 * name. On success, each field refers to a view inside the one tree given to bind.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutCheckMortgageInquiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as AppCompatCheckBox. The typed lookup in bind throws ClassCastException if the view with
   * this id is another widget type.
   */
  @NonNull
  public final AppCompatCheckBox checkMortgage;

  @NonNull
  public final ImageView imageMortgage;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  private LayoutCheckMortgageInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkMortgage, @NonNull ImageView imageMortgage,
      @NonNull TextView textDesc, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.checkMortgage = checkMortgage;
    this.imageMortgage = imageMortgage;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckMortgageInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckMortgageInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself, which bind needs. With attachToParent
    // true the root is then added via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_check_mortgage_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckMortgageInquiryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Each step overwrites id before its lookup, so after a break id names exactly the view that
    // was missing.
    missingId: {
      id = R.id.checkMortgage;
      AppCompatCheckBox checkMortgage = rootView.findViewById(id);
      if (checkMortgage == null) {
        break missingId;
      }

      id = R.id.imageMortgage;
      ImageView imageMortgage = rootView.findViewById(id);
      if (imageMortgage == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new LayoutCheckMortgageInquiryBinding((ConstraintLayout) rootView, checkMortgage,
          imageMortgage, textDesc, textTitle);
    }
    // Of the four checks, only the first failure is reported. A layout lacking both textDesc and
    // textTitle names textDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
