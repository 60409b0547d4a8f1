/*
 * Names the eight compass directions a property may face; safeValueOf maps an exact,
 * case-sensitive string to its constant and anything else to $UNKNOWN.
 */
package com.teldevik.data.domain.models.enums

enum class EnumFacing(private val rawValue: String) {
    EAST("EAST"),
    SOUTHEAST("SOUTHEAST"),
    SOUTH("SOUTH"),
    SOUTHWEST("SOUTHWEST"),
    WEST("WEST"),
    NORTHWEST("NORTHWEST"),
    NORTH("NORTH"),
    NORTHEAST("NORTHEAST"),
    `$UNKNOWN`("\$UNKNOWN");

    fun rawValue(): String = rawValue

    companion object {
        fun safeValueOf(rawValue: String): EnumFacing {
            return values().find { it.rawValue == rawValue } ?: `$UNKNOWN`
        }
    }
}
