/*
 * Binds the views of the fragment_recent layout: a LinearLayout root holding a RecyclerView and an
 * included toolbar section. inflate builds the tree and passes its root to bind. bind takes
 * layoutContent as the root itself, then finds the list and the toolbar by ID, wrapping the
 * toolbar in its own binding, and throws naming the first ID absent.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

@SuppressWarnings("KotlinInternalInJava")
public final class FragmentRecentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and as what getRoot returns; it is never looked up by ID.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerRecent;

  /**
   * Nested binding for the included toolbar, built from the view found under the toolbar ID.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  private FragmentRecentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull RecyclerView recyclerRecent,
      @NonNull ToolbarCommonBinding toolbar) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.recyclerRecent = recyclerRecent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the content layout.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.recyclerRecent;
      RecyclerView recyclerRecent = rootView.findViewById(id);
      if (recyclerRecent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

      // rootView is passed twice, as the root and as layoutContent. A root that is not a
      // LinearLayout would already have failed at the cast at the top of the block.
      return new FragmentRecentBinding((LinearLayout) rootView, layoutContent, recyclerRecent,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
