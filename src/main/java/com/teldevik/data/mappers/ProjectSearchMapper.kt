/*
 * Builds a GetProjectSearchResponse.Data from project-search query data by filling its properties
 * list, with each property converted by PropertyMapper.
 */
package com.teldevik.data.mappers

import com.teldevik.ProjectSearchQuery
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.response.GetProjectSearchResponse

object ProjectSearchMapper {
    fun toLocalProjectSearchResponse(data: ProjectSearchQuery.Data?): GetProjectSearchResponse.Data {
        val localProjectSearchResponse = GetProjectSearchResponse.Data()
        // properties is always assigned a list, even when data is null.
        localProjectSearchResponse.properties = toLocalProperties(data)
        return localProjectSearchResponse
    }

    private fun toLocalProperties(data: ProjectSearchQuery.Data?): ArrayList<Properties> {
        val localProperties = ArrayList<Properties>()
        // A null data, ProjectSearch or properties each give an empty list rather than null. Order
        // follows the response.
        data?.let {
            it.ProjectSearch()?.properties()?.forEach { property ->
                localProperties.add(PropertyMapper.toLocalProperty(property))
            }
        }
        return localProperties
    }
}
