/*
 * Holds the views of the item_saved_location layout. inflate inflates the layout and hands its
 * root to bind, and bind looks up six children by id in order and throws a NullPointerException
 * naming the first one absent. The root ConstraintLayout is also exposed as clSuggestionItem, so
 * that field and getRoot return the same object.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemSavedLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSuggestionItem;

  @NonNull
  public final ImageView imgSuggestion;

  /**
   * Typed as plain View, so whatever widget the layout puts under separatorCurrentLocation is
   * accepted.
   */
  @NonNull
  public final View separatorCurrentLocation;

  @NonNull
  public final TextView suggestionSubTitle;

  @NonNull
  public final TextView suggestionTitle;

  @NonNull
  public final TextView suggestionType;

  @NonNull
  public final TextView textGroup;

  /**
   * Private; only bind calls it, passing the root twice, once as rootView and once as
   * clSuggestionItem.
   */
  private ItemSavedLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSuggestionItem, @NonNull ImageView imgSuggestion,
      @NonNull View separatorCurrentLocation, @NonNull TextView suggestionSubTitle,
      @NonNull TextView suggestionTitle, @NonNull TextView suggestionType,
      @NonNull TextView textGroup) {
    this.rootView = rootView;
    this.clSuggestionItem = clSuggestionItem;
    this.imgSuggestion = imgSuggestion;
    this.separatorCurrentLocation = separatorCurrentLocation;
    this.suggestionSubTitle = suggestionSubTitle;
    this.suggestionTitle = suggestionTitle;
    this.suggestionType = suggestionType;
    this.textGroup = textGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; with attachToParent true and a null parent,
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_saved_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is the clSuggestionItem view, so it is cast rather than looked up; a root
      // that is not a ConstraintLayout throws ClassCastException before any child is checked.
      ConstraintLayout clSuggestionItem = (ConstraintLayout) rootView;

      id = R.id.imgSuggestion;
      ImageView imgSuggestion = (ImageView) rootView.findViewById(id);
      if (imgSuggestion == null) {
        break missingId;
      }

      id = R.id.separatorCurrentLocation;
      // No cast here, matching the View-typed field, so only absence can fail this lookup.
      View separatorCurrentLocation = rootView.findViewById(id);
      if (separatorCurrentLocation == null) {
        break missingId;
      }

      id = R.id.suggestionSubTitle;
      TextView suggestionSubTitle = (TextView) rootView.findViewById(id);
      if (suggestionSubTitle == null) {
        break missingId;
      }

      id = R.id.suggestionTitle;
      TextView suggestionTitle = (TextView) rootView.findViewById(id);
      if (suggestionTitle == null) {
        break missingId;
      }

      id = R.id.suggestionType;
      TextView suggestionType = (TextView) rootView.findViewById(id);
      if (suggestionType == null) {
        break missingId;
      }

      id = R.id.textGroup;
      TextView textGroup = (TextView) rootView.findViewById(id);
      if (textGroup == null) {
        break missingId;
      }

      return new ItemSavedLocationBinding((ConstraintLayout) rootView, clSuggestionItem,
          imgSuggestion, separatorCurrentLocation, suggestionSubTitle, suggestionTitle, suggestionType,
          textGroup);
    }
    // id holds the last id assigned before the break, for example R.id.suggestionTitle when that
    // view is missing, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
