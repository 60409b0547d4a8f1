/*
 * Binds the item_filter_size layout, a CardView root holding one TextView. bind takes the root
 * itself as cvValue and looks up tvValue by ID, throwing with the resource name if it is absent.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemFilterSizeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvValue;

  @NonNull
  public final TextView tvValue;

  private ItemFilterSizeBinding(@NonNull CardView rootView, @NonNull CardView cvValue,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cvValue = cvValue;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSizeBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of the wrong type throws ClassCastException
    // before any missing-view check. cvValue and rootView are the same card.
    CardView cvValue = (CardView) rootView;

    // With a single required child, a plain if replaces the labeled block used where several
    // lookups share one error path.
    int id = R.id.tvValue;
    TextView tvValue = rootView.findViewById(id);
    if (tvValue == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemFilterSizeBinding((CardView) rootView, cvValue, tvValue);
  }
}
