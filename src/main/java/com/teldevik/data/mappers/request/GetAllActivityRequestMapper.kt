/*
 * Builds the remote activity-list request from the domain request, passing pagination through
 * PaginationRequestMapper.
 */
package com.teldevik.data.mappers.request

import com.teldevik.type.GetAllActivityRequest

object GetAllActivityRequestMapper {
    fun toRemoteRequest(input: com.teldevik.data.domain.request.recommendation.GetAllActivityRequest): GetAllActivityRequest =
        GetAllActivityRequest.builder()
            .paginationRequest(PaginationRequestMapper.toRemoteRequestMapper(input.paginationRequest))
            .sortBy(input.sortBy?.let { com.teldevik.type.EnumActivitySort.valueOf("${it.rawValue()}") })
            .userUuid("${input.userUuid}")
            .build()
}
