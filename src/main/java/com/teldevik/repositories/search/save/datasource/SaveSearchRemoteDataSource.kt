/*
 * Runs the saved-search and seen-listing GraphQL operations through Apollo and turns each reply
 * into a response object with status, message and optional data. Every method follows one pattern:
 * create a one-slot ArrayBlockingQueue and an empty response, enqueue the call built by an
 * interactor, and return the queue at once. The Apollo callback later fills in the response and
 * adds it to the queue. On success it maps data through a mapper; on GraphQL errors or a failure
 * it sets status false with a message. Callers take from the queue to get the result, and the
 * suspend functions themselves never suspend.
 */
package com.teldevik.repositories.search.save.datasource

import android.content.Context
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.teldevik.DeleteSavedSearchMutation
import com.teldevik.GetSavedSearchByFiltersEncodedQuery
import com.teldevik.GetSavedSearchQuery
import com.teldevik.R
import com.teldevik.SaveSearchMutation
import com.teldevik.SeenListingMutation
import com.teldevik.data.domain.response.SeenListingResponse
import com.teldevik.data.domain.response.savesearch.DeleteSavedSearchResponse
import com.teldevik.data.domain.response.savesearch.GetSavedSearchResponse
import com.teldevik.data.domain.response.savesearch.GetSavedSearchesResponse
import com.teldevik.data.domain.response.savesearch.SaveSearchResponse
import com.teldevik.data.mappers.DeleteSavedSearchMapper
import com.teldevik.data.mappers.SavedSearchMapper
import com.teldevik.data.mappers.SaveSearchMapper
import com.teldevik.data.mappers.SeenListingMapper
import com.teldevik.queries.AddSeenListingInteractor
import com.teldevik.queries.DeleteSavedSearchInteractor
import com.teldevik.queries.GetSavedSearchByFilterEncodedInteractor
import com.teldevik.queries.GetSavedSearchesInteractor
import com.teldevik.queries.SaveSearchInteractor
import com.teldevik.type.DeleteSavedSearchRequest
import com.teldevik.type.GetSavedSearchByFiltersEncodedRequest
import com.teldevik.type.GetSavedSearchRequest
import com.teldevik.type.SaveSearchRequest
import com.teldevik.type.SeenListingRequest
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue

/**
 * The context is needed to build each Apollo call through the interactors and, in
 * deleteSavedSearch, to read a localized success message.
 */
class SaveSearchRemoteDataSource(val context: Context) : SaveSearchDataSource.Remote {

    override suspend fun saveSearch(request: SaveSearchRequest): BlockingQueue<SaveSearchResponse> {
        // A capacity of one is enough because each callback branch adds exactly one item.
        val queue: BlockingQueue<SaveSearchResponse> = ArrayBlockingQueue(1)
        val saveSearchResponse = SaveSearchResponse()
        // If execute returns null, the safe call skips enqueue, no callback is registered, and the
        // queue is returned empty with nothing ever added to it.
        SaveSearchInteractor(request).execute(context)?.enqueue(object : ApolloCall.Callback<SaveSearchMutation.Data>() {
            override fun onResponse(response: Response<SaveSearchMutation.Data>) {
                if (response.hasErrors()) {
                    saveSearchResponse.status = false
                    // Only the first GraphQL error's message is kept, and any data in the same
                    // response is ignored.
                    saveSearchResponse.message = response.errors?.get(0)?.message
                } else {
                    saveSearchResponse.status = true
                    // If the payload or its saveSearch field is null, data stays null while status
                    // is still true.
                    val data = response.data?.saveSearch()?.let {
                        SaveSearchMapper.toLocalSaveSearch(it)
                    }
                    saveSearchResponse.data = data
                }
                queue.add(saveSearchResponse)
            }
            override fun onFailure(e: ApolloException) {
                saveSearchResponse.status = false
                // Calling toString on a null message yields the text "null", so message is never
                // null after a failure.
                saveSearchResponse.message = e.message.toString()
                queue.add(saveSearchResponse)
            }
        })
        // Returned before the callback runs; the caller waits on the queue for the single
        // response.
        return queue
    }

