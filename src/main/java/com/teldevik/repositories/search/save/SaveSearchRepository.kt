/*
 * Routes saved-search calls to a remote data source, which answers with BlockingQueue results, or
 * to a local store of SearchRequestEntity records. One lazily created singleton holds both
 * sources. init must run first: until then both sources are null, and every method becomes a no-op
 * that returns null. Local saves convert the domain SearchRequest to an entity, then trim the
 * store once it holds more than five entries.
 */
package com.teldevik.repositories.search.save

import com.teldevik.base.mapList
import com.teldevik.data.database.entity.SearchRequestEntity
import com.teldevik.data.domain.request.search.SearchRequest
import com.teldevik.data.domain.response.SeenListingResponse
import com.teldevik.data.domain.response.savesearch.DeleteSavedSearchResponse
import com.teldevik.data.domain.response.savesearch.GetSavedSearchResponse
import com.teldevik.data.domain.response.savesearch.GetSavedSearchesResponse
import com.teldevik.data.domain.response.savesearch.SaveSearchResponse
import com.teldevik.repositories.search.save.datasource.SaveSearchDataSource
import com.teldevik.repositories.search.save.datasource.SaveSearchLocalDataSource
import com.teldevik.repositories.search.save.datasource.SaveSearchRemoteDataSource
import com.teldevik.type.DeleteSavedSearchRequest
import com.teldevik.type.GetSavedSearchByFiltersEncodedRequest
import com.teldevik.type.GetSavedSearchRequest
import com.teldevik.type.SaveSearchRequest
import com.teldevik.type.SeenListingRequest
import java.util.concurrent.BlockingQueue

class SaveSearchRepository {

    /**
     * Held as the interface types, while init takes the concrete remote and local classes; set
     * only through init.
     */
    private var remoteDataSource: SaveSearchDataSource.Remote? = null
    private var localDataSource: SaveSearchDataSource.Local? = null

    fun init(
            remoteDataSource: SaveSearchRemoteDataSource,
            localDataSource: SaveSearchLocalDataSource
    ) {
        this.remoteDataSource = remoteDataSource
        this.localDataSource = localDataSource
    }

    companion object {
        /**
         * Without this name, the property's getter would be emitted for the JVM as getInstance()
         * and clash with the explicit getInstance below; the lazy delegate builds the single
         * instance on first access.
         */
        @get:JvmName("instance")
        val instance: SaveSearchRepository by lazy { SaveSearchRepository() }
        fun getInstance() = instance
    }

    suspend fun remoteSaveSearch(request: SaveSearchRequest): BlockingQueue<SaveSearchResponse>? =
            remoteDataSource?.saveSearch(request)

    /**
     * Saves first, then reads the full list again for each check, so the count seen includes the
     * entry just added.
     */
    suspend fun localSaveSearch(request: SearchRequest) {
        localDataSource?.saveSearch(request.convert())
        // A null or empty result, including the case with no local source, returns early and keeps
        // the !! below from throwing.
        if (localDataSource?.getAllSearchRequests().isNullOrEmpty()) {
            return
        }
        // Trim the stored searches once more than five are kept
        if (localDataSource?.getAllSearchRequests()!!.size > 5) {
            // For example, six stored entries give a size of 6 > 5 and trigger deleteLimitItems.
            localDataSource?.deleteLimitItems()
        }
    }

    /**
     * Returns null rather than an empty list when init has not run.
     */
    suspend fun localGetAllSearchRequests(): List<SearchRequest>? =
            localDataSource?.getAllSearchRequests()?.mapList()

    suspend fun localDeleteAllSearchRequests() {
        localDataSource?.deleteAll()
    }


    suspend fun getSearchRequestByTitle(title: String): SearchRequestEntity? =
            localDataSource?.getSearchRequestByTitle(title)

    suspend fun getSavedSearchByFilterEncoded(request: GetSavedSearchByFiltersEncodedRequest): BlockingQueue<GetSavedSearchResponse>? =
            remoteDataSource?.getSavedSearchByFiltersEncoded(request)

    suspend fun deleteSavedSearch(request: DeleteSavedSearchRequest): BlockingQueue<DeleteSavedSearchResponse>? =
            remoteDataSource?.deleteSavedSearch(request)

    suspend fun getSavedSearches(request: GetSavedSearchRequest): BlockingQueue<GetSavedSearchesResponse>? =
            remoteDataSource?.getSavedSearches(request)

    suspend fun addSeenListing(request: SeenListingRequest): BlockingQueue<SeenListingResponse>? =
            remoteDataSource?.addSeenListing(request)

    /**
     * Deletion matches on the encoded filter's string form, not on the title.
     */
    suspend fun localDeleteSearch(searchRequest: SearchRequest): Int? =
            localDataSource?.deleteSearchRequestByFilterEncoded(searchRequest.filterEncoded.toString())

    suspend fun update(searchRequest: SearchRequestEntity): Unit? =
            localDataSource?.update(searchRequest)
}
