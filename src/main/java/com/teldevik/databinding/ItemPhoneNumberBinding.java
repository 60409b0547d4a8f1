/*
 * Wraps the item_phone_number layout, whose root must be a LinearLayout, and exposes its
 * phoneNumber TextView as a field. Both inflate overloads lead into bind, which looks up the child
 * once and throws if it is absent. After that, callers read the field directly without further
 * checks.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phoneNumber;

  private ItemPhoneNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView phoneNumber) {
    this.rootView = rootView;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view below keeps the root as the returned
    // view, and a non-null parent still supplies its layout params. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView phoneNumber = rootView.findViewById(R.id.phoneNumber);
      if (phoneNumber == null) {
        id = R.id.phoneNumber;
        break missingId;
      }
      return new ItemPhoneNumberBinding((LinearLayout) rootView, phoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
