/*
 * Holds the views of the item_search_result layout; four of them are included sub-layouts kept as
 * their own binding objects instead of plain views. bind looks up each child by id in order, and
 * for an include it finds the include's root view and passes it to that binding type's bind before
 * moving on. An id that finds nothing sends control to a NullPointerException naming it. The
 * object is built around the root ConstraintLayout only when every lookup succeeds.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;
import com.smarteist.autoimageslider.SliderView;

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flag;

  @NonNull
  public final SliderView imagesSliderProperty;

  @NonNull
  public final TextView indicator;

  /**
   * Holds the object returned by LayoutPropertyAgentBinding.bind for the view with id layoutAgent,
   * not that view itself; the same holds for the three binding fields after it.
   */
  @NonNull
  public final LayoutPropertyAgentBinding layoutAgent;

  @NonNull
  public final LayoutInquirySrpBinding layoutButtons;

  @NonNull
  public final LayoutPropertyContentBinding layoutContentDefault;

  @NonNull
  public final LayoutPropertyContentPrimaryBinding layoutContentPrimary;

  @NonNull
  public final RelativeLayout layoutSlider;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView save;

  @NonNull
  public final Space spaceHelper;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Plain View type, so its lookup in bind has no cast and fails only when the id is absent.
   */
  @NonNull
  public final View viewMargin;

  /**
   * Private; bind supplies already-built nested bindings along with the plain views, so this
   * constructor creates no binding itself.
   */
  private ItemSearchResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView flag,
      @NonNull SliderView imagesSliderProperty, @NonNull TextView indicator,
      @NonNull LayoutPropertyAgentBinding layoutAgent,
      @NonNull LayoutInquirySrpBinding layoutButtons,
      @NonNull LayoutPropertyContentBinding layoutContentDefault,
      @NonNull LayoutPropertyContentPrimaryBinding layoutContentPrimary,
      @NonNull RelativeLayout layoutSlider, @NonNull TextView location, @NonNull TextView price,
      @NonNull ImageView save, @NonNull Space spaceHelper, @NonNull TextView title,
      @NonNull TextView type, @NonNull View viewMargin) {
    this.rootView = rootView;
    this.flag = flag;
    this.imagesSliderProperty = imagesSliderProperty;
    this.indicator = indicator;
    this.layoutAgent = layoutAgent;
    this.layoutButtons = layoutButtons;
    this.layoutContentDefault = layoutContentDefault;
    this.layoutContentPrimary = layoutContentPrimary;
    this.layoutSlider = layoutSlider;
    this.location = location;
    this.price = price;
    this.save = save;
    this.spaceHelper = spaceHelper;
    this.title = title;
    this.type = type;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each inflate call also gets new nested bindings, because bind constructs them for the
    // included views of this fresh tree.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    // true with a null parent throws NullPointerException at addView, since the parent was passed
    // to the inflater only for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flag;
      TextView flag = (TextView) rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.imagesSliderProperty;
      SliderView imagesSliderProperty = (SliderView) rootView.findViewById(id);
      if (imagesSliderProperty == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = (TextView) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layoutAgent;
      // The include's root is taken as a plain View because the included layout decides its type;
      // this method checks only that it exists.
      View layoutAgent = rootView.findViewById(id);
      if (layoutAgent == null) {
        break missingId;
      }
      // The nested bind runs at once, so anything it throws leaves this method before later ids
      // such as layoutSlider are looked up.
      LayoutPropertyAgentBinding binding_layoutAgent = LayoutPropertyAgentBinding.bind(layoutAgent);

      id = R.id.layoutButtons;
      View layoutButtons = rootView.findViewById(id);
      if (layoutButtons == null) {
        break missingId;
      }
      LayoutInquirySrpBinding binding_layoutButtons = LayoutInquirySrpBinding.bind(layoutButtons);

      id = R.id.layoutContentDefault;
      View layoutContentDefault = rootView.findViewById(id);
      if (layoutContentDefault == null) {
        break missingId;
      }
      LayoutPropertyContentBinding binding_layoutContentDefault = LayoutPropertyContentBinding.bind(layoutContentDefault);

      id = R.id.layoutContentPrimary;
      View layoutContentPrimary = rootView.findViewById(id);
      if (layoutContentPrimary == null) {
        break missingId;
      }
      LayoutPropertyContentPrimaryBinding binding_layoutContentPrimary = LayoutPropertyContentPrimaryBinding.bind(layoutContentPrimary);

      id = R.id.layoutSlider;
      RelativeLayout layoutSlider = (RelativeLayout) rootView.findViewById(id);
      if (layoutSlider == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = (TextView) rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = (ImageView) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.spaceHelper;
      Space spaceHelper = (Space) rootView.findViewById(id);
      if (spaceHelper == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.viewMargin;
      View viewMargin = rootView.findViewById(id);
      if (viewMargin == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at construction, after all views and nested
      // bindings exist, so a root of another type fails here with ClassCastException.
      return new ItemSearchResultBinding((ConstraintLayout) rootView, flag, imagesSliderProperty,
          indicator, binding_layoutAgent, binding_layoutButtons, binding_layoutContentDefault,
          binding_layoutContentPrimary, layoutSlider, location, price, save, spaceHelper, title,
          type, viewMargin);
    }
    // Reached only by break. For instance, a missing layoutButtons leaves id at
    // R.id.layoutButtons, and the message carries the resource name that getResourceName returns
    // for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
