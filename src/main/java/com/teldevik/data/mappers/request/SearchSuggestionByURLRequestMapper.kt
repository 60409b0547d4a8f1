/*
 * Copies the country id, portal id and URL list from a local URL-based suggestion request into the
 * remote request, with no defaults or conversion applied.
 */
package com.teldevik.data.mappers.request

import com.teldevik.data.domain.request.search.SearchSuggestionByURLRequest
import com.teldevik.type.SearchSuggestionUrlRequest

object SearchSuggestionByURLRequestMapper{
    fun toRemoteRequest(localRequest: SearchSuggestionByURLRequest): SearchSuggestionUrlRequest {
        return SearchSuggestionUrlRequest.builder()
                .countryId(localRequest.countryId)
                .portalId(localRequest.portalId)
                .urls(localRequest.urls)
                .build()
    }
}
