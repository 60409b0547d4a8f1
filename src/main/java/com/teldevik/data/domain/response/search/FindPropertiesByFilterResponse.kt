/*
 * Models a filtered property search result: the matching properties, paging figures and the parsed
 * request, nested as the BaseResponse payload.
 */
package com.teldevik.data.domain.response.search

import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.response.BaseResponse

class FindPropertiesByFilterResponse : BaseResponse<FindPropertiesByFilterResponse.SearchResponse>() {
    data class SearchResponse(
        var properties: List<Properties>? = null,
        val paginationResponse: PaginationResponse,
        val parsedRequest: ParsedRequest
    )

    data class ParsedRequest(
        val filterEncoded: String? = null,
        val uniqueId: String? = null
    )

    /**
     * The saved-searches response also uses this type, and every field is nullable, so callers
     * must handle a missing page or count.
     */
    data class PaginationResponse (
        val page: Int? = null,
        val pageSize: Int? = null,
        val totalCount: Int? = null,
        val pageCount: Int? = null
    )
}
