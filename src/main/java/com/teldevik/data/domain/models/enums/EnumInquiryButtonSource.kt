/*
 * Names the channels an inquiry button can use; safeValueOf maps an exact uppercase string to its
 * channel, so "WhatsApp" gives $UNKNOWN.
 */
package com.teldevik.data.domain.models.enums

enum class EnumInquiryButtonSource(private val rawValue: String) {
    EMAIL("EMAIL"),
    PHONE("PHONE"),
    WHATSAPP("WHATSAPP"),
    FORM("FORM"),
    `$UNKNOWN`("\$UNKNOWN");

    fun rawValue(): String = rawValue

    companion object {
        fun safeValueOf(rawValue: String): EnumInquiryButtonSource {
            return values().find { it.rawValue == rawValue } ?: `$UNKNOWN`
        }
    }
}
