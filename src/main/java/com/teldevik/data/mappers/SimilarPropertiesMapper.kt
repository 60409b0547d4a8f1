/*
 * Maps the properties of the similar-properties query, in order, through PropertyMapper into an
 * ArrayList; null data or a null list gives an empty list.
 */
package com.teldevik.data.mappers

import com.teldevik.GetSimilarPropertiesQuery
import com.teldevik.data.domain.models.Properties

object SimilarPropertiesMapper {
    fun toLocalProperties(data: GetSimilarPropertiesQuery.Data?): ArrayList<Properties> {
        val properties = arrayListOf<Properties>()
        data?.GetSimilarProperties()?.properties()?.forEach {
            properties.add(PropertyMapper.toLocalProperty(it))
        }
        return properties
    }
}
