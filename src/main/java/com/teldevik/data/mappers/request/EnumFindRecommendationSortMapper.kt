package com.teldevik.data.mappers.request

import com.teldevik.data.domain.models.enums.EnumFindRecommendationSort as LocalEnumFindRecommendationSort
import com.teldevik.type.EnumFindRecommendationSort as RemoteEnumFindRecommendationSort

object EnumFindRecommendationSortMapper {
    /**
     * A null sort becomes the text "null" before the name lookup.
     */
    fun toRemoteRequest(sort: LocalEnumFindRecommendationSort?): RemoteEnumFindRecommendationSort {
        return RemoteEnumFindRecommendationSort.valueOf(sort?.rawValue().toString())
    }

}
