/*
 * Wraps an inflated dialog layout with a close icon, a separator, a RecyclerView list and a title
 * text. The inflate methods create the view tree and pass it to bind, which looks up the four
 * children by id and constructs the binding only if all are found. A missing child ends in a
 * NullPointerException naming it. The fields are final, so they keep pointing at the same views
 * for the binding's lifetime.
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

import com.teldevik.R;

public final class FragmentTenorsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView tenorsRecycler;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind with every reference already checked, so no field is ever null.
   */
  private FragmentTenorsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull View separator, @NonNull RecyclerView tenorsRecycler,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.separator = separator;
    this.tenorsRecycler = tenorsRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching; the caller decides where getRoot() is placed.
   */
  @NonNull
  public static FragmentTenorsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTenorsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_tenors_dialog, parent, false);
    // A true flag needs a non-null parent, otherwise addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the final cast to succeed; findViewById searches the
   * whole subtree under rootView.
   */
  @NonNull
  public static FragmentTenorsDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Order of checks is close, separator, tenorsRecycler, title; a break leaves id at the first
    // one that was absent.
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

      id = R.id.tenorsRecycler;
      RecyclerView tenorsRecycler = rootView.findViewById(id);
      if (tenorsRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point.
      return new FragmentTenorsDialogBinding((ConstraintLayout) rootView, close, separator,
          tenorsRecycler, title);
    }
    // Reached only by a break; getResourceName throws Resources.NotFoundException if id has no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
