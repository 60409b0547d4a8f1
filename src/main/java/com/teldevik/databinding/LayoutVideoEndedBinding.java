/*
 * Binds the video-ended layout to typed fields for seven child views plus its ConstraintLayout
 * root. inflate loads the layout resource, optionally adds it to a parent, and delegates to bind.
 * bind looks up the children by id in declaration order and returns a holder only when every
 * lookup succeeds. On the first missing child it throws a NullPointerException naming that id, so
 * callers never see a half-filled binding.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutVideoEndedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView imageDeveloper;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtProjectName;

  @NonNull
  public final TextView txtReplay;

  private LayoutVideoEndedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack,
      @NonNull CardView cardImage, @NonNull ImageView imageDeveloper,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView txtContact,
      @NonNull TextView txtProjectName, @NonNull TextView txtReplay) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cardImage = cardImage;
    this.imageDeveloper = imageDeveloper;
    this.layoutContent = layoutContent;
    this.txtContact = txtContact;
    this.txtProjectName = txtProjectName;
    this.txtReplay = txtReplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoEndedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is set, the view is added below with
    // the layout params built from parent.
    View root = inflater.inflate(R.layout.layout_video_ended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoEndedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Example: with btnBack through layoutContent present but txtContact absent, four lookups
    // pass, id becomes R.id.txtContact, the break skips the return, and the throw below names
    // txtContact.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = rootView.findViewById(R.id.btnBack);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cardImage;
      CardView cardImage = rootView.findViewById(R.id.cardImage);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.imageDeveloper;
      ImageView imageDeveloper = rootView.findViewById(R.id.imageDeveloper);
      if (imageDeveloper == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(R.id.layoutContent);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.txtContact;
      TextView txtContact = rootView.findViewById(R.id.txtContact);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txtProjectName;
      TextView txtProjectName = rootView.findViewById(R.id.txtProjectName);
      if (txtProjectName == null) {
        break missingId;
      }

      id = R.id.txtReplay;
      TextView txtReplay = rootView.findViewById(R.id.txtReplay);
      if (txtReplay == null) {
        break missingId;
      }

      // Only reached when all seven lookups return non-null; the root itself is cast to
      // ConstraintLayout, which throws ClassCastException for any other root type.
      return new LayoutVideoEndedBinding((ConstraintLayout) rootView, btnBack, cardImage,
          imageDeveloper, layoutContent, txtContact, txtProjectName, txtReplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
