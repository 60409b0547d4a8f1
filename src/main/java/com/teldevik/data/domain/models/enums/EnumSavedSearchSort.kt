/*
 * Names the two sort orders for saved searches; safeValueOf maps an exact string to one of them,
 * else $UNKNOWN.
 */
package com.teldevik.data.domain.models.enums

enum class EnumSavedSearchSort(private val rawValue: String) {
    RECENT_ADDED("RECENT_ADDED"),
    LAST_VISITED("LAST_VISITED"),
    `$UNKNOWN`("\$UNKNOWN");

    fun rawValue(): String = rawValue

    companion object {
        fun safeValueOf(rawValue: String): EnumSavedSearchSort {
            return values().find { it.rawValue == rawValue } ?: `$UNKNOWN`
        }
    }
}
