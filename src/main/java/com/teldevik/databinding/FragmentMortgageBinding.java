/*
 * Binds the mortgage screen, whose root is a NestedScrollView holding an included header layout,
 * an included form layout and a disclaimer text. bind finds each include by id, wraps it in its
 * own nested binding, and throws naming the first id it cannot find; the inflate overloads just
 * create the tree and call bind.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class FragmentMortgageBinding implements ViewBinding {
  /**
   * The root is a scroll container here, so getRoot returns NestedScrollView and the cast in bind
   * needs that root type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FormMortgageBinding layoutForm;

  @NonNull
  public final HeaderMortgageBinding layoutHeader;

  @NonNull
  public final TextView textDisclaimer;

  private FragmentMortgageBinding(@NonNull NestedScrollView rootView,
      @NonNull FormMortgageBinding layoutForm, @NonNull HeaderMortgageBinding layoutHeader,
      @NonNull TextView textDisclaimer) {
    this.rootView = rootView;
    this.layoutForm = layoutForm;
    this.layoutHeader = layoutHeader;
    this.textDisclaimer = textDisclaimer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMortgageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMortgageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters; addView below attaches and
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mortgage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMortgageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutForm;
      View layoutForm = rootView.findViewById(id);
      if (layoutForm == null) {
        break missingId;
      }
      // The form binding is built before the header is looked up, so anything
      // FormMortgageBinding.bind throws surfaces first, even if layoutHeader is also missing.
      FormMortgageBinding binding_layoutForm = FormMortgageBinding.bind(layoutForm);

      id = R.id.layoutHeader;
      View layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }
      HeaderMortgageBinding binding_layoutHeader = HeaderMortgageBinding.bind(layoutHeader);

      id = R.id.textDisclaimer;
      TextView textDisclaimer = rootView.findViewById(id);
      if (textDisclaimer == null) {
        break missingId;
      }

      return new FragmentMortgageBinding((NestedScrollView) rootView, binding_layoutForm,
          binding_layoutHeader, textDisclaimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
