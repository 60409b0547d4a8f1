/*
 * Names furnishing levels, parses stored strings into them, and checks a list of levels for each
 * one. Unmatched strings parse to $UNKNOWN, and a list holding only $UNKNOWN makes all three
 * checks give null.
 */
package com.teldevik.data.domain.models.enums

enum class EnumFurnishType(private val rawValue: String) {
    FURNISHED("FURNISHED"),
    SEMI_FURNISHED("SEMI_FURNISHED"),
    UNFURNISHED("UNFURNISHED"),
    `$UNKNOWN`("\$UNKNOWN");

    fun rawValue(): String = rawValue

    companion object {
        fun safeValueOf(rawValue: String): EnumFurnishType {
            // The class-name prefix changes nothing here; this is the same exact-match scan.
            return EnumFurnishType.values().find { it.rawValue == rawValue } ?: `$UNKNOWN`
        }
        // These return true when the furnish type is present, otherwise null (never false).
        fun isFurnished(furnish: ArrayList<EnumFurnishType>?): Boolean? = if (furnish?.any { it == FURNISHED } == true) true else null
        fun isSemiFurnished(furnish: ArrayList<EnumFurnishType>?): Boolean? = if (furnish?.any { it == SEMI_FURNISHED } == true) true else null
        fun isUnFurnished(furnish: ArrayList<EnumFurnishType>?): Boolean? = if (furnish?.any { it == UNFURNISHED } == true) true else null
    }
}
