/*
 * Maps a local price type to the remote constant named by its raw value; valueOf throws when no
 * such constant exists.
 */
package com.teldevik.data.mappers.request

import com.teldevik.data.domain.models.enums.EnumPriceType as LocalEnumPriceType
import com.teldevik.type.EnumPriceType as RemoteEnumPriceType

object EnumPriceTypeMapper {
    fun toRemoteRequest(localRequest: LocalEnumPriceType): RemoteEnumPriceType {
        return RemoteEnumPriceType.valueOf(localRequest.rawValue())
    }
}
