package com.teldevik.data.mappers.request

import com.teldevik.data.domain.models.enums.EnumFindRecommendationSort as LocalEnumFindRecommendationSort
import com.teldevik.type.EnumFindRecommendationSort as RemoteEnumFindRecommendationSort

object EnumFindRecommendationSortMapper {
    /**
     * A null sort stays null, and the request then carries no sort.
     */
    fun toRemoteRequest(sort: LocalEnumFindRecommendationSort?): RemoteEnumFindRecommendationSort? {
        return sort?.let { RemoteEnumFindRecommendationSort.valueOf(it.rawValue()) }
    }

}
