/*
 * Binds dialog_property_size_filter: a CoordinatorLayout with an app bar, a spacer, a size list, a
 * title text and an included toolbar held as a ToolbarCloseBinding. inflate builds the tree and
 * calls bind, which looks up five ids in order and throws a NullPointerException naming the first
 * one missing. Otherwise every field is non-null and final for the life of the binding.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.teldevik.R;

public final class DialogPropertySizeFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View extraSpace;

  @NonNull
  public final RecyclerView recyclerSize;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarCloseBinding toolbar;

  private DialogPropertySizeFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View extraSpace,
      @NonNull RecyclerView recyclerSize, @NonNull TextView title,
      @NonNull ToolbarCloseBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.extraSpace = extraSpace;
    this.recyclerSize = recyclerSize;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPropertySizeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPropertySizeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only; with attachToParent true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_property_size_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropertySizeFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five checks run in sequence: a layout that has appBarLayout, extra_space and
    // recyclerSize but lacks title stops at the fourth check and reports R.id.title, and toolbar
    // is never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.extra_space;
      View extraSpace = rootView.findViewById(id);
      if (extraSpace == null) {
        break missingId;
      }

      id = R.id.recyclerSize;
      RecyclerView recyclerSize = rootView.findViewById(id);
      if (recyclerSize == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The found view is passed to ToolbarCloseBinding.bind, and the result is stored in place of
      // the raw view.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCloseBinding binding_toolbar = ToolbarCloseBinding.bind(toolbar);

      // The cast requires a CoordinatorLayout root; a different root type throws
      // ClassCastException here.
      return new DialogPropertySizeFilterBinding((CoordinatorLayout) rootView, appBarLayout,
          extraSpace, recyclerSize, title, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
