/*
 * Wraps layout_filter_details, a LinearLayout whose children include bedroom and bathroom option
 * TextViews, start and end TextViews for price, land size and building size, two LinearLayout
 * containers, a RecyclerView, a "more" TextView and a SwitchCompat. inflate builds the hierarchy
 * and passes its root to bind. bind resolves all twenty-three children by ID in a fixed order and
 * throws on the first one it cannot find. The fields are plain final references, so all behaviour
 * on these views is set by whoever holds the binding.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class LayoutFilterDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bathroom1 to bathroom5 and bathroomDefault are six separate TextViews. Nothing here groups
   * them into a list or array, so a caller that handles them together must name each field.
   */
  @NonNull
  public final TextView bathroom1;

  @NonNull
  public final TextView bathroom2;

  @NonNull
  public final TextView bathroom3;

  @NonNull
  public final TextView bathroom4;

  @NonNull
  public final TextView bathroom5;

  @NonNull
  public final TextView bathroomDefault;

  /**
   * The bedroom set mirrors the bathroom set: five numbered TextViews plus bedroomDefault, each a
   * separate field.
   */
  @NonNull
  public final TextView bedroom1;

  @NonNull
  public final TextView bedroom2;

  @NonNull
  public final TextView bedroom3;

  @NonNull
  public final TextView bedroom4;

  @NonNull
  public final TextView bedroom5;

  @NonNull
  public final TextView bedroomDefault;

  /**
   * Each end field pairs by name with a start field for building size, land size and price. This
   * class keeps no link between the two, and their text is whatever the caller sets.
   */
  @NonNull
  public final TextView endBuildingSize;

  @NonNull
  public final TextView endLandSize;

  @NonNull
  public final TextView endPrice;

  /**
   * Here layoutBuildingSize is a plain LinearLayout. The building-size filter layout uses the same
   * ID for an included layout with its own nested binding, and each bind searches only its own
   * root, so the two do not clash.
   */
  @NonNull
  public final LinearLayout layoutBuildingSize;

  @NonNull
  public final LinearLayout layoutLandSize;

  @NonNull
  public final TextView moreTypes;

  /**
   * No adapter or layout manager is assigned here. The list stays empty until code holding this
   * binding configures it.
   */
  @NonNull
  public final RecyclerView recyclerPropertyTypes;

  @NonNull
  public final TextView startBuildingSize;

  @NonNull
  public final TextView startLandSize;

  @NonNull
  public final TextView startPrice;

  @NonNull
  public final SwitchCompat switchTransacted;

  /**
   * Most parameters are TextViews, so swapping two of them, for example bedroom1 and bedroom2,
   * compiles without error. The argument order in bind must match this order exactly.
   */
  private LayoutFilterDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView bathroom1,
      @NonNull TextView bathroom2, @NonNull TextView bathroom3, @NonNull TextView bathroom4,
      @NonNull TextView bathroom5, @NonNull TextView bathroomDefault, @NonNull TextView bedroom1,
      @NonNull TextView bedroom2, @NonNull TextView bedroom3, @NonNull TextView bedroom4,
      @NonNull TextView bedroom5, @NonNull TextView bedroomDefault,
      @NonNull TextView endBuildingSize, @NonNull TextView endLandSize, @NonNull TextView endPrice,
      @NonNull LinearLayout layoutBuildingSize, @NonNull LinearLayout layoutLandSize,
      @NonNull TextView moreTypes, @NonNull RecyclerView recyclerPropertyTypes,
      @NonNull TextView startBuildingSize, @NonNull TextView startLandSize,
      @NonNull TextView startPrice, @NonNull SwitchCompat switchTransacted) {
    this.rootView = rootView;
    this.bathroom1 = bathroom1;
    this.bathroom2 = bathroom2;
    this.bathroom3 = bathroom3;
    this.bathroom4 = bathroom4;
    this.bathroom5 = bathroom5;
    this.bathroomDefault = bathroomDefault;
    this.bedroom1 = bedroom1;
    this.bedroom2 = bedroom2;
    this.bedroom3 = bedroom3;
    this.bedroom4 = bedroom4;
    this.bedroom5 = bedroom5;
    this.bedroomDefault = bedroomDefault;
    this.endBuildingSize = endBuildingSize;
    this.endLandSize = endLandSize;
    this.endPrice = endPrice;
    this.layoutBuildingSize = layoutBuildingSize;
    this.layoutLandSize = layoutLandSize;
    this.moreTypes = moreTypes;
    this.recyclerPropertyTypes = recyclerPropertyTypes;
    this.startBuildingSize = startBuildingSize;
    this.startLandSize = startLandSize;
    this.startPrice = startPrice;
    this.switchTransacted = switchTransacted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. attachToParent true with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.layout_filter_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Several layout IDs use underscores, such as bathroom_1, while the matching fields drop
      // them. The error message uses the resource name, not the field name.
      id = R.id.bathroom_1;
      TextView bathroom1 = rootView.findViewById(id);
      if (bathroom1 == null) {
        break missingId;
      }

      id = R.id.bathroom_2;
      TextView bathroom2 = rootView.findViewById(id);
      if (bathroom2 == null) {
        break missingId;
      }

      id = R.id.bathroom_3;
      TextView bathroom3 = rootView.findViewById(id);
      if (bathroom3 == null) {
        break missingId;
      }

      id = R.id.bathroom_4;
      TextView bathroom4 = rootView.findViewById(id);
      if (bathroom4 == null) {
        break missingId;
      }

      id = R.id.bathroom_5;
      TextView bathroom5 = rootView.findViewById(id);
      if (bathroom5 == null) {
        break missingId;
      }

      id = R.id.bathroomDefault;
      TextView bathroomDefault = rootView.findViewById(id);
      if (bathroomDefault == null) {
        break missingId;
      }

      id = R.id.bedroom_1;
      TextView bedroom1 = rootView.findViewById(id);
      if (bedroom1 == null) {
        break missingId;
      }

      id = R.id.bedroom_2;
      TextView bedroom2 = rootView.findViewById(id);
      if (bedroom2 == null) {
        break missingId;
      }

      id = R.id.bedroom_3;
      TextView bedroom3 = rootView.findViewById(id);
      if (bedroom3 == null) {
        break missingId;
      }

      id = R.id.bedroom_4;
      TextView bedroom4 = rootView.findViewById(id);
      if (bedroom4 == null) {
        break missingId;
      }

      id = R.id.bedroom_5;
      TextView bedroom5 = rootView.findViewById(id);
      if (bedroom5 == null) {
        break missingId;
      }

      id = R.id.bedroomDefault;
      TextView bedroomDefault = rootView.findViewById(id);
      if (bedroomDefault == null) {
        break missingId;
      }

      id = R.id.endBuildingSize;
      TextView endBuildingSize = rootView.findViewById(id);
      if (endBuildingSize == null) {
        break missingId;
      }

      id = R.id.endLandSize;
      TextView endLandSize = rootView.findViewById(id);
      if (endLandSize == null) {
        break missingId;
      }

      id = R.id.endPrice;
      TextView endPrice = rootView.findViewById(id);
      if (endPrice == null) {
        break missingId;
      }

      // findViewById's generic return is cast to LinearLayout on assignment. A view of another
      // class under this ID throws ClassCastException instead of the missing-view error.
      id = R.id.layoutBuildingSize;
      LinearLayout layoutBuildingSize = rootView.findViewById(id);
      if (layoutBuildingSize == null) {
        break missingId;
      }

      id = R.id.layoutLandSize;
      LinearLayout layoutLandSize = rootView.findViewById(id);
      if (layoutLandSize == null) {
        break missingId;
      }

      id = R.id.moreTypes;
      TextView moreTypes = rootView.findViewById(id);
      if (moreTypes == null) {
        break missingId;
      }

      id = R.id.recyclerPropertyTypes;
      RecyclerView recyclerPropertyTypes = rootView.findViewById(id);
      if (recyclerPropertyTypes == null) {
        break missingId;
      }

      id = R.id.startBuildingSize;
      TextView startBuildingSize = rootView.findViewById(id);
      if (startBuildingSize == null) {
        break missingId;
      }

      id = R.id.startLandSize;
      TextView startLandSize = rootView.findViewById(id);
      if (startLandSize == null) {
        break missingId;
      }

      id = R.id.startPrice;
      TextView startPrice = rootView.findViewById(id);
      if (startPrice == null) {
        break missingId;
      }

      id = R.id.switchTransacted;
      // This must be a SwitchCompat in the layout. A platform Switch under the same ID fails the
      // assignment cast with ClassCastException.
      SwitchCompat switchTransacted = rootView.findViewById(id);
      if (switchTransacted == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, unlike the ConstraintLayout roots of the
      // single-section filter layouts.
      return new LayoutFilterDetailsBinding((LinearLayout) rootView, bathroom1, bathroom2, bathroom3,
          bathroom4, bathroom5, bathroomDefault, bedroom1, bedroom2, bedroom3, bedroom4, bedroom5,
          bedroomDefault, endBuildingSize, endLandSize, endPrice, layoutBuildingSize, layoutLandSize,
          moreTypes, recyclerPropertyTypes, startBuildingSize, startLandSize, startPrice,
          switchTransacted);
    }
    // The message uses the resource entry name. If bedroom_3 is the first missing view, the text
    // ends in id/bedroom_3 rather than the field name bedroom3, and none of the later IDs are
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
