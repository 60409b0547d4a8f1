/*
 * Binds the views of the fragment_posting_property_dialog layout to typed fields. inflate builds
 * the view tree from that layout and hands its root to bind, which looks up each required child by
 * ID and either returns a filled instance or throws. The instance only holds view references and
 * keeps no other state; getRoot returns the root that was passed to bind.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

@SuppressWarnings("KotlinInternalInJava")
public final class FragmentPostingPropertyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Holds a nested binding built from the included view, so its inner views are reached through
   * this object rather than by ID lookups on this root.
   */
  @NonNull
  public final LayoutPostingPropertyFormBinding layoutForm;

  private FragmentPostingPropertyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull LayoutPostingPropertyFormBinding layoutForm) {
    this.rootView = rootView;
    this.close = close;
    this.layoutForm = layoutForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostingPropertyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostingPropertyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only so the inflated root gets layout params suited to it.
    // Attaching is done separately below, so passing true without a parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_posting_property_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostingPropertyDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layoutForm;
      View layoutForm = rootView.findViewById(id);
      if (layoutForm == null) {
        break missingId;
      }
      LayoutPostingPropertyFormBinding binding_layoutForm = LayoutPostingPropertyFormBinding.bind(layoutForm);

      return new FragmentPostingPropertyDialogBinding((ConstraintLayout) rootView, close,
          binding_layoutForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
