/*
 * Activity sort orders, each holding the raw string it is sent as.
 */
package com.teldevik.data.domain.request.recommendation

enum class EnumActivitySort(private val rawValue: String) {
    NEWEST("NEWEST"),
    OLDEST("OLDEST"),
    `$UNKNOWN`("\$UNKNOWN");

    fun rawValue() = rawValue

    companion object {
        /**
         * Exact, case-sensitive match on rawValue; any other string yields $UNKNOWN instead of
         * throwing.
         */
        fun safeValueOf(rawValue: String): EnumActivitySort {
            for (item in values()) {
                if (item.rawValue == rawValue) return item
            }
            return `$UNKNOWN`
        }
    }
}
