/*
 * Names the three targets PROPERTY, DISTRICT and CITY; safeValueOf maps an exactly matching string
 * to one of them, otherwise to $UNKNOWN.
 */
package com.teldevik.data.domain.models.enums

enum class EnumNearbyTo(private val rawValue: String) {
    PROPERTY("PROPERTY"),
    DISTRICT("DISTRICT"),
    CITY("CITY"),
    `$UNKNOWN`("\$UNKNOWN");

    fun rawValue(): String = rawValue

    companion object {
        fun safeValueOf(rawValue: String): EnumNearbyTo {
            return values().find { it.rawValue == rawValue } ?: `$UNKNOWN`
        }
    }
}
