/*
 * Binds the layout_empty_search_result resource, rooted at a ScrollView, to an object holding a
 * button, a LinearLayout, a progress bar, two RecyclerViews and a text view. The inflate overloads
 * create the tree and pass it to bind. bind resolves these six children by id in a fixed order and
 * stops with a NullPointerException naming the first one it cannot find. The root is also exposed
 * a second time as layoutContentEmpty. Callers get either a fully populated instance or an
 * exception, never a partial one.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutEmptySearchResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnFindAgain;

  @NonNull
  public final ScrollView layoutContentEmpty;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ProgressBar loadingListingSuggestion;

  @NonNull
  public final RecyclerView recyclerListings;

  @NonNull
  public final RecyclerView recyclerLocationSuggestion;

  @NonNull
  public final TextView textCheck;

  private LayoutEmptySearchResultBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnFindAgain, @NonNull ScrollView layoutContentEmpty,
      @NonNull LinearLayout layoutEmpty, @NonNull ProgressBar loadingListingSuggestion,
      @NonNull RecyclerView recyclerListings, @NonNull RecyclerView recyclerLocationSuggestion,
      @NonNull TextView textCheck) {
    this.rootView = rootView;
    this.btnFindAgain = btnFindAgain;
    this.layoutContentEmpty = layoutContentEmpty;
    this.layoutEmpty = layoutEmpty;
    this.loadingListingSuggestion = loadingListingSuggestion;
    this.recyclerListings = recyclerListings;
    this.recyclerLocationSuggestion = recyclerLocationSuggestion;
    this.textCheck = textCheck;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root gets layout params built by that parent, yet stays detached
    // until the addView below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptySearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnFindAgain;
      AppCompatButton btnFindAgain = rootView.findViewById(id);
      if (btnFindAgain == null) {
        break missingId;
      }

      // layoutContentEmpty is the root itself, taken by cast with no lookup or null check, so it
      // and getRoot return the same ScrollView. A root of another type throws a ClassCastException
      // here, after the button lookup but before the remaining lookups run.
      ScrollView layoutContentEmpty = (ScrollView) rootView;

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.loadingListingSuggestion;
      ProgressBar loadingListingSuggestion = rootView.findViewById(id);
      if (loadingListingSuggestion == null) {
        break missingId;
      }

      // The two RecyclerViews are checked separately. If recyclerListings is absent,
      // recyclerLocationSuggestion is never looked up, and the error names
      // com.teldevik:id/recyclerListings.
      id = R.id.recyclerListings;
      RecyclerView recyclerListings = rootView.findViewById(id);
      if (recyclerListings == null) {
        break missingId;
      }

      id = R.id.recyclerLocationSuggestion;
      RecyclerView recyclerLocationSuggestion = rootView.findViewById(id);
      if (recyclerLocationSuggestion == null) {
        break missingId;
      }

      id = R.id.textCheck;
      TextView textCheck = rootView.findViewById(id);
      if (textCheck == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, because the earlier cast to ScrollView
      // already succeeded on the same object.
      return new LayoutEmptySearchResultBinding((ScrollView) rootView, btnFindAgain,
          layoutContentEmpty, layoutEmpty, loadingListingSuggestion, recyclerListings,
          recyclerLocationSuggestion, textCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
