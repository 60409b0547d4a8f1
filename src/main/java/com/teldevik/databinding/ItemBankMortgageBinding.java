/*
 * Binds the item_bank_mortgage layout: a card with a logo image, a bank name text, a more-programs
 * text and a nested RecyclerView, all under a ConstraintLayout root. Inflating goes through bind,
 * which resolves the five IDs in order and stops with NullPointerException at the first one
 * missing. The binding only holds references and configures nothing. In particular, the nested
 * list gets no adapter or layout manager here, so callers set those up after binding.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.teldevik.R;

public final class ItemBankMortgageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final ImageView imageBankLogo;

  /**
   * Only located by bind. The caller must attach a layout manager and an adapter before this list
   * can show items.
   */
  @NonNull
  public final RecyclerView recyclerMortgageOption;

  @NonNull
  public final TextView textMorePrograms;

  @NonNull
  public final TextView txtBankName;

  /**
   * Called only from bind, with views already checked for null.
   */
  private ItemBankMortgageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardImage, @NonNull ImageView imageBankLogo,
      @NonNull RecyclerView recyclerMortgageOption, @NonNull TextView textMorePrograms,
      @NonNull TextView txtBankName) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.imageBankLogo = imageBankLogo;
    this.recyclerMortgageOption = recyclerMortgageOption;
    this.textMorePrograms = textMorePrograms;
    this.txtBankName = txtBankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankMortgageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankMortgageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; addView attaches the root only when attachToParent is
    // true, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.item_bank_mortgage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankMortgageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Example: if recyclerMortgageOption is missing, the two earlier lookups succeed, id becomes
    // R.id.recyclerMortgageOption, findViewById returns null, and control jumps past the block
    // with that id. textMorePrograms and txtBankName are not searched.
    missingId: {
      id = R.id.cardImage;
      MaterialCardView cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.imageBankLogo;
      ImageView imageBankLogo = rootView.findViewById(id);
      if (imageBankLogo == null) {
        break missingId;
      }

      id = R.id.recyclerMortgageOption;
      RecyclerView recyclerMortgageOption = rootView.findViewById(id);
      if (recyclerMortgageOption == null) {
        break missingId;
      }

      id = R.id.textMorePrograms;
      TextView textMorePrograms = rootView.findViewById(id);
      if (textMorePrograms == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      TextView txtBankName = rootView.findViewById(id);
      if (txtBankName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a
      // ConstraintLayout.
      return new ItemBankMortgageBinding((ConstraintLayout) rootView, cardImage, imageBankLogo,
          recyclerMortgageOption, textMorePrograms, txtBankName);
    }
    // Converts the ID to its package:id/entry name so the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
