/*
 * Converts the local shortlist sort option to the remote enum whose constant name equals rawValue;
 * valueOf throws when there is no match.
 */
package com.teldevik.data.mappers

import com.teldevik.data.domain.models.enums.EnumSortShortlist
import com.teldevik.type.SortShortList

object SortShortlistMapper {
    fun toRemoteRequest(sort: EnumSortShortlist): SortShortList {
        return SortShortList.valueOf(sort.rawValue)
    }
}
