/*
 * Converts the nested attribute objects of several generated query results into the one domain
 * Attributes model, with one toLocalAttributes overload per remote type. Each overload creates a
 * new Attributes, fills a subset of its fields, and hands each remote value to a field-specific
 * mapper object such as BedroomMapper or StoreyMapper. Kotlin picks the overload from the
 * argument's static type, so a query's Attributes and Attributes1 nested types reach different
 * overloads with different field sets. No state is shared between calls: each call only reads its
 * argument and writes the object it returns.
 */
package com.teldevik.data.mappers

import com.teldevik.FindPropertiesByFiltersQuery
import com.teldevik.FindRecommendationQuery
import com.teldevik.GetFavoritePropertiesQuery
import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.GetRecommendationQuery
import com.teldevik.GetSeenListingsQuery
import com.teldevik.GetShortListsQuery
import com.teldevik.GetSimilarPropertiesQuery
import com.teldevik.ProjectSearchQuery
import com.teldevik.data.domain.models.Attributes

/**
 * A stateless singleton, so callers use AttributesMapper.toLocalAttributes(x) directly with no
 * setup. Every parameter is nullable and every accessor is reached through a safe call, so a null
 * argument still yields an Attributes object rather than an exception from this code.
 */
object AttributesMapper {

    /**
     * Fills the widest field set, for GetPropertyQuery.Attributes1. Two patterns are mixed here.
     * Fields such as completionDate pass remoteAttributes?.x() straight to their mapper, so that
     * mapper receives null whenever the value or the whole argument is null. Fields wrapped in
     * ?.let skip their mapper and become null. For example, with a null argument
     * CompletionDateMapper.toLocalCompletionDate(null) is still called, while floors is set to
     * null without FloorsMapper being called.
     */
    fun toLocalAttributes(remoteAttributes: GetPropertyQuery.Attributes1?): Attributes {
        return Attributes().also {
            it.completionDate = CompletionDateMapper.toLocalCompletionDate(remoteAttributes?.completionDate())
            it.bedrooms = BedroomMapper.toLocalBedrooms(remoteAttributes?.bedrooms())
            it.buildingSize = BuildingSizeMapper.toLocalBuildingSize(remoteAttributes?.buildingSize())
            it.landSize = LandSizeMapper.toLocalLandSize(remoteAttributes?.landSize())
            it.bathrooms = BathroomMapper.toLocalBathrooms(remoteAttributes?.bathrooms())
            it.garages = GarageMapper.toLocalGarage(remoteAttributes?.garages())
            // Because of the ?.let, FloorsMapper sees only a non-null floors value on this path.
            // Switching to a direct call would start passing null into it.
            it.floors = remoteAttributes?.floors()?.let { floors -> FloorsMapper.toLocalFloors(floors) }
            it.furnishing =
                remoteAttributes?.furnishing()?.let { furnishing -> FurnishingMapper.toLocalFurnishing(furnishing) }
            it.totalUnits =
                remoteAttributes?.totalUnits()?.let { totalUnits -> TotalUnitsMapper.toLocalTotalUnits(totalUnits) }
            // CertifacationMapper is referenced under that spelling, so a rename has to match the
            // object's declared name.
            it.certification =
                remoteAttributes?.certification()
                    ?.let { certification -> CertifacationMapper.toLocalCertification(certification) }
            it.facilities = remoteAttributes?.facilities()
                ?.let { roomFacilities -> FacilitiesMapper.toLocalFacilities(roomFacilities) }
            it.conditions = remoteAttributes?.conditions()
                ?.let { conditions -> ConditionsMapper.toLocalConditions(conditions) }
            it.maidBedRooms =
                remoteAttributes?.maidBedrooms()
                    ?.let { maidBedrooms -> MaidBedroomsMapper.toLocalMaidBedrooms(maidBedrooms) }
            it.maidBathRooms =
                remoteAttributes?.maidBathrooms()
                    ?.let { maidBathrooms -> MaidBathroomsMapper.toLocalMaidBathrooms(maidBathrooms) }
            // Each assignment in this block writes a different field, so their order does not
            // affect the result.
            it.electricity = ElectricityMapper.toLocalElectricity(remoteAttributes?.electricity())
        }
    }

