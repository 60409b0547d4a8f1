/*
 * Turns a remote media type into the local enum constant whose name equals its raw value.
 */
package com.teldevik.data.mappers.enum_

import com.teldevik.data.domain.models.MediaType as LocalMediaType
import com.teldevik.type.MediaType as RemoteMediaType

object MediaTypeMapper {
    fun toLocalMediaType(mediaType: RemoteMediaType): LocalMediaType {
        return LocalMediaType.valueOf(mediaType.rawValue())
    }
}
