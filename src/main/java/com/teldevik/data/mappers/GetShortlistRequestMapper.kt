/*
 * Builds the remote GetShortlistsRequest from the local GetShortlistRequest. It copies portalId
 * and hands sort and pagination conversion to SortShortlistMapper and PaginationRequestMapper
 * before build() creates the request.
 */
package com.teldevik.data.mappers

import com.teldevik.data.domain.request.GetShortlistRequest
import com.teldevik.data.mappers.request.PaginationRequestMapper
import com.teldevik.type.GetShortlistsRequest

object GetShortlistRequestMapper {
    fun toRemoteRequest(localRequest: GetShortlistRequest): GetShortlistsRequest {
        return com.teldevik.type.GetShortlistsRequest.builder()
            .portalId(localRequest.portalId)
            .sort(SortShortlistMapper.toRemoteRequest(localRequest.sort))
            .paginationRequest(
                PaginationRequestMapper.toRemoteRequestMapper(localRequest.paginationRequest))
            .build()
    }
}
