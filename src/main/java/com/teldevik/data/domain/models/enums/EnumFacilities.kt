/*
 * Names property facilities by their stored strings, turns strings back into constants through
 * safeValueOf, and checks a facility list for one facility at a time. Parsing falls back to
 * $UNKNOWN for unmatched text. Checks exist for eight of the ten real facilities: CARPORT and
 * GARAGE can be parsed but have no check.
 */
package com.teldevik.data.domain.models.enums

enum class EnumFacilities(private val rawValue: String) {
    AC("AC"),
    CARPORT("CARPORT"),
    CCTV("CCTV"),
    GARAGE("GARAGE"),
    JOGGING_TRACK("JOGGING_TRACK"),
    MOSQUE("MOSQUE"),
    PARK("PARK"),
    PHONE_LINE("PHONE_LINE"),
    SECURITY("SECURITY"),
    SWIMMING_POOL("SWIMMING_POOL"),
    `$UNKNOWN`("\$UNKNOWN");

    fun rawValue(): String = rawValue

    companion object {
        /**
         * This is an exact, case-sensitive match against each constant's string, so "ac" or " AC"
         * yields $UNKNOWN.
         */
        fun safeValueOf(rawValue: String): EnumFacilities {
            return values().find { it.rawValue == rawValue } ?: `$UNKNOWN`
        }

        // These return true when the facility is present, otherwise null (never false).
        fun isAc(facilities: ArrayList<EnumFacilities>?): Boolean? = if (facilities?.any { it == AC } == true) true else null
        /**
         * A list that holds PHONE_LINE twice still gives just true, because any stops at the first
         * match.
         */
        fun isPhoneLines(facilities: ArrayList<EnumFacilities>?): Boolean? = if (facilities?.any { it == PHONE_LINE } == true) true else null
        fun isSwimmingPool(facilities: ArrayList<EnumFacilities>?): Boolean? = if (facilities?.any { it == SWIMMING_POOL } == true) true else null
        fun isPark(facilities: ArrayList<EnumFacilities>?): Boolean? = if (facilities?.any { it == PARK } == true) true else null
        fun isCctv(facilities: ArrayList<EnumFacilities>?): Boolean? = if (facilities?.any { it == CCTV } == true) true else null
        fun isSecurity(facilities: ArrayList<EnumFacilities>?): Boolean? = if (facilities?.any { it == SECURITY } == true) true else null
        fun isMosque(facilities: ArrayList<EnumFacilities>?): Boolean? = if (facilities?.any { it == MOSQUE } == true) true else null
        fun isJoggingtrack(facilities: ArrayList<EnumFacilities>?): Boolean? = if (facilities?.any { it == JOGGING_TRACK } == true) true else null
    }
}
