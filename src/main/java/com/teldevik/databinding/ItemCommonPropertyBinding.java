/*
 * Binds the item_common_property layout under a CardView root. It mixes plain view fields with
 * three nested bindings, built from the views found under layoutAgent, layoutContent and
 * layoutContentPrimary. bind walks the IDs in declaration order. For each nested entry it first
 * checks that the view exists, then hands that view to the nested class's bind. Whatever that call
 * throws propagates out unchanged, since nothing here catches it. The finished binding is
 * immutable and reaches inner views through the nested binding objects.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class ItemCommonPropertyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView flag;

  @NonNull
  public final ImageView imageProperty;

  /**
   * A nested binding rather than a View; it is built by LayoutPropertyAgentBinding.bind from the
   * view found under R.id.layoutAgent.
   */
  @NonNull
  public final LayoutPropertyAgentBinding layoutAgent;

  @NonNull
  public final LayoutPropertyContentBinding layoutContent;

  /**
   * Bound as a plain FrameLayout, unlike the three nested-binding fields around it.
   */
  @NonNull
  public final FrameLayout layoutContentMaster;

  @NonNull
  public final LayoutPropertyContentPrimaryBinding layoutContentPrimary;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Takes nested bindings that are already built, so it does no lookups of its own; only bind
   * calls it.
   */
  private ItemCommonPropertyBinding(@NonNull CardView rootView, @NonNull TextView flag,
      @NonNull ImageView imageProperty, @NonNull LayoutPropertyAgentBinding layoutAgent,
      @NonNull LayoutPropertyContentBinding layoutContent,
      @NonNull FrameLayout layoutContentMaster,
      @NonNull LayoutPropertyContentPrimaryBinding layoutContentPrimary,
      @NonNull TextView location, @NonNull TextView price, @NonNull TextView title,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.flag = flag;
    this.imageProperty = imageProperty;
    this.layoutAgent = layoutAgent;
    this.layoutContent = layoutContent;
    this.layoutContentMaster = layoutContentMaster;
    this.layoutContentPrimary = layoutContentPrimary;
    this.location = location;
    this.price = price;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; addView attaches the root only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonPropertyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is updated before each lookup, so a break leaves it naming the failed view. Example: if
    // flag, imageProperty and layoutAgent are found but layoutContent is not, id is
    // R.id.layoutContent when the block exits.
    missingId: {
      id = R.id.flag;
      TextView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.imageProperty;
      ImageView imageProperty = rootView.findViewById(id);
      if (imageProperty == null) {
        break missingId;
      }

      id = R.id.layoutAgent;
      View layoutAgent = rootView.findViewById(id);
      if (layoutAgent == null) {
        break missingId;
      }
      // The null check above runs first, so a missing layoutAgent view is reported with this
      // class's message. Only a present view reaches the nested bind, and anything it throws ends
      // this method at once, skipping every later lookup.
      LayoutPropertyAgentBinding binding_layoutAgent = LayoutPropertyAgentBinding.bind(layoutAgent);

      id = R.id.layoutContent;
      View layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }
      // Same pattern: the view is checked here, then its contents are bound by the nested class.
      LayoutPropertyContentBinding binding_layoutContent = LayoutPropertyContentBinding.bind(layoutContent);

      id = R.id.layoutContentMaster;
      FrameLayout layoutContentMaster = rootView.findViewById(id);
      if (layoutContentMaster == null) {
        break missingId;
      }

      id = R.id.layoutContentPrimary;
      View layoutContentPrimary = rootView.findViewById(id);
      if (layoutContentPrimary == null) {
        break missingId;
      }
      // Third nested binding; it is built only after layoutContentMaster has been found.
      LayoutPropertyContentPrimaryBinding binding_layoutContentPrimary = LayoutPropertyContentPrimaryBinding.bind(layoutContentPrimary);

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Reached only when every lookup and all three nested binds succeed; the root must be a
      // CardView for this cast.
      return new ItemCommonPropertyBinding((CardView) rootView, flag, imageProperty,
          binding_layoutAgent, binding_layoutContent, layoutContentMaster,
          binding_layoutContentPrimary, location, price, title, type);
    }
    // Only null results from the lookups in this method reach here; failures inside nested binds
    // have already left the method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
