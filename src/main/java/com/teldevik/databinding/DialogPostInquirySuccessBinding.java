/*
 * Binds dialog_post_inquiry_success: inflate builds the tree, and bind resolves the description
 * text and list by id and then constructs the holder, with getRoot returning the outer
 * LinearLayout. The parent field is not looked up by id; it is the root itself, so parent and
 * getRoot() refer to the same view object.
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

public final class DialogPostInquirySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView rvPostInquirySuccess;

  private DialogPostInquirySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionText, @NonNull LinearLayout parent,
      @NonNull RecyclerView rvPostInquirySuccess) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.parent = parent;
    this.rvPostInquirySuccess = rvPostInquirySuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostInquirySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostInquirySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView is called on parent, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.dialog_post_inquiry_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostInquirySuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If descriptionText is found but rvPostInquirySuccess is not, id is left at
    // R.id.rvPostInquirySuccess and the exception names it.
    missingId: {
      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root cast to LinearLayout serves as parent,
      // so a root of another type fails with ClassCastException before the list is searched.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.rvPostInquirySuccess;
      RecyclerView rvPostInquirySuccess = rootView.findViewById(id);
      if (rvPostInquirySuccess == null) {
        break missingId;
      }

      return new DialogPostInquirySuccessBinding((LinearLayout) rootView, descriptionText, parent,
          rvPostInquirySuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
