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

/**
 * Holds typed references to the views of the item_facility layout, so callers avoid repeated
 * lookups. Every field is non-null once an instance exists, because bind() throws rather than
 * build a partial binding.
 */
public final class ItemFacilityBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView txtFacility;

  private ItemFacilityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull TextView txtFacility) {
    this.rootView = rootView;
    this.check = check;
    this.txtFacility = txtFacility;
  }

  /**
   * The root view of a View Binding is the View instance of the inflated layout.
   * 
   * @return The root view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout associated with this binding.
   * 
   * @param inflater The layout inflater used to inflate the layout.
   * @return A new instance of this generated binding.
   */
  @NonNull
  public static ItemFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout associated with this binding.
   * 
   * @param inflater The layout inflater used to inflate the layout.
   * @param parent The parent to inflate into.
   * @param attachToParent Whether the inflated layout should be attached to the
   *     parent.
   * @return A new instance of this generated binding.
   */
  @NonNull
  public static ItemFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params for the root.
    // Attaching is done below instead. Passing true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_facility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View to the associated {@link R.layout} resource.
   * 
   * @param rootView The root view to bind to.
   * @return A new instance of this generated binding.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static ItemFacilityBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so breaking out reports the first view not found.
    // Lookups run in field order, check before txtFacility.
    missingId: {
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.txtFacility;
      TextView txtFacility = rootView.findViewById(id);
      if (txtFacility == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemFacilityBinding((ConstraintLayout) rootView, check, txtFacility);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
