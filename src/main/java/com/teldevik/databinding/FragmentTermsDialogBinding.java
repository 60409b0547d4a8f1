/*
 * Wraps an inflated dialog layout with a separator, a terms text view and a title, exposing each
 * as a typed final field. Both inflate methods pass the new tree to bind. bind looks up the three
 * children by id and constructs the binding only if all are present; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class FragmentTermsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind calls it, after all three lookups have succeeded.
   */
  private FragmentTermsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View separator,
      @NonNull TextView termsText, @NonNull TextView title) {
    this.rootView = rootView;
    this.separator = separator;
    this.termsText = termsText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is involved, so the returned root is unattached until the caller adds it.
   */
  @NonNull
  public static FragmentTermsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done below, so the view is added at most
    // once.
    View root = inflater.inflate(R.layout.fragment_terms_dialog, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the final cast; the children may be nested anywhere
   * below it.
   */
  @NonNull
  public static FragmentTermsDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Checks run as separator, termsText, title; a break leaves id at the first absent one.
    missingId: {
      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.termsText;
      TextView termsText = rootView.findViewById(id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three children were found.
      return new FragmentTermsDialogBinding((ConstraintLayout) rootView, separator, termsText,
          title);
    }
    // Reached only through a break; the lookup of the name can throw Resources.NotFoundException
    // for an undefined id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
