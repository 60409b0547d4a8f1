/*
 * Binds the item_benefit_selling_property layout, whose root is a CardView holding one image and
 * two texts. inflate builds the tree and delegates to bind, which checks the three IDs in order
 * and throws NullPointerException for the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemBenefitSellingPropertyBinding implements ViewBinding {
  /**
   * The root type here is CardView, so getRoot returns CardView and bind casts to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  private ItemBenefitSellingPropertyBinding(@NonNull CardView rootView, @NonNull ImageView imgLogo,
      @NonNull TextView txtDesc, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitSellingPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitSellingPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, not by the inflater, and only when asked; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_benefit_selling_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitSellingPropertyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If imgLogo is found but txtDesc is not, id still holds R.id.txtDesc at the break, and
    // txtTitle is never searched.
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root passed to bind must be a CardView, otherwise this cast throws ClassCastException.
      return new ItemBenefitSellingPropertyBinding((CardView) rootView, imgLogo, txtDesc, txtTitle);
    }
    // Turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
