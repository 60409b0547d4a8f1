/*
 * Names rent periods; safeValueOf maps an exact string back to its period or to $UNKNOWN.
 */
package com.teldevik.data.domain.models.enums

enum class EnumRentType(private val rawValue: String) {
    DAILY("DAILY"),
    WEEKLY("WEEKLY"),
    MONTHLY("MONTHLY"),
    ANNUAL("ANNUAL"),
    `$UNKNOWN`("\$UNKNOWN");

    fun rawValue(): String = rawValue

    companion object {
        fun safeValueOf(rawValue: String): EnumRentType {
            // Reading rawValue() gives the same result as reading the field.
            return values().find { it.rawValue() == rawValue } ?: `$UNKNOWN`
        }
    }
}
