/*
 * Converts facilities data from the property, property-by-origin-ID and project search queries
 * into Attributes.Facilities. Each overload copies formattedValue and value unchanged. Every
 * overload takes a non-null input, so callers must deal with a missing facilities object before
 * calling.
 */
package com.teldevik.data.mappers

import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.ProjectSearchQuery
import com.teldevik.data.domain.models.Attributes

object FacilitiesMapper {

    fun toLocalFacilities(remoteData: GetPropertyQuery.Facilities): Attributes.Facilities {
        return Attributes.Facilities().apply {
            formattedValue = remoteData.formattedValue()
            value = remoteData.value()
        }
    }

    fun toLocalFacilities(remoteData: GetPropertyByOriginIDQuery.Facilities): Attributes.Facilities {
        return Attributes.Facilities().apply {
            formattedValue = remoteData.formattedValue()
            value = remoteData.value()
        }
    }

    fun toLocalFacilities(remoteData: ProjectSearchQuery.Facilities): Attributes.Facilities {
        return Attributes.Facilities().apply {
            formattedValue = remoteData.formattedValue()
            value = remoteData.value()
        }
    }
}
