/*
 * Gives typed access to the layout_posting_property_steps layout: a RecyclerView and a text view
 * under a LinearLayout root. inflate builds the tree and passes its root to bind. bind finds both
 * children and builds the instance, or throws, naming the first one missing.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutPostingPropertyStepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only a reference to the list. Its adapter and layout manager are set up by the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewPostingStep;

  @NonNull
  public final TextView txtPostingNow;

  private LayoutPostingPropertyStepsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewPostingStep, @NonNull TextView txtPostingNow) {
    this.rootView = rootView;
    this.recyclerViewPostingStep = recyclerViewPostingStep;
    this.txtPostingNow = txtPostingNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostingPropertyStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostingPropertyStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the layout root while still using parent for layout params. Attaching
    // is done on the next lines if requested.
    View root = inflater.inflate(R.layout.layout_posting_property_steps, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostingPropertyStepsBinding bind(@NonNull View rootView) {
    int id;
    // recyclerViewPostingStep is checked first, so if both views are missing the message names it.
    // id always holds the ID of the lookup that ended the block.
    missingId: {
      id = R.id.recyclerViewPostingStep;
      RecyclerView recyclerViewPostingStep = rootView.findViewById(id);
      if (recyclerViewPostingStep == null) {
        break missingId;
      }

      id = R.id.txtPostingNow;
      TextView txtPostingNow = rootView.findViewById(id);
      if (txtPostingNow == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws after both lookups have
      // passed.
      return new LayoutPostingPropertyStepsBinding((LinearLayout) rootView, recyclerViewPostingStep,
          txtPostingNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
