/*
 * Binds dialog_sorting_properties, a LinearLayout holding four text views named for default,
 * highest-price, lowest-price and newest sorting. inflate builds the tree, and bind checks the
 * four ids in order, constructing the holder only when all four are found. getRoot returns the
 * LinearLayout to show as the dialog's content.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class DialogSortingPropertiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sortingDefault;

  @NonNull
  public final TextView sortingHighestPrice;

  @NonNull
  public final TextView sortingLowestPrice;

  @NonNull
  public final TextView sortingNew;

  private DialogSortingPropertiesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sortingDefault, @NonNull TextView sortingHighestPrice,
      @NonNull TextView sortingLowestPrice, @NonNull TextView sortingNew) {
    this.rootView = rootView;
    this.sortingDefault = sortingDefault;
    this.sortingHighestPrice = sortingHighestPrice;
    this.sortingLowestPrice = sortingLowestPrice;
    this.sortingNew = sortingNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortingPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortingPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; with attachToParent true, addView is called on
    // it, so it must be non-null.
    View root = inflater.inflate(R.layout.dialog_sorting_properties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortingPropertiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run sortingDefault, sortingHighestPrice, sortingLowestPrice, sortingNew; if only
    // sortingNew is missing, the fourth check breaks with id set to R.id.sortingNew.
    missingId: {
      id = R.id.sortingDefault;
      TextView sortingDefault = rootView.findViewById(id);
      if (sortingDefault == null) {
        break missingId;
      }

      id = R.id.sortingHighestPrice;
      TextView sortingHighestPrice = rootView.findViewById(id);
      if (sortingHighestPrice == null) {
        break missingId;
      }

      id = R.id.sortingLowestPrice;
      TextView sortingLowestPrice = rootView.findViewById(id);
      if (sortingLowestPrice == null) {
        break missingId;
      }

      id = R.id.sortingNew;
      TextView sortingNew = rootView.findViewById(id);
      if (sortingNew == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout rooted in another type throws
      // ClassCastException here.
      return new DialogSortingPropertiesBinding((LinearLayout) rootView, sortingDefault,
          sortingHighestPrice, sortingLowestPrice, sortingNew);
    }
    // Reached only by a break, so id is the first missing view's id, and getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
