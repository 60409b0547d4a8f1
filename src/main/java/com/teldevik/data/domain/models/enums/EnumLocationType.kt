/*
 * Names kinds of location, such as COUNTRY, CITY or POSTAL_CODE; safeValueOf turns an exact string
 * into its constant, and any other string, such as "city", into $UNKNOWN.
 */
package com.teldevik.data.domain.models.enums

enum class EnumLocationType(private val rawValue: String) {
    COUNTRY("COUNTRY"),
    PROVINCE("PROVINCE"),
    CITY("CITY"),
    DISTRICT("DISTRICT"),
    ESTATE("ESTATE"),
    STREET("STREET"),
    BUILDING("BUILDING"),
    POSTAL_CODE("POSTAL_CODE"),
    VILLAGE("VILLAGE"),
    `$UNKNOWN`("\$UNKNOWN");

    fun rawValue(): String = rawValue

    companion object {
        fun safeValueOf(rawValue: String): EnumLocationType {
            return values().find { it.rawValue == rawValue } ?: `$UNKNOWN`
        }
    }
}
