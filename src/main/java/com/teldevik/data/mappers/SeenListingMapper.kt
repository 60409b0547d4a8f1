/*
 * Converts a local seen-listing request into the GraphQL input and maps the mutation's status to a
 * local success flag.
 */
package com.teldevik.data.mappers

import com.teldevik.SeenListingMutation
import com.teldevik.data.domain.response.SeenListingResponse
import com.teldevik.type.SeenListingRequest

object SeenListingMapper {
    fun toLocalSeenListing(remoteData: SeenListingMutation.SeenListing): SeenListingResponse.Data {
        // The remote status value is stored as isSuccess.
        return SeenListingResponse.Data(
            seenListing = SeenListingResponse.SeenListing(
                isSuccess = remoteData.status()
            )
        )
    }

    fun toRemoteRequest(seenListingRequest: com.teldevik.data.domain.request.SeenListingRequest): SeenListingRequest {
        // The type is matched by name with valueOf on the string form of rawValue, which throws
        // IllegalArgumentException when no constant has that name. A null originIds list is sent
        // as an empty list.
        return SeenListingRequest.builder()
            .uniqueId(seenListingRequest.uniqueId.toString())
            .type(
                com.teldevik.type.EnumSourceSeenType.valueOf(
                    seenListingRequest.type?.rawValue().toString()
                )
            )
            .originIds(seenListingRequest.originIds.orEmpty())
            .savedSearchId(seenListingRequest.savedSearchId)
            .build()
    }
}
