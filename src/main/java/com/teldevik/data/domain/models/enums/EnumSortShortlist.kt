/*
 * Maps shortlist sort strings to enum constants, falling back to $UNKNOWN when no raw value
 * matches.
 */
package com.teldevik.data.domain.models.enums

import java.io.Serializable

/**
 * The JvmName on the getter lets Java callers read rawValue() rather than getRawValue().
 */
enum class EnumSortShortlist(@get:JvmName("rawValue") val rawValue: String) : Serializable {
    RECENT_ADDED("RECENT_ADDED"),
    LISTING_NEWEST("LISTING_NEWEST"),
    LOWEST_PRICE("LOWEST_PRICE"),
    HIGHEST_PRICE("HIGHEST_PRICE"),
    `$UNKNOWN`("\$UNKNOWN");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "recent_added" yields $UNKNOWN, not
         * RECENT_ADDED.
         */
        fun safeValueOf(rawValue: String): EnumSortShortlist {
            return values().find { it.rawValue == rawValue }
                ?: `$UNKNOWN`
        }
    }
}
