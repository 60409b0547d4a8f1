/*
 * Describes one event rule with optional filters; eventTime alone is mutable after construction.
 */
package com.pritanor.android.campaign

data class Rule(
    val eventId: Int = 0,
    val eventName: String = "",
    val performed: String = "",
    val waitUntil: Long = 0,
    val filterType: String = "",
    var eventTime: String = "",
    val filters: List<FilterData>? = arrayListOf()
)
