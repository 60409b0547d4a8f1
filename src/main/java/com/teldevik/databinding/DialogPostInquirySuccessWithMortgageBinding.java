/*
 * Binds dialog_post_inquiry_success_with_mortgage, a ConstraintLayout that holds two image views,
 * close and successImage, and a title text view. inflate creates the tree and calls bind, which
 * requires all three ids and throws on the first one absent. The returned object keeps direct
 * references to these views, so later code needs no findViewById calls.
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

public final class DialogPostInquirySuccessWithMortgageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView titleText;

  private DialogPostInquirySuccessWithMortgageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView successImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.close = close;
    this.successImage = successImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostInquirySuccessWithMortgageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostInquirySuccessWithMortgageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for layout params; the tree is attached solely
    // through addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_post_inquiry_success_with_mortgage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostInquirySuccessWithMortgageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run close, then successImage, then titleText; the first null result breaks out,
    // and id then names that view for the exception.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.successImage;
      ImageView successImage = rootView.findViewById(id);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all three children exist; any other root
      // type throws ClassCastException here.
      return new DialogPostInquirySuccessWithMortgageBinding((ConstraintLayout) rootView, close,
          successImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
