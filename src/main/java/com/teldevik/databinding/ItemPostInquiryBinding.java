/*
 * Binds the item_post_inquiry layout to a check box and to a nested highlight layout. The nested
 * layout is exposed through its own LayoutPropertyHighlightBinding rather than as a raw view. bind
 * resolves the check box, then finds the nested layout's root view and passes it to
 * LayoutPropertyHighlightBinding.bind, so the child binding is built in the same pass. inflate
 * just creates the tree and calls bind.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemPostInquiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbInquiry;

  @NonNull
  public final LayoutPropertyHighlightBinding propertyHighlight;

  private ItemPostInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbInquiry,
      @NonNull LayoutPropertyHighlightBinding propertyHighlight) {
    this.rootView = rootView;
    this.cbInquiry = cbInquiry;
    this.propertyHighlight = propertyHighlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostInquiryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AppCompatCheckBox cbInquiry = rootView.findViewById(R.id.cbInquiry);
      if (cbInquiry == null) {
        id = R.id.cbInquiry;
        break missingId;
      }
      // The included layout is looked up only by its root id here. Its own children are resolved
      // by LayoutPropertyHighlightBinding.bind, whose exceptions are not caught and pass straight
      // to the caller.
      View propertyHighlight = rootView.findViewById(R.id.propertyHighlight);
      if (propertyHighlight == null) {
        id = R.id.propertyHighlight;
        break missingId;
      }
      LayoutPropertyHighlightBinding binding_propertyHighlight = LayoutPropertyHighlightBinding.bind(propertyHighlight);
      return new ItemPostInquiryBinding((ConstraintLayout) rootView, cbInquiry,
          binding_propertyHighlight);
    }
    // Reached only after a break, with id set to the first absent view, either cbInquiry or
    // propertyHighlight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