    /**
     * GetPropertyQuery.Attributes carries a smaller set than Attributes1: the five core size and
     * room fields, plus electricity and phoneLines. phoneLines is filled only here and in the
     * GetPropertyByOriginIDQuery.Attributes overload. Any field not assigned keeps whatever value
     * the no-argument Attributes constructor gives it.
     */
    fun toLocalAttributes(remoteAttributes: GetPropertyQuery.Attributes?): Attributes {
        return Attributes().also {
            it.bedrooms = BedroomMapper.toLocalBedrooms(remoteAttributes?.bedrooms())
            it.buildingSize = BuildingSizeMapper.toLocalBuildingSize(remoteAttributes?.buildingSize())
            it.landSize = LandSizeMapper.toLocalLandSize(remoteAttributes?.landSize())
            it.bathrooms = BathroomMapper.toLocalBathrooms(remoteAttributes?.bathrooms())
            it.garages = GarageMapper.toLocalGarage(remoteAttributes?.garages())
            it.electricity = ElectricityMapper.toLocalElectricity(remoteAttributes?.electricity())
            it.phoneLines = PhoneLinesMapper.toLocalPhoneLines(remoteAttributes?.phoneLines())
        }
    }

    /**
     * Maps only the five fields that every overload in this object sets: bedrooms, buildingSize,
     * landSize, bathrooms and garages. Each is passed to its mapper even when null.
     */
    fun toLocalAttributes(remoteAttributes: FindPropertiesByFiltersQuery.Attributes?): Attributes {
        return Attributes().also {
            it.bedrooms = BedroomMapper.toLocalBedrooms(remoteAttributes?.bedrooms())
            it.buildingSize = BuildingSizeMapper.toLocalBuildingSize(remoteAttributes?.buildingSize())
            it.landSize = LandSizeMapper.toLocalLandSize(remoteAttributes?.landSize())
            it.bathrooms = BathroomMapper.toLocalBathrooms(remoteAttributes?.bathrooms())
            it.garages = GarageMapper.toLocalGarage(remoteAttributes?.garages())
        }
    }

    /**
     * Favorites add completionDate and totalUnits to the core five. totalUnits is guarded by
     * ?.let, so a missing value leaves the field null and TotalUnitsMapper is not called.
     */
    fun toLocalAttributes(remoteAttributes: GetFavoritePropertiesQuery.Attributes?): Attributes {
        return Attributes().also {
            it.bedrooms = BedroomMapper.toLocalBedrooms(remoteAttributes?.bedrooms())
            it.buildingSize = BuildingSizeMapper.toLocalBuildingSize(remoteAttributes?.buildingSize())
            it.landSize = LandSizeMapper.toLocalLandSize(remoteAttributes?.landSize())
            it.bathrooms = BathroomMapper.toLocalBathrooms(remoteAttributes?.bathrooms())
            it.garages = GarageMapper.toLocalGarage(remoteAttributes?.garages())
            it.completionDate = CompletionDateMapper.toLocalCompletionDate(remoteAttributes?.completionDate())
            it.totalUnits =
                remoteAttributes?.totalUnits()?.let { totalUnits -> TotalUnitsMapper.toLocalTotalUnits(totalUnits) }
        }
    }

    /**
     * Shortlist Attributes1 fills exactly the same seven fields as the favorites overload, in the
     * same way.
     */
    fun toLocalAttributes(remoteAttributes: GetShortListsQuery.Attributes1?): Attributes {
        return Attributes().also {
            it.bedrooms = BedroomMapper.toLocalBedrooms(remoteAttributes?.bedrooms())
            it.buildingSize = BuildingSizeMapper.toLocalBuildingSize(remoteAttributes?.buildingSize())
            it.landSize = LandSizeMapper.toLocalLandSize(remoteAttributes?.landSize())
            it.bathrooms = BathroomMapper.toLocalBathrooms(remoteAttributes?.bathrooms())
            it.garages = GarageMapper.toLocalGarage(remoteAttributes?.garages())
            it.completionDate = CompletionDateMapper.toLocalCompletionDate(remoteAttributes?.completionDate())
            it.totalUnits =
                remoteAttributes?.totalUnits()?.let { totalUnits -> TotalUnitsMapper.toLocalTotalUnits(totalUnits) }
        }
    }

