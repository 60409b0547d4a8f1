/*
 * Turns a domain recommendation request into the remote GetRecommendationRequest. Most fields are
 * copied directly, while price type, price range and rent types go through their dedicated
 * mappers.
 */
package com.teldevik.data.mappers.request

import com.teldevik.type.GetRecommendationRequest

object GetRecommendationRequestMapper {
    fun toRemoteRequest(localRequest: com.teldevik.data.domain.request.GetRecommendationRequest): GetRecommendationRequest {
        // priceType is mapped only when non-null and otherwise left null. A null districtUuid or
        // cityUuid is sent as an empty string through orEmpty. The filters field is always set to
        // null.
        return GetRecommendationRequest.builder()
            .excludedOriginIds(localRequest.excludedOriginIds)
            .portalId(localRequest.portalId)
            .propertyType(localRequest.propertyType)
            .priceType(localRequest.priceType?.let { EnumPriceTypeMapper.toRemoteRequest(it) })
            .sort(localRequest.sort)
            .excludedOriginIds(localRequest.excludedOriginIds)
            .districtUuid(localRequest.districtUuid.orEmpty())
            .cityUuid(localRequest.cityUuid.orEmpty())
            .priceRange(PriceRangeRecommendationRequestMapper.toRemoteRequest(localRequest.priceRange))
            .isSubunit(localRequest.isSubunit)
            .size(localRequest.size)
            .isGTS(localRequest.isGTS)
            .buildingName(localRequest.buildingName)
            .propertyStatus(localRequest.propertyStatus)
            .rentTypes(EnumRentTypeMapper.toRemoteRequestMapper(localRequest.rentType))
            .propertyStatus(localRequest.propertyStatus)
            .filters(null)
            .build()
    }
}
