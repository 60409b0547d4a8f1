/*
 * Maps enquiry kinds to lowercase strings, one of which contains a space; it has no
 * string-to-constant lookup.
 */
package com.teldevik.data.domain.models.enums

enum class EnumEnquiryType(private val rawValue: String) {
    PROPERTY("property"),
    MORTGAGE("mortgage"),
    AGENT("agent"),
    DEVELOPER("developer"),
    PRODUCT_BOOSTER("product booster"),
    `$UNKNOWN`("\$UNKNOWN");

    fun rawValue(): String = rawValue
}