    /**
     * Recommendations add carports to the core five. carports goes through
     * GarageMapper.toLocalCarport, not a separate mapper object, and is passed null directly when
     * absent.
     */
    fun toLocalAttributes(remoteAttributes: GetRecommendationQuery.Attributes?): Attributes {
        return Attributes().also {
            it.bedrooms = BedroomMapper.toLocalBedrooms(remoteAttributes?.bedrooms())
            it.buildingSize = BuildingSizeMapper.toLocalBuildingSize(remoteAttributes?.buildingSize())
            it.landSize = LandSizeMapper.toLocalLandSize(remoteAttributes?.landSize())
            it.bathrooms = BathroomMapper.toLocalBathrooms(remoteAttributes?.bathrooms())
            it.garages = GarageMapper.toLocalGarage(remoteAttributes?.garages())
            it.carports = GarageMapper.toLocalCarport(remoteAttributes?.carports())
        }
    }

    /**
     * For GetPropertyByOriginIDQuery.Attributes1. Its field list and null handling match the
     * GetPropertyQuery.Attributes1 overload one for one, so a field added to one of them is not
     * picked up by the other.
     */
    fun toLocalAttributes(remoteAttributes: GetPropertyByOriginIDQuery.Attributes1?): Attributes {
        return Attributes().also {
            it.completionDate = CompletionDateMapper.toLocalCompletionDate(remoteAttributes?.completionDate())
            it.bedrooms = BedroomMapper.toLocalBedrooms(remoteAttributes?.bedrooms())
            it.buildingSize = BuildingSizeMapper.toLocalBuildingSize(remoteAttributes?.buildingSize())
            it.landSize = LandSizeMapper.toLocalLandSize(remoteAttributes?.landSize())
            it.bathrooms = BathroomMapper.toLocalBathrooms(remoteAttributes?.bathrooms())
            it.garages = GarageMapper.toLocalGarage(remoteAttributes?.garages())
            it.floors = remoteAttributes?.floors()?.let { floors -> FloorsMapper.toLocalFloors(floors) }
            it.furnishing =
                remoteAttributes?.furnishing()?.let { furnishing -> FurnishingMapper.toLocalFurnishing(furnishing) }
            it.totalUnits =
                remoteAttributes?.totalUnits()?.let { totalUnits -> TotalUnitsMapper.toLocalTotalUnits(totalUnits) }
            it.certification =
                remoteAttributes?.certification()
                    ?.let { certification -> CertifacationMapper.toLocalCertification(certification) }
            it.facilities = remoteAttributes?.facilities()
                ?.let { roomFacilities -> FacilitiesMapper.toLocalFacilities(roomFacilities) }
            it.conditions = remoteAttributes?.conditions()
                ?.let { conditions -> ConditionsMapper.toLocalConditions(conditions) }
            it.maidBedRooms =
                remoteAttributes?.maidBedrooms()
                    ?.let { maidBedrooms -> MaidBedroomsMapper.toLocalMaidBedrooms(maidBedrooms) }
            it.maidBathRooms =
                remoteAttributes?.maidBathrooms()
                    ?.let { maidBathrooms -> MaidBathroomsMapper.toLocalMaidBathrooms(maidBathrooms) }
            it.electricity = ElectricityMapper.toLocalElectricity(remoteAttributes?.electricity())
        }
    }

    /**
     * Mirrors the GetPropertyQuery.Attributes overload: the core five plus electricity and
     * phoneLines, all passed to their mappers even when null.
     */
    fun toLocalAttributes(remoteAttributes: GetPropertyByOriginIDQuery.Attributes?): Attributes {
        return Attributes().also {
            it.bedrooms = BedroomMapper.toLocalBedrooms(remoteAttributes?.bedrooms())
            it.buildingSize = BuildingSizeMapper.toLocalBuildingSize(remoteAttributes?.buildingSize())
            it.landSize = LandSizeMapper.toLocalLandSize(remoteAttributes?.landSize())
            it.bathrooms = BathroomMapper.toLocalBathrooms(remoteAttributes?.bathrooms())
            it.garages = GarageMapper.toLocalGarage(remoteAttributes?.garages())
            it.electricity = ElectricityMapper.toLocalElectricity(remoteAttributes?.electricity())
            it.phoneLines = PhoneLinesMapper.toLocalPhoneLines(remoteAttributes?.phoneLines())
        }
    }

