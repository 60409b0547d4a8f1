/*
 * Runs four search GraphQL queries through Apollo and turns each outcome into a response object
 * with status, message and mapped data. Each method builds an interactor from its request, gets a
 * call from it using the context, enqueues that call, and returns a one-slot queue right away.
 * Apollo's callback later fills in the response and adds it to the queue, so callers must block on
 * the queue to see the result. If the interactor returns no call, nothing is enqueued and the
 * queue never receives a response.
 */
package com.teldevik.repositories.search.find.datasource

import android.content.Context

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.teldevik.FindPropertiesByFiltersQuery
import com.teldevik.GetPropertyCountQuery
import com.teldevik.GetSearchSuggestionLocationByURLQuery
import com.teldevik.GetSeenListingsQuery
import com.teldevik.data.domain.response.GetSeenListingsResponse
import com.teldevik.data.domain.response.search.FindPropertiesByFilterResponse
import com.teldevik.data.domain.response.search.PropertyCountResponse
import com.teldevik.data.domain.response.search.SearchSuggestionByURLResponse
import com.teldevik.data.mappers.FindPropertiesByFilterMapper
import com.teldevik.data.mappers.GetPropertyCountMapper
import com.teldevik.data.mappers.SearchSuggestionByURLMapper
import com.teldevik.data.mappers.SeenListingsMapper
import com.teldevik.queries.FindPropertiesByFiltersInteractor
import com.teldevik.queries.GetPropertyCountInteractor
import com.teldevik.queries.GetSearchSuggestionLocationByURLInteractor
import com.teldevik.queries.GetSeenListingsInteractor
import com.teldevik.type.FindPropertiesByFiltersRequest
import com.teldevik.type.GetPropertyCountRequest
import com.teldevik.type.GetSeenListingsRequest
import com.teldevik.type.SearchSuggestionUrlRequest

import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue

/**
 * The context is passed to each interactor's execute to build its call.
 */
class FindPropertiesRemoteDataSource(val context: Context) : FindPropertiesDataSource {
    override suspend fun findPropertiesByFilters(request: FindPropertiesByFiltersRequest): BlockingQueue<FindPropertiesByFilterResponse> {
        // Capacity 1 fits the single response. If a second response were added to the same queue,
        // add would throw IllegalStateException.
        val queue: BlockingQueue<FindPropertiesByFilterResponse> = ArrayBlockingQueue(1)
        // One response object per call. The callback fills it in, then hands it over through the
        // queue. BlockingQueue's hand-off makes those writes visible to the thread that takes it.
        val findPropertiesByFilterResponse = FindPropertiesByFilterResponse()

        // execute may return null. The safe call then skips enqueue, and the returned queue stays
        // empty.
        val interactorRequest = FindPropertiesByFiltersInteractor(request).execute(context)
        interactorRequest?.enqueue(object : ApolloCall.Callback<FindPropertiesByFiltersQuery.Data>() {
                override fun onFailure(e: ApolloException) {
                    findPropertiesByFilterResponse.status = false
                    // When the exception has no message, toString yields the text "null" rather
                    // than a null message.
                    findPropertiesByFilterResponse.message = e.message.toString()
                    queue.add(findPropertiesByFilterResponse)
                }

                override fun onResponse(response: Response<FindPropertiesByFiltersQuery.Data>) {
                    // GraphQL errors count as failure even if data is present. Only the first
                    // error's message is kept: with two errors, the message at index 0 is stored
                    // and data stays unset.
                    if (response.hasErrors()){
                        findPropertiesByFilterResponse.status = false
                        findPropertiesByFilterResponse.message = response.errors?.get(0)?.message
                    } else {
                        findPropertiesByFilterResponse.status = true
                        // response.data can be null here. The mapper receives it as is and decides
                        // the result.
                        findPropertiesByFilterResponse.data = FindPropertiesByFilterMapper.toLocalSearchResponse(
                            response.data
                        )
                    }

                    // Added only after status, message and data are set, so the reader never sees
                    // a half-filled response.
                    queue.add(findPropertiesByFilterResponse)
                }
            })

        return queue
    }

