/*
 * Serializable price with a min/max range, display text, unit and currency codes, and an offer.
 */
package com.teldevik.data.domain.models

import java.io.Serializable
import java.math.BigDecimal

class Price(

    var minValue: Double? = null,

    var maxValue: Double? = null,

    var display: String? = null,

    var unitType: Int? = null,

    var currencyType: Int? = null,

    var offer: Double? = null

) : Serializable {

    /**
     * Prints plain digits, so 1.5E7 becomes 15000000; a null offer gives the string "null".
     */
    fun toNumberOffer() = offer?.let { BigDecimal(it.toString()).toPlainString() }.toString()
}
