/*
 * Inflates or wraps the fragment_detail layout and holds typed references to its twenty-one
 * required child views under a LinearLayout root. Both inflate overloads end in bind, which looks
 * up each id under the root. Only when every lookup succeeds does bind pass the views to the
 * private constructor, and nothing else can build an instance. The references are final and set
 * once, so a binding stays tied to the one view tree it was built from. If any view is missing,
 * bind throws instead of returning a partial binding.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.R;

public final class FragmentDetailBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and reachable only through getRoot with its LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView certificate;

  @NonNull
  public final TextView electricity;

  @NonNull
  public final TextView floors;

  @NonNull
  public final TextView furnishing;

  /**
   * The layout-prefixed fields are LinearLayout containers looked up by their own ids,
   * independently of the TextView fields with matching names; bind requires each of them.
   */
  @NonNull
  public final LinearLayout layoutCertificate;

  @NonNull
  public final LinearLayout layoutCondition;

  @NonNull
  public final LinearLayout layoutElectricity;

  @NonNull
  public final LinearLayout layoutFloors;

  @NonNull
  public final LinearLayout layoutFurnishing;

  @NonNull
  public final LinearLayout layoutListingId;

  @NonNull
  public final LinearLayout layoutMaidBathRoom;

  @NonNull
  public final LinearLayout layoutMaidRoom;

  @NonNull
  public final LinearLayout layoutPropertyType;

  @NonNull
  public final LinearLayout layoutPublishedDate;

  @NonNull
  public final TextView listingId;

  @NonNull
  public final TextView maidBathRoom;

  @NonNull
  public final TextView maidRoom;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView postingDate;

  @NonNull
  public final TextView propertyCondition;

  @NonNull
  public final TextView propertyType;

  /**
   * Private, so the only way in is through bind, which has already checked every argument for
   * null; the constructor only stores the references.
   */
  private FragmentDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView certificate,
      @NonNull TextView electricity, @NonNull TextView floors, @NonNull TextView furnishing,
      @NonNull LinearLayout layoutCertificate, @NonNull LinearLayout layoutCondition,
      @NonNull LinearLayout layoutElectricity, @NonNull LinearLayout layoutFloors,
      @NonNull LinearLayout layoutFurnishing, @NonNull LinearLayout layoutListingId,
      @NonNull LinearLayout layoutMaidBathRoom, @NonNull LinearLayout layoutMaidRoom,
      @NonNull LinearLayout layoutPropertyType, @NonNull LinearLayout layoutPublishedDate,
      @NonNull TextView listingId, @NonNull TextView maidBathRoom, @NonNull TextView maidRoom,
      @NonNull TextView more, @NonNull TextView postingDate, @NonNull TextView propertyCondition,
      @NonNull TextView propertyType) {
    this.rootView = rootView;
    this.certificate = certificate;
    this.electricity = electricity;
    this.floors = floors;
    this.furnishing = furnishing;
    this.layoutCertificate = layoutCertificate;
    this.layoutCondition = layoutCondition;
    this.layoutElectricity = layoutElectricity;
    this.layoutFloors = layoutFloors;
    this.layoutFurnishing = layoutFurnishing;
    this.layoutListingId = layoutListingId;
    this.layoutMaidBathRoom = layoutMaidBathRoom;
    this.layoutMaidRoom = layoutMaidRoom;
    this.layoutPropertyType = layoutPropertyType;
    this.layoutPublishedDate = layoutPublishedDate;
    this.listingId = listingId;
    this.maidBathRoom = maidBathRoom;
    this.maidRoom = maidRoom;
    this.more = more;
    this.postingDate = postingDate;
    this.propertyCondition = propertyCondition;
    this.propertyType = propertyType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes from the XML
   * are not resolved against any container, and the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the root's layout parameters even if attachToParent is
   * false; a non-null parent is required whenever attachToParent is true, because it is then
   * dereferenced.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself rather than the
    // parent, which is the view bind needs; any attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Also wraps a view tree inflated elsewhere, as long as its root is a LinearLayout holding all
   * required ids; findViewById searches the root and all its descendants.
   */
  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is updated before each one; if certificate and
      // electricity exist but floors is missing, id still holds R.id.floors when the block is
      // left, and the later lookups never run.
      id = R.id.certificate;
      TextView certificate = rootView.findViewById(id);
      if (certificate == null) {
        break missingId;
      }

      id = R.id.electricity;
      TextView electricity = rootView.findViewById(id);
      if (electricity == null) {
        break missingId;
      }

      id = R.id.floors;
      TextView floors = rootView.findViewById(id);
      if (floors == null) {
        break missingId;
      }

      id = R.id.furnishing;
      TextView furnishing = rootView.findViewById(id);
      if (furnishing == null) {
        break missingId;
      }

      id = R.id.layoutCertificate;
      LinearLayout layoutCertificate = rootView.findViewById(id);
      if (layoutCertificate == null) {
        break missingId;
      }

      id = R.id.layoutCondition;
      LinearLayout layoutCondition = rootView.findViewById(id);
      if (layoutCondition == null) {
        break missingId;
      }

      id = R.id.layoutElectricity;
      LinearLayout layoutElectricity = rootView.findViewById(id);
      if (layoutElectricity == null) {
        break missingId;
      }

      id = R.id.layoutFloors;
      LinearLayout layoutFloors = rootView.findViewById(id);
      if (layoutFloors == null) {
        break missingId;
      }

      id = R.id.layoutFurnishing;
      LinearLayout layoutFurnishing = rootView.findViewById(id);
      if (layoutFurnishing == null) {
        break missingId;
      }

      id = R.id.layoutListingId;
      LinearLayout layoutListingId = rootView.findViewById(id);
      if (layoutListingId == null) {
        break missingId;
      }

      id = R.id.layoutMaidBathRoom;
      LinearLayout layoutMaidBathRoom = rootView.findViewById(id);
      if (layoutMaidBathRoom == null) {
        break missingId;
      }

      id = R.id.layoutMaidRoom;
      LinearLayout layoutMaidRoom = rootView.findViewById(id);
      if (layoutMaidRoom == null) {
        break missingId;
      }

      id = R.id.layoutPropertyType;
      LinearLayout layoutPropertyType = rootView.findViewById(id);
      if (layoutPropertyType == null) {
        break missingId;
      }

      id = R.id.layoutPublishedDate;
      LinearLayout layoutPublishedDate = rootView.findViewById(id);
      if (layoutPublishedDate == null) {
        break missingId;
      }

      id = R.id.listingId;
      TextView listingId = rootView.findViewById(id);
      if (listingId == null) {
        break missingId;
      }

      id = R.id.maidBathRoom;
      TextView maidBathRoom = rootView.findViewById(id);
      if (maidBathRoom == null) {
        break missingId;
      }

      id = R.id.maidRoom;
      TextView maidRoom = rootView.findViewById(id);
      if (maidRoom == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.postingDate;
      TextView postingDate = rootView.findViewById(id);
      if (postingDate == null) {
        break missingId;
      }

      id = R.id.propertyCondition;
      TextView propertyCondition = rootView.findViewById(id);
      if (propertyCondition == null) {
        break missingId;
      }

      id = R.id.propertyType;
      TextView propertyType = rootView.findViewById(id);
      if (propertyType == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the root passed in is not a LinearLayout.
      return new FragmentDetailBinding((LinearLayout) rootView, certificate, electricity, floors,
          furnishing, layoutCertificate, layoutCondition, layoutElectricity, layoutFloors,
          layoutFurnishing, layoutListingId, layoutMaidBathRoom, layoutMaidRoom, layoutPropertyType,
          layoutPublishedDate, listingId, maidBathRoom, maidRoom, more, postingDate,
          propertyCondition, propertyType);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // readable text instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a missing view at binding time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
