/*
 * Binds layout_buy_properties, a ConstraintLayout root holding a RecyclerView and a TextView.
 * inflate creates the tree and optionally attaches it. bind then resolves recyclerBuyProperties
 * before txtBuyProperty and passes both to the private constructor.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutBuyPropertiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is kept; this class sets no adapter or layout manager, so callers configure
   * the RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerBuyProperties;

  @NonNull
  public final TextView txtBuyProperty;

  private LayoutBuyPropertiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerBuyProperties, @NonNull TextView txtBuyProperty) {
    this.rootView = rootView;
    this.recyclerBuyProperties = recyclerBuyProperties;
    this.txtBuyProperty = txtBuyProperty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. The explicit addView afterwards
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_buy_properties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyPropertiesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.recyclerBuyProperties;
      RecyclerView recyclerBuyProperties = rootView.findViewById(id);
      if (recyclerBuyProperties == null) {
        break missingId;
      }

      id = R.id.txtBuyProperty;
      TextView txtBuyProperty = rootView.findViewById(id);
      if (txtBuyProperty == null) {
        break missingId;
      }

      return new LayoutBuyPropertiesBinding((ConstraintLayout) rootView, recyclerBuyProperties,
          txtBuyProperty);
    }
    // Only a break lands here. getResourceName turns the int in id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
