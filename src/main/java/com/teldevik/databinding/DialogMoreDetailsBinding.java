/*
 * Wraps the dialog_more_details layout so callers reach its list and title views through typed
 * fields instead of repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind, which resolves each required child once and fails fast if one is absent. getRoot
 * then returns the outer LinearLayout, for use as the dialog's content view.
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

public final class DialogMoreDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerMore;

  @NonNull
  public final TextView titleText;

  private DialogMoreDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerMore, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.recyclerMore = recyclerMore;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent, while
    // false holds off attaching; attaching happens just below, so attachToParent=true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_more_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id looked up last, so after a break it names the first required view
    // that was not found.
    missingId: {
      id = R.id.recyclerMore;
      RecyclerView recyclerMore = rootView.findViewById(id);
      if (recyclerMore == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogMoreDetailsBinding((LinearLayout) rootView, recyclerMore, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
