/*
 * Converts local rent types to remote ones by constant name through two overloads, one for a
 * nullable list and one for a single nullable value.
 */
package com.teldevik.data.mappers.request

import com.teldevik.data.domain.models.enums.EnumRentType as LocalEnumRentType
import com.teldevik.type.EnumRentType as RemoteEnumRentType

object EnumRentTypeMapper {

    fun toRemoteRequestMapper(rentTypes: ArrayList<LocalEnumRentType>?): ArrayList<RemoteEnumRentType> {
         val listRemoteRequest: ArrayList<RemoteEnumRentType> = ArrayList()
        // A null list gives an empty list rather than null, and a non-null list is converted
        // element by element in order.
        if (rentTypes != null) {
            for (rentType in rentTypes) {
                val remoteRequest = RemoteEnumRentType.valueOf(rentType.rawValue())
                listRemoteRequest.add(remoteRequest)
            }
        }
        return listRemoteRequest
    }

    fun toRemoteRequestMapper(rentTypes: LocalEnumRentType?): RemoteEnumRentType? {
        var remoteRequest: RemoteEnumRentType? = null
        // A null input returns null, while a value with no matching remote name throws from
        // valueOf.
        if (rentTypes != null) {
            remoteRequest = RemoteEnumRentType.valueOf(rentTypes.rawValue())
        }
        return remoteRequest
    }
}
