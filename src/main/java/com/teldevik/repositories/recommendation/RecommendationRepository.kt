/*
 * Holds one shared, lazily created repository that forwards each recommendation request to the
 * data source handed to init. Until init runs, every call returns null instead of a queue. After
 * that, each call returns the data source's queue, and the caller takes the single result from
 * that queue.
 */
package com.teldevik.repositories.recommendation

import com.teldevik.data.domain.response.recommendation.FindRecommendationResponse
import com.teldevik.data.domain.response.recommendation.GetAllActivityResponse
import com.teldevik.data.domain.response.recommendation.GetRecommendationResponse
import com.teldevik.repositories.recommendation.datasource.RecommendationDataSource
import com.teldevik.type.FindRecommendationRequest
import com.teldevik.type.GetAllActivityRequest
import com.teldevik.type.GetRecommendationRequest
import com.teldevik.type.GetSimilarPropertiesRequest
import java.util.concurrent.BlockingQueue

class RecommendationRepository {
    /**
     * Null until init runs; a later call to init replaces it.
     */
    private var dataSource: RecommendationDataSource? = null

    companion object {
        /**
         * Renames the JVM getter so it does not clash with the explicit getInstance below, which
         * returns the same lazy instance.
         */
        @get:JvmName("instance")
        val instance: RecommendationRepository by lazy { RecommendationRepository() }
        fun getInstance() = instance
    }

    fun init(remoteDataSource: RecommendationDataSource) {
        dataSource = remoteDataSource
    }

    /**
     * The safe call makes the result null, not an exception, when init has not been called yet;
     * the other three methods behave the same way.
     */
    suspend fun getRecommendation(request: GetRecommendationRequest?): BlockingQueue<GetRecommendationResponse>? {
        return dataSource?.getRecommendation(request)
    }

    suspend fun getSimilarProperties(request: GetSimilarPropertiesRequest?): BlockingQueue<GetRecommendationResponse>? {
        return dataSource?.getSimilarProperties(request)
    }

    suspend fun getAllActivity(request: GetAllActivityRequest?): BlockingQueue<GetAllActivityResponse>? {
        return dataSource?.getAllActivity(request)
    }

    suspend fun findRecommendation(request: FindRecommendationRequest?): BlockingQueue<FindRecommendationResponse>? {
        return dataSource?.findRecommendation(request)
    }
}
