/*
 * Pairs the activity list with the selectable activity locations, both kept by @Keep.
 */
package com.teldevik.data.domain.response.recommendation

import androidx.annotation.Keep

@Keep
data class GetAllActivity(
    val activities: List<Activity>? = null,
    val activityLocations: List<ActivityLocation>? = null,
)
