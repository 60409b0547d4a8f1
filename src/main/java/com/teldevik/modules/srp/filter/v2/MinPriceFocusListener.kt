/*
 * Switches the min price field between its display form and its edit form as focus changes. On
 * losing focus, it shows fragment.minPriceValue formatted by FilterDialogHelper. On gaining focus,
 * PriceHelper refreshes the field from the same value.
 */
package com.teldevik.modules.srp.filter.v2

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.teldevik.helpers.FilterDialogHelper
import com.teldevik.helpers.PriceHelper

internal class MinPriceFocusListener(private val priceField: AppCompatEditText, private val fragment: FilterDialogFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            priceField.setText(FilterDialogHelper.getFormatNumber(fragment.minPriceValue))
        } else {
            PriceHelper.updateMinPriceView(priceField, fragment.minPriceValue)
        }
    }
}
