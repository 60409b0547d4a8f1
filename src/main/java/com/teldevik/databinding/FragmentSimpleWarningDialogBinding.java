/*
 * Gives typed access to the four views of the fragment_simple_warning_dialog layout: a separator
 * and three TextViews under a CardView root. A caller inflates through either inflate overload or
 * passes an existing root to bind. bind checks each ID in turn and returns an immutable instance
 * only if all four are found.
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

public final class FragmentSimpleWarningDialogBinding implements ViewBinding {
  /**
   * The cast to CardView in bind happens only after all four lookups succeed, so a missing view is
   * reported before a wrong root class would throw ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textYes;

  private FragmentSimpleWarningDialogBinding(@NonNull CardView rootView, @NonNull View separator,
      @NonNull TextView textDescription, @NonNull TextView textTitle, @NonNull TextView textYes) {
    this.rootView = rootView;
    this.separator = separator;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.textYes = textYes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout parameters here. attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_simple_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleWarningDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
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

      return new FragmentSimpleWarningDialogBinding((CardView) rootView, separator,
          textDescription, textTitle, textYes);
    }
    // For example, if textYes alone is absent, separator, textDescription and textTitle are found,
    // id is R.id.textYes at the break, and the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
