package com.teldevik.data.mappers.request

import com.teldevik.data.domain.models.enums.EnumSearchSortSeenType as LocalEnumSearchSortSeenType
import com.teldevik.type.EnumSearchSortSeenType as RemoteEnumSearchSortSeenType

object EnumSearchSortSeenTypeMapper: RemoteRequestMapper<LocalEnumSearchSortSeenType?, RemoteEnumSearchSortSeenType> {
    /**
     * toString runs on the nullable result, so a null input is looked up as "null".
     */
    override fun toRemoteRequest(input: LocalEnumSearchSortSeenType?): RemoteEnumSearchSortSeenType {
        return RemoteEnumSearchSortSeenType.valueOf(input?.rawValue().toString())
    }
}
