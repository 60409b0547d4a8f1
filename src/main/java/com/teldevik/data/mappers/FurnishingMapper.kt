/*
 * Converts furnishing data from the property, property-by-origin-ID and project search queries
 * into the local Furnishing model. Every overload takes a non-null input and copies formattedValue
 * and value unchanged, so callers must handle a missing furnishing object themselves.
 */
package com.teldevik.data.mappers

import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.ProjectSearchQuery
import com.teldevik.data.domain.models.Furnishing

object FurnishingMapper {
    fun toLocalFurnishing(remoteData: GetPropertyQuery.Furnishing): Furnishing {
        return Furnishing().apply {
            formattedValue = remoteData.formattedValue()
            value = remoteData.value()
        }
    }

    fun toLocalFurnishing(remoteData: GetPropertyByOriginIDQuery.Furnishing): Furnishing {
        return Furnishing().apply {
            formattedValue = remoteData.formattedValue()
            value = remoteData.value()
        }
    }

    fun toLocalFurnishing(remoteData: ProjectSearchQuery.Furnishing): Furnishing {
        return Furnishing().apply {
            formattedValue = remoteData.formattedValue()
            value = remoteData.value()
        }
    }
}
