/*
 * Converts the local price range type into the remote PriceRangeRequest used for similar
 * properties, copying both bounds exactly as given.
 */
package com.teldevik.data.mappers.request

import com.teldevik.data.domain.request.PriceRangeRecommendationRequest
import com.teldevik.type.PriceRangeRequest

object PriceRangeRequestMapper :
    RemoteRequestMapper<PriceRangeRecommendationRequest, PriceRangeRequest> {
    override fun toRemoteRequest(input: PriceRangeRecommendationRequest): PriceRangeRequest {
        return PriceRangeRequest
            .builder()
            .from(input.from)
            .to(input.to)
            .key("")
            .build()
    }
}
