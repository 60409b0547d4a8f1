/*
 * Connects the item_popular_location layout, a ConstraintLayout root, to its imgCity ImageView and
 * textTitle TextView. inflate builds the view tree and hands it to bind. bind finds both children
 * by id and throws if either is absent, so a returned binding never holds a null child reference.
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

public final class ItemPopularLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCity;

  @NonNull
  public final TextView textTitle;

  private ItemPopularLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCity, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imgCity = imgCity;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than the
    // parent. When attachment is asked for, it happens separately through addView.
    View root = inflater.inflate(R.layout.item_popular_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView itself and all its descendants, so the first view in the
      // tree with this id is used.
      ImageView imgCity = rootView.findViewById(R.id.imgCity);
      if (imgCity == null) {
        id = R.id.imgCity;
        break missingId;
      }
      TextView textTitle = rootView.findViewById(R.id.textTitle);
      if (textTitle == null) {
        id = R.id.textTitle;
        break missingId;
      }
      return new ItemPopularLocationBinding((ConstraintLayout) rootView, imgCity, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
