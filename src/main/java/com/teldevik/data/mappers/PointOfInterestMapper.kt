/*
 * Builds a domain PointOfInterest from the points-of-interest entries of two property queries,
 * copying name, distance and poiCategoryName unchanged.
 */
package com.teldevik.data.mappers

import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.data.domain.models.PointOfInterest

/**
 * Maps a Remote PointOfInterestGQL model to DTO.
 */
object PointOfInterestMapper {
    /**
     * Takes a non-null argument, so the caller must drop null entries first; the
     * GetPropertyByOriginIDQuery overload below accepts null and then sets all three fields to
     * null.
     */
    fun toLocalPOI(remoteData: GetPropertyQuery.PointsOfInterest): PointOfInterest {
        val localItem =  PointOfInterest()
        localItem.name = remoteData.name()
        localItem.distance = remoteData.distance()
        localItem.poiCategoryName = remoteData.poiCategoryName()

        return localItem
    }

    fun toLocalPOI(remoteData: GetPropertyByOriginIDQuery.PointsOfInterest?): PointOfInterest {
        val localItem =  PointOfInterest()
        localItem.name = remoteData?.name()
        localItem.distance = remoteData?.distance()
        localItem.poiCategoryName = remoteData?.poiCategoryName()

        return localItem
    }
}
