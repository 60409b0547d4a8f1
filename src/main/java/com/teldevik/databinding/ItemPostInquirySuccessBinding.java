/*
 * Holds references into the item_post_inquiry_success layout: agent name and member-since text,
 * avatar, favorite, phone and whatsapp images, and a nested highlight layout wrapped in a
 * LayoutPropertyHighlightBinding. inflate creates the tree and always calls bind, which is the
 * only caller of the private constructor. bind checks seven ids in alphabetical field order and
 * stops at the first absent one, so every field of a returned binding is non-null.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemPostInquirySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final TextView memberSince;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final LayoutPropertyHighlightBinding propertyHighlight;

  @NonNull
  public final ImageView whatsapp;

  private ItemPostInquirySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agentName, @NonNull ImageView avatar, @NonNull AppCompatImageView ivFavorite,
      @NonNull TextView memberSince, @NonNull ImageView phone,
      @NonNull LayoutPropertyHighlightBinding propertyHighlight, @NonNull ImageView whatsapp) {
    this.rootView = rootView;
    this.agentName = agentName;
    this.avatar = avatar;
    this.ivFavorite = ivFavorite;
    this.memberSince = memberSince;
    this.phone = phone;
    this.propertyHighlight = propertyHighlight;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostInquirySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostInquirySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and a non-null parent still generates its layout params. With
    // attachToParent true, the root is then added through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_inquiry_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostInquirySuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView agentName = rootView.findViewById(R.id.agentName);
      if (agentName == null) {
        id = R.id.agentName;
        break missingId;
      }
      ImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        id = R.id.avatar;
        break missingId;
      }
      // findViewById returns a generic type. If the view with this id is not an
      // AppCompatImageView, the implicit cast here throws ClassCastException rather than the
      // NullPointerException used for absent views.
      AppCompatImageView ivFavorite = rootView.findViewById(R.id.ivFavorite);
      if (ivFavorite == null) {
        id = R.id.ivFavorite;
        break missingId;
      }
      TextView memberSince = rootView.findViewById(R.id.memberSince);
      if (memberSince == null) {
        id = R.id.memberSince;
        break missingId;
      }
      ImageView phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        id = R.id.phone;
        break missingId;
      }
      View propertyHighlight = rootView.findViewById(R.id.propertyHighlight);
      if (propertyHighlight == null) {
        id = R.id.propertyHighlight;
        break missingId;
      }
      // The nested binding is built before whatsapp is looked up. A failure inside
      // LayoutPropertyHighlightBinding.bind therefore surfaces first, even when whatsapp is also
      // absent.
      LayoutPropertyHighlightBinding binding_propertyHighlight = LayoutPropertyHighlightBinding.bind(propertyHighlight);
      ImageView whatsapp = rootView.findViewById(R.id.whatsapp);
      if (whatsapp == null) {
        id = R.id.whatsapp;
        break missingId;
      }
      return new ItemPostInquirySuccessBinding((ConstraintLayout) rootView, agentName, avatar,
          ivFavorite, memberSince, phone, binding_propertyHighlight, whatsapp);
    }
    // For example, if phone is absent, id holds R.id.phone and the message ends with that id's
    // package:type/entry name. Views after phone are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
