/*
 * Runs shortlist save, delete and fetch as Apollo GraphQL calls built by the interactor classes,
 * and turns each callback result into a response object carrying a status flag, a message and
 * mapped data. Each method creates its queue and response object, enqueues the call and returns
 * the queue at once without waiting for the network. The Apollo callback later fills the response
 * object and adds it to the queue, so callers get the result by taking from the queue. If an
 * interactor's execute returns null, nothing is enqueued and the queue stays empty.
 */
package com.teldevik.repositories.shortlist

import android.content.Context
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.teldevik.DeleteShortlistMutation
import com.teldevik.GetShortListsQuery
import com.teldevik.R
import com.teldevik.SaveShortlistMutation
import com.teldevik.data.domain.response.GetShortlistsResponse
import com.teldevik.data.domain.response.shortlist.DeleteShortlistResponse
import com.teldevik.data.domain.response.shortlist.SaveShortlistResponse
import com.teldevik.data.mappers.DeleteFavoriteMapper
import com.teldevik.data.mappers.SaveFavoriteMapper
import com.teldevik.data.mappers.ShortlistsMapper
import com.teldevik.data.preference.AppPreference
import com.teldevik.queries.DeleteShortlistInteractor
import com.teldevik.queries.GetShortlistInteractor
import com.teldevik.queries.SaveShortlistInteractor
import com.teldevik.type.DeleteShortlistRequest
import com.teldevik.type.GetShortlistsRequest
import com.teldevik.type.SaveShortlistRequest
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue

// Each call returns a single-slot queue that receives the response once the Apollo callback fires.
class ShortlistRemoteDataSource(val context: Context) : ShortlistDataSource {

    /**
     * The result reaches the queue only through the callback below: status true with mapped data
     * on a clean response, false with an error message otherwise.
     */
    override suspend fun saveShortlist(request: SaveShortlistRequest): BlockingQueue<SaveShortlistResponse> {
        // Capacity 1 fits the one response per call; add throws IllegalStateException if the queue
        // is already full, so only one add may happen here.
        val returnValue: BlockingQueue<SaveShortlistResponse> = ArrayBlockingQueue(1)
        val saveShortlistResponse = SaveShortlistResponse()
        SaveShortlistInteractor(request)
            .execute(context)
            ?.enqueue(object : ApolloCall.Callback<SaveShortlistMutation.Data>() {
                override fun onResponse(response: Response<SaveShortlistMutation.Data>) {
                    // GraphQL errors come back inside an otherwise delivered response; only the
                    // first error's message is kept.
                    if (response.hasErrors()) {
                        saveShortlistResponse.status = false
                        saveShortlistResponse.message = response.errors?.get(0)?.message
                    } else {
                        saveShortlistResponse.status = true
                        // Data stays null when either the response data or its saveShortlist field
                        // is null, because the mapper is skipped in that case.
                        saveShortlistResponse.data = response.data?.saveShortlist()
                            ?.let { SaveFavoriteMapper.toLocalSaveShortlist(it) }
                        saveShortlistResponse.message =
                            context.getString(R.string.save_shortlist_succeed)
                        // This flag is set only on a successful save, not on failure or on delete.
                        AppPreference.getInstance(context).setNewShortlistAdded(true)
                    }
                    // Added after every field is set, so a consumer taking from the queue sees a
                    // fully filled object.
                    returnValue.add(saveShortlistResponse)
                }

                override fun onFailure(exception: ApolloException) {
                    saveShortlistResponse.status = false
                    // A null exception message becomes the string "null" through toString.
                    saveShortlistResponse.message = exception.message.toString()
                    returnValue.add(saveShortlistResponse)
                }
            })
        return returnValue
    }

    /**
     * Same flow as saveShortlist, with the delete mapper and success string, and no preference
     * flag.
     */
    override suspend fun deleteShortlist(request: DeleteShortlistRequest): BlockingQueue<DeleteShortlistResponse> {
        val returnValue: BlockingQueue<DeleteShortlistResponse> = ArrayBlockingQueue(1)
        val deleteShortlistResponse = DeleteShortlistResponse()
        DeleteShortlistInteractor(request)
            .execute(context)
            ?.enqueue(object : ApolloCall.Callback<DeleteShortlistMutation.Data>() {
                override fun onResponse(response: Response<DeleteShortlistMutation.Data>) {
                    if (response.hasErrors()) {
                        deleteShortlistResponse.status = false
                        deleteShortlistResponse.message = response.errors?.get(0)?.message
                    } else {
                        deleteShortlistResponse.status = true
                        // Null data or a null deleteShortlist field leaves data null and skips the
                        // mapper.
                        deleteShortlistResponse.data = response.data?.deleteShortlist()
                            ?.let { DeleteFavoriteMapper.toLocalDeleteShortlist(it) }
                        deleteShortlistResponse.message =
                            context.getString(R.string.delete_shortlist_succeed)
                    }
                    returnValue.add(deleteShortlistResponse)
                }

                override fun onFailure(exception: ApolloException) {
                    deleteShortlistResponse.status = false
                    // As in save, a null exception message is stored as "null".
                    deleteShortlistResponse.message = exception.message.toString()
                    returnValue.add(deleteShortlistResponse)
                }
            })
        return returnValue
    }

    /**
     * Unlike save and delete, the whole response data is passed to the mapper, even when it is
     * null.
     */
    override suspend fun getShortlists(request: GetShortlistsRequest): BlockingQueue<GetShortlistsResponse> {
        val returnValue: BlockingQueue<GetShortlistsResponse> = ArrayBlockingQueue(1)
        val getShortlistsResponse = GetShortlistsResponse()
        GetShortlistInteractor(request)
            .execute(context)
            ?.enqueue(object : ApolloCall.Callback<GetShortListsQuery.Data>() {
                override fun onResponse(response: Response<GetShortListsQuery.Data>) {
                    if (response.hasErrors()) {
                        getShortlistsResponse.status = false
                        getShortlistsResponse.message = response.errors?.get(0)?.message
                    } else {
                        getShortlistsResponse.status = true
                        getShortlistsResponse.data =
                            ShortlistsMapper.toLocalShortlists(response.data)
                    }
                    // Status and data or message are assigned before this add for the same reason
                    // as in save.
                    returnValue.add(getShortlistsResponse)
                }

                override fun onFailure(exception: ApolloException) {
                    getShortlistsResponse.status = false
                    getShortlistsResponse.message = exception.message.toString()
                    returnValue.add(getShortlistsResponse)
                }
            })

        return returnValue
    }
}
