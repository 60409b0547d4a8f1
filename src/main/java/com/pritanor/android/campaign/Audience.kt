/*
 * Holds an audience's filters and event rules with a mutable match flag.
 */
package com.pritanor.android.campaign

internal data class Audience(
    val audienceId: Int = 0,
    val priority: Int = 0,
    val filters: Filters? = Filters(),
    val events: Events? = Events(),
    var isAudienceMatched: Boolean = false
)
