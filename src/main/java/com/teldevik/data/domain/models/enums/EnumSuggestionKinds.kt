/*
 * Parses suggestion kind strings into LOCATION, PROPERTY or DEVELOPER.
 */
package com.teldevik.data.domain.models.enums

enum class EnumSuggestionKinds(@get:JvmName("rawValue") val rawValue: String) {
    LOCATION("LOCATION"),
    PROPERTY("PROPERTY"),
    DEVELOPER("DEVELOPER"),
    `$UNKNOWN`("\$UNKNOWN");

    companion object {
        /**
         * An unmatched string returns $UNKNOWN instead of throwing.
         */
        fun safeValueOf(rawValue: String): EnumSuggestionKinds {
            return values().find { it.rawValue == rawValue }
                ?: `$UNKNOWN`
        }
    }
}
