/*
 * Carries the user, listing, event source, search filters and a separate tracker parameter for a
 * favourite-listing event, and converts itself into a NetcoreEventParam.
 */
package com.teldevik.data.tracker

import com.teldevik.base.ModelParser
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.User
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.data.tracker.netcore.NetcoreEventParam

data class FavoriteListingTrackerParam(
    val user: User? = null,
    val properties: Properties? = null,
    val eventSource: String? = null,
    val filterRequest: FindPropertiesByFiltersRequest? = null,
    val gaTrackingParam: TrackerEventParam? = null
) : ModelParser<NetcoreEventParam> {

    /**
     * Passes four fields in order to the NetcoreEventParam constructor, including any nulls;
     * gaTrackingParam is not passed on, so callers must read it from this object.
     */
    override fun convert(): NetcoreEventParam {
        return NetcoreEventParam(user, properties, eventSource, filterRequest)
    }
}
