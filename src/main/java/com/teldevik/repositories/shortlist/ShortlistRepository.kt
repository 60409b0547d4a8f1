/*
 * Process-wide singleton that forwards shortlist requests to a data source set through init and
 * returns that source's response queue. Until init runs, every method returns null without making
 * a call.
 */
package com.teldevik.repositories.shortlist

import com.teldevik.data.domain.response.GetShortlistsResponse
import com.teldevik.data.domain.response.shortlist.DeleteShortlistResponse
import com.teldevik.data.domain.response.shortlist.SaveShortlistResponse
import com.teldevik.type.DeleteShortlistRequest
import com.teldevik.type.GetShortlistsRequest
import com.teldevik.type.SaveShortlistRequest
import java.util.concurrent.BlockingQueue

class ShortlistRepository {

    /**
     * Null until init; a later init call replaces the source for all subsequent requests.
     */
    private var shortlistDataSource: ShortlistDataSource? = null

    companion object {
        /**
         * Renames the property getter on the JVM so it does not clash with the explicit
         * getInstance function below.
         */
        @get:JvmName("instance")
        val instance: ShortlistRepository by lazy {
            ShortlistRepository()
        }
        fun getInstance() = instance
    }

    fun init(remoteDataSource: ShortlistRemoteDataSource) {
        this.shortlistDataSource = remoteDataSource
    }

    /**
     * A null result means either that init has not run or that the source itself returned null.
     */
    suspend fun getShortlists(request: GetShortlistsRequest): BlockingQueue<GetShortlistsResponse>? {
        return this.shortlistDataSource?.getShortlists(request)
    }

    suspend fun saveShortlist(request: SaveShortlistRequest): BlockingQueue<SaveShortlistResponse>? {
        return this.shortlistDataSource?.saveShortlist(request)
    }

    suspend fun deleteShortlist(request: DeleteShortlistRequest): BlockingQueue<DeleteShortlistResponse>? {
        return this.shortlistDataSource?.deleteShortlist(request)
    }
}
