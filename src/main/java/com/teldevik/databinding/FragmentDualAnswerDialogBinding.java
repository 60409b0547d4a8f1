/*
 * Inflates or wraps the fragment_dual_answer_dialog layout, whose root is a CardView, and holds
 * typed references to its six required children: two plain Views and four TextViews. Either
 * inflate overload ends in bind, which finds each child by id and builds the binding only when all
 * six are present.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class FragmentDualAnswerDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as a plain View, so any view class under this id satisfies bind, and callers get only
   * View methods on it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separatorAnswer;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textNo;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textYes;

  private FragmentDualAnswerDialogBinding(@NonNull CardView rootView, @NonNull View separator,
      @NonNull View separatorAnswer, @NonNull TextView textDescription, @NonNull TextView textNo,
      @NonNull TextView textTitle, @NonNull TextView textYes) {
    this.rootView = rootView;
    this.separator = separator;
    this.separatorAnswer = separatorAnswer;
    this.textDescription = textDescription;
    this.textNo = textNo;
    this.textTitle = textTitle;
    this.textYes = textYes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDualAnswerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDualAnswerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the CardView root; a given parent only
    // supplies layout parameters until the addView below.
    View root = inflater.inflate(R.layout.fragment_dual_answer_dialog, parent, false);
    // parent must be non-null on this path, because it is dereferenced whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDualAnswerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separatorAnswer;
      View separatorAnswer = rootView.findViewById(id);
      if (separatorAnswer == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textNo;
      TextView textNo = rootView.findViewById(id);
      if (textNo == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textYes;
      TextView textYes = rootView.findViewById(id);
      if (textYes == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a CardView; any other root type fails with
      // ClassCastException, and only after all six lookups have passed.
      return new FragmentDualAnswerDialogBinding((CardView) rootView, separator, separatorAnswer,
          textDescription, textNo, textTitle, textYes);
    }
    // id still holds the id of the first lookup that returned null, in the order above; for
    // example, if only textNo is absent, the message names textNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
