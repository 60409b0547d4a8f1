/*
 * Converts floor data from four query result types into the local Floors model. The property,
 * property-by-origin-ID and project search overloads take non-null input and copy both
 * formattedValue and value.
 */
package com.teldevik.data.mappers

import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.GetSimilarPropertiesQuery
import com.teldevik.ProjectSearchQuery
import com.teldevik.data.domain.models.Floors

object FloorsMapper {

    fun toLocalFloors(remoteData: GetPropertyQuery.Floors): Floors {
        return Floors().apply {
            formattedValue = remoteData.formattedValue()
            value = remoteData.value()
        }
    }

    fun toLocalFloors(remoteData: GetPropertyByOriginIDQuery.Floors): Floors {
        return Floors().apply {
            formattedValue = remoteData.formattedValue()
            value = remoteData.value()
        }
    }

    /**
     * The similar-properties overload accepts null and copies only formattedValue, so value stays
     * at whatever the Floors constructor sets.
     */
    fun toLocalFloors(remoteData: GetSimilarPropertiesQuery.Floors?): Floors {
        return Floors().apply {
            formattedValue = remoteData?.formattedValue()
        }
    }

    fun toLocalFloors(remoteData: ProjectSearchQuery.Floors): Floors {
        return Floors().apply {
            formattedValue = remoteData.formattedValue()
            value = remoteData.value()
        }
    }
}
