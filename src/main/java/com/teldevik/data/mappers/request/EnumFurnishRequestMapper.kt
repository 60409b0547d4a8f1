/*
 * Converts local furnish types to the remote FurnishType by constant name.
 * toRemoteRequestFurnishType calls toRemoteRequest once per element.
 */
package com.teldevik.data.mappers.request

import com.teldevik.data.domain.models.enums.EnumFurnishType as LocalEnumFurnishType
import com.teldevik.type.FurnishType as RemoteEnumFurnish

object EnumFurnishRequestMapper : RemoteRequestMapper<LocalEnumFurnishType, RemoteEnumFurnish> {
    override fun toRemoteRequest(input: LocalEnumFurnishType): RemoteEnumFurnish {
        return RemoteEnumFurnish.valueOf(input.rawValue())
    }

    fun toRemoteRequestFurnishType(localEnumFurnishingList: ArrayList<LocalEnumFurnishType>): ArrayList<RemoteEnumFurnish> {
       // The result is a fresh list in input order, and an empty input gives an empty list. Any
       // unmatched name throws from valueOf, so no partial list is returned.
       return ArrayList<RemoteEnumFurnish>().apply {
            localEnumFurnishingList.forEach {localEnumFurnishType ->
            add(toRemoteRequest(localEnumFurnishType))
            }
        }
    }
}
