/*
 * Collects optional attributes into one Serializable data class. Every field is nullable and
 * defaults to null, so callers can set any subset and leave the rest unset. The generated equals,
 * hashCode and copy cover all eighteen fields.
 */
package com.teldevik.data.domain.models

import com.teldevik.data.domain.models.base.BaseAttributes

import java.io.Serializable

data class Attributes(
    var completionDate: CompletionDate? = null,
    var buildingSize: BuildingSize? = null,
    var landSize: LandSize? = null,
    var bedrooms: Bedrooms? = null,
    var bathrooms: Bathrooms? = null,
    var garages: Garages? = null,
    var floors: Floors? = null,
    var furnishing: Furnishing? = null,
    var totalUnits: TotalUnits? = null,
    var certification: Certification? = null,
    var electricity: Electricity? = null,
    var phoneLines: PhoneLines? = null,
    var facilities: Facilities? = null,
    var conditions: Conditions? = null,
    var maidBedRooms: MaidBedRooms? = null,
    var maidBathRooms: MaidBathRooms? = null,
    var carports: Carports? = null,
    var storey: Storey? = null,
) : Serializable {
    /**
     * These nested classes add no members to BaseAttributes. Only their distinct class tells which
     * attribute a value holds.
     */
    class CompletionDate(): BaseAttributes()

    class Facilities(): BaseAttributes()

    class Conditions(): BaseAttributes()

    class MaidBedRooms(): BaseAttributes()

    class MaidBathRooms(): BaseAttributes()
}
