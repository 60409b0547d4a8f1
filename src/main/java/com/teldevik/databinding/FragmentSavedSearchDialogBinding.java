/*
 * Binds the saved-search dialog layout, whose children are two ConstraintLayouts, two ImageViews,
 * two TextViews and one plain View. Inflating passes the new root to bind, which checks the seven
 * IDs in order. bind builds the binding once all of them resolve, or throws a NullPointerException
 * that names the first absent one. Callers read the public fields and getRoot; the binding keeps
 * no state beyond these references.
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

public final class FragmentSavedSearchDialogBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and handed out only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutDeleteSearch;

  @NonNull
  public final ConstraintLayout layoutSaveSearch;

  @NonNull
  public final ImageView remove;

  /**
   * A plain View type, so the lookup accepts any view class under this ID.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView txtDeleteSearch;

  @NonNull
  public final TextView txtSaveSearch;

  private FragmentSavedSearchDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutDeleteSearch, @NonNull ConstraintLayout layoutSaveSearch,
      @NonNull ImageView remove, @NonNull View separator, @NonNull ImageView star,
      @NonNull TextView txtDeleteSearch, @NonNull TextView txtSaveSearch) {
    this.rootView = rootView;
    this.layoutDeleteSearch = layoutDeleteSearch;
    this.layoutSaveSearch = layoutSaveSearch;
    this.remove = remove;
    this.separator = separator;
    this.star = star;
    this.txtDeleteSearch = txtDeleteSearch;
    this.txtSaveSearch = txtSaveSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and false. The root is not
    // attached, and its XML layout parameters are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching is requested. The attach happens below, so
    // bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_saved_search_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedSearchDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layoutDeleteSearch;
      // findViewById returns null when no view in the tree has this ID, which sends control to the
      // break. The label missingId and the later local string share a name, but Java keeps labels
      // and variables apart.
      ConstraintLayout layoutDeleteSearch = rootView.findViewById(id);
      if (layoutDeleteSearch == null) {
        break missingId;
      }

      id = R.id.layoutSaveSearch;
      ConstraintLayout layoutSaveSearch = rootView.findViewById(id);
      if (layoutSaveSearch == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.txtDeleteSearch;
      TextView txtDeleteSearch = rootView.findViewById(id);
      if (txtDeleteSearch == null) {
        break missingId;
      }

      id = R.id.txtSaveSearch;
      TextView txtSaveSearch = rootView.findViewById(id);
      if (txtSaveSearch == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed; the cast of rootView can still throw
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSavedSearchDialogBinding((ConstraintLayout) rootView, layoutDeleteSearch,
          layoutSaveSearch, remove, separator, star, txtDeleteSearch, txtSaveSearch);
    }
    // id holds the ID whose lookup returned null; for example, it is R.id.star if the first four
    // views were found and star was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