    /**
     * Same flow as findPropertiesByFilters, with the count query and GetPropertyCountMapper.
     */
    override suspend fun getPropertyCount(request: GetPropertyCountRequest): BlockingQueue<PropertyCountResponse> {
        val queue: BlockingQueue<PropertyCountResponse> = ArrayBlockingQueue(1)
        val propertyCountResponse = PropertyCountResponse()

        // A null call from execute leaves this queue empty.
        val interactorRequest = GetPropertyCountInteractor(request).execute(context)
        interactorRequest?.enqueue(object : ApolloCall.Callback<GetPropertyCountQuery.Data>() {
                override fun onFailure(e: ApolloException) {
                    propertyCountResponse.status = false
                    propertyCountResponse.message = e.message.toString()
                    queue.add(propertyCountResponse)
                }

                override fun onResponse(response: Response<GetPropertyCountQuery.Data>) {
                    if (response.hasErrors()){
                        propertyCountResponse.status = false
                        // If the errors list is null, the message becomes null and status stays
                        // false.
                        propertyCountResponse.message = response.errors?.get(0)?.message
                    } else {
                        propertyCountResponse.status = true
                        // Count data is mapped only when no GraphQL errors were reported.
                        propertyCountResponse.data = GetPropertyCountMapper.toLocalPropertyCount(
                            response.data
                        )
                    }

                    queue.add(propertyCountResponse)
                }
            })

        return queue
    }

    /**
     * Same flow again, using the query that resolves a search suggestion location from a URL
     * request.
     */
    override suspend fun getSearchSuggestionLocationByURL(request: SearchSuggestionUrlRequest): BlockingQueue<SearchSuggestionByURLResponse> {
        val queue: BlockingQueue<SearchSuggestionByURLResponse> = ArrayBlockingQueue(1)
        val searchSuggestionByURLResponse = SearchSuggestionByURLResponse()

        val interactorRequest = GetSearchSuggestionLocationByURLInteractor(request).execute(context)
        interactorRequest?.enqueue(object : ApolloCall.Callback<GetSearchSuggestionLocationByURLQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                searchSuggestionByURLResponse.status = false
                // A missing exception message is stored as the text "null".
                searchSuggestionByURLResponse.message = e.message.toString()
                queue.add(searchSuggestionByURLResponse)
            }

            override fun onResponse(response: Response<GetSearchSuggestionLocationByURLQuery.Data>) {
                if (response.hasErrors()){
                    searchSuggestionByURLResponse.status = false
                    // Only the first GraphQL error's message is kept. Any later errors are
                    // dropped.
                    searchSuggestionByURLResponse.message = response.errors?.get(0)?.message
                } else {
                    searchSuggestionByURLResponse.status = true
                    searchSuggestionByURLResponse.data = SearchSuggestionByURLMapper.toLocalSearchSuggestionByURL(
                        response.data
                    )
                }

                // This single add is what releases a caller blocked on take.
                queue.add(searchSuggestionByURLResponse)
            }
        })

        return queue
    }

    /**
     * Same flow for seen listings, mapped by SeenListingsMapper on success.
     */
    override suspend fun getSeenListings(request: GetSeenListingsRequest): BlockingQueue<GetSeenListingsResponse> {
        val queue: BlockingQueue<GetSeenListingsResponse> = ArrayBlockingQueue(1)
        val seenListingsResponse = GetSeenListingsResponse()

        // If execute returns null, no callback runs and this queue stays empty.
        val interactorRequest = GetSeenListingsInteractor(request).execute(context)
        interactorRequest?.enqueue(object : ApolloCall.Callback<GetSeenListingsQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                seenListingsResponse.status = false
                seenListingsResponse.message = e.message.toString()
                queue.add(seenListingsResponse)
            }

            override fun onResponse(response: Response<GetSeenListingsQuery.Data>) {
                if (response.hasErrors()){
                    seenListingsResponse.status = false
                    // status false together with a null message means the errors list was null.
                    seenListingsResponse.message = response.errors?.get(0)?.message
                } else {
                    seenListingsResponse.status = true
                    seenListingsResponse.data = SeenListingsMapper.toLocalSeenListingMapper(
                        response.data
                    )
                }

                // The queue is the only path by which the callback's result reaches the caller.
                queue.add(seenListingsResponse)
            }
        })

        return queue
    }

}
