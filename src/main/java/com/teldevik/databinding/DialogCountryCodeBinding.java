/*
 * Holds typed references to a layout whose LinearLayout root contains two ImageViews (back and
 * clear), an EditText inside a ConstraintLayout, and a RecyclerView. Instances come from inflate,
 * which passes the inflated root to bind, or from bind on an existing root; bind either finds all
 * five children or throws. rootDialog and getRoot() refer to the same LinearLayout object.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class DialogCountryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerCountryCode;

  /**
   * Same object as rootView, so it needs no lookup and can never be reported missing.
   */
  @NonNull
  public final LinearLayout rootDialog;

  private DialogCountryCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView clear, @NonNull EditText editSearch,
      @NonNull ConstraintLayout layoutSearch, @NonNull RecyclerView recyclerCountryCode,
      @NonNull LinearLayout rootDialog) {
    this.rootView = rootView;
    this.back = back;
    this.clear = clear;
    this.editSearch = editSearch;
    this.layoutSearch = layoutSearch;
    this.recyclerCountryCode = recyclerCountryCode;
    this.rootDialog = rootDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's own root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.dialog_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The five children are looked up in field order; a break lands on the message code below with
    // id still naming the failed lookup.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      ConstraintLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recyclerCountryCode;
      RecyclerView recyclerCountryCode = rootView.findViewById(id);
      if (recyclerCountryCode == null) {
        break missingId;
      }

      // The root itself, cast rather than found by ID; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootDialog = (LinearLayout) rootView;

      return new DialogCountryCodeBinding((LinearLayout) rootView, back, clear, editSearch,
          layoutSearch, recyclerCountryCode, rootDialog);
    }
    // Resolves the numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
