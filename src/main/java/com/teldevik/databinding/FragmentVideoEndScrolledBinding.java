/*
 * Wraps an inflated screen layout with a back image, a back text and a contact text, exposing each
 * through a typed final field. inflate creates the view tree and bind resolves the three children
 * by id. The private constructor runs only when every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first missing view.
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

public final class FragmentVideoEndScrolledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView txtContact;

  /**
   * Private, so every instance comes from bind with all three children confirmed present.
   */
  private FragmentVideoEndScrolledBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView btnBack, @NonNull TextView txtContact) {
    this.rootView = rootView;
    this.back = back;
    this.btnBack = btnBack;
    this.txtContact = txtContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves placing getRoot() in a hierarchy to the caller.
   */
  @NonNull
  public static FragmentVideoEndScrolledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoEndScrolledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_video_end_scrolled, parent, false);
    // A true flag with a null parent would fail at addView, so a parent is required whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because the cast when constructing the binding fails
   * otherwise.
   */
  @NonNull
  public static FragmentVideoEndScrolledBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Lookup order is back, btnBack, txtContact; if back and txtContact were both missing, only
    // back would be named.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnBack;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.txtContact;
      TextView txtContact = rootView.findViewById(id);
      if (txtContact == null) {
        break missingId;
      }

      // All three views were found, so every field of the new binding is non-null.
      return new FragmentVideoEndScrolledBinding((ConstraintLayout) rootView, back, btnBack,
          txtContact);
    }
    // Reached only by a break; id still holds the first absent view, whose resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
