/*
 * Lists sub-channel values, parses strings into them with a $UNKNOWN fallback, and keeps lowercase
 * string constants in the companion.
 */
package com.teldevik.data.domain.models.enums

import java.io.Serializable

enum class EnumSubChannel(@get:JvmName("rawValue") val rawValue: String) : Serializable {
    ALL("ALL"),
    NEW_LAUNCH("NEW_LAUNCH"),
    SUB_SALE("SUB_SALE"),
    SUB_RENT("SUB_RENT"),
    `$UNKNOWN`("\$UNKNOWN");

    companion object {
        /**
         * A linear scan over the constants: any string equal to no rawValue returns $UNKNOWN
         * instead of throwing as valueOf would.
         */
        fun safeValueOf(rawValue: String): EnumSubChannel {
            return values().find { it.rawValue == rawValue }
                ?: `$UNKNOWN`
        }

        /**
         * These constants are not enum entries, so safeValueOf never matches them, and "sale"
         * returns $UNKNOWN.
         */
        const val SALE = "sale"
        const val JUAL = "jual"
        const val SEWA = "sewa"
        const val RENT = "rent"
        const val NEW_PROPERTY = "perumahan-baru"

    }
}
