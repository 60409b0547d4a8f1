/*
 * Binds the layout_button_filter layout, a CardView holding a show button and a reset text.
 * inflate builds the view tree and hands its root to bind. bind checks btnShow and then tvReset,
 * and fails on the first one that is absent.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutButtonFilterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnShow;

  @NonNull
  public final TextView tvReset;

  private LayoutButtonFilterBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnShow,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.btnShow = btnShow;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the CardView root itself. The optional addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_button_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btnShow;
      // findViewById searches the root and its descendants. A view with this id that is not an
      // AppCompatButton throws ClassCastException here, not the missing-view error.
      AppCompatButton btnShow = rootView.findViewById(id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      return new LayoutButtonFilterBinding((CardView) rootView, btnShow, tvReset);
    }
    // Reached only after a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
