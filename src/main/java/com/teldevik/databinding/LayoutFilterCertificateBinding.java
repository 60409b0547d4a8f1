/*
 * Wraps layout_filter_certificate, a ConstraintLayout that holds a RecyclerView and its heading
 * TextView. inflate builds the views, optionally adds them to the parent, and then calls bind,
 * which finds both children by ID before constructing the object. No adapter or layout manager is
 * set on the RecyclerView, so whatever fills the list is configured by the code that holds this
 * binding.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutFilterCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerCertificate;

  @NonNull
  public final TextView titleCertificate;

  private LayoutFilterCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerCertificate, @NonNull TextView titleCertificate) {
    this.rootView = rootView;
    this.recyclerCertificate = recyclerCertificate;
    this.titleCertificate = titleCertificate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_filter_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterCertificateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both children are missing the message names
      // recyclerCertificate.
      id = R.id.recyclerCertificate;
      RecyclerView recyclerCertificate = rootView.findViewById(id);
      if (recyclerCertificate == null) {
        break missingId;
      }

      id = R.id.titleCertificate;
      TextView titleCertificate = rootView.findViewById(id);
      if (titleCertificate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutFilterCertificateBinding((ConstraintLayout) rootView, recyclerCertificate,
          titleCertificate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
