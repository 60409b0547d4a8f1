/*
 * Binds the children of the layout_property_agent resource to typed fields: a TextView, an
 * ImageView and a plain View under a ConstraintLayout root. inflate builds the tree and delegates
 * to bind. bind fails on the first id it cannot find, and otherwise wraps the three children with
 * the root.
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

/**
 * No instance exists without all three children present, because only bind calls the constructor.
 */
public final class LayoutPropertyAgentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final ImageView avatar;

  /**
   * Declared as plain View, so any widget with this id passes the lookup.
   */
  @NonNull
  public final View separator;

  private LayoutPropertyAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agentName, @NonNull ImageView avatar, @NonNull View separator) {
    this.rootView = rootView;
    this.agentName = agentName;
    this.avatar = avatar;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPropertyAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPropertyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_property_agent, parent, false);
    // This flag requires a non-null parent; null makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPropertyAgentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order is agentName, avatar, separator. If both agentName and separator are missing,
    // agentName is reported.
    missingId: {
      id = R.id.agentName;
      TextView agentName = rootView.findViewById(id);
      if (agentName == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new LayoutPropertyAgentBinding((ConstraintLayout) rootView, agentName, avatar,
          separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
