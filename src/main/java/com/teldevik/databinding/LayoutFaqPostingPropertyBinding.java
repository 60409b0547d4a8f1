/*
 * Binds the layout_faq_posting_property resource, a LinearLayout root, to twenty-two typed child
 * views. These are a button, a title text view, and four each of image views, nested
 * ConstraintLayouts, separator views, txtFaq text views and txtTitle text views. inflate produces
 * the tree, and bind looks up all twenty-two by id in a fixed order before passing them with the
 * root to the private constructor. Any absent id ends the lookup at once and becomes a
 * NullPointerException carrying that id's resource name. As a result, no public field of a built
 * instance is null.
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
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

/**
 * Fields are public and final and assigned once in the constructor, so callers read them directly
 * and cannot replace a view after binding.
 */
public final class LayoutFaqPostingPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPostingPropertiFaq;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ImageView imgExpand2;

  @NonNull
  public final ImageView imgExpand3;

  @NonNull
  public final ImageView imgExpand4;

  @NonNull
  public final ConstraintLayout layoutExpandable;

  @NonNull
  public final ConstraintLayout layoutExpandable2;

  @NonNull
  public final ConstraintLayout layoutExpandable3;

  @NonNull
  public final ConstraintLayout layoutExpandable4;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtFaq1;

  @NonNull
  public final TextView txtFaq2;

  @NonNull
  public final TextView txtFaq3;

  @NonNull
  public final TextView txtFaq4;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTitle3;

  @NonNull
  public final TextView txtTitle4;

  /**
   * The parameter order here must match the argument order in bind's constructor call. Many
   * neighbours share a type, so swapping, say, separator2 and separator3 would still compile but
   * bind the wrong views.
   */
  private LayoutFaqPostingPropertyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPostingPropertiFaq, @NonNull ImageView imgExpand,
      @NonNull ImageView imgExpand2, @NonNull ImageView imgExpand3, @NonNull ImageView imgExpand4,
      @NonNull ConstraintLayout layoutExpandable, @NonNull ConstraintLayout layoutExpandable2,
      @NonNull ConstraintLayout layoutExpandable3, @NonNull ConstraintLayout layoutExpandable4,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
      @NonNull View separator4, @NonNull TextView title, @NonNull TextView txtFaq1,
      @NonNull TextView txtFaq2, @NonNull TextView txtFaq3, @NonNull TextView txtFaq4,
      @NonNull TextView txtTitle1, @NonNull TextView txtTitle2, @NonNull TextView txtTitle3,
      @NonNull TextView txtTitle4) {
    this.rootView = rootView;
    this.btnPostingPropertiFaq = btnPostingPropertiFaq;
    this.imgExpand = imgExpand;
    this.imgExpand2 = imgExpand2;
    this.imgExpand3 = imgExpand3;
    this.imgExpand4 = imgExpand4;
    this.layoutExpandable = layoutExpandable;
    this.layoutExpandable2 = layoutExpandable2;
    this.layoutExpandable3 = layoutExpandable3;
    this.layoutExpandable4 = layoutExpandable4;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.title = title;
    this.txtFaq1 = txtFaq1;
    this.txtFaq2 = txtFaq2;
    this.txtFaq3 = txtFaq3;
    this.txtFaq4 = txtFaq4;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtTitle3 = txtTitle3;
    this.txtTitle4 = txtTitle4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaqPostingPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns a detached tree whose root layout_ attributes are
    // not applied, because no parent exists to build layout params from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaqPostingPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent non-null but attach false, the root receives layout params built by parent
    // before it is optionally added below. A null parent together with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_faq_posting_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaqPostingPropertyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The button is looked up first, so if it is absent the error names it even when later ids
      // are also missing.
      id = R.id.btnPostingPropertiFaq;
      AppCompatButton btnPostingPropertiFaq = rootView.findViewById(id);
      if (btnPostingPropertiFaq == null) {
        break missingId;
      }

      // Lookups are grouped by kind rather than by number: the button, the four image views, the
      // four nested layouts, the four separators, the title, and then the text views. A layout
      // lacking only txtTitle4 passes the first twenty-one checks before failing on the last.
      id = R.id.imgExpand;
      ImageView imgExpand = rootView.findViewById(id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.imgExpand2;
      ImageView imgExpand2 = rootView.findViewById(id);
      if (imgExpand2 == null) {
        break missingId;
      }

      id = R.id.imgExpand3;
      ImageView imgExpand3 = rootView.findViewById(id);
      if (imgExpand3 == null) {
        break missingId;
      }

      id = R.id.imgExpand4;
      ImageView imgExpand4 = rootView.findViewById(id);
      if (imgExpand4 == null) {
        break missingId;
      }

      id = R.id.layoutExpandable;
      // A view carrying this id but not of class ConstraintLayout throws a ClassCastException at
      // this assignment rather than taking the missing-id path.
      ConstraintLayout layoutExpandable = rootView.findViewById(id);
      if (layoutExpandable == null) {
        break missingId;
      }

      id = R.id.layoutExpandable2;
      ConstraintLayout layoutExpandable2 = rootView.findViewById(id);
      if (layoutExpandable2 == null) {
        break missingId;
      }

      id = R.id.layoutExpandable3;
      ConstraintLayout layoutExpandable3 = rootView.findViewById(id);
      if (layoutExpandable3 == null) {
        break missingId;
      }

      id = R.id.layoutExpandable4;
      ConstraintLayout layoutExpandable4 = rootView.findViewById(id);
      if (layoutExpandable4 == null) {
        break missingId;
      }

      id = R.id.separator1;
      // Separators are fetched as plain View, so any view class with these ids passes; only
      // absence, not type, stops the lookup here.
      View separator1 = rootView.findViewById(id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = rootView.findViewById(id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator4;
      View separator4 = rootView.findViewById(id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.title;
      // title is checked after all four separators and before any txtFaq view. A layout missing
      // both title and txtFaq1 therefore reports com.teldevik:id/title.
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtFaq1;
      TextView txtFaq1 = rootView.findViewById(id);
      if (txtFaq1 == null) {
        break missingId;
      }

      id = R.id.txtFaq2;
      TextView txtFaq2 = rootView.findViewById(id);
      if (txtFaq2 == null) {
        break missingId;
      }

      id = R.id.txtFaq3;
      TextView txtFaq3 = rootView.findViewById(id);
      if (txtFaq3 == null) {
        break missingId;
      }

      id = R.id.txtFaq4;
      TextView txtFaq4 = rootView.findViewById(id);
      if (txtFaq4 == null) {
        break missingId;
      }

      id = R.id.txtTitle1;
      TextView txtTitle1 = rootView.findViewById(id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txtTitle2;
      TextView txtTitle2 = rootView.findViewById(id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.txtTitle3;
      TextView txtTitle3 = rootView.findViewById(id);
      if (txtTitle3 == null) {
        break missingId;
      }

      id = R.id.txtTitle4;
      TextView txtTitle4 = rootView.findViewById(id);
      if (txtTitle4 == null) {
        break missingId;
      }

      // Only this return leaves the labeled block normally. Every break skips it and falls through
      // to the exception below, and the root cast to LinearLayout happens only after all
      // twenty-two checks pass.
      return new LayoutFaqPostingPropertyBinding((LinearLayout) rootView, btnPostingPropertiFaq,
          imgExpand, imgExpand2, imgExpand3, imgExpand4, layoutExpandable, layoutExpandable2,
          layoutExpandable3, layoutExpandable4, separator1, separator2, separator3, separator4,
          title, txtFaq1, txtFaq2, txtFaq3, txtFaq4, txtTitle1, txtTitle2, txtTitle3,
          txtTitle4);
    }
    // Reached only through a break, so id is never the unset value here. getResourceName yields a
    // package:type/name string, e.g. com.teldevik:id/txtTitle2.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here even though nothing was dereferenced, so code that
    // handles a missing required view must catch this type. Its message carries the resource name,
    // not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
