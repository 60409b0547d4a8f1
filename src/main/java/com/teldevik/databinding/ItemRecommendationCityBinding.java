/*
 * Binds the item_recommendation_city layout, whose root view is itself the only bound view. bind
 * casts the root to TextView and stores that one object as both rootView and txtCity, so getRoot
 * and txtCity return the same TextView.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

import java.util.Objects;

public final class ItemRecommendationCityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtCity;

  private ItemRecommendationCityBinding(@NonNull TextView rootView, @NonNull TextView txtCity) {
    this.rootView = rootView;
    this.txtCity = txtCity;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendationCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendationCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommendation_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendationCityBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView; no child
    // lookups follow that would catch it later.
    Objects.requireNonNull(rootView, "rootView");

    // No findViewById is needed because the text view is the root; a root that is not a TextView
    // raises ClassCastException.
    TextView txtCity = (TextView) rootView;

    return new ItemRecommendationCityBinding(txtCity, txtCity);
  }
}
