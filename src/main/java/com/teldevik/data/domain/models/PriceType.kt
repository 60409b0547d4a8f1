/*
 * Price type, sale or rent, keyed by a Double value, with conversions to EnumPriceType and to its
 * raw string.
 */
package com.teldevik.data.domain.models

import com.teldevik.data.domain.models.enums.EnumPriceType

import java.io.Serializable

data class PriceType(
    var label: String? = null,

    var name: String? = null,

    var value: Double? = null,

    var formattedValue: String? = null,

    var isSelected: Boolean = false

) : Serializable {
    /**
     * Values compare exactly against 0.0 and 1.0, so null or any other value counts as neither
     * sale nor rent.
     */
    fun isSaleType() = (value == SALE)

    fun isRentType() = (value == RENT)

    fun toEnumPriceType(): EnumPriceType? {
        return when (value) {
            SALE -> EnumPriceType.SALE
            RENT -> EnumPriceType.RENT
            else -> null
        }
    }

    /**
     * Uses the same mapping as toEnumPriceType but returns the enum's raw string, or null for
     * unrecognized values.
     */
    fun toFormattedValue() =
        when (value) {
            SALE -> EnumPriceType.SALE.rawValue()
            RENT -> EnumPriceType.RENT.rawValue()
            else -> null
        }

    companion object {
        const val END_PRICE = 1
        const val START_PRICE = 0
        const val RENT = 1.0
        const val RENT_INT = 1
        const val SALE = 0.0
        const val SALE_INT = 0

        /**
         * Only 0 maps to sale; every other integer, such as 2 or -1, is treated as rent.
         */
        fun getFormattedValue(value: Int) =
            (
                when (value) {
                    SALE_INT -> EnumPriceType.SALE
                    else -> EnumPriceType.RENT
                }
                ).rawValue()
    }
}
