/*
 * Binds the layout_empty_search resource to its ConstraintLayout root and one button,
 * btnFindAgain. inflate builds the view tree and delegates to bind. bind finds the button by id
 * and throws a NullPointerException naming the id if it is absent, so a constructed instance
 * always holds both views.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutEmptySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFindAgain;

  private LayoutEmptySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFindAgain) {
    this.rootView = rootView;
    this.btnFindAgain = btnFindAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Whatever attachToParent says, inflation here never attaches by itself; the parent only
    // supplies layout params. addView attaches the view when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_empty_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnFindAgain;
      AppCompatButton btnFindAgain = rootView.findViewById(id);
      if (btnFindAgain == null) {
        break missingId;
      }

      return new LayoutEmptySearchBinding((ConstraintLayout) rootView, btnFindAgain);
    }
    // Reached only when the button lookup fails, so the message always names btnFindAgain's
    // resource, as com.teldevik:id/btnFindAgain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
