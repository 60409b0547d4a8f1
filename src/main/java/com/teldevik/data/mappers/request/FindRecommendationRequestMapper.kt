/*
 * Converts a domain recommendation-search request into the remote FindRecommendationRequest. Most
 * fields are copied straight across, and only rent types and sort go through their own enum
 * mappers.
 */
package com.teldevik.data.mappers.request

import com.teldevik.type.FindRecommendationRequest

object FindRecommendationRequestMapper {
    /**
     * The parameter's type is fully qualified because its simple name is the same as the imported
     * remote type.
     */
    fun toRemoteRequest(request: com.teldevik.data.domain.request.recommendation.FindRecommendationRequest): FindRecommendationRequest = FindRecommendationRequest.builder()
        .portalId(request.portalId)
        .userUuid(request.userUuid)
        .includedOriginIds(request.includedOriginIds)
        .cityUuids(request.cityUuids)
        .priceTypes(request.priceTypes)
        .rentTypes(EnumRentTypeMapper.toRemoteRequestMapper(request.rentTypes))
        .sort(EnumFindRecommendationSortMapper.toRemoteRequest(request.sort))
        .size(request.size)
        .searchAfter(request.searchAfter)
        .build()
}