    /**
     * Similar properties add carports, floors and storey to the core five.
     */
    fun toLocalAttributes(remoteAttributes: GetSimilarPropertiesQuery.Attributes?): Attributes {
        return Attributes().also {
            it.bedrooms = BedroomMapper.toLocalBedrooms(remoteAttributes?.bedrooms())
            it.buildingSize = BuildingSizeMapper.toLocalBuildingSize(remoteAttributes?.buildingSize())
            it.landSize = LandSizeMapper.toLocalLandSize(remoteAttributes?.landSize())
            it.bathrooms = BathroomMapper.toLocalBathrooms(remoteAttributes?.bathrooms())
            it.garages = GarageMapper.toLocalGarage(remoteAttributes?.garages())
            it.carports = GarageMapper.toLocalCarport(remoteAttributes?.carports())
            // Unlike the overloads that guard floors with ?.let, this one calls
            // FloorsMapper.toLocalFloors with remoteAttributes?.floors() directly. FloorsMapper
            // therefore receives null here whenever floors() or the argument is null.
            it.floors = FloorsMapper.toLocalFloors(remoteAttributes?.floors())
            // storey is filled only here and in the FindPropertiesByFiltersQuery.Attributes1 and
            // GetSeenListingsQuery.Attributes1 overloads.
            it.storey = StoreyMapper.toLocalStorey(remoteAttributes?.storey())
        }
    }

    /**
     * Filter results' Attributes1 fill the core five plus carports, completionDate, totalUnits and
     * storey. This is a wider set than the FindPropertiesByFiltersQuery.Attributes overload above,
     * which the compiler selects for the other nested type.
     */
    fun toLocalAttributes(remoteAttributes: FindPropertiesByFiltersQuery.Attributes1?): Attributes {
        return Attributes().also {
            it.bedrooms = BedroomMapper.toLocalBedrooms(remoteAttributes?.bedrooms())
            it.buildingSize = BuildingSizeMapper.toLocalBuildingSize(remoteAttributes?.buildingSize())
            it.landSize = LandSizeMapper.toLocalLandSize(remoteAttributes?.landSize())
            it.bathrooms = BathroomMapper.toLocalBathrooms(remoteAttributes?.bathrooms())
            it.garages = GarageMapper.toLocalGarage(remoteAttributes?.garages())
            it.carports = GarageMapper.toLocalCarport(remoteAttributes?.carports())
            it.completionDate = CompletionDateMapper.toLocalCompletionDate(remoteAttributes?.completionDate())
            // Only totalUnits is guarded in this overload. A null totalUnits() gives a null field,
            // while the other eight fields still go through their mappers with null.
            it.totalUnits = remoteAttributes?.totalUnits()?.let { totalUnits -> TotalUnitsMapper.toLocalTotalUnits(totalUnits) }
            it.storey = StoreyMapper.toLocalStorey(remoteAttributes?.storey())
        }
    }

    /**
     * Seen listings' Attributes1 use the same nine fields and the same null handling as the
     * FindPropertiesByFiltersQuery.Attributes1 overload.
     */
    fun toLocalAttributes(remoteAttributes: GetSeenListingsQuery.Attributes1?): Attributes {
        return Attributes().also {
            it.bedrooms = BedroomMapper.toLocalBedrooms(remoteAttributes?.bedrooms())
            it.buildingSize = BuildingSizeMapper.toLocalBuildingSize(remoteAttributes?.buildingSize())
            it.landSize = LandSizeMapper.toLocalLandSize(remoteAttributes?.landSize())
            it.bathrooms = BathroomMapper.toLocalBathrooms(remoteAttributes?.bathrooms())
            it.garages = GarageMapper.toLocalGarage(remoteAttributes?.garages())
            it.carports = GarageMapper.toLocalCarport(remoteAttributes?.carports())
            it.completionDate = CompletionDateMapper.toLocalCompletionDate(remoteAttributes?.completionDate())
            it.totalUnits = remoteAttributes?.totalUnits()?.let { totalUnits -> TotalUnitsMapper.toLocalTotalUnits(totalUnits) }
            it.storey = StoreyMapper.toLocalStorey(remoteAttributes?.storey())
        }
    }

    /**
     * The plain Attributes type of seen listings gets only the core five.
     */
    fun toLocalAttributes(remoteAttributes: GetSeenListingsQuery.Attributes?): Attributes {
        return Attributes().also {
            it.bedrooms = BedroomMapper.toLocalBedrooms(remoteAttributes?.bedrooms())
            it.buildingSize = BuildingSizeMapper.toLocalBuildingSize(remoteAttributes?.buildingSize())
            it.landSize = LandSizeMapper.toLocalLandSize(remoteAttributes?.landSize())
            it.bathrooms = BathroomMapper.toLocalBathrooms(remoteAttributes?.bathrooms())
            it.garages = GarageMapper.toLocalGarage(remoteAttributes?.garages())
        }
    }

