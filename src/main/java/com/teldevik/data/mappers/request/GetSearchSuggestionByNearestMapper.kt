/*
 * Converts a domain nearest-location suggestion request into the remote request, passing the price
 * type through EnumPriceTypeMapper.
 */
package com.teldevik.data.mappers.request

import com.teldevik.data.domain.request.search.SearchSuggestionByNearestRequest

object GetSearchSuggestionByNearestMapper :
    RemoteRequestMapper<SearchSuggestionByNearestRequest, com.teldevik.type.SearchSuggestionByNearestRequest> {
    override fun toRemoteRequest(input: SearchSuggestionByNearestRequest): com.teldevik.type.SearchSuggestionByNearestRequest {
        // A null locationUuid is sent as an empty string, and a null size falls back to 8. A size
        // of 20 is kept as 20.
        return com.teldevik.type.SearchSuggestionByNearestRequest.builder()
            .portalId(input.portalId)
            .priceType(EnumPriceTypeMapper.toRemoteRequest(input.priceType))
            .locationUuid(input.locationUuid.orEmpty())
            .propertyTypes(input.propertyTypes)
            .excludeLocationUuids(input.excludedLocationUuid)
            .size(input.size ?: 8)
            .build()
    }
}
