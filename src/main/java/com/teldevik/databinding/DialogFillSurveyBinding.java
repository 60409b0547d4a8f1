/*
 * Holds typed references to a layout with a LinearLayout root and two required TextViews,
 * btnFillSurvey and btnNotInsterested. inflate hands the inflated root to bind, which returns an
 * instance only when both are found and otherwise throws naming the missing ID.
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

public final class DialogFillSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the layout element with this ID may be any TextView subclass.
   */
  @NonNull
  public final TextView btnFillSurvey;

  @NonNull
  public final TextView btnNotInsterested;

  private DialogFillSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFillSurvey, @NonNull TextView btnNotInsterested) {
    this.rootView = rootView;
    this.btnFillSurvey = btnFillSurvey;
    this.btnNotInsterested = btnNotInsterested;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFillSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFillSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root; attaching, when asked, is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fill_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFillSurveyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // btnFillSurvey is checked first, so if both views are missing only its name appears in the
    // exception.
    missingId: {
      id = R.id.btnFillSurvey;
      TextView btnFillSurvey = rootView.findViewById(id);
      if (btnFillSurvey == null) {
        break missingId;
      }

      id = R.id.btnNotInsterested;
      TextView btnNotInsterested = rootView.findViewById(id);
      if (btnNotInsterested == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout; another root type throws ClassCastException
      // instead of the missing-view message.
      return new DialogFillSurveyBinding((LinearLayout) rootView, btnFillSurvey,
          btnNotInsterested);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
