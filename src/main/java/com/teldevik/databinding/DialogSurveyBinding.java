/*
 * Gives typed references to the views of the dialog_survey layout, a ConstraintLayout root holding
 * one WebView. Callers either inflate the layout through the inflate overloads, which end in bind,
 * or pass an already inflated root straight to bind. bind looks the WebView up by id and throws if
 * it is absent, so a returned instance always has both fields set.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class DialogSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webViewSurvey;

  private DialogSurveyBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webViewSurvey) {
    this.rootView = rootView;
    this.webViewSurvey = webViewSurvey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, though the parent still supplies layout
    // params. Attaching is done by hand below, and a true flag with a null parent fails there with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurveyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.webViewSurvey;
      WebView webViewSurvey = rootView.findViewById(id);
      if (webViewSurvey == null) {
        break missingId;
      }

      return new DialogSurveyBinding((ConstraintLayout) rootView, webViewSurvey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
