/*
 * Binds the fragment_filter_type layout, whose RelativeLayout root holds a find button, its
 * LinearLayout container, and two included sections for property type and filter details. bind
 * checks the four ids in order and wraps the two includes in their own binding classes. It throws
 * NullPointerException with the resource name of the first id it cannot find.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class FragmentFilterTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFind;

  @NonNull
  public final LayoutFilterDetailsBinding layoutFilterDetails;

  @NonNull
  public final LinearLayout layoutFindButton;

  /**
   * The field follows the include's id propertyTypeFilter, and its type is
   * LayoutFilterPropertyTypeBinding, not the V2 type the full filter dialog uses for its
   * property-type section.
   */
  @NonNull
  public final LayoutFilterPropertyTypeBinding propertyTypeFilter;

  private FragmentFilterTypeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFind,
      @NonNull LayoutFilterDetailsBinding layoutFilterDetails,
      @NonNull LinearLayout layoutFindButton,
      @NonNull LayoutFilterPropertyTypeBinding propertyTypeFilter) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.layoutFilterDetails = layoutFilterDetails;
    this.layoutFindButton = layoutFindButton;
    this.propertyTypeFilter = propertyTypeFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root to parent afterwards, so the return value is
    // the layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_filter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterTypeBinding bind(@NonNull View rootView) {
    int id;
    // The first missing id breaks here, and id keeps its value for the error message below.
    missingId: {
      id = R.id.btnFind;
      Button btnFind = rootView.findViewById(id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.layoutFilterDetails;
      View layoutFilterDetails = rootView.findViewById(id);
      if (layoutFilterDetails == null) {
        break missingId;
      }
      LayoutFilterDetailsBinding binding_layoutFilterDetails = LayoutFilterDetailsBinding.bind(layoutFilterDetails);

      id = R.id.layoutFindButton;
      LinearLayout layoutFindButton = rootView.findViewById(id);
      if (layoutFindButton == null) {
        break missingId;
      }

      id = R.id.propertyTypeFilter;
      View propertyTypeFilter = rootView.findViewById(id);
      if (propertyTypeFilter == null) {
        break missingId;
      }
      LayoutFilterPropertyTypeBinding binding_propertyTypeFilter = LayoutFilterPropertyTypeBinding.bind(propertyTypeFilter);

      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentFilterTypeBinding((RelativeLayout) rootView, btnFind,
          binding_layoutFilterDetails, layoutFindButton, binding_propertyTypeFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
