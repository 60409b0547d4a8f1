/*
 * Gives typed access to the phone-number layout: a country-code text view, a phone-number edit
 * field and the LinearLayout that holds the country code, all under a LinearLayout root. inflate
 * builds the tree and passes its root to bind. bind finds the three children in a fixed order and
 * builds the instance, or throws, naming the first ID it could not find.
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

public final class LayoutPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final EditText inputPhoneNumber;

  /**
   * The country-code container, typed as LinearLayout. The view found under this ID must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutCountryCode;

  private LayoutPhoneNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView countryCode,
      @NonNull EditText inputPhoneNumber, @NonNull LinearLayout layoutCountryCode) {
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
  public static LayoutPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params;
    // the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the layout root so bind searches the right tree. parent still
    // supplies the root's layout params when one is given.
    View root = inflater.inflate(R.layout.layout_phone_number, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each findViewById, a break reports the lookup that failed. For
    // example, a tree with countryCode but no inputPhoneNumber throws naming inputPhoneNumber, and
    // layoutCountryCode is never looked up.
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

      // The root must be a LinearLayout; otherwise this cast throws after all three lookups have
      // passed.
      return new LayoutPhoneNumberBinding((LinearLayout) rootView, countryCode, inputPhoneNumber,
          layoutCountryCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
