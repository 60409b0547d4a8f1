/*
 * Binds the forty-two required views of the activity_mortgage_v2 layout, plus its ConstraintLayout
 * root, to public final fields: edit texts, image views, containers, a CardView, a LinearLayout, a
 * RecyclerView, text views and one plain View. Both inflate overloads end in bind, which resolves
 * every view by id one after another and then hands them all to the private constructor. No view
 * here is wrapped in a nested binding; each field is the widget itself. Lookup stops at the first
 * absent id and throws with that id's resource name, so a binding object that exists always has
 * every field set.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.omega_r.libs.OmegaCenterIconButton;
import com.teldevik.R;

public final class ActivityMortgageV2Binding implements ViewBinding {
  /**
   * Root of the tree. bind casts its argument to ConstraintLayout, so a layout whose top view is
   * another class cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final OmegaCenterIconButton btnApplyKpr;

  /**
   * The three editTextŌĆ” fields are AppCompatEditText and take user input. textPropertyPriceEdit
   * further down is a fourth field of the same type despite its text prefix.
   */
  @NonNull
  public final AppCompatEditText editTextDownPaymentPercentage;

  @NonNull
  public final AppCompatEditText editTextDownPaymentValue;

  @NonNull
  public final AppCompatEditText editTextTenorsInput;

  @NonNull
  public final ImageView imageFilter;

  @NonNull
  public final ImageView imageLowestInterest;

  @NonNull
  public final ImageView imageMortgageInfo;

  @NonNull
  public final ImageView imageMortgageInfoArrow;

  /**
   * Most layoutŌĆ” fields are ConstraintLayout, but layoutMortgageTerm is a CardView. Code that
   * handles this group alike should not assume one container class.
   */
  @NonNull
  public final ConstraintLayout layoutAllBanksFilter;

  @NonNull
  public final ConstraintLayout layoutDownPayment;

  @NonNull
  public final ConstraintLayout layoutDownPaymentPercentageInput;

  @NonNull
  public final ConstraintLayout layoutDownPaymentValueInput;

  /**
   * Declared as CardView, so card-specific calls are available here without a cast, unlike on the
   * neighbouring ConstraintLayout fields.
   */
  @NonNull
  public final CardView layoutMortgageTerm;

  @NonNull
  public final ConstraintLayout layoutPropertyPrice;

  @NonNull
  public final ConstraintLayout layoutPropertyPriceInput;

  @NonNull
  public final ConstraintLayout layoutSortBank;

  @NonNull
  public final ConstraintLayout layoutTenorsInput;

  /**
   * The only LinearLayout in this binding. Children added to it in code follow linear rather than
   * constraint rules.
   */
  @NonNull
  public final LinearLayout mortgageDetailsLayout;

  @NonNull
  public final TextView mortgageInstalmentText;

  @NonNull
  public final TextView mortgageInstalmentTitleText;

  @NonNull
  public final ConstraintLayout mortgageLayout;

  /**
   * The binding only holds the reference. Nothing in this class sets an adapter or layout manager,
   * so the screen's code must do that before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerBankMortgage;

  @NonNull
  public final TextView textAddSavedProperty;

  @NonNull
  public final TextView textBankCustomInterest;

  @NonNull
  public final TextView textBankInterest;

  @NonNull
  public final TextView textDownPaymentPercentage;

  @NonNull
  public final TextView textDownPaymentTitle;

  @NonNull
  public final TextView textDownPaymentValueCurrency;

  @NonNull
  public final TextView textInterestTitle;

  @NonNull
  public final TextView textPropertyPriceCurrency;

  /**
   * Typed as AppCompatEditText, unlike the other textŌĆ” fields, which are TextView. Reading or
   * watching its input needs this field, not a TextView sibling.
   */
  @NonNull
  public final AppCompatEditText textPropertyPriceEdit;

  @NonNull
  public final TextView textPropertyPriceTitle;

  /**
   * A plain TextView, while editTextTenorsInput above is the editable field. Check the declared
   * type before wiring listeners or reading input.
   */
  @NonNull
  public final TextView textTenorsInput;

  @NonNull
  public final TextView textTenorsTitle;

  @NonNull
  public final TextView titleConsultation;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtFilter;

  @NonNull
  public final TextView txtFilterCount;

  @NonNull
  public final TextView txtSortBank;

  /**
   * Typed only as View, so without a cast only general View methods, such as visibility or
   * background, apply to it.
   */
  @NonNull
  public final View viewBankInterestSeparator;

  private ActivityMortgageV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull OmegaCenterIconButton btnApplyKpr,
      @NonNull AppCompatEditText editTextDownPaymentPercentage,
      @NonNull AppCompatEditText editTextDownPaymentValue,
      @NonNull AppCompatEditText editTextTenorsInput, @NonNull ImageView imageFilter,
      @NonNull ImageView imageLowestInterest, @NonNull ImageView imageMortgageInfo,
      @NonNull ImageView imageMortgageInfoArrow, @NonNull ConstraintLayout layoutAllBanksFilter,
      @NonNull ConstraintLayout layoutDownPayment,
      @NonNull ConstraintLayout layoutDownPaymentPercentageInput,
      @NonNull ConstraintLayout layoutDownPaymentValueInput,
      @NonNull CardView layoutMortgageTerm, @NonNull ConstraintLayout layoutPropertyPrice,
      @NonNull ConstraintLayout layoutPropertyPriceInput,
      @NonNull ConstraintLayout layoutSortBank, @NonNull ConstraintLayout layoutTenorsInput,
      @NonNull LinearLayout mortgageDetailsLayout, @NonNull TextView mortgageInstalmentText,
      @NonNull TextView mortgageInstalmentTitleText, @NonNull ConstraintLayout mortgageLayout,
      @NonNull RecyclerView recyclerBankMortgage, @NonNull TextView textAddSavedProperty,
      @NonNull TextView textBankCustomInterest, @NonNull TextView textBankInterest,
      @NonNull TextView textDownPaymentPercentage, @NonNull TextView textDownPaymentTitle,
      @NonNull TextView textDownPaymentValueCurrency, @NonNull TextView textInterestTitle,
      @NonNull TextView textPropertyPriceCurrency,
      @NonNull AppCompatEditText textPropertyPriceEdit, @NonNull TextView textPropertyPriceTitle,
      @NonNull TextView textTenorsInput, @NonNull TextView textTenorsTitle,
      @NonNull TextView titleConsultation, @NonNull TextView titleToolbar,
      @NonNull ConstraintLayout toolbar, @NonNull TextView txtFilter, @NonNull TextView txtFilterCount,
      @NonNull TextView txtSortBank, @NonNull View viewBankInterestSeparator) {
    // The constructor only assigns; it runs no checks. The non-null guarantee on every field comes
    // from bind, which is the only caller.
    this.rootView = rootView;
    this.back = back;
    this.btnApplyKpr = btnApplyKpr;
    this.editTextDownPaymentPercentage = editTextDownPaymentPercentage;
    this.editTextDownPaymentValue = editTextDownPaymentValue;
    this.editTextTenorsInput = editTextTenorsInput;
    this.imageFilter = imageFilter;
    this.imageLowestInterest = imageLowestInterest;
    this.imageMortgageInfo = imageMortgageInfo;
    this.imageMortgageInfoArrow = imageMortgageInfoArrow;
    this.layoutAllBanksFilter = layoutAllBanksFilter;
    this.layoutDownPayment = layoutDownPayment;
    this.layoutDownPaymentPercentageInput = layoutDownPaymentPercentageInput;
    this.layoutDownPaymentValueInput = layoutDownPaymentValueInput;
    this.layoutMortgageTerm = layoutMortgageTerm;
    this.layoutPropertyPrice = layoutPropertyPrice;
    this.layoutPropertyPriceInput = layoutPropertyPriceInput;
    this.layoutSortBank = layoutSortBank;
    this.layoutTenorsInput = layoutTenorsInput;
    this.mortgageDetailsLayout = mortgageDetailsLayout;
    this.mortgageInstalmentText = mortgageInstalmentText;
    this.mortgageInstalmentTitleText = mortgageInstalmentTitleText;
    this.mortgageLayout = mortgageLayout;
    this.recyclerBankMortgage = recyclerBankMortgage;
    this.textAddSavedProperty = textAddSavedProperty;
    this.textBankCustomInterest = textBankCustomInterest;
    this.textBankInterest = textBankInterest;
    this.textDownPaymentPercentage = textDownPaymentPercentage;
    this.textDownPaymentTitle = textDownPaymentTitle;
    this.textDownPaymentValueCurrency = textDownPaymentValueCurrency;
    this.textInterestTitle = textInterestTitle;
    this.textPropertyPriceCurrency = textPropertyPriceCurrency;
    this.textPropertyPriceEdit = textPropertyPriceEdit;
    this.textPropertyPriceTitle = textPropertyPriceTitle;
    this.textTenorsInput = textTenorsInput;
    this.textTenorsTitle = textTenorsTitle;
    this.titleConsultation = titleConsultation;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.txtFilter = txtFilter;
    this.txtFilterCount = txtFilterCount;
    this.txtSortBank = txtSortBank;
    this.viewBankInterestSeparator = viewBankInterestSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call. Because it is the ConstraintLayout bind
    // received, the caller gets the concrete type without casting.
    return rootView;
  }

  @NonNull
  public static ActivityMortgageV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent and no container layout params. The caller is
    // responsible for attaching getRoot, for example by passing it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMortgageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater never attaches. A non-null parent only shapes the
    // root's layout params here.
    View root = inflater.inflate(R.layout.activity_mortgage_v2, parent, false);
    if (attachToParent) {
      // Attachment happens only through this call. attachToParent set to true with a null parent
      // throws NullPointerException before bind is reached.
      parent.addView(root);
    }
    // Both the attached and detached paths go through the same bind, so they fail the same way
    // when a view is absent.
    return bind(root);
  }

  @NonNull
  public static ActivityMortgageV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Forty-two lookups follow in a fixed order. Each sets id before searching, so the value left
    // in id after a break always names the failed lookup.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and all its descendants. Its generic result is cast to the
      // declared type on assignment, so a mismatched view under this id fails with
      // ClassCastException, not the message below.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnApplyKpr;
      OmegaCenterIconButton btnApplyKpr = rootView.findViewById(id);
      if (btnApplyKpr == null) {
        break missingId;
      }

      id = R.id.editTextDownPaymentPercentage;
      // The assignment casts to AppCompatEditText. A plain EditText or TextView under this id
      // would throw here rather than bind with the wrong type.
      AppCompatEditText editTextDownPaymentPercentage = rootView.findViewById(id);
      if (editTextDownPaymentPercentage == null) {
        break missingId;
      }

      id = R.id.editTextDownPaymentValue;
      AppCompatEditText editTextDownPaymentValue = rootView.findViewById(id);
      if (editTextDownPaymentValue == null) {
        break missingId;
      }

      id = R.id.editTextTenorsInput;
      AppCompatEditText editTextTenorsInput = rootView.findViewById(id);
      if (editTextTenorsInput == null) {
        break missingId;
      }

      id = R.id.imageFilter;
      ImageView imageFilter = rootView.findViewById(id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.imageLowestInterest;
      ImageView imageLowestInterest = rootView.findViewById(id);
      if (imageLowestInterest == null) {
        break missingId;
      }

      id = R.id.imageMortgageInfo;
      ImageView imageMortgageInfo = rootView.findViewById(id);
      if (imageMortgageInfo == null) {
        break missingId;
      }

      id = R.id.imageMortgageInfoArrow;
      ImageView imageMortgageInfoArrow = rootView.findViewById(id);
      if (imageMortgageInfoArrow == null) {
        break missingId;
      }

      id = R.id.layoutAllBanksFilter;
      ConstraintLayout layoutAllBanksFilter = rootView.findViewById(id);
      if (layoutAllBanksFilter == null) {
        break missingId;
      }

      id = R.id.layoutDownPayment;
      ConstraintLayout layoutDownPayment = rootView.findViewById(id);
      if (layoutDownPayment == null) {
        break missingId;
      }

      id = R.id.layoutDownPaymentPercentageInput;
      ConstraintLayout layoutDownPaymentPercentageInput = rootView.findViewById(id);
      if (layoutDownPaymentPercentageInput == null) {
        break missingId;
      }

      id = R.id.layoutDownPaymentValueInput;
      ConstraintLayout layoutDownPaymentValueInput = rootView.findViewById(id);
      if (layoutDownPaymentValueInput == null) {
        break missingId;
      }

      id = R.id.layoutMortgageTerm;
      // Same rule for the CardView. If the layout puts another container under this id, the
      // assignment throws ClassCastException and later lookups never run.
      CardView layoutMortgageTerm = rootView.findViewById(id);
      if (layoutMortgageTerm == null) {
        break missingId;
      }

      id = R.id.layoutPropertyPrice;
      ConstraintLayout layoutPropertyPrice = rootView.findViewById(id);
      if (layoutPropertyPrice == null) {
        break missingId;
      }

      id = R.id.layoutPropertyPriceInput;
      ConstraintLayout layoutPropertyPriceInput = rootView.findViewById(id);
      if (layoutPropertyPriceInput == null) {
        break missingId;
      }

      id = R.id.layoutSortBank;
      ConstraintLayout layoutSortBank = rootView.findViewById(id);
      if (layoutSortBank == null) {
        break missingId;
      }

      id = R.id.layoutTenorsInput;
      ConstraintLayout layoutTenorsInput = rootView.findViewById(id);
      if (layoutTenorsInput == null) {
        break missingId;
      }

      id = R.id.mortgageDetailsLayout;
      LinearLayout mortgageDetailsLayout = rootView.findViewById(id);
      if (mortgageDetailsLayout == null) {
        break missingId;
      }

      id = R.id.mortgageInstalmentText;
      TextView mortgageInstalmentText = rootView.findViewById(id);
      if (mortgageInstalmentText == null) {
        break missingId;
      }

      id = R.id.mortgageInstalmentTitleText;
      TextView mortgageInstalmentTitleText = rootView.findViewById(id);
      if (mortgageInstalmentTitleText == null) {
        break missingId;
      }

      id = R.id.mortgageLayout;
      ConstraintLayout mortgageLayout = rootView.findViewById(id);
      if (mortgageLayout == null) {
        break missingId;
      }

      id = R.id.recyclerBankMortgage;
      // Found like any other view. The adapter and layout-manager state it starts with comes from
      // the layout, not from this class.
      RecyclerView recyclerBankMortgage = rootView.findViewById(id);
      if (recyclerBankMortgage == null) {
        break missingId;
      }

      id = R.id.textAddSavedProperty;
      TextView textAddSavedProperty = rootView.findViewById(id);
      if (textAddSavedProperty == null) {
        break missingId;
      }

      id = R.id.textBankCustomInterest;
      TextView textBankCustomInterest = rootView.findViewById(id);
      if (textBankCustomInterest == null) {
        break missingId;
      }

      id = R.id.textBankInterest;
      TextView textBankInterest = rootView.findViewById(id);
      if (textBankInterest == null) {
        break missingId;
      }

      id = R.id.textDownPaymentPercentage;
      TextView textDownPaymentPercentage = rootView.findViewById(id);
      if (textDownPaymentPercentage == null) {
        break missingId;
      }

      id = R.id.textDownPaymentTitle;
      TextView textDownPaymentTitle = rootView.findViewById(id);
      if (textDownPaymentTitle == null) {
        break missingId;
      }

      id = R.id.textDownPaymentValueCurrency;
      TextView textDownPaymentValueCurrency = rootView.findViewById(id);
      if (textDownPaymentValueCurrency == null) {
        break missingId;
      }

      id = R.id.textInterestTitle;
      TextView textInterestTitle = rootView.findViewById(id);
      if (textInterestTitle == null) {
        break missingId;
      }

      id = R.id.textPropertyPriceCurrency;
      TextView textPropertyPriceCurrency = rootView.findViewById(id);
      if (textPropertyPriceCurrency == null) {
        break missingId;
      }

      id = R.id.textPropertyPriceEdit;
      // Declared and cast as AppCompatEditText, matching its field, although the neighbouring
      // textŌĆ” lookups are TextView.
      AppCompatEditText textPropertyPriceEdit = rootView.findViewById(id);
      if (textPropertyPriceEdit == null) {
        break missingId;
      }

      id = R.id.textPropertyPriceTitle;
      TextView textPropertyPriceTitle = rootView.findViewById(id);
      if (textPropertyPriceTitle == null) {
        break missingId;
      }

      id = R.id.textTenorsInput;
      TextView textTenorsInput = rootView.findViewById(id);
      if (textTenorsInput == null) {
        break missingId;
      }

      id = R.id.textTenorsTitle;
      TextView textTenorsTitle = rootView.findViewById(id);
      if (textTenorsTitle == null) {
        break missingId;
      }

      id = R.id.titleConsultation;
      TextView titleConsultation = rootView.findViewById(id);
      if (titleConsultation == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      TextView titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtFilter;
      TextView txtFilter = rootView.findViewById(id);
      if (txtFilter == null) {
        break missingId;
      }

      id = R.id.txtFilterCount;
      TextView txtFilterCount = rootView.findViewById(id);
      if (txtFilterCount == null) {
        break missingId;
      }

      id = R.id.txtSortBank;
      TextView txtSortBank = rootView.findViewById(id);
      if (txtSortBank == null) {
        break missingId;
      }

      id = R.id.viewBankInterestSeparator;
      // Last lookup. Any View subclass satisfies this declared type, so only an absent id can stop
      // it.
      View viewBankInterestSeparator = rootView.findViewById(id);
      if (viewBankInterestSeparator == null) {
        break missingId;
      }

      // Reached only after all forty-two lookups succeed. Arguments must follow the constructor's
      // parameter order, and because many neighbours share a type such as TextView, a swapped pair
      // would still compile but bind the wrong widgets.
      return new ActivityMortgageV2Binding((ConstraintLayout) rootView, back, btnApplyKpr,
          editTextDownPaymentPercentage, editTextDownPaymentValue, editTextTenorsInput, imageFilter,
          imageLowestInterest, imageMortgageInfo, imageMortgageInfoArrow, layoutAllBanksFilter,
          layoutDownPayment, layoutDownPaymentPercentageInput, layoutDownPaymentValueInput,
          layoutMortgageTerm, layoutPropertyPrice, layoutPropertyPriceInput, layoutSortBank,
          layoutTenorsInput, mortgageDetailsLayout, mortgageInstalmentText,
          mortgageInstalmentTitleText, mortgageLayout, recyclerBankMortgage, textAddSavedProperty,
          textBankCustomInterest, textBankInterest, textDownPaymentPercentage, textDownPaymentTitle,
          textDownPaymentValueCurrency, textInterestTitle, textPropertyPriceCurrency,
          textPropertyPriceEdit, textPropertyPriceTitle, textTenorsInput, textTenorsTitle,
          titleConsultation, titleToolbar, toolbar, txtFilter, txtFilterCount, txtSortBank,
          viewBankInterestSeparator);
    }
    // Only the first failure is reported. For example, if both imageFilter and txtSortBank are
    // absent, id still holds R.id.imageFilter, because its lookup runs first and breaks out before
    // txtSortBank is checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never see a binding with a null field, matching the @NonNull
    // promise on each declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
