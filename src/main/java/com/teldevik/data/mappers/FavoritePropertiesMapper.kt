/*
 * Flattens the favorite-properties query result into a list of local Properties by passing each
 * remote property through PropertyMapper. A null at any level (data, the GetFavoriteProperties
 * payload or its properties list) yields an empty list, never null.
 */
package com.teldevik.data.mappers

import com.teldevik.GetFavoritePropertiesQuery
import com.teldevik.data.domain.models.Properties

object FavoritePropertiesMapper {

    fun toLocalFavoriteProperties(dataQuery: GetFavoritePropertiesQuery.Data?): ArrayList<Properties> {
        val properties = ArrayList<Properties>()
        dataQuery?.let {
            val queryData = it.GetFavoriteProperties()
            queryData?.let {
                val queries = queryData.properties()
                queries?.forEach { property ->
                    properties.add(PropertyMapper.toLocalProperty(property))
                }
            }
        }
        return properties
    }

}
