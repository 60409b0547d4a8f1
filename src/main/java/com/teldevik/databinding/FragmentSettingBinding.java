/*
 * Holds typed references to the views of the fragment_setting layout so callers can use them
 * without their own lookups. Either inflate overload creates the layout and passes its root to
 * bind, or a caller hands an already inflated root straight to bind. bind finds six plain
 * separator views, nine TextViews and the toolbar view, wraps the toolbar in a
 * ToolbarCommonBinding, and only then builds the instance. All fields are final, so one instance
 * stays tied to one view tree.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The root stays private and is exposed only through getRoot. bind casts the given view to
   * ConstraintLayout only after every lookup succeeds, so a missing view is reported before a root
   * of the wrong class would throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorApp;

  @NonNull
  public final View separatorDeleteAccount;

  @NonNull
  public final View separatorDeviceInfo;

  @NonNull
  public final View separatorPolicy;

  @NonNull
  public final View separatorTerm;

  @NonNull
  public final TextView textAbout;

  @NonNull
  public final TextView textApp;

  @NonNull
  public final TextView textDeleteAccount;

  @NonNull
  public final TextView textDeviceInfo;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textLogout;

  @NonNull
  public final TextView textPolicy;

  @NonNull
  public final TextView textService;

  @NonNull
  public final TextView textTerm;

  /**
   * Holds the nested binding built by ToolbarCommonBinding.bind from the view found under
   * R.id.toolbar, not that view itself.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  /**
   * Private, so the only way to get an instance is through bind, which checks that every argument
   * was found before this runs.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View separator,
      @NonNull View separatorApp, @NonNull View separatorDeleteAccount,
      @NonNull View separatorDeviceInfo, @NonNull View separatorPolicy,
      @NonNull View separatorTerm, @NonNull TextView textAbout, @NonNull TextView textApp,
      @NonNull TextView textDeleteAccount, @NonNull TextView textDeviceInfo,
      @NonNull TextView textInfo, @NonNull TextView textLogout, @NonNull TextView textPolicy,
      @NonNull TextView textService, @NonNull TextView textTerm,
      @NonNull ToolbarCommonBinding toolbar) {
    this.rootView = rootView;
    this.separator = separator;
    this.separatorApp = separatorApp;
    this.separatorDeleteAccount = separatorDeleteAccount;
    this.separatorDeviceInfo = separatorDeviceInfo;
    this.separatorPolicy = separatorPolicy;
    this.separatorTerm = separatorTerm;
    this.textAbout = textAbout;
    this.textApp = textApp;
    this.textDeleteAccount = textDeleteAccount;
    this.textDeviceInfo = textDeviceInfo;
    this.textInfo = textInfo;
    this.textLogout = textLogout;
    this.textPolicy = textPolicy;
    this.textService = textService;
    this.textTerm = textTerm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters suited
    // to that parent without attaching, and the attach is then done by hand. If attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump to the error code below with id still holding
    // the ID being searched for. That is why each step sets id before calling findViewById.
    missingId: {
      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separatorApp;
      View separatorApp = rootView.findViewById(id);
      if (separatorApp == null) {
        break missingId;
      }

      id = R.id.separatorDeleteAccount;
      View separatorDeleteAccount = rootView.findViewById(id);
      if (separatorDeleteAccount == null) {
        break missingId;
      }

      id = R.id.separatorDeviceInfo;
      View separatorDeviceInfo = rootView.findViewById(id);
      if (separatorDeviceInfo == null) {
        break missingId;
      }

      id = R.id.separatorPolicy;
      View separatorPolicy = rootView.findViewById(id);
      if (separatorPolicy == null) {
        break missingId;
      }

      id = R.id.separatorTerm;
      View separatorTerm = rootView.findViewById(id);
      if (separatorTerm == null) {
        break missingId;
      }

      id = R.id.textAbout;
      TextView textAbout = rootView.findViewById(id);
      if (textAbout == null) {
        break missingId;
      }

      id = R.id.textApp;
      TextView textApp = rootView.findViewById(id);
      if (textApp == null) {
        break missingId;
      }

      id = R.id.textDeleteAccount;
      TextView textDeleteAccount = rootView.findViewById(id);
      if (textDeleteAccount == null) {
        break missingId;
      }

      id = R.id.textDeviceInfo;
      TextView textDeviceInfo = rootView.findViewById(id);
      if (textDeviceInfo == null) {
        break missingId;
      }

      id = R.id.textInfo;
      TextView textInfo = rootView.findViewById(id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.textLogout;
      TextView textLogout = rootView.findViewById(id);
      if (textLogout == null) {
        break missingId;
      }

      id = R.id.textPolicy;
      TextView textPolicy = rootView.findViewById(id);
      if (textPolicy == null) {
        break missingId;
      }

      id = R.id.textService;
      TextView textService = rootView.findViewById(id);
      if (textService == null) {
        break missingId;
      }

      id = R.id.textTerm;
      TextView textTerm = rootView.findViewById(id);
      if (textTerm == null) {
        break missingId;
      }

      // Any exception from ToolbarCommonBinding.bind propagates from here, so this binding is not
      // built.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

      return new FragmentSettingBinding((ConstraintLayout) rootView, separator, separatorApp,
          separatorDeleteAccount, separatorDeviceInfo, separatorPolicy, separatorTerm, textAbout,
          textApp, textDeleteAccount, textDeviceInfo, textInfo, textLogout, textPolicy, textService,
          textTerm, binding_toolbar);
    }
    // Reached only by a break. For example, if separatorApp is absent, id is R.id.separatorApp at
    // the break, and getResourceName turns it into the full package:type/entry name that the
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
