/*
 * Wraps a saved-search identifier string, unchanged, as the uuid of the remote delete request.
 */
package com.teldevik.data.mappers.request

import com.teldevik.type.DeleteSavedSearchRequest

object DeleteSavedSearchRequestMapper : RemoteRequestMapper<String, DeleteSavedSearchRequest> {
    override fun toRemoteRequest(input: String): DeleteSavedSearchRequest {
        return DeleteSavedSearchRequest.builder().uuid(input).build()
    }
}
