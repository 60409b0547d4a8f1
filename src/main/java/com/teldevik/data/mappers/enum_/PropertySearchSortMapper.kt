/*
 * Converts a local property search sort into the remote sort enum, matching by constant name.
 */
package com.teldevik.data.mappers.enum_

import com.teldevik.data.domain.models.enums.PropertySearchSort as LocalPropertySearchSort
import com.teldevik.type.PropertySearchSort as RemotePropertySearchSort

object PropertySearchSortMapper {

    @Suppress("SameParameterValue")
    fun toRemotePropertySearchSort(
        localPropertySearchSort: LocalPropertySearchSort
    ): RemotePropertySearchSort {
        // The local raw value must name a remote constant exactly, or valueOf throws.
        return RemotePropertySearchSort.valueOf(localPropertySearchSort.rawValue)
    }

}
