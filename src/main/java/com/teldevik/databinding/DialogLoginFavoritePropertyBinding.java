/*
 * Holds typed references to a LinearLayout-rooted layout with four required TextViews: desc,
 * ignore, login and title. Either inflate overload inflates it and passes the root to bind, which
 * fills every field or throws, and getRoot then returns that same root.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class DialogLoginFavoritePropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView ignore;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView title;

  private DialogLoginFavoritePropertyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView desc, @NonNull TextView ignore, @NonNull TextView login,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.ignore = ignore;
    this.login = login;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginFavoritePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and the inflater has no parent to build layout params
    // for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginFavoritePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds layout params for that parent while still
    // returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.dialog_login_favorite_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginFavoritePropertyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run desc, ignore, login, title; the first null breaks here with id still set to that
    // lookup.
    missingId: {
      id = R.id.desc;
      // The assignment casts the found view to TextView; a view of another type with this ID
      // throws ClassCastException rather than reaching the missing-view report.
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.ignore;
      TextView ignore = rootView.findViewById(id);
      if (ignore == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogLoginFavoritePropertyBinding((LinearLayout) rootView, desc, ignore, login,
          title);
    }
    // Builds the message from the resource name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
