/*
 * Keeps fragment.minPriceValue in step with the min price field's text. It refreshes the property
 * count only for non-empty text and rechecks the price warning after every change.
 */
package com.teldevik.modules.srp.filter.v2

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatEditText
import co.telnebex.nicoandroid.utils.removeSeparator

internal class MinPriceTextWatcherAction(private val priceField: AppCompatEditText, private val fragment: FilterDialogFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (priceField.text.toString().isNotEmpty()) {
            // Dots are stripped before the digit check, so "250.000" passes and is stored with its
            // separators removed. Text with other characters keeps the old value but still
            // refreshes the count.
            if (TextUtils.isDigitsOnly(priceField.text.toString().replace(".", ""))
            ) {
                fragment.minPriceValue = priceField.text.toString().removeSeparator
            }
            fragment.getPropertyCount()
        } else {
            // Clearing the field clears the value and skips the count refresh.
            fragment.minPriceValue = null
        }
        fragment.checkPriceWarning()
    }
}
