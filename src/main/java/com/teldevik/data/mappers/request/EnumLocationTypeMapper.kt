/*
 * Maps a local location type to the remote constant whose name equals the local raw value. If no
 * remote constant has that name, valueOf throws.
 */
package com.teldevik.data.mappers.request

import com.teldevik.data.domain.models.enums.EnumLocationType as LocalEnumLocationType
import com.teldevik.type.EnumLocationType as RemoteEnumLocationType

object EnumLocationTypeMapper : RemoteRequestMapper<LocalEnumLocationType, RemoteEnumLocationType> {
    override fun toRemoteRequest(input: LocalEnumLocationType): RemoteEnumLocationType {
        return RemoteEnumLocationType.valueOf(input.rawValue())
    }
}
