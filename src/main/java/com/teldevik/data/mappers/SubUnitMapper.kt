/*
 * Converts sub-units from five query result types into the app's SubUnit model. It copies the name
 * and maps each nested property through PropertyMapper.toLocalProperty, which needs a matching
 * overload for each query's property type. Each call builds a new SubUnit and a new mutable
 * properties list.
 */
package com.teldevik.data.mappers

import com.teldevik.FindPropertiesByFiltersQuery
import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.GetSeenListingsQuery
import com.teldevik.GetShortListsQuery
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.SubUnit

object SubUnitMapper {
    /**
     * Only this overload takes a non-null argument, so the GetPropertyQuery sub-unit must be
     * present.
     */
    fun toLocalSubUnit(remoteData: GetPropertyQuery.SubUnit): SubUnit {
        return SubUnit().apply {
            name = remoteData.name()
            properties = mutableListOf<Properties>().apply {
                remoteData.properties()?.forEach {
                    // Properties are added in the order the remote list returns them.
                    add(PropertyMapper.toLocalProperty(it))
                }
            }
        }
    }

    fun toLocalSubUnit(remoteData: GetPropertyByOriginIDQuery.SubUnit?): SubUnit {
        return SubUnit().apply {
            name = remoteData?.name()
            // The list is always created, so properties is never null: a null sub-unit or a null
            // properties() gives an empty list, and a null sub-unit also leaves name null.
            properties = mutableListOf<Properties>().apply {
                remoteData?.properties()?.forEach {
                    add(PropertyMapper.toLocalProperty(it))
                }
            }
        }
    }

    fun toLocalSubUnit(remoteData: FindPropertiesByFiltersQuery.SubUnit?): SubUnit {
        return SubUnit().apply {
            name = remoteData?.name()
            properties = mutableListOf<Properties>().apply {
                remoteData?.properties()?.forEach {
                    add(PropertyMapper.toLocalProperty(it))
                }
            }
        }
    }

    fun toLocalSubUnit(remoteData: GetSeenListingsQuery.SubUnit?): SubUnit {
        return SubUnit().apply {
            name = remoteData?.name()
            properties = mutableListOf<Properties>().apply {
                remoteData?.properties()?.forEach {
                    add(PropertyMapper.toLocalProperty(it))
                }
            }
        }
    }

    fun toLocalSubUnit(remoteData: GetShortListsQuery.SubUnit?): SubUnit {
        return SubUnit().apply {
            name = remoteData?.name()
            properties = mutableListOf<Properties>().apply {
                remoteData?.properties()?.forEach {
                    add(PropertyMapper.toLocalProperty(it))
                }
            }
        }
    }
}
