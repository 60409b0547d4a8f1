/*
 * Gives typed access to the layout_phone_number_v2 layout: a country-code text view, a
 * phone-number edit field and a country-code LinearLayout under a LinearLayout root.
 * LayoutPostingPropertyFormBinding.bind calls this class's bind on the view it finds under
 * R.id.phoneNumber, so this class also serves as a nested binding. Any failure thrown here
 * propagates out of that outer bind.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutPhoneNumberV2Binding implements ViewBinding {
  /**
   * Root of this tree. When nested, it is the same view that the outer form found under
   * R.id.phoneNumber.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final EditText inputPhoneNumber;

  @NonNull
  public final LinearLayout layoutCountryCode;

  private LayoutPhoneNumberV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView countryCode, @NonNull EditText inputPhoneNumber,
      @NonNull LinearLayout layoutCountryCode) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.inputPhoneNumber = inputPhoneNumber;
    this.layoutCountryCode = layoutCountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneNumberV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is left detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneNumberV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root rather than
    // parent, while still taking layout params from parent. Manual attachment follows.
    View root = inflater.inflate(R.layout.layout_phone_number_v2, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a true attachToParent with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneNumberV2Binding bind(@NonNull View rootView) {
    int id;
    // The lookup order is countryCode, then inputPhoneNumber, then layoutCountryCode. The first
    // absent view ends the block with id still set to its ID, so the message names that view and
    // the later ones are not checked.
    missingId: {
      id = R.id.countryCode;
      TextView countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.inputPhoneNumber;
      EditText inputPhoneNumber = rootView.findViewById(id);
      if (inputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layoutCountryCode;
      LinearLayout layoutCountryCode = rootView.findViewById(id);
      if (layoutCountryCode == null) {
        break missingId;
      }

      // When nested, the outer view found under R.id.phoneNumber must be a LinearLayout, or this
      // cast throws.
      return new LayoutPhoneNumberV2Binding((LinearLayout) rootView, countryCode, inputPhoneNumber,
          layoutCountryCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
