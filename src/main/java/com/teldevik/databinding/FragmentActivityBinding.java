/*
 * Binds the fragment_activity layout, exposing an ImageView, a Material TabLayout, a TextView and
 * a ViewPager2 under a ConstraintLayout root. Both inflate overloads end in bind, which looks the
 * four ids up in order and throws on the first miss, so a returned binding has every field set.
 * Nothing here links tabActivity to viewPagerActivity; any such wiring is done by the code that
 * uses the binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.teldevik.R;

public final class FragmentActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sorting;

  @NonNull
  public final TabLayout tabActivity;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager2 viewPagerActivity;

  private FragmentActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView sorting,
      @NonNull TabLayout tabActivity, @NonNull TextView txtTitle,
      @NonNull ViewPager2 viewPagerActivity) {
    this.rootView = rootView;
    this.sorting = sorting;
    this.tabActivity = tabActivity;
    this.txtTitle = txtTitle;
    this.viewPagerActivity = viewPagerActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_activity, parent, false);
    // addView runs before bind, so a failed bind leaves the root attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sorting;
      ImageView sorting = rootView.findViewById(id);
      if (sorting == null) {
        break missingId;
      }

      id = R.id.tabActivity;
      TabLayout tabActivity = rootView.findViewById(id);
      if (tabActivity == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerActivity;
      // findViewById searches the root and all its descendants, so this view may sit at any depth
      // under the root, not only as a direct child.
      ViewPager2 viewPagerActivity = rootView.findViewById(id);
      if (viewPagerActivity == null) {
        break missingId;
      }

      return new FragmentActivityBinding((ConstraintLayout) rootView, sorting, tabActivity,
          txtTitle, viewPagerActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
