/*
 * Copies the version query's platform, portal ID, version and force-update flag unchanged into the
 * local GetVersion response model.
 */
package com.teldevik.data.mappers

import com.teldevik.GetVersionQuery
import com.teldevik.data.domain.response.GetVersion

object GetVersionMapper {
    fun toLocalAppVersion(it: GetVersionQuery.GetVersion): GetVersion {
        return GetVersion(
            platform = it.platform(),
            portalId = it.portalId(),
            version = it.version(),
            isForceUpdate = it.isForceUpdate
        )
    }
}
