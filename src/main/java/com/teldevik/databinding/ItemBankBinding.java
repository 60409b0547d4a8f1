/*
 * Binds the item_bank layout to typed fields: a card, a checkbox, a logo image and two texts under
 * a ConstraintLayout root. Callers either inflate the layout here or pass an already inflated root
 * to bind. Both paths end in bind, which looks up the five IDs in order and throws
 * NullPointerException for the first one missing. The checkbox is only exposed: its checked state
 * and listeners are left to callers.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.teldevik.R;

public final class ItemBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardImage;

  /**
   * AppCompatCheckBox, so the view under R.id.checkBank must be this type or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox checkBank;

  @NonNull
  public final ImageView imageBankLogo;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtBankType;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ItemBankBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardImage,
      @NonNull AppCompatCheckBox checkBank, @NonNull ImageView imageBankLogo,
      @NonNull TextView txtBankName, @NonNull TextView txtBankType) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.checkBank = checkBank;
    this.imageBankLogo = imageBankLogo;
    this.txtBankName = txtBankName;
    this.txtBankType = txtBankType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // adding the view; addView then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in declaration order, and id is updated before each one. If cardImage and
    // checkBank exist but imageBankLogo is missing, id is R.id.imageBankLogo when the block is
    // left.
    missingId: {
      id = R.id.cardImage;
      MaterialCardView cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.checkBank;
      AppCompatCheckBox checkBank = rootView.findViewById(id);
      if (checkBank == null) {
        break missingId;
      }

      id = R.id.imageBankLogo;
      ImageView imageBankLogo = rootView.findViewById(id);
      if (imageBankLogo == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      TextView txtBankName = rootView.findViewById(id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txtBankType;
      TextView txtBankType = rootView.findViewById(id);
      if (txtBankType == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new ItemBankBinding((ConstraintLayout) rootView, cardImage, checkBank, imageBankLogo,
          txtBankName, txtBankType);
    }
    // Reports the missing ID by its resource name, such as package:id/imageBankLogo, not by its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
