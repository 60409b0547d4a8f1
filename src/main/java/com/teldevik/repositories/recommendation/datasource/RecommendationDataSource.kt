/*
 * Declares the contract for fetching recommendations, similar properties, all activity and found
 * recommendations. Each suspend method takes a nullable request and returns a queue through which
 * its response object is delivered. Callers therefore wait on the returned queue for the outcome,
 * not on the call itself.
 */
package com.teldevik.repositories.recommendation.datasource

import com.teldevik.data.domain.response.recommendation.FindRecommendationResponse
import com.teldevik.data.domain.response.recommendation.GetAllActivityResponse
import com.teldevik.data.domain.response.recommendation.GetRecommendationResponse
import com.teldevik.type.FindRecommendationRequest
import com.teldevik.type.GetAllActivityRequest
import com.teldevik.type.GetRecommendationRequest
import com.teldevik.type.GetSimilarPropertiesRequest
import java.util.concurrent.BlockingQueue

interface RecommendationDataSource {
    suspend fun getRecommendation(request: GetRecommendationRequest?): BlockingQueue<GetRecommendationResponse>
    suspend fun getSimilarProperties(request: GetSimilarPropertiesRequest?): BlockingQueue<GetRecommendationResponse>
    suspend fun getAllActivity(request: GetAllActivityRequest?): BlockingQueue<GetAllActivityResponse>
    suspend fun findRecommendation(request: FindRecommendationRequest?): BlockingQueue<FindRecommendationResponse>
}
