/*
 * Binds the dialog_post_inquiry layout: inflate builds the tree, and bind looks up its eight
 * required children in a fixed order and builds one object whose final fields hold them. The close
 * and contact buttons, description text, indicator, button row and list are stored as widgets,
 * while the two included layouts are stored as their own binding objects built from the included
 * root view, so their children are reached through two field hops. A single missing id stops
 * construction with a NullPointerException naming that id.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class DialogPostInquiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final AppCompatButton btnContactMe;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LayoutCheckMortgageInquiryBinding layoutMorgageEnquiry;

  @NonNull
  public final LayoutLoadingBinding loading;

  @NonNull
  public final RecyclerView rvPostInquiry;

  private DialogPostInquiryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClose,
      @NonNull AppCompatButton btnContactMe, @NonNull TextView descriptionText,
      @NonNull ImageView indicator, @NonNull LinearLayout layoutButtons,
      @NonNull LayoutCheckMortgageInquiryBinding layoutMorgageEnquiry,
      @NonNull LayoutLoadingBinding loading, @NonNull RecyclerView rvPostInquiry) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContactMe = btnContactMe;
    this.descriptionText = descriptionText;
    this.indicator = indicator;
    this.layoutButtons = layoutButtons;
    this.layoutMorgageEnquiry = layoutMorgageEnquiry;
    this.loading = loading;
    this.rvPostInquiry = rvPostInquiry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_post_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostInquiryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching; if btnClose and btnContactMe are found but
    // descriptionText is null, the break leaves id at R.id.descriptionText and the message names
    // that resource.
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContactMe;
      AppCompatButton btnContactMe = rootView.findViewById(id);
      if (btnContactMe == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = rootView.findViewById(id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutMorgageEnquiry;
      // The included layout is fetched as a plain View and null-checked before its binding is
      // made, so a missing include is reported by this id and the nested bind only ever receives a
      // non-null view.
      View layoutMorgageEnquiry = rootView.findViewById(id);
      if (layoutMorgageEnquiry == null) {
        break missingId;
      }
      LayoutCheckMortgageInquiryBinding binding_layoutMorgageEnquiry = LayoutCheckMortgageInquiryBinding.bind(layoutMorgageEnquiry);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // The same pattern applies to the loading include; the field keeps the binding object, not
      // the raw view.
      LayoutLoadingBinding binding_loading = LayoutLoadingBinding.bind(loading);

      id = R.id.rvPostInquiry;
      RecyclerView rvPostInquiry = rootView.findViewById(id);
      if (rvPostInquiry == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException after all lookups succeed.
      return new DialogPostInquiryBinding((ConstraintLayout) rootView, btnClose, btnContactMe,
          descriptionText, indicator, layoutButtons, binding_layoutMorgageEnquiry, binding_loading,
          rvPostInquiry);
    }
    // getResourceName turns the numeric id into its resource name for the message; this line is
    // reached only through a break, so id is always one of the ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
