/*
 * Wraps a domain property lookup by origin ID into the remote GetPropertyByOriginIDRequest.
 */
package com.teldevik.data.mappers.request

import com.teldevik.type.GetPropertyByOriginIDRequest

object GetPropertyByOriginIDMapper {
    fun toRemoteRequest(localRequest: com.teldevik.data.domain.request.GetPropertyByOriginIDRequest): GetPropertyByOriginIDRequest {
        // originID is sent in its toString form, and the domain isSubUnit feeds the remote
        // isSubunit field.
        return GetPropertyByOriginIDRequest.builder()
            .portalId(localRequest.portalId)
            .id(localRequest.originID.toString())
            .isSubunit(localRequest.isSubUnit)
            .build()
    }
}
