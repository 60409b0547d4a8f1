/*
 * Holds a search filter as nullable, Gson-serialized fields and turns it into one of two backend
 * request shapes: a property search request or a project search request. Both conversions use the
 * same private helper to wrap raw property-type integers in PropertyType objects. Both fall back
 * to property type 15 when no types are set, and to EnumSubChannel.ALL when no sub-channel is set.
 * A few small helpers read the price types and the sub-channel string to tell callers which kind
 * of search the filter describes.
 */
package com.teldevik.data.domain.request.search

import com.google.gson.annotations.SerializedName
import com.teldevik.data.domain.models.PriceType
import com.teldevik.data.domain.models.PropertySize
import com.teldevik.data.domain.models.PropertyType
import com.teldevik.data.domain.models.enums.EnumCertificate
import com.teldevik.data.domain.models.enums.EnumFacilities
import com.teldevik.data.domain.models.enums.EnumFacing
import com.teldevik.data.domain.models.enums.EnumFurnishType
import com.teldevik.data.domain.models.enums.EnumSubChannel
import com.teldevik.data.domain.request.ProjectSearchRequest
import com.teldevik.type.EnumCardType

/**
 * A null field means that criterion is not filtered on. The four maid room counts are the
 * exception: they default to 0 instead of null.
 */
