/*
 * Binds the layout_custom_toast resource, whose root is a LinearLayout, to an object exposing an
 * image view, two text views and the root itself. inflate creates the tree and passes it to bind.
 * bind resolves each required child by id and throws a NullPointerException naming the first one
 * missing. As a result, the private constructor only ever receives non-null views.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutCustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final LinearLayout layoutCustomToastId;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  private LayoutCustomToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageInfo,
      @NonNull LinearLayout layoutCustomToastId, @NonNull TextView txtMessage,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageInfo = imageInfo;
    this.layoutCustomToastId = layoutCustomToastId;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params while attachToRoot stays false;
    // attaching happens on the next line, and only when asked.
    View root = inflater.inflate(R.layout.layout_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageInfo;
      ImageView imageInfo = rootView.findViewById(id);
      if (imageInfo == null) {
        break missingId;
      }

      // The root itself serves as layoutCustomToastId and is not looked up, so this field and
      // getRoot return the same object. A root that is not a LinearLayout fails here with a
      // ClassCastException, before the text views are looked up.
      LinearLayout layoutCustomToastId = (LinearLayout) rootView;

      id = R.id.txtMessage;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutCustomToastBinding((LinearLayout) rootView, imageInfo, layoutCustomToastId,
          txtMessage, txtTitle);
    }
    // id still holds the last id assigned before the break. For example, it is R.id.txtMessage if
    // imageInfo was found but txtMessage was not, so only that first gap is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
