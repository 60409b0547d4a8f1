/*
 * Gives typed access to the views of the fragment_welcome layout, so callers reach the login
 * button, app image, three texts and background view without their own lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds the six required views by ID
 * in a fixed order and throws before building anything if one is absent. Instances come only from
 * bind, and every field is final, so a binding always refers to the one view tree it was made
 * from.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ImageView imageApp;

  @NonNull
  public final TextView textSkipNow;

  @NonNull
  public final TextView textWelcome;

  @NonNull
  public final TextView textWelcomeDescription;

  @NonNull
  public final View viewBackground;

  /**
   * Private, so only bind can create a binding, after its null checks; nothing is checked again
   * here.
   */
  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull ImageView imageApp,
      @NonNull TextView textSkipNow, @NonNull TextView textWelcome,
      @NonNull TextView textWelcomeDescription, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.imageApp = imageApp;
    this.textSkipNow = textSkipNow;
    this.textWelcome = textWelcome;
    this.textWelcomeDescription = textWelcomeDescription;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater even when not attaching, so it can build layout params for
    // the root. Attaching is done separately with addView, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out, id names that
    // view. Example: btnLogin and imageApp are found but textSkipNow is not, so the break leaves
    // id as R.id.textSkipNow.
    missingId: {
      id = R.id.btnLogin;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.imageApp;
      ImageView imageApp = rootView.findViewById(id);
      if (imageApp == null) {
        break missingId;
      }

      id = R.id.textSkipNow;
      TextView textSkipNow = rootView.findViewById(id);
      if (textSkipNow == null) {
        break missingId;
      }

      id = R.id.textWelcome;
      TextView textWelcome = rootView.findViewById(id);
      if (textWelcome == null) {
        break missingId;
      }

      id = R.id.textWelcomeDescription;
      TextView textWelcomeDescription = rootView.findViewById(id);
      if (textWelcomeDescription == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, btnLogin, imageApp,
          textSkipNow, textWelcome, textWelcomeDescription, viewBackground);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the message
    // reads Missing required view with ID: package:id/textSkipNow for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
