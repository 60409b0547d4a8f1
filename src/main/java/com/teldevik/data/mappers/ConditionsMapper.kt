/*
 * Converts the Conditions objects of three remote query types into Attributes.Conditions, copying
 * only formattedValue into a fresh instance per call.
 */
package com.teldevik.data.mappers

import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.ProjectSearchQuery
import com.teldevik.data.domain.models.Attributes

object ConditionsMapper {
    /**
     * The argument is non-null, unlike most sibling mappers, so a missing remote Conditions must
     * be handled before this is called.
     */
    fun toLocalConditions(remoteData: GetPropertyQuery.Conditions): Attributes.Conditions {
        return Attributes.Conditions().apply {
            formattedValue = remoteData.formattedValue()
        }
    }

    fun toLocalConditions(remoteData: GetPropertyByOriginIDQuery.Conditions): Attributes.Conditions {
        return Attributes.Conditions().apply {
            formattedValue = remoteData.formattedValue()
        }
    }

    fun toLocalConditions(remoteData: ProjectSearchQuery.Conditions): Attributes.Conditions {
        return Attributes.Conditions().apply {
            formattedValue = remoteData.formattedValue()
        }
    }
}
