/*
 * Runs the suggestion GraphQL queries through Apollo and turns the asynchronous callback into a
 * value the caller can wait for. Each method creates a one-slot ArrayBlockingQueue, enqueues the
 * call built by an interactor, and returns the queue at once, before any answer arrives. The
 * callback fills a response object with status, message and mapped data, then puts it in the
 * queue, so the caller gets the outcome by taking from it. Both methods follow the same steps and
 * differ only in query, interactor and mapper.
 */
package com.teldevik.repositories.search.suggestion.datasource

import android.content.Context
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.teldevik.GetSearchSuggestionByNearestQuery
import com.teldevik.GetSearchSuggestionByQuery
import com.teldevik.data.domain.response.search.SearchSuggestionByNearestResponse
import com.teldevik.data.domain.response.search.SearchSuggestionByQueryResponse
import com.teldevik.data.mappers.SearchSuggestionMapper
import com.teldevik.queries.GetSearchSuggestionByQueryInteractor
import com.teldevik.queries.GetSearchSuggestionInteractor
import com.teldevik.type.SearchSuggestionByNearestRequest
import com.teldevik.type.SearchSuggestionQueryRequest
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue

/**
 * The Context is passed to each interactor's execute to build the Apollo call.
 */
class SearchSuggestionRemoteDataSource(val context: Context) : SearchSuggestionDataSource.Remote {
    override suspend fun getSearchSuggestionByQuery(request : SearchSuggestionQueryRequest): BlockingQueue<SearchSuggestionByQueryResponse> {
        // Capacity one fits the single result put by whichever callback fires; add throws
        // IllegalStateException if the queue is already full.
        val blockingQueue: BlockingQueue<SearchSuggestionByQueryResponse> =
            ArrayBlockingQueue(1)
        var searchSuggestionByQueryResponse = SearchSuggestionByQueryResponse()
        // If execute returns null, no callback is registered and the returned queue never receives
        // an item.
        GetSearchSuggestionByQueryInteractor(request).execute(
            context
        )?.enqueue(object : ApolloCall.Callback<GetSearchSuggestionByQuery.Data>() {
            override fun onResponse(response: Response<GetSearchSuggestionByQuery.Data>) {
                when {
                    // GraphQL errors win over any data: status becomes false and only the first
                    // error's message is kept, or null when the error list is null.
                    response.hasErrors() -> {
                        searchSuggestionByQueryResponse.status = false
                        searchSuggestionByQueryResponse.message =
                            response.errors?.get(0)?.message
                    }
                    else -> {
                        searchSuggestionByQueryResponse.status = true
                        // The mapper receives null when data or its nested suggestion field is
                        // missing.
                        response.data.let {
                            searchSuggestionByQueryResponse.data =
                                SearchSuggestionMapper.toLocalSuggestionResultList(
                                    response.data?.GetSearchSuggestionByQuery()?.suggestionResult()
                                )
                        }
                    }
                }
                blockingQueue.add(searchSuggestionByQueryResponse)
            }

            override fun onFailure(e: ApolloException) {
                searchSuggestionByQueryResponse.status = false
                // Kotlin's toString on a nullable value turns a missing exception message into the
                // text null.
                searchSuggestionByQueryResponse.message = e.message.toString()
                blockingQueue.add(searchSuggestionByQueryResponse)
            }
        })

        return blockingQueue
    }

    /**
     * Same flow as the query variant, using the nearest query, its interactor and the nearest-list
     * mapper.
     */
    override suspend fun getSearchSuggestionByNearest(request : SearchSuggestionByNearestRequest): BlockingQueue<SearchSuggestionByNearestResponse> {
        val blockingQueue: BlockingQueue<SearchSuggestionByNearestResponse> =
            ArrayBlockingQueue(1)
        var searchSuggestionByNearestResponse = SearchSuggestionByNearestResponse()
        GetSearchSuggestionInteractor(request).execute(
            context
        )?.enqueue(object : ApolloCall.Callback<GetSearchSuggestionByNearestQuery.Data>() {
            override fun onResponse(response: Response<GetSearchSuggestionByNearestQuery.Data>) {
                when {
                    response.hasErrors() -> {
                        searchSuggestionByNearestResponse.status = false
                        searchSuggestionByNearestResponse.message =
                            response.errors?.get(0)?.message
                    }
                    else -> {
                        searchSuggestionByNearestResponse.status = true
                        response.data.let {
                            searchSuggestionByNearestResponse.data =
                                SearchSuggestionMapper.toLocalSearchSuggestionList(
                                    response.data?.GetSearchSuggestionByNearest()
                                        ?.suggestionsNearest()
                                )
                        }
                    }
                }
                blockingQueue.add(searchSuggestionByNearestResponse)
            }

            override fun onFailure(e: ApolloException) {
                searchSuggestionByNearestResponse.status = false
                searchSuggestionByNearestResponse.message = e.message.toString()
                blockingQueue.add(searchSuggestionByNearestResponse)
            }
        })

        return blockingQueue
    }
}
