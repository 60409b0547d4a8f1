/*
 * Sends the favorite save, delete and list GraphQL operations through Apollo and turns each result
 * into the app's own response objects. Each method builds an interactor, gets its call from
 * execute(context), enqueues that call with a callback and hands back the queue. The caller then
 * reads the finished response from that queue. On success the mapper classes convert the GraphQL
 * payload. On GraphQL errors or a transport failure, status is set to false and a message is
 * stored.
 */
package com.teldevik.repositories.favorite.datasource

import android.content.Context
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.teldevik.DeleteFavoriteMutation
import com.teldevik.GetFavoritePropertiesQuery
import com.teldevik.SaveFavoriteMutation
import com.teldevik.data.domain.response.favorite.delete.DeleteFavoriteResponse
import com.teldevik.data.domain.response.favorite.save.SaveFavoriteResponse
import com.teldevik.data.domain.response.search.FindPropertiesByFilterResponse
import com.teldevik.data.mappers.DeleteFavoriteMapper
import com.teldevik.data.mappers.FavoritePropertiesMapper
import com.teldevik.data.mappers.SaveFavoriteMapper
import com.teldevik.queries.DeleteFavoriteInteractor
import com.teldevik.queries.GetFavoritePropertiesInteractor
import com.teldevik.queries.SaveFavoriteInteractor
import com.teldevik.type.DeleteFavoriteRequest
import com.teldevik.type.SaveFavoriteRequest
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue

// Each call returns a single-slot queue that the Apollo callback fills once the request completes.
class FavoriteRemoteDataSource(val context: Context) : FavoriteDataSource {

    override suspend fun saveFavorite(request: SaveFavoriteRequest): BlockingQueue<SaveFavoriteResponse> {

        // Capacity is one because each request yields a single response object, which is added by
        // whichever callback runs.
        val tmpList = ArrayBlockingQueue<SaveFavoriteResponse>(1)
        // Created before the request and filled in later from the callback, so the object that
        // ends up in the queue is this same instance.
        val saveFavoriteResponse = SaveFavoriteResponse()

        // If execute returns null, nothing is enqueued and the returned queue stays empty.
        val queryCall = SaveFavoriteInteractor(request).execute(context)

        queryCall?.enqueue(object : ApolloCall.Callback<SaveFavoriteMutation.Data>() {
            override fun onResponse(response: Response<SaveFavoriteMutation.Data>) {
                // GraphQL-level errors still arrive in onResponse rather than onFailure, and only
                // the first error's message is kept.
                if (response.hasErrors()) {
                    saveFavoriteResponse.status = false
                    saveFavoriteResponse.message = response.errors?.get(0)?.message
                } else {
                    saveFavoriteResponse.status = true
                    // The mapper runs only when the saveFavorite payload is non-null. Otherwise
                    // data is left null while status is still true.
                    saveFavoriteResponse.data = response.data?.saveFavorite()?.let { SaveFavoriteMapper.toLocalSaveFavorite(it) }
                    saveFavoriteResponse.message = response.data?.saveFavorite()?.statusMessage()
                }
                tmpList.add(saveFavoriteResponse)
            }

            override fun onFailure(e: ApolloException) {
                saveFavoriteResponse.status = false
                // A null exception message becomes the text "null" through toString().
                saveFavoriteResponse.message = e.message.toString()
                tmpList.add(saveFavoriteResponse)
            }
        })

        // Returned right after enqueueing, usually before any response has arrived. Nothing in
        // this function actually suspends.
        return tmpList
    }

    override suspend fun deleteFavorite(request: DeleteFavoriteRequest): BlockingQueue<DeleteFavoriteResponse> {

        // Same flow as saveFavorite, using the delete mutation and DeleteFavoriteMapper.
        val tmpList = ArrayBlockingQueue<DeleteFavoriteResponse>(1)
        val deleteFavoriteResponse = DeleteFavoriteResponse()

        val queryCall = DeleteFavoriteInteractor(request).execute(context)

        queryCall?.enqueue(object : ApolloCall.Callback<DeleteFavoriteMutation.Data>() {
            override fun onResponse(response: Response<DeleteFavoriteMutation.Data>) {
                if (response.hasErrors()) {
                    deleteFavoriteResponse.status = false
                    deleteFavoriteResponse.message = response.errors?.get(0)?.message
                } else {
                    deleteFavoriteResponse.status = true
                    deleteFavoriteResponse.data = response.data?.deleteFavorite()?.let { DeleteFavoriteMapper.toLocalDeleteFavorite(it) }
                    deleteFavoriteResponse.message = response.data?.deleteFavorite()?.statusMessage()
                }
                tmpList.add(deleteFavoriteResponse)
            }

            override fun onFailure(e: ApolloException) {
                deleteFavoriteResponse.status = false
                deleteFavoriteResponse.message = e.message.toString()
                tmpList.add(deleteFavoriteResponse)
            }
        })

        return tmpList
    }

    override suspend fun getAllFavourites(): BlockingQueue<FindPropertiesByFilterResponse> {

        val tmpList = ArrayBlockingQueue<FindPropertiesByFilterResponse>(1)
        val getFavoritePropertiesResponse = FindPropertiesByFilterResponse()

        val queryCall = GetFavoritePropertiesInteractor().execute(context)

        queryCall?.enqueue(object : ApolloCall.Callback<GetFavoritePropertiesQuery.Data>() {
            override fun onResponse(response: Response<GetFavoritePropertiesQuery.Data>) {
                if (response.hasErrors()) {
                    getFavoritePropertiesResponse.status = false
                    getFavoritePropertiesResponse.message = response.errors?.get(0)?.message
                } else {
                    // Unlike save and delete, the success path here sets no message.
                    getFavoritePropertiesResponse.status = true
                    // Properties are assigned only if the response object already holds a data
                    // instance. When data is null, ?. skips the assignment and the mapper is never
                    // called. The mapper receives the whole response.data, which may itself be
                    // null.
                    getFavoritePropertiesResponse.data.apply {
                        this?.properties = FavoritePropertiesMapper.toLocalFavoriteProperties(response.data)
                    }
                }
                tmpList.add(getFavoritePropertiesResponse)
            }

            override fun onFailure(e: ApolloException) {
                getFavoritePropertiesResponse.status = false
                getFavoritePropertiesResponse.message = e.message.toString()
                tmpList.add(getFavoritePropertiesResponse)
            }

        })

        return tmpList
    }
}
