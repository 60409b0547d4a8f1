/*
 * Builds the save-search GraphQL request from one local SearchRequest and maps the mutation's
 * reply to a local success flag.
 */
package com.teldevik.data.mappers

import com.teldevik.BuildConfig
import com.teldevik.SaveSearchMutation
import com.teldevik.data.domain.request.search.SearchRequest
import com.teldevik.data.domain.response.savesearch.SaveSearchResponse
import com.teldevik.type.SaveSearchRequest

object SaveSearchMapper {
    fun toLocalSaveSearch(remoteData: SaveSearchMutation.SaveSearch): SaveSearchResponse.Data {
        return SaveSearchResponse.Data(
            saveSearch = SaveSearchResponse.SaveSearch(
                isSuccess = remoteData.isSuccess()
            )
        )
    }

    fun toRemoteRequest(searchRequest: SearchRequest): SaveSearchRequest {
        // The remote request takes a list, but this sends exactly one entry, built from the filter
        // string and title of the given request.
        val searches = arrayListOf(
            com.teldevik.type.SearchRequest.builder()
                .filtersEncoded(searchRequest.filterEncoded.toString())
                .title(searchRequest.title.toString())
                .build()
        )
        // The portal id comes from the build configuration, not from the caller.
        return SaveSearchRequest.builder()
            .portalId(BuildConfig.DEFAULT_PORTAL_ID)
            .searches(searches)
            .build()
    }
}
