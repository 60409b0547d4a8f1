/*
 * Binds the layout_benefits_posting_property layout, whose LinearLayout root holds a RecyclerView
 * and a title TextView. Callers either inflate it, optionally attaching the root to a parent, or
 * pass an existing view to bind. Both paths end in the private constructor once every required
 * view is found.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutBenefitsPostingPropertyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so a differently typed root
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewBenefits;

  @NonNull
  public final TextView titleBenefit;

  private LayoutBenefitsPostingPropertyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewBenefits, @NonNull TextView titleBenefit) {
    this.rootView = rootView;
    this.recyclerViewBenefits = recyclerViewBenefits;
    this.titleBenefit = titleBenefit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBenefitsPostingPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBenefitsPostingPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens explicitly below, so bind
    // always receives the layout root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_benefits_posting_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBenefitsPostingPropertyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.recyclerViewBenefits;
      RecyclerView recyclerViewBenefits = rootView.findViewById(id);
      if (recyclerViewBenefits == null) {
        break missingId;
      }

      id = R.id.titleBenefit;
      TextView titleBenefit = rootView.findViewById(id);
      if (titleBenefit == null) {
        break missingId;
      }

      return new LayoutBenefitsPostingPropertyBinding((LinearLayout) rootView, recyclerViewBenefits,
          titleBenefit);
    }
    // id holds the lookup that broke out. getResourceName turns it into the package:type/entry
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
