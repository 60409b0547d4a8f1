/*
 * Distinguishes sale prices from rent prices; safeValueOf matches the exact string and returns
 * $UNKNOWN for anything else, such as "Sale".
 */
package com.teldevik.data.domain.models.enums

enum class EnumPriceType(private val rawValue: String) {
    SALE("SALE"),
    RENT("RENT"),
    `$UNKNOWN`("\$UNKNOWN");

    fun rawValue(): String = rawValue

    companion object {
        fun safeValueOf(rawValue: String): EnumPriceType {
            return values().find { it.rawValue == rawValue } ?: `$UNKNOWN`
        }
    }
}
