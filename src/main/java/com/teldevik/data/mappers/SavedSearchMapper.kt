/*
 * Turns saved-search query results into local SavedSearch models. One entry point reads only the
 * first match of a lookup by encoded filter. The other builds a paged result with pagination
 * fields and an unread count, and passes each item to a private converter that also maps
 * attribute, time and location through other mappers. Null remote data gives empty or null-filled
 * fields instead of an error.
 */
package com.teldevik.data.mappers

import com.teldevik.GetSavedSearchByFiltersEncodedQuery
import com.teldevik.GetSavedSearchQuery
import com.teldevik.data.domain.models.SavedSearch
import com.teldevik.data.domain.models.SavedSearchAttribute
import com.teldevik.data.domain.response.savesearch.GetSavedSearchesResponse
import com.teldevik.data.domain.response.search.FindPropertiesByFilterResponse

object SavedSearchMapper {
    fun toLocalSavedSearch(dataList: MutableList<GetSavedSearchByFiltersEncodedQuery.SavedSearch>?): SavedSearch? {
        // Returns null for a null or empty list; otherwise only the first element is mapped and
        // any further matches are ignored.
        if (dataList.isNullOrEmpty()) {
            return null
        } else {
            val data = dataList[0]
            // Unlike toLocalSavedSearchData, this sets no attribute or location, and it converts
            // time through TimeMapper.toLocalTIme rather than toLocalTime.
            return SavedSearch(
                uuid = data.uuid(),
                portalId = data.portalId(),
                userOriginId = data.userOriginId(),
                userUuid = data.userUuid(),
                title = data.title(),
                filterEncoded = data.filterEncoded(),
                time = TimeMapper.toLocalTIme(data.time()),
            )
        }
    }

    /**
     * A null remoteData still produces a GetSavedSearch. It then has an empty savedSearches list,
     * a PaginationResponse whose four fields are null, and a null unreadCount.
     */
    fun toLocalGetSavedSearches(remoteData: GetSavedSearchQuery.GetSavedSearch?): GetSavedSearchesResponse.GetSavedSearch {
        val getSavedSearch = GetSavedSearchesResponse.GetSavedSearch()
        getSavedSearch.savedSearches = toLocalSavedSearches(remoteData?.savedSearches())
        // A new PaginationResponse is always created, even when the remote pagination is absent.
        getSavedSearch.paginationResponse = FindPropertiesByFilterResponse.PaginationResponse(
            page = remoteData?.paginationResponse()?.page(),
            pageSize = remoteData?.paginationResponse()?.pageSize(),
            totalCount = remoteData?.paginationResponse()?.totalCount(),
            pageCount = remoteData?.paginationResponse()?.pageCount(),
        )
        getSavedSearch.unreadCount = remoteData?.unreadCount()
        return getSavedSearch
    }

    /**
     * Keeps the remote order; a null list gives an empty ArrayList.
     */
    private fun toLocalSavedSearches(savedSearches: List<GetSavedSearchQuery.SavedSearch>?): ArrayList<SavedSearch> {
        val savedSearchesList = arrayListOf<SavedSearch>()
        if (savedSearches != null) {
            for (data in savedSearches) {
                savedSearchesList.add(toLocalSavedSearchData(data))
            }
        }
        return savedSearchesList
    }

    private fun toLocalSavedSearchData(remoteSavedSearch: GetSavedSearchQuery.SavedSearch): SavedSearch {
        return SavedSearch(
            uuid = remoteSavedSearch.uuid(),
            portalId = remoteSavedSearch.portalId(),
            userOriginId = remoteSavedSearch.userOriginId(),
            userUuid = remoteSavedSearch.userUuid(),
            title = remoteSavedSearch.title(),
            filterEncoded = remoteSavedSearch.filterEncoded(),
            attribute = toLocalSavedSearchAttribute(remoteSavedSearch.attribute()),
            time = TimeMapper.toLocalTime(remoteSavedSearch.time()),
            location = LocationMapper.toLocalLocation(remoteSavedSearch.locations())
        )
    }

    /**
     * A null attribute still yields a SavedSearchAttribute, with images and totalCount both null.
     */
    private fun toLocalSavedSearchAttribute(attribute: GetSavedSearchQuery.Attribute?): SavedSearchAttribute {
        return SavedSearchAttribute(
            images = attribute?.images(),
            totalCount = attribute?.totalCount()
        )
    }
}
