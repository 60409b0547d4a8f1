/*
 * Counterpart of RemoveFavoriteRequestMapper for saving: builds a favourite request from an origin
 * id, or a shortlist request with one property under the build-time default portal id.
 */
package com.teldevik.data.mappers.request

import com.teldevik.BuildConfig
import com.teldevik.type.SaveFavoriteRequest
import com.teldevik.type.SaveShortlistPropertyRequest
import com.teldevik.type.SaveShortlistRequest

object SaveFavoriteRequestMapper {

    /**
     * A null id becomes the text "null" through toString rather than failing.
     */
    fun toRemoteRequest(originId: String?) : SaveFavoriteRequest{
        return SaveFavoriteRequest.builder().originId(originId.toString()).build()
    }

    /**
     * Only one property goes into each request, wrapped in its own SaveShortlistPropertyRequest.
     */
    fun toRemoteShortlistRequest(proprtyUuid: String?) : SaveShortlistRequest {
        val rep = SaveShortlistPropertyRequest.builder()
                .propertyUuid(proprtyUuid.toString())
                .build()
        val repdata = ArrayList<SaveShortlistPropertyRequest>()
        repdata.add(rep)
        return SaveShortlistRequest
                .builder()
                .portalId(BuildConfig.DEFAULT_PORTAL_ID)
                .properties(repdata)
                .build()
    }
}
