/*
 * Collects mutable, non-null criteria for a similar-properties lookup; callers override only what
 * they need.
 */
package com.teldevik.data.domain.request

import com.teldevik.data.domain.models.enums.EnumPriceType
import com.teldevik.data.domain.request.search.PaginationRequest

import java.util.ArrayList

/**
 * Defaults give portal 1, type 0, SALE pricing, empty location uuids and exclusion list, and
 * PaginationRequest(1, 4).
 */
data class GetSimilarPropertiesRequest(
    var excludedOriginIds: ArrayList<String> = arrayListOf(),
    var portalId: Int = 1,
    var propertyType: Int = 0,
    var priceType: EnumPriceType = EnumPriceType.SALE,
    var districtUuid: String = "",
    var cityUuid: String = "",
    var priceRange: PriceRangeRecommendationRequest = PriceRangeRecommendationRequest(),
    var paginationRequest: PaginationRequest = PaginationRequest(1, 4)
)
