/*
 * Declares the contract for shortlist fetch, save and delete operations, where each suspend call
 * hands back a BlockingQueue that the caller reads the response from rather than returning the
 * response directly.
 */
package com.teldevik.repositories.shortlist

import com.teldevik.data.domain.response.GetShortlistsResponse
import com.teldevik.data.domain.response.shortlist.DeleteShortlistResponse
import com.teldevik.data.domain.response.shortlist.SaveShortlistResponse
import com.teldevik.type.DeleteShortlistRequest
import com.teldevik.type.GetShortlistsRequest
import com.teldevik.type.SaveShortlistRequest
import java.util.concurrent.BlockingQueue

interface ShortlistDataSource {
    /**
     * Only this method's return type is nullable; an implementation may narrow it to a non-null
     * queue, as the remote data source does.
     */
    suspend fun getShortlists(request: GetShortlistsRequest): BlockingQueue<GetShortlistsResponse>?

    suspend fun saveShortlist(request: SaveShortlistRequest): BlockingQueue<SaveShortlistResponse>

    suspend fun deleteShortlist(request: DeleteShortlistRequest): BlockingQueue<DeleteShortlistResponse>
}
