/*
 * Builds the app's TotalUnits model from the total-units records of seven generated query results,
 * copying only the formatted value. Each overload creates a new TotalUnits and sets formattedValue
 * from the remote accessor. Six overloads take a non-null argument, and only the
 * ProjectSearchQuery overload accepts null.
 */
package com.teldevik.data.mappers

import com.teldevik.FindPropertiesByFiltersQuery
import com.teldevik.GetFavoritePropertiesQuery
import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.GetSeenListingsQuery
import com.teldevik.GetShortListsQuery
import com.teldevik.ProjectSearchQuery
import com.teldevik.data.domain.models.TotalUnits

object TotalUnitsMapper {

    fun toLocalTotalUnits(remoteData: GetPropertyQuery.TotalUnits): TotalUnits {
        return TotalUnits().apply {
            formattedValue = remoteData.formattedValue()
        }
    }

    fun toLocalTotalUnits(remoteData: FindPropertiesByFiltersQuery.TotalUnits): TotalUnits {
        return TotalUnits().apply {
            formattedValue = remoteData.formattedValue()
        }
    }

    fun toLocalTotalUnits(remoteData: GetFavoritePropertiesQuery.TotalUnits): TotalUnits {
        return TotalUnits().apply {
            formattedValue = remoteData.formattedValue()
        }
    }

    /**
     * For GetShortListsQuery, the mapped parameter is its TotalUnits1 type. This object has no
     * overload for a plain GetShortListsQuery.TotalUnits.
     */
    fun toLocalTotalUnits(remoteData: GetShortListsQuery.TotalUnits1): TotalUnits {
        return TotalUnits().apply {
            formattedValue = remoteData.formattedValue()
        }
    }

    fun toLocalTotalUnits(remoteData: GetPropertyByOriginIDQuery.TotalUnits): TotalUnits {
        return TotalUnits().apply {
            formattedValue = remoteData.formattedValue()
        }
    }

    fun toLocalTotalUnits(remoteData: GetSeenListingsQuery.TotalUnits): TotalUnits {
        return TotalUnits().apply {
            formattedValue = remoteData.formattedValue()
        }
    }

    /**
     * This parameter is nullable. With null, the safe call stores null in formattedValue instead
     * of throwing, so callers can pass an absent block directly.
     */
    fun toLocalTotalUnits(remoteData: ProjectSearchQuery.TotalUnits?): TotalUnits {
        return TotalUnits().apply {
            formattedValue = remoteData?.formattedValue()
        }
    }
}
