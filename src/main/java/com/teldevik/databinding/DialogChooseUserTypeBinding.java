/*
 * Holds typed references to the views of one layout: a ConstraintLayout root holding two
 * AppCompatButtons, two AppCompatRadioButtons, two nested ConstraintLayouts and four TextViews.
 * Either inflate overload inflates the layout and passes its root to bind, and bind can also wrap
 * a root inflated elsewhere. bind finds every child by ID and either returns a fully populated
 * instance or throws, so no field is null afterward. getRoot returns the same root that bind
 * received.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class DialogChooseUserTypeBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChange;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final ConstraintLayout layoutAdvertiser;

  @NonNull
  public final ConstraintLayout layoutFinder;

  @NonNull
  public final AppCompatRadioButton radioAdvertiser;

  @NonNull
  public final AppCompatRadioButton radioFinder;

  @NonNull
  public final TextView txtAdvertiser;

  @NonNull
  public final TextView txtConsumer;

  @NonNull
  public final TextView txtContinueRegister;

  @NonNull
  public final TextView txtTitle;

  private DialogChooseUserTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChange, @NonNull AppCompatButton btnRegister,
      @NonNull ConstraintLayout layoutAdvertiser, @NonNull ConstraintLayout layoutFinder,
      @NonNull AppCompatRadioButton radioAdvertiser,
      @NonNull AppCompatRadioButton radioFinder, @NonNull TextView txtAdvertiser,
      @NonNull TextView txtConsumer, @NonNull TextView txtContinueRegister,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnRegister = btnRegister;
    this.layoutAdvertiser = layoutAdvertiser;
    this.layoutFinder = layoutFinder;
    this.radioAdvertiser = radioAdvertiser;
    this.radioFinder = radioFinder;
    this.txtAdvertiser = txtAdvertiser;
    this.txtConsumer = txtConsumer;
    this.txtContinueRegister = txtContinueRegister;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and its XML layout params are not applied, so
    // callers must attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because true would make inflate return parent
    // instead of this layout's root; passing parent still builds layout params for that parent.
    View root = inflater.inflate(R.layout.dialog_choose_user_type, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseUserTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and leaves id holding the failed lookup; if btnRegister and
    // txtTitle were both missing, btnRegister is named because it is checked first.
    missingId: {
      id = R.id.btnChange;
      AppCompatButton btnChange = rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      AppCompatButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.layoutAdvertiser;
      ConstraintLayout layoutAdvertiser = rootView.findViewById(id);
      if (layoutAdvertiser == null) {
        break missingId;
      }

      id = R.id.layoutFinder;
      ConstraintLayout layoutFinder = rootView.findViewById(id);
      if (layoutFinder == null) {
        break missingId;
      }

      id = R.id.radioAdvertiser;
      AppCompatRadioButton radioAdvertiser = rootView.findViewById(id);
      if (radioAdvertiser == null) {
        break missingId;
      }

      id = R.id.radioFinder;
      AppCompatRadioButton radioFinder = rootView.findViewById(id);
      if (radioFinder == null) {
        break missingId;
      }

      id = R.id.txtAdvertiser;
      TextView txtAdvertiser = rootView.findViewById(id);
      if (txtAdvertiser == null) {
        break missingId;
      }

      id = R.id.txtConsumer;
      TextView txtConsumer = rootView.findViewById(id);
      if (txtConsumer == null) {
        break missingId;
      }

      id = R.id.txtContinueRegister;
      TextView txtContinueRegister = rootView.findViewById(id);
      if (txtContinueRegister == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups pass, so a root that is not a ConstraintLayout
      // then throws ClassCastException rather than the missing-view message.
      return new DialogChooseUserTypeBinding((ConstraintLayout) rootView, btnChange, btnRegister,
          layoutAdvertiser, layoutFinder, radioAdvertiser, radioFinder, txtAdvertiser, txtConsumer,
          txtContinueRegister, txtTitle);
    }
    // getResourceName converts the integer ID into its package:type/entry name; an ID unknown to
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
