/*
 * Parses OTP type strings into SMS or WHATSAPP, falling back to $UNKNOWN when neither raw value
 * matches.
 */
package com.teldevik.data.domain.models.enums

enum class EnumTypeOTP(@get:JvmName("rawValue") val rawValue: String) {
    SMS("SMS"),
    WHATSAPP("WHATSAPP"),
    `$UNKNOWN`("\$UNKNOWN");

    companion object {
        fun safeValueOf(rawValue: String): EnumTypeOTP {
            return values().find { it.rawValue == rawValue }
                ?: `$UNKNOWN`
        }
    }
}
