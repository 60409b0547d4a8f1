/*
 * Bundles the optional user, properties, event source and filter request for a search-results view
 * event, and converts them into a NetcoreEventParam.
 */
package com.teldevik.data.tracker

import com.teldevik.base.ModelParser
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.User
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.data.tracker.netcore.NetcoreEventParam

data class ViewSRPTrackerParam(
    val user: User? = null,
    val properties: Properties? = null,
    val eventSource: String? = null,
    val filterRequest: FindPropertiesByFiltersRequest? = null
) : ModelParser<NetcoreEventParam> {

    override fun convert(): NetcoreEventParam {
        // Arguments are positional, so deeplinkUrl keeps its null default.
        return NetcoreEventParam(user, properties, eventSource, filterRequest)
    }

}
