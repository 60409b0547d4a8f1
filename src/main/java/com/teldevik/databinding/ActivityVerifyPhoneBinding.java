/*
 * Gives typed access to the fifteen views of the activity_verify_phone layout, among them the
 * custom OtpEditTextV2 field. inflate builds the tree and passes the root to bind. bind finds each
 * child by id in declaration order and throws a NullPointerException naming the first id it cannot
 * find. A returned binding therefore holds every view, and the references stay fixed for its
 * lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.telnebex.nicoandroid.ui.custom.OtpEditTextV2;

import com.teldevik.R;

public final class ActivityVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeNumber;

  @NonNull
  public final TextView changeNumberTitle;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView errorOtp;

  @NonNull
  public final LinearLayout layoutNotGetOtp;

  @NonNull
  public final LinearLayout layoutResendOtp;

  /**
   * Custom widget class from co.telnebex.nicoandroid. The layout must declare this class or a
   * subclass for the otp id.
   */
  @NonNull
  public final OtpEditTextV2 otp;

  @NonNull
  public final TextView resend;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final TextView sendWhatsapp;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final TextView verifyContent;

  private ActivityVerifyPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeNumber, @NonNull TextView changeNumberTitle,
      @NonNull ImageView close, @NonNull TextView errorOtp,
      @NonNull LinearLayout layoutNotGetOtp, @NonNull LinearLayout layoutResendOtp,
      @NonNull OtpEditTextV2 otp, @NonNull TextView resend, @NonNull TextView resendOtp,
      @NonNull TextView sendWhatsapp, @NonNull View separator, @NonNull TextView timer,
      @NonNull TextView txtOr, @NonNull TextView verifyContent) {
    this.rootView = rootView;
    this.changeNumber = changeNumber;
    this.changeNumberTitle = changeNumberTitle;
    this.close = close;
    this.errorOtp = errorOtp;
    this.layoutNotGetOtp = layoutNotGetOtp;
    this.layoutResendOtp = layoutResendOtp;
    this.otp = otp;
    this.resend = resend;
    this.resendOtp = resendOtp;
    this.sendWhatsapp = sendWhatsapp;
    this.separator = separator;
    this.timer = timer;
    this.txtOr = txtOr;
    this.verifyContent = verifyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for LayoutParams; attachment happens afterwards so the
    // returned root is the layout's own view.
    View root = inflater.inflate(R.layout.activity_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the lookup in progress, so the catch-all message after the block names the
    // exact view that failed, for example errorOtp when close was found but errorOtp was not.
    missingId: {
      id = R.id.changeNumber;
      TextView changeNumber = rootView.findViewById(id);
      if (changeNumber == null) {
        break missingId;
      }

      id = R.id.changeNumberTitle;
      TextView changeNumberTitle = rootView.findViewById(id);
      if (changeNumberTitle == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.errorOtp;
      TextView errorOtp = rootView.findViewById(id);
      if (errorOtp == null) {
        break missingId;
      }

      id = R.id.layoutNotGetOtp;
      LinearLayout layoutNotGetOtp = rootView.findViewById(id);
      if (layoutNotGetOtp == null) {
        break missingId;
      }

      id = R.id.layoutResendOtp;
      LinearLayout layoutResendOtp = rootView.findViewById(id);
      if (layoutResendOtp == null) {
        break missingId;
      }

      id = R.id.otp;
      // The typed lookup casts whatever view carries this id; if the layout declares an unrelated
      // class there, this throws a ClassCastException, not the missing-id error.
      OtpEditTextV2 otp = rootView.findViewById(id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.resend;
      TextView resend = rootView.findViewById(id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.resendOtp;
      TextView resendOtp = rootView.findViewById(id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.sendWhatsapp;
      TextView sendWhatsapp = rootView.findViewById(id);
      if (sendWhatsapp == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.txtOr;
      TextView txtOr = rootView.findViewById(id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.verifyContent;
      TextView verifyContent = rootView.findViewById(id);
      if (verifyContent == null) {
        break missingId;
      }

      // Reached only after all fourteen child lookups succeed; the root must be a ConstraintLayout
      // for this cast.
      return new ActivityVerifyPhoneBinding((ConstraintLayout) rootView, changeNumber,
          changeNumberTitle, close, errorOtp, layoutNotGetOtp, layoutResendOtp, otp, resend,
          resendOtp, sendWhatsapp, separator, timer, txtOr, verifyContent);
    }
    // An id unknown to the resources makes getResourceName throw Resources.NotFoundException
    // before the intended message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
