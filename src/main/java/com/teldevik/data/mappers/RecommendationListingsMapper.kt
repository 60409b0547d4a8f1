/*
 * Converts recommendation query results into lists of Properties, handing each item to
 * PropertyMapper. One overload takes the whole GetRecommendation data. The other takes a
 * FindRecommendation property list that has already been pulled out.
 */
package com.teldevik.data.mappers

import com.teldevik.FindRecommendationQuery
import com.teldevik.GetRecommendationQuery
import com.teldevik.data.domain.models.Properties

object RecommendationListingsMapper {
    fun toLocalProperties(data: GetRecommendationQuery.Data?): ArrayList<Properties> {
        val localProperties = ArrayList<Properties>()
        // A null data, GetRecommendation or properties gives an empty list. Otherwise order
        // follows the response.
        data?.let {
            it.GetRecommendation()?.properties()?.forEach { remoteProperty ->
                localProperties.add(PropertyMapper.toLocalProperty(remoteProperty))
            }
        }
        return localProperties
    }

    fun toLocalProperties(data: List<FindRecommendationQuery.Property>?): ArrayList<Properties> {
        val localProperties = ArrayList<Properties>()
        // A null list gives an empty result. Each remote property maps to exactly one local entry,
        // in input order.
        data?.let {
            data.forEach { remoteProperty ->
                localProperties.add(PropertyMapper.toLocalProperty(remoteProperty))
            }
        }
        return localProperties
    }
}
