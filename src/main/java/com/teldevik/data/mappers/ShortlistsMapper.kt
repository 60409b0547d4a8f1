/*
 * Collects the entries of the shortlists query into local Shortlist objects, each holding only its
 * property as mapped by PropertyMapper.
 */
package com.teldevik.data.mappers

import com.teldevik.GetShortListsQuery
import com.teldevik.data.domain.models.Shortlist

object ShortlistsMapper {
    fun toLocalShortlists(data: GetShortListsQuery.Data?): ArrayList<Shortlist> {
        val shortlists = arrayListOf<Shortlist>()
        // A null at any level gives an empty list.
        data?.GetShortLists()?.shortlist()?.forEach {
            shortlists.add(toLocalShortlist(it))
        }
        return shortlists
    }

    /**
     * A null entry is passed on to PropertyMapper as a null property.
     */
    private fun toLocalShortlist(shortlist: GetShortListsQuery.Shortlist?): Shortlist {
        return Shortlist(
            property = PropertyMapper.toLocalProperty(shortlist?.property())
        )
    }
}
