/*
 * Binds the views of the fragment_properties_saved layout: a RecyclerView, two text views, an
 * image, a button and a nested ConstraintLayout under a ConstraintLayout root. inflate builds the
 * tree and hands its root to bind, which checks each required ID in order and throws naming the
 * first one absent. layoutContent is not looked up by ID, so layoutContent and getRoot return the
 * same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

@SuppressWarnings("KotlinInternalInJava")
public final class FragmentPropertiesSavedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFindProperty;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imgEmpty;

  /**
   * Refers to the same ConstraintLayout as rootView, so changes made through either field, such as
   * visibility, affect the whole layout.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerFavourite;

  @NonNull
  public final TextView saveProperty;

  private FragmentPropertiesSavedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFindProperty, @NonNull TextView desc,
      @NonNull ImageView imgEmpty, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutEmpty, @NonNull RecyclerView recyclerFavourite,
      @NonNull TextView saveProperty) {
    this.rootView = rootView;
    this.btnFindProperty = btnFindProperty;
    this.desc = desc;
    this.imgEmpty = imgEmpty;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.recyclerFavourite = recyclerFavourite;
    this.saveProperty = saveProperty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropertiesSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropertiesSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with the parent only to get layout params. Attaching, if requested, is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_properties_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropertiesSavedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnFindProperty, desc, imgEmpty, layoutEmpty, recyclerFavourite,
    // saveProperty. id is set before each one, so a break reports the first absent view.
    missingId: {
      id = R.id.btnFindProperty;
      AppCompatButton btnFindProperty = rootView.findViewById(id);
      if (btnFindProperty == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      ImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      // The root view itself serves as the content layout.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      // id is not set for the cast above, so a root of the wrong type throws ClassCastException
      // rather than the missing-view error. Lookups resume here with layoutEmpty.
      id = R.id.layoutEmpty;
      ConstraintLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerFavourite;
      RecyclerView recyclerFavourite = rootView.findViewById(id);
      if (recyclerFavourite == null) {
        break missingId;
      }

      id = R.id.saveProperty;
      TextView saveProperty = rootView.findViewById(id);
      if (saveProperty == null) {
        break missingId;
      }

      // rootView is passed as both the root and layoutContent, which is how the two fields end up
      // sharing one object.
      return new FragmentPropertiesSavedBinding((ConstraintLayout) rootView, btnFindProperty, desc,
          imgEmpty, layoutContent, layoutEmpty, recyclerFavourite, saveProperty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
