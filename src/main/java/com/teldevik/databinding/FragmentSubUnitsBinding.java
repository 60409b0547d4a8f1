/*
 * Wraps a layout whose root is itself a RecyclerView, so the binding's root and its
 * recyclerSubUnits field are the same object. bind does no child lookup; it only checks the
 * argument and casts it.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class FragmentSubUnitsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerSubUnits;

  /**
   * Receives the same RecyclerView twice, once as the root and once as the named field.
   */
  private FragmentSubUnitsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerSubUnits) {
    this.rootView = rootView;
    this.recyclerSubUnits = recyclerSubUnits;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so attaching happens only through addView below, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sub_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubUnitsBinding bind(@NonNull View rootView) {
    // Guards the argument directly, because no child lookup would otherwise fail first; a null
    // view is reported with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list must be the top element of the layout, because a root of any other type makes this
    // cast throw ClassCastException.
    RecyclerView recyclerSubUnits = (RecyclerView) rootView;

    return new FragmentSubUnitsBinding((RecyclerView) rootView, recyclerSubUnits);
  }
}
