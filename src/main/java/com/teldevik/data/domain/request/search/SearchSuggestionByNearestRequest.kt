/*
 * Nearest-location suggestion request defaulting to sale prices and 4 results; priceType and
 * excluded locations can still be changed after construction.
 */
package com.teldevik.data.domain.request.search

import com.teldevik.data.domain.models.enums.EnumPriceType

data class SearchSuggestionByNearestRequest(
    val portalId: Int = 1,
    var priceType: EnumPriceType = EnumPriceType.SALE,
    val locationUuid: String? = null,
    val propertyTypes: List<Int>? = null,
    var excludedLocationUuid: List<String>? = null,
    val size: Int? = 4
)
