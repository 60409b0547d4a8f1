/*
 * Lists sort orders for recommendation results; safeValueOf returns the constant whose string
 * matches exactly, so "newest" gives $UNKNOWN.
 */
package com.teldevik.data.domain.models.enums

enum class EnumFindRecommendationSort(private val rawValue: String) {
    RECOMMENDATION("RECOMMENDATION"),
    NEWEST("NEWEST"),
    PRICE_DESC("PRICE_DESC"),
    PRICE_ASC("PRICE_ASC"),
    `$UNKNOWN`("\$UNKNOWN");

    fun rawValue(): String = rawValue

    companion object {
        fun safeValueOf(rawValue: String): EnumFindRecommendationSort {
            return values().find { it.rawValue == rawValue } ?: `$UNKNOWN`
        }
    }
}
