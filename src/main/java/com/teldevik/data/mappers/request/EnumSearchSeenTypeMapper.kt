/*
 * Converts a local search-seen type to the remote one by constant name. toRemoteRequest needs a
 * value, while toRemoteRequestNullable lets null pass through.
 */
package com.teldevik.data.mappers.request

import com.teldevik.data.domain.models.enums.EnumSearchSeenType as LocalEnumSearchSeenType
import com.teldevik.type.EnumSearchSeenType as RemoteEnumSearchSeenType

object EnumSearchSeenTypeMapper : RemoteRequestMapper<LocalEnumSearchSeenType, RemoteEnumSearchSeenType> {
    override fun toRemoteRequest(input: LocalEnumSearchSeenType): RemoteEnumSearchSeenType {
        // An unmatched raw value makes valueOf throw.
        return RemoteEnumSearchSeenType.valueOf(input.rawValue())
    }

    fun toRemoteRequestNullable(input: LocalEnumSearchSeenType?): RemoteEnumSearchSeenType? {
        // Unlike toRemoteRequest, this accepts null, which stays null.
        return input?.let { RemoteEnumSearchSeenType.valueOf(it.rawValue()) }
    }
}
