/*
 * Enumerates media kinds, each carrying its wire string, and maps incoming strings back to
 * constants.
 */
package com.teldevik.data.domain.models

import java.io.Serializable

enum class MediaType(private val rawValue: String) : Serializable {
    REGULAR("REGULAR"),
    COVER("COVER"),
    BACKGROUND("BACKGROUND"),
    SITEPLAN("SITEPLAN"),
    FACILITY("FACILITY"),
    YOUTUBE("YOUTUBE"),
    BROCHURE("BROCHURE"),
    TOC("TOC"),
    LOGO("LOGO"),
    VR360("VR360"),
    SMARTVIDEO("SMARTVIDEO"),
    REGULAR_("REGULAR_"),
    `$UNKNOWN`("\$UNKNOWN");

    fun rawValue(): String = rawValue

    companion object {

        /**
         * The match is exact and case-sensitive on the raw string, so an unmatched input such as
         * "regular" falls back to $UNKNOWN instead of throwing.
         */
        fun safeValueOf(rawValue: String): MediaType = values().firstOrNull {
            it.rawValue == rawValue
        } ?: `$UNKNOWN`
    }
}
