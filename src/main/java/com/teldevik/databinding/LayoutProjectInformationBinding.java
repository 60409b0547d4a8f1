/*
 * Binds the children of the layout_project_information resource to typed fields: a CardView, two
 * ImageViews and four TextViews under a ConstraintLayout root. The inflate overloads create the
 * tree and pass it to bind. bind looks up each child in a set order and throws on the first one
 * that is absent. Otherwise it returns a holder with fixed references.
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

/**
 * The constructor is private, so every instance comes from a successful bind.
 */
public final class LayoutProjectInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final ImageView imageProject;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtProjectAgent;

  @NonNull
  public final TextView txtProjectName;

  @NonNull
  public final TextView txtSeeDetail;

  /**
   * Arguments are taken positionally from bind. The four TextViews share a type, so their order is
   * what keeps them apart.
   */
  private LayoutProjectInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewImage, @NonNull ImageView imageProject,
      @NonNull ImageView separator, @NonNull TextView title, @NonNull TextView txtProjectAgent,
      @NonNull TextView txtProjectName, @NonNull TextView txtSeeDetail) {
    this.rootView = rootView;
    this.cardViewImage = cardViewImage;
    this.imageProject = imageProject;
    this.separator = separator;
    this.title = title;
    this.txtProjectAgent = txtProjectAgent;
    this.txtProjectName = txtProjectName;
    this.txtSeeDetail = txtSeeDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProjectInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProjectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent is used only for layout params; whether to attach is
    // decided just below.
    View root = inflater.inflate(R.layout.layout_project_information, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProjectInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The break fires on the first null. For example, a missing title stops the search before
    // txtProjectAgent, and the message names title.
    missingId: {
      id = R.id.cardViewImage;
      CardView cardViewImage = rootView.findViewById(id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.imageProject;
      ImageView imageProject = rootView.findViewById(id);
      if (imageProject == null) {
        break missingId;
      }

      id = R.id.separator;
      // The result of findViewById is cast to the declared type at assignment, so a view with this
      // id that is not an ImageView throws ClassCastException instead of taking the missing-view
      // path.
      ImageView separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtProjectAgent;
      TextView txtProjectAgent = rootView.findViewById(id);
      if (txtProjectAgent == null) {
        break missingId;
      }

      id = R.id.txtProjectName;
      TextView txtProjectName = rootView.findViewById(id);
      if (txtProjectName == null) {
        break missingId;
      }

      id = R.id.txtSeeDetail;
      TextView txtSeeDetail = rootView.findViewById(id);
      if (txtSeeDetail == null) {
        break missingId;
      }

      return new LayoutProjectInformationBinding((ConstraintLayout) rootView, cardViewImage,
          imageProject, separator, title, txtProjectAgent, txtProjectName, txtSeeDetail);
    }
    // Only a break reaches here, with id set to the first missing view, whose resource name goes
    // into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