    /**
     * The plain Attributes type of shortlists likewise gets only the core five, while its
     * Attributes1 sibling also gets completionDate and totalUnits.
     */
    fun toLocalAttributes(remoteAttributes: GetShortListsQuery.Attributes?): Attributes {
        return Attributes().also {
            it.bedrooms = BedroomMapper.toLocalBedrooms(remoteAttributes?.bedrooms())
            it.buildingSize = BuildingSizeMapper.toLocalBuildingSize(remoteAttributes?.buildingSize())
            it.landSize = LandSizeMapper.toLocalLandSize(remoteAttributes?.landSize())
            it.bathrooms = BathroomMapper.toLocalBathrooms(remoteAttributes?.bathrooms())
            it.garages = GarageMapper.toLocalGarage(remoteAttributes?.garages())
        }
    }

    /**
     * Project search results use the wide field set of the property-detail Attributes1 overloads,
     * from completionDate through electricity.
     */
    fun toLocalAttributes(remoteAttributes: ProjectSearchQuery.Attributes?): Attributes {
        return Attributes().also {
            // completionDate is passed to its mapper even when null, the same as in the
            // property-detail overloads.
            it.completionDate = CompletionDateMapper.toLocalCompletionDate(remoteAttributes?.completionDate())
            it.bedrooms = BedroomMapper.toLocalBedrooms(remoteAttributes?.bedrooms())
            it.buildingSize = BuildingSizeMapper.toLocalBuildingSize(remoteAttributes?.buildingSize())
            it.landSize = LandSizeMapper.toLocalLandSize(remoteAttributes?.landSize())
            it.bathrooms = BathroomMapper.toLocalBathrooms(remoteAttributes?.bathrooms())
            it.garages = GarageMapper.toLocalGarage(remoteAttributes?.garages())
            it.floors = remoteAttributes?.floors()?.let { floors -> FloorsMapper.toLocalFloors(floors) }
            it.furnishing =
                remoteAttributes?.furnishing()?.let { furnishing -> FurnishingMapper.toLocalFurnishing(furnishing) }
            it.totalUnits =
                remoteAttributes?.totalUnits()?.let { totalUnits -> TotalUnitsMapper.toLocalTotalUnits(totalUnits) }
            it.totalUnits =
                TotalUnitsMapper.toLocalTotalUnits(remoteAttributes?.totalUnits())
            it.certification =
                remoteAttributes?.certification()
                    ?.let { certification -> CertifacationMapper.toLocalCertification(certification) }
            // facilities, conditions, maidBedRooms and maidBathRooms are all guarded with ?.let.
            // Each is null when its remote value is missing, and its mapper is called only with a
            // non-null value.
            it.facilities = remoteAttributes?.facilities()
                ?.let { roomFacilities -> FacilitiesMapper.toLocalFacilities(roomFacilities) }
            it.conditions = remoteAttributes?.conditions()
                ?.let { conditions -> ConditionsMapper.toLocalConditions(conditions) }
            it.maidBedRooms =
                remoteAttributes?.maidBedrooms()
                    ?.let { maidBedrooms -> MaidBedroomsMapper.toLocalMaidBedrooms(maidBedrooms) }
            it.maidBathRooms =
                remoteAttributes?.maidBathrooms()
                    ?.let { maidBathrooms -> MaidBathroomsMapper.toLocalMaidBathrooms(maidBathrooms) }
            // electricity is called without a guard, so ElectricityMapper receives null when the
            // remote value or the argument is null.
            it.electricity = ElectricityMapper.toLocalElectricity(remoteAttributes?.electricity())
        }
    }

    /**
     * FindRecommendationQuery fills the same six fields as the GetRecommendationQuery overload:
     * the core five plus carports through GarageMapper.toLocalCarport.
     */
    fun toLocalAttributes(remoteAttributes: FindRecommendationQuery.Attributes?): Attributes {
        return Attributes().also {
            it.bedrooms = BedroomMapper.toLocalBedrooms(remoteAttributes?.bedrooms())
            it.buildingSize = BuildingSizeMapper.toLocalBuildingSize(remoteAttributes?.buildingSize())
            it.landSize = LandSizeMapper.toLocalLandSize(remoteAttributes?.landSize())
            it.bathrooms = BathroomMapper.toLocalBathrooms(remoteAttributes?.bathrooms())
            it.garages = GarageMapper.toLocalGarage(remoteAttributes?.garages())
            it.carports = GarageMapper.toLocalCarport(remoteAttributes?.carports())
        }
    }
}
