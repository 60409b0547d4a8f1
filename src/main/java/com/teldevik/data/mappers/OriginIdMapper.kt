/*
 * Builds the app's OriginId model from the origin-id object in each remote query result type, with
 * one overload per type. Which fields are copied depends on the overload: only the
 * GetPropertyQuery.OriginId overload copies label, six overloads copy value, and five copy
 * formattedValue alone. Fields that are not copied stay at OriginId's defaults. A null argument
 * gives an OriginId whose copied fields are null.
 */
package com.teldevik.data.mappers

import com.teldevik.FindPropertiesByFiltersQuery
import com.teldevik.FindRecommendationQuery
import com.teldevik.GetFavoritePropertiesQuery
import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.GetRecommendationQuery
import com.teldevik.GetSeenListingsQuery
import com.teldevik.GetShortListsQuery
import com.teldevik.GetSimilarPropertiesQuery
import com.teldevik.ProjectSearchQuery
import com.teldevik.data.domain.models.OriginId

object OriginIdMapper {

    /**
     * The only overload that fills all three fields: formattedValue, label and value.
     */
    fun toLocalOriginId(remoteOriginId: GetPropertyQuery.OriginId?) = OriginId().apply {
        formattedValue = remoteOriginId?.formattedValue()
        label = remoteOriginId?.label()
        value = remoteOriginId?.value()
    }

    fun toLocalOriginId(remoteOriginId: FindPropertiesByFiltersQuery.OriginId?) = OriginId().apply {
        formattedValue = remoteOriginId?.formattedValue()
        value = remoteOriginId?.value()
    }

    fun toLocalOriginId(remoteOriginId: GetFavoritePropertiesQuery.OriginId?) = OriginId().apply {
        formattedValue = remoteOriginId?.formattedValue()
        value = remoteOriginId?.value()
    }

    /**
     * Only formattedValue is copied, so value and label keep OriginId's defaults, and code that
     * reads value from a shortlist item gets that default.
     */
    fun toLocalOriginId(remoteOriginId: GetShortListsQuery.OriginId?) = OriginId().apply {
        formattedValue = remoteOriginId?.formattedValue()
    }

    fun toLocalOriginId(remoteOriginId: GetRecommendationQuery.OriginId?) = OriginId().apply {
        formattedValue = remoteOriginId?.formattedValue()
    }

    fun toLocalOriginId(remoteOriginId: GetPropertyByOriginIDQuery.OriginId?) = OriginId().apply {
        formattedValue = remoteOriginId?.formattedValue()
    }

    /**
     * GetPropertyQuery has a second origin-id type, OriginId1; unlike OriginId above, it maps
     * formattedValue only.
     */
    fun toLocalOriginId(remoteOriginId: GetPropertyQuery.OriginId1?) = OriginId().apply {
        formattedValue = remoteOriginId?.formattedValue()
    }

    fun toLocalOriginId(remoteOriginId: GetSimilarPropertiesQuery.OriginId?) = OriginId().apply {
        formattedValue = remoteOriginId?.formattedValue()
    }

    fun toLocalOriginId(remoteOriginId: GetSeenListingsQuery.OriginId?) = OriginId().apply {
        formattedValue = remoteOriginId?.formattedValue()
        value = remoteOriginId?.value()
    }

    fun toLocalOriginId(remoteOriginId: ProjectSearchQuery.OriginId?) = OriginId().apply {
        formattedValue = remoteOriginId?.formattedValue()
        value = remoteOriginId?.value()
    }

    fun toLocalOriginId(remoteOriginId: FindRecommendationQuery.OriginId?) = OriginId().apply {
        formattedValue = remoteOriginId?.formattedValue()
        value = remoteOriginId?.value()
    }

}
