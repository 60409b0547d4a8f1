/*
 * Binds layout_listing_details_download_brochures, a LinearLayout holding the download ImageView
 * and two TextViews, textDownloadBrochure and title. Both inflate overloads end in bind. bind
 * looks the three views up in that order and builds the holder, or throws naming the first missing
 * ID.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutListingDetailsDownloadBrochuresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView download;

  @NonNull
  public final TextView textDownloadBrochure;

  @NonNull
  public final TextView title;

  private LayoutListingDetailsDownloadBrochuresBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView download, @NonNull TextView textDownloadBrochure, @NonNull TextView title) {
    this.rootView = rootView;
    this.download = download;
    this.textDownloadBrochure = textDownloadBrochure;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListingDetailsDownloadBrochuresBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListingDetailsDownloadBrochuresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root. Attaching, done next, is the
    // caller's choice and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_listing_details_download_brochures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListingDetailsDownloadBrochuresBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing ID for the error path. With download
      // present and textDownloadBrochure absent, id is R.id.textDownloadBrochure and title is
      // never searched.
      id = R.id.download;
      ImageView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.textDownloadBrochure;
      TextView textDownloadBrochure = rootView.findViewById(id);
      if (textDownloadBrochure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new LayoutListingDetailsDownloadBrochuresBinding((LinearLayout) rootView, download,
          textDownloadBrochure, title);
    }
    // This is only reached by a break. The resource name comes from the root's Resources, so the
    // message reads as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
