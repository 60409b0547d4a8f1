/*
 * Maps a domain saved-search listing request to the remote one, converting pagination and sort
 * order.
 */
package com.teldevik.data.mappers.request

import com.teldevik.data.domain.request.GetSavedSearchRequest
import com.teldevik.type.EnumSavedSearchSort

object GetSavedSearchesRequestMapper : RemoteRequestMapper<GetSavedSearchRequest, com.teldevik.type.GetSavedSearchRequest> {
    override fun toRemoteRequest(input: GetSavedSearchRequest): com.teldevik.type.GetSavedSearchRequest {
        return com.teldevik.type.GetSavedSearchRequest.builder().apply {
            portalId(input.portalId)
            paginationRequest(PaginationRequestMapper.toRemoteRequestMapper(input.paginationRequest))
            sort(toRemoteEnumSavedSearchSort(input.sort))
        }.build()
    }

    /**
     * Returns null when either the input or its rawValue() is null. Otherwise it returns the
     * remote constant with that name through valueOf, which throws IllegalArgumentException for an
     * unknown name.
     */
    fun toRemoteEnumSavedSearchSort(input: com.teldevik.data.domain.models.enums.EnumSavedSearchSort?): EnumSavedSearchSort? =
        input?.rawValue()?.let { EnumSavedSearchSort.valueOf(it) }
}
