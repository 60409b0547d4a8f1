/*
 * Pairs each search type with a lowercase raw string read through rawValue().
 */
package com.teldevik.data.tracker.ga

enum class EnumSearchType(private val rawValue: String) {
    LOCATION("location"),
    KEYWORDS("keywords"),
    LISTING("listing title"),
    VENUE("venue"),
    `$UNKNOWN`("\$UNKNOWN");

    fun rawValue(): String {
        return rawValue
    }
}
