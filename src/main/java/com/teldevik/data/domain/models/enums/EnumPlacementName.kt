/*
 * Maps placements to display-style strings, some with spaces and hyphens. It declares
 * Serializable, which every Kotlin enum already is, and has no reverse lookup.
 */
package com.teldevik.data.domain.models.enums

import java.io.Serializable

enum class EnumPlacementName(private val rawValue: String) : Serializable {
    LDP("LDP"),
    LDP_SIMILAR("LDP Similar-Properties"),
    SRP("SRP"),
    UDP("UDP"),
    PDP("PDP"),
    ACTIVITY_SEEN("Activity Page - Seen"),
    ACTIVITY_SHORTLISTED("Activity Page - Shortlisted"),
    HOME("Home"),
    `$UNKNOWN`("\$UNKNOWN");

    fun rawValue(): String = rawValue
}
