/*
 * Holds one page of saved searches, pagination info shared with property search results, and an
 * unread count.
 */
package com.teldevik.data.domain.response.savesearch

import com.teldevik.data.domain.models.SavedSearch
import com.teldevik.data.domain.response.BaseResponse
import com.teldevik.data.domain.response.search.FindPropertiesByFilterResponse
import com.google.gson.annotations.SerializedName

class GetSavedSearchesResponse : BaseResponse<GetSavedSearchesResponse.GetSavedSearch>() {
    /**
     * Every parameter has a default, so absent keys leave an empty list and an empty pagination
     * object rather than null, while unreadCount stays null.
     */
    data class GetSavedSearch(
        @SerializedName("savedSearches")
        var savedSearches: ArrayList<SavedSearch> = ArrayList(),

        @SerializedName("paginationResponse")
        var paginationResponse: FindPropertiesByFilterResponse.PaginationResponse? = FindPropertiesByFilterResponse.PaginationResponse(),

        @SerializedName("unreadCount")
        var unreadCount: Int? = null
    )
}
