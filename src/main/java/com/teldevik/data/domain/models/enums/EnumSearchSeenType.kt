/*
 * Names four seen-type filters, ALL through VISITED; safeValueOf maps the exact string to its
 * constant and any other string to $UNKNOWN.
 */
package com.teldevik.data.domain.models.enums

enum class EnumSearchSeenType(private val rawValue: String) {
    ALL("ALL"),
    SEARCH("SEARCH"),
    SAVED_SEARCH("SAVED_SEARCH"),
    VISITED("VISITED"),
    `$UNKNOWN`("\$UNKNOWN");

    fun rawValue(): String = rawValue

    companion object {
        fun safeValueOf(rawValue: String): EnumSearchSeenType {
            return values().find { it.rawValue == rawValue } ?: `$UNKNOWN`
        }
    }
}
