/*
 * Turns the layout_custom_tab_gallery resource into a ConstraintLayout root plus two typed child
 * views, so callers can use them without their own lookups. Either inflate overload builds the
 * view tree and passes it to bind. bind looks up each child by id and stops with the name of the
 * first missing id. Only after both lookups succeed does it call the private constructor, so every
 * instance holds non-null views.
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

public final class LayoutCustomTabGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icTab;

  @NonNull
  public final TextView titleTab;

  private LayoutCustomTabGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icTab, @NonNull TextView titleTab) {
    this.rootView = rootView;
    this.icTab = icTab;
    this.titleTab = titleTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTabGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTabGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but with the real parent lets the parent build the root's
    // layout params from the XML attributes. The view is then added by hand below, so
    // attachToParent true needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_custom_tab_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTabGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Views are checked in this order, and id keeps the last one tried. If icTab is absent it is
      // the one reported, even when titleTab is missing too. If only titleTab is missing, the
      // message reads "Missing required view with ID: com.teldevik:id/titleTab".
      id = R.id.icTab;
      AppCompatImageView icTab = rootView.findViewById(id);
      if (icTab == null) {
        break missingId;
      }

      id = R.id.titleTab;
      TextView titleTab = rootView.findViewById(id);
      if (titleTab == null) {
        break missingId;
      }

      return new LayoutCustomTabGalleryBinding((ConstraintLayout) rootView, icTab, titleTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
