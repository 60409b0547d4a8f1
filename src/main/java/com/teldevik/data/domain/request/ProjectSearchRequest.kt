/*
 * Holds the filter set for a project search as one immutable-by-default value, with a default for
 * every parameter so callers name only the filters they need. Numeric bounds default to zero,
 * lists to empty, portal to 1, price types to a single 0, and property types to one entry with
 * value 15.
 */
package com.teldevik.data.domain.request

import com.teldevik.data.domain.models.PropertyType
import com.teldevik.data.domain.models.enums.EnumCertificate
import com.teldevik.data.domain.models.enums.EnumFacilities
import com.teldevik.data.domain.models.enums.EnumFacing
import com.teldevik.data.domain.models.enums.EnumSubChannel
import com.teldevik.type.EnumCardType

/**
 * Kotlin evaluates each default argument on every construction, so every instance gets its own
 * fresh ArrayList. The list references are val but their contents stay mutable. cityUuid,
 * provinceUuid and districtUuid are var and can be reassigned after construction. Several fields,
 * such as query, minPrice and cardTypes, accept null despite non-null defaults.
 */
data class ProjectSearchRequest(
    val excludedOriginIds: List<String> = ArrayList(),
    val facilities: ArrayList<EnumFacilities> = ArrayList(),
    val facing: ArrayList<EnumFacing> = ArrayList(),
    val isCombineSearch: Boolean = false,
    val locations: ArrayList<String> = ArrayList(),
    val maxMaidBathrooms: Int = 0,
    val maxMaidBedrooms: Int = 0,
    val minMaidBathrooms: Int = 0,
    val minMaidBedrooms: Int = 0,
    val query: String? = "",
    val transactedIncluded: Boolean = false,
    val agents: String? = "",
    val certificate: ArrayList<EnumCertificate>? = ArrayList(),
    val furnish: ArrayList<EnumFacilities>? = ArrayList(),
    val inHouseFacilities: ArrayList<EnumFacilities>? = ArrayList(),
    val maxPrice: Double? = 0.0,
    val portalIds: Int = 1,
    val priceTypes: List<Int> = listOf(0),
    // Default search covers a single property type, identified by 15
    val propertyTypes: ArrayList<PropertyType> = arrayListOf(PropertyType(value = 15)),
    val residentialFacilities: ArrayList<EnumFacilities> = ArrayList(),
    val subChannel: EnumSubChannel = EnumSubChannel.ALL,
    val cardTypes: EnumCardType? = EnumCardType.UDP,
    var cityUuid: String? = "",
    val maxBathrooms: Int = 0,
    val maxBedrooms: Int = 0,
    val maxBuildingSize: Int = 0,
    val maxLandSize: Int = 0,
    val minBathrooms: Int = 0,
    val minBedrooms: Int = 0,
    val minBuildingSize: Int = 0,
    val minLandSize: Int = 0,
    val minPrice: Double? = 0.0,
    var provinceUuid: String = "",
    var districtUuid: String = ""
)
