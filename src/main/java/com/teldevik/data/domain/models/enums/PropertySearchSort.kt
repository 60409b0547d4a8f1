/*
 * Parses property search sort strings into enum constants, returning $UNKNOWN when nothing
 * matches.
 */
package com.teldevik.data.domain.models.enums

enum class PropertySearchSort(@get:JvmName("rawValue") val rawValue: String) {
    DEFAULT("DEFAULT"),
    RANK("RANK"),
    NEWEST("NEWEST"),
    PRICE_ASC("PRICE_ASC"),
    PRICE_DESC("PRICE_DESC"),
    `$UNKNOWN`("\$UNKNOWN");

    companion object {
        /**
         * The escaped raw value is the literal "$UNKNOWN", so that exact string also maps here.
         */
        fun safeValueOf(rawValue: String): PropertySearchSort {
            return values().find { it.rawValue == rawValue }
                ?: `$UNKNOWN`
        }
    }
}
