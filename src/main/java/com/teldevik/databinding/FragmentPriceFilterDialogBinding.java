/*
 * Binds the views of the fragment_price_filter_dialog layout: a close image, a title, a top
 * divider view and two included sections, the button filter and the price filter. inflate builds
 * the tree and calls bind. bind resolves each ID in order, wraps the included sections in their
 * bindings and returns the instance, or throws naming the first ID not found.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

@SuppressWarnings("KotlinInternalInJava")
public final class FragmentPriceFilterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LayoutButtonFilterBinding layoutButtonFilter;

  @NonNull
  public final LayoutPriceFilterBinding layoutPriceFilter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under this ID is accepted and no narrowing can fail for
   * it.
   */
  @NonNull
  public final View viewLineTop;

  private FragmentPriceFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose,
      @NonNull LayoutButtonFilterBinding layoutButtonFilter,
      @NonNull LayoutPriceFilterBinding layoutPriceFilter, @NonNull TextView tvTitle,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutButtonFilter = layoutButtonFilter;
    this.layoutPriceFilter = layoutPriceFilter;
    this.tvTitle = tvTitle;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater, so bind always
    // receives the inflated layout root itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_price_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutButtonFilter;
      View layoutButtonFilter = rootView.findViewById(id);
      if (layoutButtonFilter == null) {
        break missingId;
      }
      LayoutButtonFilterBinding binding_layoutButtonFilter = LayoutButtonFilterBinding.bind(layoutButtonFilter);

      id = R.id.layoutPriceFilter;
      View layoutPriceFilter = rootView.findViewById(id);
      if (layoutPriceFilter == null) {
        break missingId;
      }
      LayoutPriceFilterBinding binding_layoutPriceFilter = LayoutPriceFilterBinding.bind(layoutPriceFilter);

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLineTop;
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; other root types fail with ClassCastException.
      return new FragmentPriceFilterDialogBinding((ConstraintLayout) rootView, ivClose,
          binding_layoutButtonFilter, binding_layoutPriceFilter, tvTitle, viewLineTop);
    }
    // This is reached only through a break. getResourceName gives the ID's full package:type/entry
    // name, so a missing tvTitle is reported under its entry name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
