/*
 * Wraps the storey from three query result types in the app's Storey model, copying only
 * formattedValue; the three overloads differ only in parameter type.
 */
package com.teldevik.data.mappers

import com.teldevik.FindPropertiesByFiltersQuery
import com.teldevik.GetSeenListingsQuery
import com.teldevik.GetSimilarPropertiesQuery
import com.teldevik.data.domain.models.Storey

object StoreyMapper {
    fun toLocalStorey(storey: FindPropertiesByFiltersQuery.Storey?): Storey {
        return Storey().apply {
            // A null storey still gives a non-null Storey, whose formattedValue is null.
            formattedValue = storey?.formattedValue()
        }
    }

    fun toLocalStorey(storey: GetSeenListingsQuery.Storey?): Storey {
        return Storey().apply {
            formattedValue = storey?.formattedValue()
        }
    }

    fun toLocalStorey(storey: GetSimilarPropertiesQuery.Storey?): Storey {
        return Storey().apply {
            formattedValue = storey?.formattedValue()
        }
    }
}
