/*
 * Converts the generated FindRecommendationQuery result into the local FindRecommendation model.
 * Properties are handed to RecommendationListingsMapper, while the Count is built here.
 */
package com.teldevik.data.domain.response

import com.teldevik.FindRecommendationQuery
import com.teldevik.data.domain.response.recommendation.Count
import com.teldevik.data.domain.response.recommendation.FindRecommendation
import com.teldevik.data.mappers.RecommendationListingsMapper

object FindRecommendationMapper {

    /**
     * A null count still yields a Count, with total, sell and rent all null.
     */
    private fun toLocalCount(count: FindRecommendationQuery.Count?) =
        Count(
            total = count?.total(),
            sell = count?.sell(),
            rent = count?.rent()
        )

    /**
     * Each field re-reads data?.FindRecommendation(), so null data gives a null searchAfter and an
     * all-null Count.
     */
    fun toLocalFindRecommendation(data: FindRecommendationQuery.Data?) =
        FindRecommendation(
            properties = RecommendationListingsMapper.toLocalProperties(
                data?.FindRecommendation()?.properties()
            ),
            searchAfter = data?.FindRecommendation()?.searchAfter(),
            count = toLocalCount(data?.FindRecommendation()?.count())
        )

}
