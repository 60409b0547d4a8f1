/*
 * Lookup parameters for one property by origin ID, defaulting to the build's portal.
 */
package com.teldevik.data.domain.request

import com.teldevik.BuildConfig

data class GetPropertyByOriginIDRequest (
    var portalId: Int = BuildConfig.DEFAULT_PORTAL_ID,
    var originID: String? = null,
    var isSubUnit: Boolean? = null
)
