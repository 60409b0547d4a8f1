package com.teldevik.data.mappers.request

import com.teldevik.type.GetAllActivityRequest

object GetAllActivityRequestMapper {
    /**
     * The sort is matched to EnumActivitySort by raw value name. valueOf throws
     * IllegalArgumentException when no constant has that name.
     */
    fun toRemoteRequest(input: com.teldevik.data.domain.request.recommendation.GetAllActivityRequest): GetAllActivityRequest =
        GetAllActivityRequest.builder()
            .paginationRequest(PaginationRequestMapper.toRemoteRequestMapper(input.paginationRequest))
            .sortBy(com.teldevik.type.EnumActivitySort.valueOf("${input.sortBy?.rawValue()}"))
            .userUuid("${input.userUuid}")
            .build()
}
