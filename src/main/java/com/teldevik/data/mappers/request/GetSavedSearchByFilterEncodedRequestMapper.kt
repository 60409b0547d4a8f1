/*
 * Wraps one encoded saved-search filter string into the remote lookup request.
 */
package com.teldevik.data.mappers.request

import com.teldevik.BuildConfig
import com.teldevik.type.GetSavedSearchByFiltersEncodedRequest

object GetSavedSearchByFilterEncodedRequestMapper :
    RemoteRequestMapper<String, GetSavedSearchByFiltersEncodedRequest> {
    /**
     * The input becomes a one-element filterEncoded list. The portal is always
     * BuildConfig.DEFAULT_PORTAL_ID, since the input carries no portal.
     */
    override fun toRemoteRequest(input: String): GetSavedSearchByFiltersEncodedRequest {
        return GetSavedSearchByFiltersEncodedRequest.builder().apply {
            filterEncoded(arrayListOf(input))
            portalId(BuildConfig.DEFAULT_PORTAL_ID)
        }.build()
    }
}
