/*
 * Builds the remote requests for removing a property from favourites or from a shortlist.
 */
package com.teldevik.data.mappers.request

import com.teldevik.BuildConfig
import com.teldevik.type.DeleteFavoriteRequest
import com.teldevik.type.DeleteShortlistRequest

object RemoveFavoriteRequestMapper{
    fun toRemoteRequest(originId: String?) : DeleteFavoriteRequest{
        // String?.toString() yields the text "null" for a null id, so the request is built with
        // that text instead of failing.
        return DeleteFavoriteRequest.builder().originId(originId.toString()).build()
    }

    /**
     * Wraps the single uuid in a one-element list and uses the build-time default portal id.
     */
    fun toRemoteShortlistRequest(proprtyUuid: String?) : DeleteShortlistRequest{
        val repdata = ArrayList<String>()
        repdata.add(proprtyUuid.toString())

        return DeleteShortlistRequest.builder()
                .portalId(BuildConfig.DEFAULT_PORTAL_ID)
                .propertyUuids(repdata)
                .build()
    }
}
