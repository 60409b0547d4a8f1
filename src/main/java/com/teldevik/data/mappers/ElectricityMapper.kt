/*
 * Converts the electricity fields of several query result types into the app's Electricity model.
 * Each overload builds a new Electricity and copies only formattedValue. A null input still yields
 * a non-null Electricity whose formattedValue is null, so callers need no null check on the
 * result.
 */
package com.teldevik.data.mappers

import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.ProjectSearchQuery
import com.teldevik.data.domain.models.Electricity

object ElectricityMapper {
    fun toLocalElectricity(remoteData: GetPropertyQuery.Electricity?): Electricity {
        return Electricity().apply {
            formattedValue = remoteData?.formattedValue()
        }
    }

    fun toLocalElectricity(remoteData: GetPropertyByOriginIDQuery.Electricity?): Electricity {
        return Electricity().apply {
            formattedValue = remoteData?.formattedValue()
        }
    }

    fun toLocalElectricity(remoteData: ProjectSearchQuery.Electricity?): Electricity {
        return Electricity().apply {
            formattedValue = remoteData?.formattedValue()
        }
    }

    /**
     * The Electricity1 types are separate classes within the same query, so each needs its own
     * overload even though the mapping is identical.
     */
    fun toLocalElectricity(remoteData: GetPropertyByOriginIDQuery.Electricity1?): Electricity {
        return Electricity().apply {
            formattedValue = remoteData?.formattedValue()
        }
    }

    fun toLocalElectricity(remoteData: GetPropertyQuery.Electricity1?): Electricity {
        return Electricity().apply {
            formattedValue = remoteData?.formattedValue()
        }
    }
}
