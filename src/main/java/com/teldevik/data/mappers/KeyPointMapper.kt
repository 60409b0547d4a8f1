/*
 * Copies title and description from the key points of two property queries into a new KeyPoint
 * model.
 */
package com.teldevik.data.mappers

import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.data.domain.models.KeyPoint

object KeyPointMapper {
    fun toLocalKeyPoint(remoteData: GetPropertyQuery.KeyPoint): KeyPoint {
        return KeyPoint().also {
            it.title = remoteData.title()
            it.description = remoteData.description()
        }
    }

    /**
     * Unlike the GetPropertyQuery overload, this one accepts null and then leaves both fields
     * null.
     */
    fun toLocalKeyPoint(remoteData: GetPropertyByOriginIDQuery.KeyPoint?): KeyPoint {
        return KeyPoint().also {
            it.title = remoteData?.title()
            it.description = remoteData?.description()
        }
    }
}
