/*
 * Wraps the item_property_type_filter layout, a RelativeLayout row holding an AppCompatCheckBox
 * named checkType and a TextView named type. inflate creates the views and hands the root to bind.
 * bind resolves both children by id and returns a holder whose fields stay fixed for its lifetime,
 * or throws an exception naming the first child it could not find.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemPropertyTypeFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkType;

  @NonNull
  public final TextView type;

  private ItemPropertyTypeFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkType, @NonNull TextView type) {
    this.rootView = rootView;
    this.checkType = checkType;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match it. The false flag keeps the inflater from
    // attaching, and the code attaches on the next line when attachToParent is set.
    View root = inflater.inflate(R.layout.item_property_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyTypeFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // checkType is searched before type. If both are absent, only checkType is reported, because
    // the break skips the second lookup.
    missingId: {
      AppCompatCheckBox checkType = rootView.findViewById(R.id.checkType);
      if (checkType == null) {
        id = R.id.checkType;
        break missingId;
      }

      TextView type = rootView.findViewById(R.id.type);
      if (type == null) {
        id = R.id.type;
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type throws ClassCastException here
      // instead of the missing-view exception.
      return new ItemPropertyTypeFilterBinding((RelativeLayout) rootView, checkType, type);
    }
    // The id left in id by the break is turned into its resource name and thrown as a
    // NullPointerException, so a layout missing a child fails at bind time rather than at first
    // use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
