/*
 * Reshapes the seen-listings query result into a FindPropertiesByFilterResponse.SearchResponse.
 * Properties go through PropertyMapper and pagination through FindPropertiesByFilterMapper.
 */
package com.teldevik.data.mappers

import com.teldevik.GetSeenListingsQuery
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.response.search.FindPropertiesByFilterResponse

object SeenListingsMapper {
    fun toLocalSeenListingMapper(data: GetSeenListingsQuery.Data?): FindPropertiesByFilterResponse.SearchResponse {
        // parsedRequest is always a default-constructed ParsedRequest; nothing from this query
        // fills it.
        return FindPropertiesByFilterResponse.SearchResponse(
            properties = toLocalProperties(data),
            paginationResponse = FindPropertiesByFilterMapper.toLocalPaginationResponse(data?.GetSeenListings()?.paginationResponse()),
            parsedRequest = FindPropertiesByFilterResponse.ParsedRequest()
        )
    }

    /**
     * A null value anywhere along data, GetSeenListings or properties gives an empty list.
     */
    fun toLocalProperties(data: GetSeenListingsQuery.Data?): ArrayList<Properties> {
        val properties = arrayListOf<Properties>()
        data?.GetSeenListings()?.properties()?.forEach {
            properties.add(PropertyMapper.toLocalProperty(it))
        }
        return properties
    }
}
