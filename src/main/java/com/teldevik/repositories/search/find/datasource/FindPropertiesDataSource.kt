/*
 * Declares the four search calls that the repository forwards. Each call takes a generated request
 * type and returns a BlockingQueue that receives that call's response object. The implementation
 * shown returns the queue at once and fills it later from a callback, so callers read the result
 * with take or poll.
 */
package com.teldevik.repositories.search.find.datasource

import com.teldevik.data.domain.response.GetSeenListingsResponse
import com.teldevik.data.domain.response.search.FindPropertiesByFilterResponse
import com.teldevik.data.domain.response.search.PropertyCountResponse
import com.teldevik.data.domain.response.search.SearchSuggestionByURLResponse
import com.teldevik.type.FindPropertiesByFiltersRequest
import com.teldevik.type.GetPropertyCountRequest
import com.teldevik.type.GetSeenListingsRequest
import com.teldevik.type.SearchSuggestionUrlRequest

import java.util.concurrent.BlockingQueue

interface FindPropertiesDataSource {
    suspend fun findPropertiesByFilters(request: FindPropertiesByFiltersRequest): BlockingQueue<FindPropertiesByFilterResponse>
    suspend fun getPropertyCount(request: GetPropertyCountRequest): BlockingQueue<PropertyCountResponse>
    suspend fun getSearchSuggestionLocationByURL(request: SearchSuggestionUrlRequest): BlockingQueue<SearchSuggestionByURLResponse>
    suspend fun getSeenListings(request: GetSeenListingsRequest): BlockingQueue<GetSeenListingsResponse>

}
