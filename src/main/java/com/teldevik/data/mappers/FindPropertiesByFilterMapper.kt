/*
 * Maps the filtered property search result into local models: the property list, the pagination
 * and the parsed request. toLocalSearchResponse is the entry point; it assembles all three from
 * one Data object, and each piece reads the same FindPropertiesByFilters payload. Every mapper
 * here tolerates null input. A missing payload gives an empty list and wrappers whose fields are
 * all null, not a null response.
 */
package com.teldevik.data.mappers

import com.teldevik.FindPropertiesByFiltersQuery
import com.teldevik.GetSeenListingsQuery
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.response.search.FindPropertiesByFilterResponse

object FindPropertiesByFilterMapper {
    /**
     * Returns an empty list when data, the payload or its properties list is null. Otherwise it
     * returns one Properties per remote property, in the same order, built by PropertyMapper.
     */
    fun toLocalProperties(dataQuery: FindPropertiesByFiltersQuery.Data?): ArrayList<Properties> {
        val properties = ArrayList<Properties>()
        dataQuery?.let {
            val queryData = it.FindPropertiesByFilters()
            queryData?.let {
                val queries = queryData.properties()
                queries?.forEach { property ->
                    properties.add(PropertyMapper.toLocalProperty(property))
                }
            }
        }
        return properties
    }

    fun toLocalSearchResponse(dataQuery: FindPropertiesByFiltersQuery.Data?): FindPropertiesByFilterResponse.SearchResponse {
        return FindPropertiesByFilterResponse.SearchResponse(
            properties = toLocalProperties(dataQuery),
            paginationResponse = toLocalPaginationResponse(dataQuery?.FindPropertiesByFilters()?.paginationResponse()),
            parsedRequest = toLocalParsedRequest(dataQuery?.FindPropertiesByFilters()?.parsedRequest())
        )
    }

    private fun toLocalParsedRequest(parsedRequest: FindPropertiesByFiltersQuery.ParsedRequest?): FindPropertiesByFilterResponse.ParsedRequest {
        return FindPropertiesByFilterResponse.ParsedRequest(
            filterEncoded = parsedRequest?.filterEncoded(),
            uniqueId = parsedRequest?.uniqueId()
        )
    }

    fun toLocalPaginationResponse(data: FindPropertiesByFiltersQuery.PaginationResponse?): FindPropertiesByFilterResponse.PaginationResponse {
        return FindPropertiesByFilterResponse.PaginationResponse(
            page = data?.page(),
            pageSize = data?.pageSize(),
            pageCount = data?.pageCount(),
            totalCount = data?.totalCount()
        )
    }
    /**
     * Seen-listings pagination reuses the filter-search PaginationResponse model, so both sources
     * look the same to callers.
     */
    fun toLocalPaginationResponse(data: GetSeenListingsQuery.PaginationResponse?): FindPropertiesByFilterResponse.PaginationResponse {
        return FindPropertiesByFilterResponse.PaginationResponse(
            page = data?.page(),
            pageSize = data?.pageSize(),
            pageCount = data?.pageCount(),
            totalCount = data?.totalCount()
        )
    }
}
