/*
 * Binds the views of the inquiry layout into one object. It holds four EditTexts, an avatar image,
 * a send button and two text views, plus three included layouts wrapped in their own bindings.
 * inflate produces the view tree and forwards it to bind. bind checks each ID in turn and throws
 * NullPointerException with the resource name of the first absent view. The nested bindings are
 * built during that pass, so if any of them fails, the outer object is not made, and every field
 * of a returned instance is set.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ActivityInquiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText enquireText;

  /**
   * Two separate included layouts, each with its own ID and binding type, so both must be present
   * for bind to succeed.
   */
  @NonNull
  public final LayoutInquiryContactButtonsBinding layoutContactButtonDefault;

  @NonNull
  public final LayoutInquiryContactButtonsPrimaryBinding layoutContactButtonPrimary;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phoneText;

  @NonNull
  public final AppCompatButton send;

  @NonNull
  public final TextView textTermCondition;

  @NonNull
  public final TextView titleInquiry;

  /**
   * A binding of an included layout rather than a toolbar view; its children are reached through
   * that binding's own fields.
   */
  @NonNull
  public final ToolbarCloseBinding toolbar;

  /**
   * Private; bind supplies each argument after its null check.
   */
  private ActivityInquiryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull EditText email, @NonNull EditText enquireText,
      @NonNull LayoutInquiryContactButtonsBinding layoutContactButtonDefault,
      @NonNull LayoutInquiryContactButtonsPrimaryBinding layoutContactButtonPrimary,
      @NonNull EditText name, @NonNull EditText phoneText, @NonNull AppCompatButton send,
      @NonNull TextView textTermCondition, @NonNull TextView titleInquiry,
      @NonNull ToolbarCloseBinding toolbar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.email = email;
    this.enquireText = enquireText;
    this.layoutContactButtonDefault = layoutContactButtonDefault;
    this.layoutContactButtonPrimary = layoutContactButtonPrimary;
    this.name = name;
    this.phoneText = phoneText;
    this.send = send;
    this.textTermCondition = textTermCondition;
    this.titleInquiry = titleInquiry;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received as its root.
    return rootView;
  }

  @NonNull
  public static ActivityInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the inflated root; attaching
    // happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    // Example: if the view with ID name is absent, avatar, email and enquireText have already been
    // found and both contact-button layouts bound. The break then leaves id as R.id.name, which
    // the message reports.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.enquireText;
      EditText enquireText = rootView.findViewById(id);
      if (enquireText == null) {
        break missingId;
      }

      id = R.id.layoutContactButtonDefault;
      View layoutContactButtonDefault = rootView.findViewById(id);
      if (layoutContactButtonDefault == null) {
        break missingId;
      }
      // The nested bind validates the included button layout and may throw before the outer checks
      // go on.
      LayoutInquiryContactButtonsBinding binding_layoutContactButtonDefault = LayoutInquiryContactButtonsBinding.bind(layoutContactButtonDefault);

      id = R.id.layoutContactButtonPrimary;
      View layoutContactButtonPrimary = rootView.findViewById(id);
      if (layoutContactButtonPrimary == null) {
        break missingId;
      }
      LayoutInquiryContactButtonsPrimaryBinding binding_layoutContactButtonPrimary = LayoutInquiryContactButtonsPrimaryBinding.bind(layoutContactButtonPrimary);

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phoneText;
      EditText phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatButton send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.textTermCondition;
      TextView textTermCondition = rootView.findViewById(id);
      if (textTermCondition == null) {
        break missingId;
      }

      id = R.id.titleInquiry;
      TextView titleInquiry = rootView.findViewById(id);
      if (titleInquiry == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is checked last, so a missing toolbar is reported only when every
      // earlier view was found.
      ToolbarCloseBinding binding_toolbar = ToolbarCloseBinding.bind(toolbar);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityInquiryBinding((ConstraintLayout) rootView, avatar, email, enquireText,
          binding_layoutContactButtonDefault, binding_layoutContactButtonPrimary, name, phoneText,
          send, textTermCondition, titleInquiry, binding_toolbar);
    }
    // Only a break reaches here; getResourceName turns the stored id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
