/*
 * Inflates or wraps the fragment_filter_banks_dialog layout and exposes sixteen required views
 * under a ConstraintLayout root, including a RadioGroup with its radio buttons, a RecyclerView, a
 * save button and several TextViews. Either inflate overload leads into bind, which resolves every
 * id in a fixed order and only then calls the private constructor. Nothing here sets adapters,
 * checked state or listeners, so those have to be applied to the fields after binding.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class FragmentFilterBanksDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ImageView imageClose;

  /**
   * A ConstraintLayout like the root but held under its own id; bind treats it like any other
   * required child.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutFooter;

  /**
   * radioAll is a framework RadioButton, while radioConventional and radioSharia are
   * AppCompatRadioButton. Each assignment from findViewById checks the type at runtime, so a view
   * of another class under one of these ids throws ClassCastException rather than being reported
   * as missing.
   */
  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final AppCompatRadioButton radioConventional;

  @NonNull
  public final RadioGroup radioGroupFilterBank;

  @NonNull
  public final AppCompatRadioButton radioSharia;

  /**
   * Only the RecyclerView itself is held; its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView recyclerBanks;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtBankChoice;

  @NonNull
  public final TextView txtBankType;

  @NonNull
  public final TextView txtChooseAll;

  @NonNull
  public final TextView txtChooseBank;

  @NonNull
  public final TextView txtChooseOneBank;

  @NonNull
  public final TextView txtDeleteAll;

  /**
   * Private; it takes the sixteen children in the same order bind resolves them and only stores
   * them.
   */
  private FragmentFilterBanksDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull ImageView imageClose,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutFooter,
      @NonNull RadioButton radioAll, @NonNull AppCompatRadioButton radioConventional,
      @NonNull RadioGroup radioGroupFilterBank, @NonNull AppCompatRadioButton radioSharia,
      @NonNull RecyclerView recyclerBanks, @NonNull View separator, @NonNull TextView txtBankChoice,
      @NonNull TextView txtBankType, @NonNull TextView txtChooseAll,
      @NonNull TextView txtChooseBank, @NonNull TextView txtChooseOneBank,
      @NonNull TextView txtDeleteAll) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imageClose = imageClose;
    this.layoutContent = layoutContent;
    this.layoutFooter = layoutFooter;
    this.radioAll = radioAll;
    this.radioConventional = radioConventional;
    this.radioGroupFilterBank = radioGroupFilterBank;
    this.radioSharia = radioSharia;
    this.recyclerBanks = recyclerBanks;
    this.separator = separator;
    this.txtBankChoice = txtBankChoice;
    this.txtBankType = txtBankType;
    this.txtChooseAll = txtChooseAll;
    this.txtChooseBank = txtChooseBank;
    this.txtChooseOneBank = txtChooseOneBank;
    this.txtDeleteAll = txtDeleteAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBanksDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only with attachToParent false; with true, addView is called on it.
   */
  @NonNull
  public static FragmentFilterBanksDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters for the
    // root from the parent without attaching it, so the return value is the inflated root.
    View root = inflater.inflate(R.layout.fragment_filter_banks_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBanksDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order decides which id is reported: a layout lacking both radioSharia and
    // txtDeleteAll fails with radioSharia, since the block is left at the first null.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      ConstraintLayout layoutFooter = rootView.findViewById(id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.radioAll;
      RadioButton radioAll = rootView.findViewById(id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radioConventional;
      AppCompatRadioButton radioConventional = rootView.findViewById(id);
      if (radioConventional == null) {
        break missingId;
      }

      id = R.id.radioGroupFilterBank;
      RadioGroup radioGroupFilterBank = rootView.findViewById(id);
      if (radioGroupFilterBank == null) {
        break missingId;
      }

      id = R.id.radioSharia;
      AppCompatRadioButton radioSharia = rootView.findViewById(id);
      if (radioSharia == null) {
        break missingId;
      }

      id = R.id.recyclerBanks;
      RecyclerView recyclerBanks = rootView.findViewById(id);
      if (recyclerBanks == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txtBankChoice;
      TextView txtBankChoice = rootView.findViewById(id);
      if (txtBankChoice == null) {
        break missingId;
      }

      id = R.id.txtBankType;
      TextView txtBankType = rootView.findViewById(id);
      if (txtBankType == null) {
        break missingId;
      }

      id = R.id.txtChooseAll;
      TextView txtChooseAll = rootView.findViewById(id);
      if (txtChooseAll == null) {
        break missingId;
      }

      id = R.id.txtChooseBank;
      TextView txtChooseBank = rootView.findViewById(id);
      if (txtChooseBank == null) {
        break missingId;
      }

      id = R.id.txtChooseOneBank;
      TextView txtChooseOneBank = rootView.findViewById(id);
      if (txtChooseOneBank == null) {
        break missingId;
      }

      id = R.id.txtDeleteAll;
      TextView txtDeleteAll = rootView.findViewById(id);
      if (txtDeleteAll == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root must also be a ConstraintLayout
      // for the cast to pass.
      return new FragmentFilterBanksDialogBinding((ConstraintLayout) rootView, btnSave, imageClose,
          layoutContent, layoutFooter, radioAll, radioConventional, radioGroupFilterBank,
          radioSharia, recyclerBanks, separator, txtBankChoice, txtBankType, txtChooseAll,
          txtChooseBank, txtChooseOneBank, txtDeleteAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, and this exception also
    // propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
