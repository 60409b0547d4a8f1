/*
 * Binds dialog_property_type_filter, rooted in a NestedScrollView, to its set-type button and its
 * type list. inflate creates the tree and bind checks the two ids in order, throwing a
 * NullPointerException that names the first missing one.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class DialogPropertyTypeFilterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnSetType;

  @NonNull
  public final RecyclerView recyclerTypes;

  private DialogPropertyTypeFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnSetType, @NonNull RecyclerView recyclerTypes) {
    this.rootView = rootView;
    this.btnSetType = btnSetType;
    this.recyclerTypes = recyclerTypes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPropertyTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPropertyTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from the parent without attaching it;
    // attaching happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_property_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropertyTypeFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btnSetType is checked before recyclerTypes; if both are missing, id stays at R.id.btnSetType
    // and only that id appears in the message.
    missingId: {
      id = R.id.btnSetType;
      AppCompatButton btnSetType = rootView.findViewById(id);
      if (btnSetType == null) {
        break missingId;
      }

      id = R.id.recyclerTypes;
      RecyclerView recyclerTypes = rootView.findViewById(id);
      if (recyclerTypes == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast to succeed; otherwise ClassCastException
      // is thrown after both lookups succeed.
      return new DialogPropertyTypeFilterBinding((NestedScrollView) rootView, btnSetType,
          recyclerTypes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
