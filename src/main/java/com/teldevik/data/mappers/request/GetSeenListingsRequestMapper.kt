/*
 * Builds the remote seen-listings request, routing type, pagination and sort through their own
 * mappers.
 */
package com.teldevik.data.mappers.request

import com.teldevik.data.domain.request.GetSeenListingsRequest

object GetSeenListingsRequestMapper :
    RemoteRequestMapper<GetSeenListingsRequest, com.teldevik.type.GetSeenListingsRequest> {
    override fun toRemoteRequest(input: GetSeenListingsRequest): com.teldevik.type.GetSeenListingsRequest {
        // uniqueId is sent in its string-template form. The type uses the nullable variant of
        // EnumSearchSeenTypeMapper, and savedSearchId is copied through unchanged.
        return com.teldevik.type.GetSeenListingsRequest.builder()
            .uniqueId("${input.uniqueId}")
            .type(EnumSearchSeenTypeMapper.toRemoteRequestNullable(input.type))
            .paginationRequest(PaginationRequestMapper.toRemoteRequestMapper(input.paginationRequest))
            .sortBy(EnumSearchSortSeenTypeMapper.toRemoteRequest(input.sortBy))
            .savedSearchId(input.savedSearchId)
            .build()
    }
}
