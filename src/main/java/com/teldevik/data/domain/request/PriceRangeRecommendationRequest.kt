/*
 * Holds a price bracket as a mutable from/to pair of doubles, both defaulting to 0.0, and supplies
 * a fixed ladder of brackets for recommendation lookups.
 */
package com.teldevik.data.domain.request

data class PriceRangeRecommendationRequest (
    var from: Double = 0.0,
    var to: Double = 0.0
) {
    companion object {
        /**
         * Builds a new list on every call, so changing it never affects later calls; it holds
         * thirteen ascending brackets that do not overlap.
         */
        fun getPriceRangeRequestList(): ArrayList<PriceRangeRecommendationRequest> {
            val array = ArrayList<PriceRangeRecommendationRequest>()
            array.add(PriceRangeRecommendationRequest(from = 0.0, to = 150000000.0))
            // Each from sits 1000000 above the previous to, for example 150000000 then 151000000.
            array.add(PriceRangeRecommendationRequest(from = 151000000.0, to = 250000000.0))
            array.add(PriceRangeRecommendationRequest(from = 251000000.0, to = 350000000.0))
            array.add(PriceRangeRecommendationRequest(from = 351000000.0, to = 450000000.0))
            array.add(PriceRangeRecommendationRequest(from = 451000000.0, to = 550000000.0))
            array.add(PriceRangeRecommendationRequest(from = 551000000.0, to = 700000000.0))
            array.add(PriceRangeRecommendationRequest(from = 701000000.0, to = 900000000.0))
            array.add(PriceRangeRecommendationRequest(from = 901000000.0, to = 1200000000.0))
            array.add(PriceRangeRecommendationRequest(from = 1201000000.0, to = 2000000000.0))
            array.add(PriceRangeRecommendationRequest(from = 2001000000.0, to = 3000000000.0))
            array.add(PriceRangeRecommendationRequest(from = 3001000000.0, to = 5000000000.0))
            array.add(PriceRangeRecommendationRequest(from = 5001000000.0, to = 10000000000.0))
            // The top bracket has no real ceiling and uses Double.MAX_VALUE as its upper bound.
            array.add(PriceRangeRecommendationRequest(from = 10001000000.0, to = Double.MAX_VALUE))

            return array
        }
    }
}
