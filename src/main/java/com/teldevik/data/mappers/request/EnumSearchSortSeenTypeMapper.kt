/*
 * Converts a local sort-seen type to the remote constant of the same name. Both type parameters of
 * RemoteRequestMapper are nullable, so the interface method itself accepts and returns null.
 */
package com.teldevik.data.mappers.request

import com.teldevik.data.domain.models.enums.EnumSearchSortSeenType as LocalEnumSearchSortSeenType
import com.teldevik.type.EnumSearchSortSeenType as RemoteEnumSearchSortSeenType

object EnumSearchSortSeenTypeMapper: RemoteRequestMapper<LocalEnumSearchSortSeenType?, RemoteEnumSearchSortSeenType?> {
    /**
     * A null input stays null.
     */
    override fun toRemoteRequest(input: LocalEnumSearchSortSeenType?): RemoteEnumSearchSortSeenType? {
        return input?.let { RemoteEnumSearchSortSeenType.valueOf(it.rawValue()) }
    }
}
