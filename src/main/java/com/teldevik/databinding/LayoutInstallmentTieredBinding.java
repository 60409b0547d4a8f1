/*
 * Binds the layout_installment_tiered ConstraintLayout, exposing a RecyclerView, a separator View
 * and a title TextView. inflate builds the view tree and passes its root to bind, and bind also
 * accepts a view inflated elsewhere. bind searches the three ids in turn and constructs the object
 * only when all three are found; otherwise it throws a NullPointerException naming the id that
 * wasn't found.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutInstallmentTieredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView reference is held here; bind does not give it an adapter or a layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerInstallmentTiered;

  /**
   * Typed as a plain View, so bind accepts any view class with this id without a cast.
   */
  @NonNull
  public final View separatorFloating;

  @NonNull
  public final TextView txtTitleInstallment;

  private LayoutInstallmentTieredBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerInstallmentTiered, @NonNull View separatorFloating,
      @NonNull TextView txtTitleInstallment) {
    this.rootView = rootView;
    this.recyclerInstallmentTiered = recyclerInstallmentTiered;
    this.separatorFloating = separatorFloating;
    this.txtTitleInstallment = txtTitleInstallment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInstallmentTieredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstallmentTieredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching. addView then attaches the
    // view when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_installment_tiered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInstallmentTieredBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with this id is missing.
    int id;
    missingId: {
      // The order is recyclerInstallmentTiered, separatorFloating, then txtTitleInstallment. A
      // tree missing only the separator breaks at the second check, and the message names
      // separatorFloating.
      id = R.id.recyclerInstallmentTiered;
      RecyclerView recyclerInstallmentTiered = (RecyclerView) rootView.findViewById(id);
      if (recyclerInstallmentTiered == null) {
        break missingId;
      }

      id = R.id.separatorFloating;
      View separatorFloating = rootView.findViewById(id);
      if (separatorFloating == null) {
        break missingId;
      }

      id = R.id.txtTitleInstallment;
      // If a view with this id isn't a TextView, the cast throws ClassCastException before the
      // null check is reached.
      TextView txtTitleInstallment = (TextView) rootView.findViewById(id);
      if (txtTitleInstallment == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a root that isn't a ConstraintLayout fails
      // only once every child has been found.
      return new LayoutInstallmentTieredBinding((ConstraintLayout) rootView,
          recyclerInstallmentTiered, separatorFloating, txtTitleInstallment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
