/*
 * Wraps an inflated dialog layout with a close icon, a separator, a title and a text view for the
 * terms content. inflate builds the view tree and bind resolves the four children by id in a fixed
 * order. The private constructor runs only when every child was found; otherwise bind throws a
 * NullPointerException that names the first absent view. The result gives callers typed, non-null
 * access to each view.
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
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class FragmentTermsConditionIndividualListingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTncIndividualListing;

  /**
   * Private, reached only through bind, so all four children are known to be present.
   */
  private FragmentTermsConditionIndividualListingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull View separator, @NonNull TextView txtTitle,
      @NonNull TextView txtTncIndividualListing) {
    this.rootView = rootView;
    this.close = close;
    this.separator = separator;
    this.txtTitle = txtTitle;
    this.txtTncIndividualListing = txtTncIndividualListing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FragmentTermsConditionIndividualListingDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsConditionIndividualListingDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off; when a parent is given it only shapes the root's layout params
    // here.
    View root = inflater.inflate(R.layout.fragment_terms_condition_individual_listing_dialog, parent, false);
    // The caller must supply a non-null parent whenever this flag is true, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException if the root is not a ConstraintLayout, since the cast happens
   * only after all lookups succeed.
   */
  @NonNull
  public static FragmentTermsConditionIndividualListingDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each null result breaks out with id naming that view. With both separator and
    // txtTncIndividualListing absent, separator is reported, because it comes first.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTncIndividualListing;
      TextView txtTncIndividualListing = rootView.findViewById(id);
      if (txtTncIndividualListing == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point, so the binding holds four non-null children plus
      // the root.
      return new FragmentTermsConditionIndividualListingDialogBinding((ConstraintLayout) rootView, close, separator, txtTitle, txtTncIndividualListing);
    }
    // Converts the failing id to its resource name for the message; an id unknown to rootView's
    // resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