    override suspend fun getSavedSearchByFiltersEncoded(request: GetSavedSearchByFiltersEncodedRequest): BlockingQueue<GetSavedSearchResponse> {
        val queue: BlockingQueue<GetSavedSearchResponse> = ArrayBlockingQueue(1)
        val getSavedSearchResponse = GetSavedSearchResponse()
        // The request selects a saved search by its encoded filter string, and the reply is read
        // through GetSavedSearchByFiltersEncoded and its savedSearches list.
        GetSavedSearchByFilterEncodedInteractor(request).execute(context)?.enqueue(object : ApolloCall.Callback<GetSavedSearchByFiltersEncodedQuery.Data>() {
            override fun onResponse(response: Response<GetSavedSearchByFiltersEncodedQuery.Data>) {
                if (response.hasErrors()) {
                    getSavedSearchResponse.status = false
                    getSavedSearchResponse.message = response.errors?.get(0)?.message
                } else {
                    getSavedSearchResponse.status = true
                    // Unlike the other methods, this one passes the savedSearches list to the
                    // mapper even when it is null, so SavedSearchMapper decides what an absent
                    // list yields.
                    getSavedSearchResponse.data = SavedSearchMapper.toLocalSavedSearch(response.data?.GetSavedSearchByFiltersEncoded()?.savedSearches())
                }
                queue.add(getSavedSearchResponse)
            }
            override fun onFailure(e: ApolloException) {
                getSavedSearchResponse.status = false
                getSavedSearchResponse.message = e.message.toString()
                queue.add(getSavedSearchResponse)
            }
        })
        return queue
    }

    override suspend fun deleteSavedSearch(request: DeleteSavedSearchRequest): BlockingQueue<DeleteSavedSearchResponse> {
        val queue: BlockingQueue<DeleteSavedSearchResponse> = ArrayBlockingQueue(1)
        val deleteSavedSearchResponse = DeleteSavedSearchResponse()
        DeleteSavedSearchInteractor(request).execute(context)?.enqueue(object : ApolloCall.Callback<DeleteSavedSearchMutation.Data>() {
            override fun onResponse(response: Response<DeleteSavedSearchMutation.Data>) {
                if (response.hasErrors()) {
                    deleteSavedSearchResponse.status = false
                    deleteSavedSearchResponse.message = response.errors?.get(0)?.message
                } else {
                    deleteSavedSearchResponse.status = true
                    val data = response.data?.deleteSavedSearch()?.let {
                        DeleteSavedSearchMapper.toLocalDeleteSavedSearch(it)
                    }
                    deleteSavedSearchResponse.data = data
                    // A successful delete also carries a localized message from resources; the
                    // other success paths leave the message unset.
                    deleteSavedSearchResponse.message = context.getString(R.string.delete_save_search_succeed)
                }
                queue.add(deleteSavedSearchResponse)
            }
            override fun onFailure(e: ApolloException) {
                deleteSavedSearchResponse.status = false
                deleteSavedSearchResponse.message = e.message.toString()
                queue.add(deleteSavedSearchResponse)
            }
        })
        return queue
    }

    override suspend fun getSavedSearches(request: GetSavedSearchRequest): BlockingQueue<GetSavedSearchesResponse> {
        val queue: BlockingQueue<GetSavedSearchesResponse> = ArrayBlockingQueue(1)
        val getSavedSearchResponse = GetSavedSearchesResponse()
        GetSavedSearchesInteractor(request).execute(context)?.enqueue(object : ApolloCall.Callback<GetSavedSearchQuery.Data>() {
            override fun onResponse(response: Response<GetSavedSearchQuery.Data>) {
                if (response.hasErrors()) {
                    getSavedSearchResponse.status = false
                    getSavedSearchResponse.message = response.errors?.get(0)?.message
                } else {
                    getSavedSearchResponse.status = true
                    // The whole GetSavedSearch payload, possibly null, is handed to the mapper
                    // rather than a nested list.
                    getSavedSearchResponse.data = SavedSearchMapper.toLocalGetSavedSearches(response.data?.GetSavedSearch())
                }
                queue.add(getSavedSearchResponse)
            }
            override fun onFailure(e: ApolloException) {
                getSavedSearchResponse.status = false
                getSavedSearchResponse.message = e.message.toString()
                queue.add(getSavedSearchResponse)
            }
        })
        return queue
    }

    override suspend fun addSeenListing(request: SeenListingRequest): BlockingQueue<SeenListingResponse> {
        val queue: BlockingQueue<SeenListingResponse> = ArrayBlockingQueue(1)
        val seenListingResponse = SeenListingResponse()
        AddSeenListingInteractor(request).execute(context)?.enqueue(object : ApolloCall.Callback<SeenListingMutation.Data>() {
            override fun onResponse(response: Response<SeenListingMutation.Data>) {
                if (response.hasErrors()) {
                    seenListingResponse.status = false
                    seenListingResponse.message = response.errors?.get(0)?.message
                } else {
                    seenListingResponse.status = true
                    // As in saveSearch, a missing seenListing field leaves data null while status
                    // is true.
                    val data = response.data?.seenListing()?.let {
                        SeenListingMapper.toLocalSeenListing(it)
                    }
                    seenListingResponse.data = data
                }
                // One add per callback keeps the one-slot queue from overflowing;
                // ArrayBlockingQueue.add would throw if the queue were already full.
                queue.add(seenListingResponse)
            }
            override fun onFailure(e: ApolloException) {
                seenListingResponse.status = false
                seenListingResponse.message = e.message.toString()
                queue.add(seenListingResponse)
            }
        })
        return queue
    }


}
