/*
 * Copies a unique feature's description, image URL and title from two generated query types into a
 * fresh UniqueFeature.
 */
package com.teldevik.data.mappers

import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.data.domain.models.UniqueFeature

object UniqueFeatureMapper {

    fun toLocalUniqueFeature(remoteData: GetPropertyQuery.UniqueFeature): UniqueFeature {
        return UniqueFeature().apply {
            featureDescription = remoteData.featureDescription()
            featureImageUrl = remoteData.featureImageUrl()
            featureTitle = remoteData.featureTitle()
        }
    }

    /**
     * Unlike the GetPropertyQuery version, this overload accepts null and then returns a
     * UniqueFeature whose three fields are all null.
     */
    fun toLocalUniqueFeature(remoteData: GetPropertyByOriginIDQuery.UniqueFeature?): UniqueFeature {
        return UniqueFeature().apply {
            featureDescription = remoteData?.featureDescription()
            featureImageUrl = remoteData?.featureImageUrl()
            featureTitle = remoteData?.featureTitle()
        }
    }
}
