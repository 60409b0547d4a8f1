/*
 * Holds typed references to a LinearLayout-rooted layout with 34 required child views: 18
 * TextViews such as bathroom, name and tvTitleDescription, and 16 LinearLayouts whose names start
 * with layout. Callers get an instance from either inflate overload, which inflates the layout and
 * passes its root to bind, or by calling bind on a root they already have. bind resolves every
 * child by ID in a fixed order and either builds a fully populated instance or throws, so code
 * using the fields never sees null. The instance holds only these references and adds no behavior
 * beyond getRoot.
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

public final class DialogMoreDescriptionBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text fields are declared as TextView, so the matching layout elements may be any TextView
   * subclass; bind casts each lookup to this type.
   */
  @NonNull
  public final TextView bathroom;

  @NonNull
  public final TextView bedroom;

  @NonNull
  public final TextView buildingSize;

  @NonNull
  public final TextView certificate;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView electricity;

  @NonNull
  public final TextView floors;

  @NonNull
  public final TextView furnishing;

  @NonNull
  public final TextView garage;

  @NonNull
  public final TextView landSize;

  /**
   * Each layout field is a LinearLayout found by its own ID, separate from any TextView field with
   * a similar name; bind checks them after the ten TextViews from bathroom to landSize.
   */
  @NonNull
  public final LinearLayout layoutBathroom;

  @NonNull
  public final LinearLayout layoutBedroom;

  @NonNull
  public final LinearLayout layoutBuildingSize;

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
  public final LinearLayout layoutGarage;

  @NonNull
  public final LinearLayout layoutInformation;

  @NonNull
  public final LinearLayout layoutLandSize;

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
  public final TextView name;

  @NonNull
  public final TextView postingDate;

  @NonNull
  public final TextView propertyCondition;

  @NonNull
  public final TextView propertyType;

  /**
   * tvTitleDescription is the last field and the last lookup; adding a field means adding its
   * lookup in bind and its constructor parameter at the matching position.
   */
  @NonNull
  public final TextView tvTitleDescription;

  /**
   * The constructor takes 35 positional arguments, nearly all of the same two types, so arguments
   * in the wrong order still compile; bind passes them in field declaration order, which keeps
   * each view on its own field.
   */
  private DialogMoreDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bathroom, @NonNull TextView bedroom, @NonNull TextView buildingSize,
      @NonNull TextView certificate, @NonNull TextView descriptionText,
      @NonNull TextView electricity, @NonNull TextView floors, @NonNull TextView furnishing,
      @NonNull TextView garage, @NonNull TextView landSize, @NonNull LinearLayout layoutBathroom,
      @NonNull LinearLayout layoutBedroom, @NonNull LinearLayout layoutBuildingSize,
      @NonNull LinearLayout layoutCertificate, @NonNull LinearLayout layoutCondition,
      @NonNull LinearLayout layoutElectricity, @NonNull LinearLayout layoutFloors,
      @NonNull LinearLayout layoutFurnishing, @NonNull LinearLayout layoutGarage,
      @NonNull LinearLayout layoutInformation, @NonNull LinearLayout layoutLandSize,
      @NonNull LinearLayout layoutListingId, @NonNull LinearLayout layoutMaidBathRoom,
      @NonNull LinearLayout layoutMaidRoom, @NonNull LinearLayout layoutPropertyType,
      @NonNull LinearLayout layoutPublishedDate, @NonNull TextView listingId,
      @NonNull TextView maidBathRoom, @NonNull TextView maidRoom, @NonNull TextView name,
      @NonNull TextView postingDate, @NonNull TextView propertyCondition,
      @NonNull TextView propertyType, @NonNull TextView tvTitleDescription) {
    // Each field is assigned once here and, being final, keeps the same view for the instance's
    // lifetime; the binding holds references to the views, not copies.
    this.rootView = rootView;
    this.bathroom = bathroom;
    this.bedroom = bedroom;
    this.buildingSize = buildingSize;
    this.certificate = certificate;
    this.descriptionText = descriptionText;
    this.electricity = electricity;
    this.floors = floors;
    this.furnishing = furnishing;
    this.garage = garage;
    this.landSize = landSize;
    this.layoutBathroom = layoutBathroom;
    this.layoutBedroom = layoutBedroom;
    this.layoutBuildingSize = layoutBuildingSize;
    this.layoutCertificate = layoutCertificate;
    this.layoutCondition = layoutCondition;
    this.layoutElectricity = layoutElectricity;
    this.layoutFloors = layoutFloors;
    this.layoutFurnishing = layoutFurnishing;
    this.layoutGarage = layoutGarage;
    this.layoutInformation = layoutInformation;
    this.layoutLandSize = layoutLandSize;
    this.layoutListingId = layoutListingId;
    this.layoutMaidBathRoom = layoutMaidBathRoom;
    this.layoutMaidRoom = layoutMaidRoom;
    this.layoutPropertyType = layoutPropertyType;
    this.layoutPublishedDate = layoutPublishedDate;
    this.listingId = listingId;
    this.maidBathRoom = maidBathRoom;
    this.maidRoom = maidRoom;
    this.name = name;
    this.postingDate = postingDate;
    this.propertyCondition = propertyCondition;
    this.propertyType = propertyType;
    this.tvTitleDescription = tvTitleDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout given to bind, so attaching it to a window or parent shows
    // every bound view.
    return rootView;
  }

  @NonNull
  public static DialogMoreDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and its XML layout params have no
    // parent to be built for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; with true it would
    // return parent and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.dialog_more_description, parent, false);
    // Attaching needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreDescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The 34 lookups run in field order, so when several views are missing the one earliest in
    // that order, starting with bathroom, is named.
    missingId: {
      id = R.id.bathroom;
      // The assignment casts the result to TextView; an element with this ID but another view type
      // throws ClassCastException here instead of reaching the missing-view report.
      TextView bathroom = rootView.findViewById(id);
      if (bathroom == null) {
        break missingId;
      }

      id = R.id.bedroom;
      TextView bedroom = rootView.findViewById(id);
      if (bedroom == null) {
        break missingId;
      }

      id = R.id.buildingSize;
      TextView buildingSize = rootView.findViewById(id);
      if (buildingSize == null) {
        break missingId;
      }

      id = R.id.certificate;
      TextView certificate = rootView.findViewById(id);
      if (certificate == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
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

      id = R.id.garage;
      TextView garage = rootView.findViewById(id);
      if (garage == null) {
        break missingId;
      }

      id = R.id.landSize;
      TextView landSize = rootView.findViewById(id);
      if (landSize == null) {
        break missingId;
      }

      // From here the lookups switch to LinearLayout, so each of these IDs must name a
      // LinearLayout or subclass.
      id = R.id.layoutBathroom;
      LinearLayout layoutBathroom = rootView.findViewById(id);
      if (layoutBathroom == null) {
        break missingId;
      }

      id = R.id.layoutBedroom;
      LinearLayout layoutBedroom = rootView.findViewById(id);
      if (layoutBedroom == null) {
        break missingId;
      }

      id = R.id.layoutBuildingSize;
      LinearLayout layoutBuildingSize = rootView.findViewById(id);
      if (layoutBuildingSize == null) {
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

      id = R.id.layoutGarage;
      LinearLayout layoutGarage = rootView.findViewById(id);
      if (layoutGarage == null) {
        break missingId;
      }

      id = R.id.layoutInformation;
      LinearLayout layoutInformation = rootView.findViewById(id);
      if (layoutInformation == null) {
        break missingId;
      }

      id = R.id.layoutLandSize;
      LinearLayout layoutLandSize = rootView.findViewById(id);
      if (layoutLandSize == null) {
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

      // After the sixteen containers, the remaining eight TextViews are checked, ending with
      // tvTitleDescription.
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

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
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

      // This is the last lookup; reaching the return below means all 34 children were found.
      id = R.id.tvTitleDescription;
      TextView tvTitleDescription = rootView.findViewById(id);
      if (tvTitleDescription == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout and runs only after every lookup succeeds, so a wrong
      // root type with all children present surfaces as ClassCastException.
      return new DialogMoreDescriptionBinding((LinearLayout) rootView, bathroom, bedroom,
          buildingSize, certificate, descriptionText, electricity, floors, furnishing, garage,
          landSize, layoutBathroom, layoutBedroom, layoutBuildingSize, layoutCertificate,
          layoutCondition, layoutElectricity, layoutFloors, layoutFurnishing, layoutGarage,
          layoutInformation, layoutLandSize, layoutListingId, layoutMaidBathRoom, layoutMaidRoom,
          layoutPropertyType, layoutPublishedDate, listingId, maidBathRoom, maidRoom, name,
          postingDate, propertyCondition, propertyType, tvTitleDescription);
    }
    // id still holds the failed lookup's integer ID, which getResourceName converts to its
    // package:type/entry name; an ID unknown to these resources throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name, raised before any
    // instance exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
