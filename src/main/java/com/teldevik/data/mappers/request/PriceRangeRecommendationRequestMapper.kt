/*
 * Maps an optional local price range to the remote recommendation request; a null request becomes
 * a range from 0.0 to 0.0.
 */
package com.teldevik.data.mappers.request

import com.teldevik.data.domain.request.PriceRangeRecommendationRequest

object PriceRangeRecommendationRequestMapper :
    RemoteRequestMapper<PriceRangeRecommendationRequest?, com.teldevik.type.PriceRangeRecommendationRequest> {
    /**
     * Because the parameter is nullable, the interface's contravariant input lets this mapper also
     * stand where non-null requests are expected.
     */
    override fun toRemoteRequest(input: PriceRangeRecommendationRequest?): com.teldevik.type.PriceRangeRecommendationRequest {
        return com.teldevik.type.PriceRangeRecommendationRequest
            .builder()
            .from(input?.from ?: 0.0)
            .to(input?.to ?: 0.0)
            .build()
    }
}
