/*
 * Asks for price recommendations for one location, given by uuid and type, across listed brackets.
 */
package com.teldevik.data.domain.request

import com.teldevik.data.domain.models.enums.EnumLocationType

data class PriceRecommendationRequest(
    val locationUuid: String? = null,
    val locationType: EnumLocationType? = null,
    val priceRange: List<PriceRangeRequest>? = null
)
