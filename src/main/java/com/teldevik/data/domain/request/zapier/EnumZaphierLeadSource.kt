/*
 * Pairs each lead source with a raw string; rawValue() reads that string, and saveValueOf maps a
 * string back to its entry.
 */
package com.teldevik.data.domain.request.zapier

enum class EnumZaphierLeadSource(private val rawValue: String) {
    OTPForm("OTP Form Mobile"),
    LDPPostEnquiry("LDP Suggestion PostEnquiries Mobile"),
    SRPPostEnquiry("SRP Suggestion PostEnquiries Mobile"),
    SimulationOnApp("Simulation on app"),
    `$UNKNOWN`("\$UNKNOWN")

    ;

    fun rawValue(): String = rawValue

    companion object {
        // Falls back to $UNKNOWN when no entry carries the given raw value
        fun saveValueOf(rawValue: String): EnumZaphierLeadSource {
            // Scans the entries in declaration order using exact, case-sensitive equality:
            // "Simulation on app" yields SimulationOnApp, while "simulation on app" yields
            // $UNKNOWN.
            for (type in values()) {
                if (type.rawValue == rawValue) {
                    return type
                }
            }
            return `$UNKNOWN`
        }

    }
}
