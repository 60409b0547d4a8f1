/*
 * Runs each request as an Apollo GraphQL call and turns its asynchronous callback into a one-slot
 * queue. Each method builds a request helper from the nullable request, gets a call from it using
 * the context, enqueues that call and returns the still-empty queue at once. When a callback
 * fires, it fills one response object. On GraphQL errors it sets status false and the first
 * error's message. On success it sets status true and the data converted by a mapper. On a
 * transport failure it sets status false and the exception's message. That object is then added to
 * the queue for the caller to take.
 */
package com.teldevik.repositories.recommendation.datasource

import android.content.Context
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.teldevik.FindRecommendationQuery
import com.teldevik.GetAllActivityQuery
import com.teldevik.GetRecommendationQuery
import com.teldevik.GetSimilarPropertiesQuery
import com.teldevik.data.domain.response.FindRecommendationMapper
import com.teldevik.data.domain.response.recommendation.FindRecommendationResponse
import com.teldevik.data.domain.response.recommendation.GetAllActivityResponse
import com.teldevik.data.domain.response.recommendation.GetRecommendationResponse
import com.teldevik.data.mappers.ActivityMapper
import com.teldevik.data.mappers.RecommendationListingsMapper
import com.teldevik.data.mappers.SimilarPropertiesMapper
import com.teldevik.queries.FindRecommendationInteractor
import com.teldevik.queries.GetAllActivityInterarctor
import com.teldevik.queries.GetRecommendationInteractor
import com.teldevik.queries.GetSimilarPropertiesInteractor
import com.teldevik.type.FindRecommendationRequest
import com.teldevik.type.GetAllActivityRequest
import com.teldevik.type.GetRecommendationRequest
import com.teldevik.type.GetSimilarPropertiesRequest
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue

/**
 * The context is passed only to each helper's execute call, which builds the Apollo call.
 */
class RecommendationRemoteDataSource(val context: Context) :
    RecommendationDataSource {
    override suspend fun getRecommendation(request: GetRecommendationRequest?): BlockingQueue<GetRecommendationResponse> {
        // Capacity one, since a single response object is added from whichever callback runs.
        val result: BlockingQueue<GetRecommendationResponse> = ArrayBlockingQueue(1)

        // Created before the call so that both callbacks fill and deliver the same instance.
        val responseListing = GetRecommendationResponse()
        val data = GetRecommendationInteractor(request)

        // execute may return null; then nothing is enqueued, no callback runs and the returned
        // queue stays empty.
        val api = data.execute(context)
        api?.enqueue(object :
            ApolloCall.Callback<GetRecommendationQuery.Data>() {

            override fun onResponse(response: Response<GetRecommendationQuery.Data>) {
                // Only the first error's message is kept; any later errors are not copied into the
                // response.
                if (response.hasErrors()) {
                    responseListing.status = false
                    responseListing.message = response.errors?.get(0)?.message
                } else {
                    responseListing.status = true
                    responseListing.data =
                        RecommendationListingsMapper.toLocalProperties(data = response.data)
                }
                // Added only after status and message or data are set, so a caller taking from the
                // queue sees a filled object.
                result.add(responseListing)
            }

            override fun onFailure(e: ApolloException) {
                responseListing.status = false
                // If the exception has no message, toString on the null value yields the text
                // "null".
                responseListing.message = e.message.toString()
                result.add(responseListing)
            }
        })
        // Returned before the call completes; this suspend function does not itself wait for the
        // response.
        return result
    }

    override suspend fun getSimilarProperties(request: GetSimilarPropertiesRequest?): BlockingQueue<GetRecommendationResponse> {
        val result: BlockingQueue<GetRecommendationResponse> = ArrayBlockingQueue(1)

        // Reuses GetRecommendationResponse; on success the data comes from SimilarPropertiesMapper
        // instead of RecommendationListingsMapper.
        val responseListing = GetRecommendationResponse()
        val data = GetSimilarPropertiesInteractor(request)

        val api = data.execute(context)
        api?.enqueue(object :
            ApolloCall.Callback<GetSimilarPropertiesQuery.Data>() {

            override fun onResponse(response: Response<GetSimilarPropertiesQuery.Data>) {
                if (response.hasErrors()) {
                    responseListing.status = false
                    responseListing.message = response.errors?.get(0)?.message
                } else {
                    responseListing.status = true
                    responseListing.data =
                        SimilarPropertiesMapper.toLocalProperties(data = response.data)
                }
                // Whichever branch ran, the object is added once, so the queue receives one item
                // per completed call.
                result.add(responseListing)
            }

            override fun onFailure(e: ApolloException) {
                responseListing.status = false
                responseListing.message = e.message.toString()
                result.add(responseListing)
            }
        })
        return result
    }

    override suspend fun getAllActivity(request: GetAllActivityRequest?): BlockingQueue<GetAllActivityResponse> {
        val result: BlockingQueue<GetAllActivityResponse> = ArrayBlockingQueue(1)

        // Same pattern as getRecommendation, with successful data converted by ActivityMapper into
        // the activity response.
        val responseAllActivity = GetAllActivityResponse()
        val data = GetAllActivityInterarctor(request)
        val api = data.execute(context)
        api?.enqueue(object : ApolloCall.Callback<GetAllActivityQuery.Data>() {
            override fun onResponse(response: Response<GetAllActivityQuery.Data>) {
                if (response.hasErrors()) {
                    responseAllActivity.status = false
                    responseAllActivity.message = response?.errors?.get(0)?.message
                } else {
                    responseAllActivity.status = true
                    responseAllActivity.data = ActivityMapper.toLocalGetAllActivity(response.data)
                }
                result.add(responseAllActivity)
            }

            override fun onFailure(e: ApolloException) {
                responseAllActivity.status = false
                responseAllActivity.message = e.message.toString()
                result.add(responseAllActivity)
            }

        })
        return result
    }

    override suspend fun findRecommendation(request: FindRecommendationRequest?): BlockingQueue<FindRecommendationResponse> {
        val result: BlockingQueue<FindRecommendationResponse> = ArrayBlockingQueue(1)

        val responseFindRecomendation = FindRecommendationResponse()
        val data = FindRecommendationInteractor(request)
        val api = data.execute(context)
        // Same flow again; on success the data goes through FindRecommendationMapper.
        api?.enqueue(object : ApolloCall.Callback<FindRecommendationQuery.Data>() {
            override fun onResponse(response: Response<FindRecommendationQuery.Data>) {
                if (response.hasErrors()) {
                    responseFindRecomendation.status = false
                    responseFindRecomendation.message = response?.errors?.get(0)?.message
                } else {
                    responseFindRecomendation.status = true
                    responseFindRecomendation.data =
                        FindRecommendationMapper.toLocalFindRecommendation(response.data)
                }
                result.add(responseFindRecomendation)
            }

            override fun onFailure(e: ApolloException) {
                responseFindRecomendation.status = false
                responseFindRecomendation.message = e.message.toString()
                result.add(responseFindRecomendation)
            }

        })
        // As in the other methods, the queue is empty when returned and is filled by one of the
        // two callbacks.
        return result
    }
}
