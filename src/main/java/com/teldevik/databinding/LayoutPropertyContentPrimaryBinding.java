/*
 * Binds the layout_property_content_primary layout: inflate creates the views and passes the root
 * to bind, which looks up the two required TextViews by id and stores them with the root in final
 * fields. The lookups run in field order, and the first one that returns null ends binding with a
 * NullPointerException naming that id. So a returned binding always holds both views.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutPropertyContentPrimaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availableTypes;

  @NonNull
  public final TextView finishingDate;

  private LayoutPropertyContentPrimaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availableTypes, @NonNull TextView finishingDate) {
    this.rootView = rootView;
    this.availableTypes = availableTypes;
    this.finishingDate = finishingDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPropertyContentPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPropertyContentPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation while bind still runs on the
    // bare root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_property_content_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPropertyContentPrimaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.availableTypes;
      TextView availableTypes = rootView.findViewById(id);
      if (availableTypes == null) {
        break missingId;
      }

      id = R.id.finishingDate;
      TextView finishingDate = rootView.findViewById(id);
      if (finishingDate == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after both lookups have passed.
      return new LayoutPropertyContentPrimaryBinding((LinearLayout) rootView, availableTypes,
          finishingDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
