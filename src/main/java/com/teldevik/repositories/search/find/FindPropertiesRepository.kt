/*
 * Gives callers one shared entry point for four property-search requests and passes each request
 * to a data source that init must set first. A caller gets the instance from the companion, calls
 * init with a remote data source, then calls a query method and reads the single result from the
 * returned queue. Until init has run, every query method returns null instead of a queue.
 */
package com.teldevik.repositories.search.find

import com.teldevik.data.domain.response.GetSeenListingsResponse
import com.teldevik.data.domain.response.search.FindPropertiesByFilterResponse
import com.teldevik.data.domain.response.search.PropertyCountResponse
import com.teldevik.data.domain.response.search.SearchSuggestionByURLResponse
import com.teldevik.repositories.search.find.datasource.FindPropertiesDataSource
import com.teldevik.repositories.search.find.datasource.FindPropertiesRemoteDataSource
import com.teldevik.type.FindPropertiesByFiltersRequest
import com.teldevik.type.GetPropertyCountRequest
import com.teldevik.type.GetSeenListingsRequest
import com.teldevik.type.SearchSuggestionUrlRequest

import java.util.concurrent.BlockingQueue

class FindPropertiesRepository {
    /**
     * Null until init runs. A later init call replaces it for every holder of the shared instance.
     */
    private var findPropertiesRemoteDataSource: FindPropertiesDataSource? = null

    companion object {
        /**
         * Java sees this getter as instance(), and getInstance returns the same object under a
         * get-style name.
         */
        @get:JvmName("instance")
        val instance: FindPropertiesRepository by lazy { FindPropertiesRepository() }
        fun getInstance() = instance
    }

    fun init(remoteDataSource: FindPropertiesRemoteDataSource) {
        this.findPropertiesRemoteDataSource = remoteDataSource
    }

    /**
     * Returns null before init. Otherwise it returns the data source's queue, which receives the
     * response when the request completes.
     */
    suspend fun findPropertiesByFilter(request: FindPropertiesByFiltersRequest): BlockingQueue<FindPropertiesByFilterResponse>? {
        return findPropertiesRemoteDataSource?.findPropertiesByFilters(request)
    }

    suspend fun getPropertyCount(request: GetPropertyCountRequest): BlockingQueue<PropertyCountResponse>? {
        return findPropertiesRemoteDataSource?.getPropertyCount(request)
    }

    suspend fun getSearchSuggestionByURL(request: SearchSuggestionUrlRequest): BlockingQueue<SearchSuggestionByURLResponse>? {
        return findPropertiesRemoteDataSource?.getSearchSuggestionLocationByURL(request)
    }

    suspend fun getSeenListings(request: GetSeenListingsRequest): BlockingQueue<GetSeenListingsResponse>? {
        return findPropertiesRemoteDataSource?.getSeenListings(request)
    }
}
