/*
 * Converts the app's similar-properties request into the remote builder-based request type. Scalar
 * fields are copied unchanged. The price type, price range and pagination are each handed to their
 * own mapper, so those mappers decide how the nested remote fields look.
 */
package com.teldevik.data.mappers.request

import com.teldevik.data.domain.request.GetSimilarPropertiesRequest

object GetSimilarPropertiesRequestMapper :
    RemoteRequestMapper<GetSimilarPropertiesRequest, com.teldevik.type.GetSimilarPropertiesRequest> {
    override fun toRemoteRequest(input: GetSimilarPropertiesRequest): com.teldevik.type.GetSimilarPropertiesRequest {
        return com.teldevik.type.GetSimilarPropertiesRequest.builder()
            .excludedOriginIds(input.excludedOriginIds)
            .portalId(input.portalId)
            .propertyType(input.propertyType)
            .priceType(EnumPriceTypeMapper.toRemoteRequest(input.priceType))
            .districtUuid(input.districtUuid)
            .cityUuid(input.cityUuid)
            .priceRange(
                PriceRangeRequestMapper.toRemoteRequest(
                    input = input.priceRange
                )
            )
            .paginationRequest(
                PaginationRequestMapper.toRemoteRequestMapper(
                    input.paginationRequest
                )
            )
            .build()
    }
}
