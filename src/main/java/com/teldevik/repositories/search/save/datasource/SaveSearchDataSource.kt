/*
 * Declares the two contracts for saved-search storage: Remote methods hand back a queue that later
 * receives one response object, while Local methods work directly with SearchRequestEntity rows
 * and return results as plain values.
 */
package com.teldevik.repositories.search.save.datasource

import com.teldevik.data.database.entity.SearchRequestEntity
import com.teldevik.data.domain.response.SeenListingResponse
import com.teldevik.data.domain.response.savesearch.DeleteSavedSearchResponse
import com.teldevik.data.domain.response.savesearch.GetSavedSearchResponse
import com.teldevik.data.domain.response.savesearch.GetSavedSearchesResponse
import com.teldevik.data.domain.response.savesearch.SaveSearchResponse
import com.teldevik.type.DeleteSavedSearchRequest
import com.teldevik.type.GetSavedSearchByFiltersEncodedRequest
import com.teldevik.type.GetSavedSearchRequest
import com.teldevik.type.SaveSearchRequest
import com.teldevik.type.SeenListingRequest
import java.util.concurrent.BlockingQueue

interface SaveSearchDataSource {

    /**
     * Each method returns its queue at once, before the result exists, so callers must wait on the
     * queue rather than treat the return value as the answer.
     */
    interface Remote {

        suspend fun saveSearch(request: SaveSearchRequest): BlockingQueue<SaveSearchResponse>
        suspend fun getSavedSearchByFiltersEncoded(request: GetSavedSearchByFiltersEncodedRequest): BlockingQueue<GetSavedSearchResponse>
        suspend fun deleteSavedSearch(request: DeleteSavedSearchRequest): BlockingQueue<DeleteSavedSearchResponse>
        suspend fun getSavedSearches(request: GetSavedSearchRequest): BlockingQueue<GetSavedSearchesResponse>

        suspend fun addSeenListing(request: SeenListingRequest): BlockingQueue<SeenListingResponse>
    }

    interface Local {

        suspend fun saveSearch(request: SearchRequestEntity)
        suspend fun getAllSearchRequests(): List<SearchRequestEntity>
        /**
         * The Int result comes straight from the storage layer, so its meaning is whatever that
         * layer reports.
         */
        suspend fun deleteSearchRequestByFilterEncoded(filterEncoded: String): Int
        suspend fun deleteAll()
        suspend fun deleteLimitItems()
        /**
         * Null when no stored entity matches the given title.
         */
        suspend fun getSearchRequestByTitle(title: String): SearchRequestEntity?
        suspend fun update(searchRequestEntity: SearchRequestEntity)
    }
}
