/*
 * Carries the filter criteria for counting properties: price, bedroom, bathroom, land and building
 * size ranges as min/max pairs, enum lists for rent type, furnishing, facilities, facing and
 * certificate, plus locations, a text query, coordinates and boolean flags. Every field is a
 * nullable var that defaults to null, except portalId, which starts at 1.
 */
package com.teldevik.data.domain.request

import com.teldevik.data.domain.models.enums.EnumCertificate
import com.teldevik.data.domain.models.enums.EnumFacilities
import com.teldevik.data.domain.models.enums.EnumFacing
import com.teldevik.data.domain.models.enums.EnumFurnishType
import com.teldevik.data.domain.models.enums.EnumRentType
import com.teldevik.data.domain.models.enums.EnumSubChannel

/**
 * As a data class, its equals, hashCode and copy cover every constructor field. The copy is
 * shallow, so a copied request shares the same ArrayList and List instances with the original.
 */
data class GetPropertyCountRequest(
    var portalId: Int? = 1,
    var propertyType: Int? = null,
    var priceType: Int? = null,
    var rentTypes: ArrayList<EnumRentType>? = null,
    var minPrice: Double? = null,
    var maxPrice: Double? = null,
    var minBedrooms: Int? = null,
    var maxBedrooms: Int? = null,
    var minBathrooms: Int? = null,
    var maxBathrooms: Int? = null,
    var minLandSize: Int? = null,
    var maxLandSize: Int? = null,
    var minBuildingSize: Int? = null,
    var maxBuildingSize: Int? = null,
    var locations: List<String>? = null,
    var query: String? = null,
    var transactedIncluded: Boolean? = null,
    var subChannel: EnumSubChannel? = null,
    var agents: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var isCombineSearch: Boolean? = null,
    var isVerified: Boolean? = null,
    var isHighlighted: Boolean? = null,
    var furnish: ArrayList<EnumFurnishType>? = null,
    var facilities: ArrayList<EnumFacilities>? = null,
    var facing: ArrayList<EnumFacing>? = null,
    var isLgp: Boolean? = null,
    var isPasti: Boolean? = null,
    var inHouseFacilities: ArrayList<EnumFacilities>? = null,
    var residentialFacilities: ArrayList<EnumFacilities>? = null,
    var certificate: ArrayList<EnumCertificate>? = null,
    var minMaidBedrooms: Int? = null,
    var maxMaidBedrooms: Int? = null,
    var minMaidBathrooms: Int? = null,
    var maxMaidBathrooms: Int? = null,
)
