/*
 * Binds the views of the fragment_posting_proprty_step2_dialog layout, whose root is a
 * LinearLayout, to typed fields. Either inflate overload builds the tree and passes its root to
 * bind. bind resolves the button, the close image and the title row directly, and wraps three
 * included sections in their own binding classes. Every lookup must succeed for an instance to
 * exist, so each public field is non-null once bind returns.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

@SuppressWarnings("KotlinInternalInJava")
public final class FragmentPostingProprtyStep2DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final ImageView close;

  /**
   * Included sections are stored as their own bindings. Each was built by calling that class's
   * bind on the view found under the matching ID here.
   */
  @NonNull
  public final LayoutPostingNumberPropertyBinding layoutNumberProperty;

  @NonNull
  public final LayoutPostingTermsConditionBinding layoutPostingTerms;

  @NonNull
  public final LayoutPostingTargetTimeBinding layoutTargetTime;

  @NonNull
  public final LinearLayout layoutTitle;

  private FragmentPostingProprtyStep2DialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSend, @NonNull ImageView close,
      @NonNull LayoutPostingNumberPropertyBinding layoutNumberProperty,
      @NonNull LayoutPostingTermsConditionBinding layoutPostingTerms,
      @NonNull LayoutPostingTargetTimeBinding layoutTargetTime,
      @NonNull LinearLayout layoutTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.close = close;
    this.layoutNumberProperty = layoutNumberProperty;
    this.layoutPostingTerms = layoutPostingTerms;
    this.layoutTargetTime = layoutTargetTime;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostingProprtyStep2DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without parent-specific layout params; use the
    // three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostingProprtyStep2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_posting_proprty_step2_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostingProprtyStep2DialogBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path. id always holds the ID of
    // the lookup that failed, so the message names the first missing view in the order checked
    // here.
    missingId: {
      id = R.id.btnSend;
      AppCompatButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layoutNumberProperty;
      View layoutNumberProperty = rootView.findViewById(id);
      if (layoutNumberProperty == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure inside it happens before
      // the later IDs here are checked.
      LayoutPostingNumberPropertyBinding binding_layoutNumberProperty = LayoutPostingNumberPropertyBinding.bind(layoutNumberProperty);

      id = R.id.layoutPostingTerms;
      View layoutPostingTerms = rootView.findViewById(id);
      if (layoutPostingTerms == null) {
        break missingId;
      }
      LayoutPostingTermsConditionBinding binding_layoutPostingTerms = LayoutPostingTermsConditionBinding.bind(layoutPostingTerms);

      id = R.id.layoutTargetTime;
      View layoutTargetTime = rootView.findViewById(id);
      if (layoutTargetTime == null) {
        break missingId;
      }
      LayoutPostingTargetTimeBinding binding_layoutTargetTime = LayoutPostingTargetTimeBinding.bind(layoutTargetTime);

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type ends in a
      // ClassCastException rather than the missing-view error.
      return new FragmentPostingProprtyStep2DialogBinding((LinearLayout) rootView, btnSend, close,
          binding_layoutNumberProperty, binding_layoutPostingTerms, binding_layoutTargetTime,
          layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
