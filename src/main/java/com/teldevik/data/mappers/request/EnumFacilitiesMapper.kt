/*
 * Converts local facility enums to remote ones by constant name. toRemoteRequestFacilities calls
 * toRemoteRequest once per element.
 */
package com.teldevik.data.mappers.request

import com.teldevik.data.domain.models.enums.EnumFacilities as LocalEnumFacilities
import com.teldevik.type.EnumFacilities as RemoteEnumFacilities

object EnumFacilitiesMapper : RemoteRequestMapper<LocalEnumFacilities, RemoteEnumFacilities> {
    override fun toRemoteRequest(input: LocalEnumFacilities): RemoteEnumFacilities {
        return RemoteEnumFacilities.valueOf(input.rawValue())
    }

    fun toRemoteRequestFacilities(localEnumFacilitiesList: ArrayList<LocalEnumFacilities>): ArrayList<RemoteEnumFacilities> {
        // The result is a new list that keeps input order, and an empty input yields an empty
        // list. A single unmatched name throws from valueOf and ends the call.
        return ArrayList<RemoteEnumFacilities>().apply {
            localEnumFacilitiesList.forEach { localFacilities ->
                add(toRemoteRequest(localFacilities))
            }
        }
    }
}
