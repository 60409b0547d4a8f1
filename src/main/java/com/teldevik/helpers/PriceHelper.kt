/*
 * Writes a price into an EditText as a whole number; "%.0f" rounds half up, so 1250000.7 becomes
 * "1250001". A null price leaves the field unchanged.
 */
package com.teldevik.helpers

import android.widget.EditText

object PriceHelper {
    fun updateMaxPriceView(etMaxPrice: EditText, maxPriceValue: Double?) {
        maxPriceValue?.let {
            val roundedMaxPriceValue = "%.0f".format(it)
            etMaxPrice.setText(roundedMaxPriceValue)
        }
    }

    fun updateMinPriceView(etMinPrice: EditText, minPriceValue: Double?) {
        minPriceValue?.let {
            val roundedMinPriceValue = "%.0f".format(it)
            etMinPrice.setText(roundedMinPriceValue)
        }
    }
}
