/*
 * Copies the page number and page size of a local pagination request into the remote pagination
 * type, without checking or adjusting either value.
 */
package com.teldevik.data.mappers.request

import com.teldevik.data.domain.request.search.PaginationRequest

object PaginationRequestMapper {
    fun toRemoteRequestMapper(localRequest: PaginationRequest): com.teldevik.type.PaginationRequest {
        return com.teldevik.type.PaginationRequest
            .builder()
            .page(localRequest.page)
            .pageSize(localRequest.pageSize)
            .build()
    }
}