data class FilterRequest(
    @SerializedName("agents") val agents: String? = null,
    @SerializedName("locations") val locations: List<String>? = null,
    @SerializedName("maxBathrooms") val maxBathrooms: Int? = null,
    @SerializedName("maxBedrooms") val maxBedrooms: Int? = null,
    @SerializedName("maxBuildingSize") val maxBuildingSize: Int? = null,
    @SerializedName("maxLandSize") val maxLandSize: Int? = null,
    @SerializedName("maxPrice") val maxPrice: Double? = null,
    @SerializedName("minBathrooms") val minBathrooms: Int? = null,
    @SerializedName("minBedrooms") val minBedrooms: Int? = null,
    @SerializedName("minBuildingSize") val minBuildingSize: Int? = null,
    @SerializedName("minLandSize") val minLandSize: Int? = null,
    @SerializedName("minPrice") val minPrice: Double? = null,
    @SerializedName("portalIds") val portalIds: List<Int>? = null,
    @SerializedName("priceTypes") val priceTypes: List<Int>? = null,
    @SerializedName("propertyTypes") val propertyTypes: List<Int>? = null,
    @SerializedName("query") val query: String? = null,
    @SerializedName("subChannel") val subChannel: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("transactedIncluded") val transactedIncluded: Boolean? = null,
    @SerializedName("furnish") var furnish: ArrayList<EnumFurnishType>? = null,
    @SerializedName("facilities") var facilities: ArrayList<EnumFacilities>? = null,
    @SerializedName("facing") var facing: ArrayList<EnumFacing>? = null,
    @SerializedName("isLgp") var isLgp: Boolean? = null,
    @SerializedName("isPasti") var isPasti: Boolean? = null,
    @SerializedName("inHouseFacilities") var inHouseFacilities: ArrayList<EnumFacilities>? = null,
    @SerializedName("residentialFacilities") var residentialFacilities: ArrayList<EnumFacilities>? = null,
    @SerializedName("certificate") var certificate: ArrayList<EnumCertificate>? = null,
    @SerializedName("minMaidBedrooms") var minMaidBedrooms: Int = 0,
    @SerializedName("maxMaidBedrooms") var maxMaidBedrooms: Int = 0,
    @SerializedName("minMaidBathrooms") var minMaidBathrooms: Int = 0,
    @SerializedName("maxMaidBathrooms") var maxMaidBathrooms: Int = 0,
    @SerializedName("isVerified") var isVerified: Boolean? = null,
    @SerializedName("buildingNames") var buildingNames: ArrayList<String>? = null,
) {
    // Null price bounds and room counts become 0, and land and building sizes are wrapped in
    // PropertySize even when null. The facility, facing, certificate and flag fields pass through
    // unchanged. subChannel must match an EnumSubChannel constant name exactly, or valueOf throws
    // IllegalArgumentException.
    fun toFindPropertiesFilterRequest(): FindPropertiesByFiltersRequest {
        // Without a filter value: portal 1, price type 0 and property type 15
        return FindPropertiesByFiltersRequest(
            portalIds = portalIds ?: listOf(1),
            title = title.orEmpty(),
            propertyTypes = propertyTypes?.let {
                // The fallback to type 15 applies only when propertyTypes is null. An empty list
                // is non-null, so it reaches the helper and yields an empty list instead.
                getPropertyTypesFromFilter(it)
            } ?: arrayListOf(PropertyType(value = 15)),
            priceTypes = priceTypes ?: listOf(0),
            minPrice = PriceType(value = minPrice ?: 0.0),
            maxPrice = PriceType(value = maxPrice ?: 0.0),
            minBedrooms = minBedrooms ?: 0,
            maxBedrooms = maxBedrooms ?: 0,
            minBathrooms = minBathrooms ?: 0,
            maxBathrooms = maxBathrooms ?: 0,
            minLandSize = PropertySize(value = minLandSize),
            maxLandSize = PropertySize(value = maxLandSize),
            minBuildingSize = PropertySize(value = minBuildingSize),
            maxBuildingSize = PropertySize(value = maxBuildingSize),
            locations = locations ?: arrayListOf(),
            query = query.orEmpty(),
            transactedIncluded = transactedIncluded ?: false,
            subChannel = subChannel?.let { EnumSubChannel.valueOf(it) } ?: EnumSubChannel.ALL,
            agents = agents,
            isVerified = isVerified,
            furnish = furnish,
            facilities = facilities,
            facing = facing,
            isLgp = isLgp,
            isPasti = isPasti,
            inHouseFacilities = inHouseFacilities,
            residentialFacilities = residentialFacilities,
            certificate = certificate,
            minMaidBedrooms = minMaidBedrooms,
            maxMaidBedrooms = maxMaidBedrooms,
            minMaidBathrooms = minMaidBathrooms,
            maxMaidBathrooms = maxMaidBathrooms,
            buildingNames = buildingNames,
        )
    }

    // Only locations, price bounds, property types and sub-channel carry over, and the card type
    // is fixed to UDP. Prices stay nullable here, unlike the property request, where null becomes
    // 0.0.
    fun toGetProjectSearchRequest(): ProjectSearchRequest {
        // Copying into a new ArrayList keeps the request from sharing the filter's list. Null
        // locations give an empty list.
        val location = ArrayList(locations.orEmpty())
        return ProjectSearchRequest(
            locations = location,
            maxPrice = maxPrice,
            minPrice = minPrice,
            propertyTypes = propertyTypes?.let {
                getPropertyTypesFromFilter(it)
            } ?: arrayListOf(PropertyType(value = 15)),
            subChannel = subChannel?.let { EnumSubChannel.valueOf(it) } ?: EnumSubChannel.ALL,
            cardTypes = EnumCardType.UDP,
        )
    }

    // Builds a new list with one PropertyType per value, kept in input order, with duplicates
    // kept. For example, [2, 5, 2] gives PropertyType(2), PropertyType(5), PropertyType(2).
    private fun getPropertyTypesFromFilter(propertyTypeValues: List<Int>): ArrayList<PropertyType> {
        val propertyTypesFilters = ArrayList<PropertyType>()
        // The early return gives the same empty result the loop would.
        if (propertyTypeValues.isEmpty()) return propertyTypesFilters
        propertyTypeValues.forEach {
            propertyTypesFilters.add(PropertyType(value = it))
        }
        return propertyTypesFilters
    }

    // Returns true as soon as any property type equals 0, and false when the list is null or has
    // no 0.
    private fun isContainHouse(): Boolean {
        propertyTypes?.forEach { if (it == 0) return true }
        return false
    }

    // A null priceTypes counts as a sale, as does a first element of 0; [0, 1] gives true and [1]
    // gives false. Only the first element is read, so a non-null list is expected to have at least
    // one entry.
    fun isSaleType(): Boolean {
        return (priceTypes?.get(0)
            ?: 0) == 0 || (priceTypes?.get(0) ?: 0.0) == 0.0
    }

    // The result is null when subChannel is null. Otherwise the stored string is compared with the
    // NEW_LAUNCH constant name.
    fun isNewLaunch() = subChannel?.equals(EnumSubChannel.NEW_LAUNCH.name)

    // Works like isNewLaunch but checks for SUB_SALE, so it also returns null when no sub-channel
    // is set.
    fun isPropertySecond() = subChannel?.equals(EnumSubChannel.SUB_SALE.name)
}
