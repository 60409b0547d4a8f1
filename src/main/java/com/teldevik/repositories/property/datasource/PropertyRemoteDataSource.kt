/*
 * Runs the property and project-search GraphQL queries through Apollo and hands each result back
 * through a one-slot ArrayBlockingQueue. Each method builds an interactor, gets a call from it
 * with the Android context, enqueues that call and returns the queue. Apollo delivers the result
 * asynchronously: a callback fills one response object with a status flag, plus either mapped data
 * or an error message, then adds it to the queue. Callers must block on take or poll to read the
 * outcome.
 */
package com.teldevik.repositories.property.datasource

import android.content.Context
import android.util.Log
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.ProjectSearchQuery
import com.teldevik.data.domain.response.GetProjectSearchResponse
import com.teldevik.data.domain.response.GetPropertyResponse
import com.teldevik.data.mappers.ProjectSearchMapper
import com.teldevik.data.mappers.PropertyMapper
import com.teldevik.queries.GetProjectSearchInteractor
import com.teldevik.queries.GetPropertyByOriginIdInteractor
import com.teldevik.queries.GetPropertyInteractor
import com.teldevik.type.GetPropertyByOriginIDRequest
import com.teldevik.type.ProjectSearchRequest
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue

/**
 * The context is used only to ask each interactor for its Apollo call.
 */
class PropertyRemoteDataSource(val context: Context) : PropertyDataSource.Remote {

    override fun getPropertyByOriginId(request: GetPropertyByOriginIDRequest): BlockingQueue<GetPropertyResponse> {
        // Capacity 1 matches the single result each call delivers; ArrayBlockingQueue.add throws
        // IllegalStateException when the queue is full, so a second add would fail inside the
        // callback.
        val response = ArrayBlockingQueue<GetPropertyResponse>(1)
        // Each call gets one mutable response object, filled in by whichever callback runs and
        // then queued, so the reader receives the same instance the callback wrote.
        val propertyResponse = GetPropertyResponse()
        // When execute returns null, the run block is skipped and nothing is enqueued, so the
        // returned queue is never filled and a plain take on it would not return.
        GetPropertyByOriginIdInteractor(request).execute(context)?.run {
            enqueue(object : ApolloCall.Callback<GetPropertyByOriginIDQuery.Data>() {
                override fun onResponse(dataResponse: Response<GetPropertyByOriginIDQuery.Data>) {
                    // Only the first GraphQL error message is kept, and any data sent alongside
                    // errors is ignored.
                    if (dataResponse.hasErrors()) {
                        propertyResponse.status = false
                        propertyResponse.message = dataResponse.errors?.get(0)?.message
                    } else {
                        propertyResponse.status = true
                        // If data, GetPropertyByOriginID or property is missing, the mapper
                        // receives null while status is still true.
                        propertyResponse.data = PropertyMapper.toLocalProperty(
                            dataResponse.data?.GetPropertyByOriginID()?.property()
                        )
                        Log.d("SHORT VID","RES: "+dataResponse.toString())
                    }
                    response.add(propertyResponse)
                }

                // Network and parse failures arrive here instead of in onResponse; a null
                // e.message becomes the text "null" through toString.
                override fun onFailure(e: ApolloException) {
                    propertyResponse.status = false
                    propertyResponse.message = e.message.toString()
                    response.add(propertyResponse)
                }
            })
        }
        return response
    }

    /**
     * Uses the same enqueue-and-queue flow as getPropertyByOriginId, keyed by listingId and
     * reading GetProperty().property().
     */
    override fun getProperty(listingId: String): BlockingQueue<GetPropertyResponse> {

        val response = ArrayBlockingQueue<GetPropertyResponse>(1)
        val propertyResponse = GetPropertyResponse()
        GetPropertyInteractor(listingId = listingId).execute(context)?.run {
            enqueue(object : ApolloCall.Callback<GetPropertyQuery.Data>() {
                override fun onResponse(dataResponse: Response<GetPropertyQuery.Data>) {
                    if (dataResponse.hasErrors()) {
                        propertyResponse.status = false
                        propertyResponse.message = dataResponse.errors?.get(0)?.message
                    } else {
                        propertyResponse.status = true
                        propertyResponse.data = PropertyMapper.toLocalProperty(
                            dataResponse.data?.GetProperty()?.property()
                        )
                    }
                    response.add(propertyResponse)
                }

                override fun onFailure(e: ApolloException) {
                    propertyResponse.status = false
                    propertyResponse.message = e.message.toString()
                    response.add(propertyResponse)
                }
            })
        }
        return response
    }

    /**
     * The whole data object, even when null, goes to ProjectSearchMapper, so field selection
     * happens there; a null request is passed to the interactor unchanged.
     */
    override suspend fun getProjectSearch(request: ProjectSearchRequest?): BlockingQueue<GetProjectSearchResponse> {
        val response = ArrayBlockingQueue<GetProjectSearchResponse>(1)
        val projectSearchResponse = GetProjectSearchResponse()

        GetProjectSearchInteractor(request).execute(context)?.run {
            enqueue(object : ApolloCall.Callback<ProjectSearchQuery.Data>() {
                override fun onResponse(dataResponse: Response<ProjectSearchQuery.Data>) {
                    if (dataResponse.hasErrors()) {
                        projectSearchResponse.status = false
                        projectSearchResponse.message = dataResponse.errors?.get(0)?.message
                    } else {
                        projectSearchResponse.status = true
                        projectSearchResponse.data = ProjectSearchMapper.toLocalProjectSearchResponse(dataResponse.data)
                    }
                    response.add(projectSearchResponse)
                }

                override fun onFailure(e: ApolloException) {
                    projectSearchResponse.status = false
                    projectSearchResponse.message = e.message.toString()
                    response.add(projectSearchResponse)
                }
            })
        }

        return response
    }
}
