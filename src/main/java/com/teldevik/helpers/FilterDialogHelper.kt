/*
 * Checks the min/max size and price ranges entered in filter dialogs and shows the result in view
 * bindings. An inverted range shows both warnings, switches the outline and prefix or suffix
 * backgrounds to their warning drawables, and disables the confirm button. The size check reads
 * its numbers from the EditTexts itself, while the price checks take Double values from the
 * caller. The helpers treat zero, null or empty input as "no bound" or null. getFormatNumber turns
 * a price into a short label built from its largest scale.
 */
package com.teldevik.helpers

import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.visible
import co.telnebex.nicoandroid.utils.removeSeparator
import com.teldevik.R
import com.teldevik.databinding.LayoutButtonFilterBinding
import com.teldevik.databinding.LayoutButtonsOnboardingBinding
import com.teldevik.databinding.LayoutPriceFilterBinding
import com.teldevik.databinding.LayoutSizeFilterBinding
import androidx.appcompat.widget.AppCompatEditText
import kotlin.math.floor

object FilterDialogHelper{

    /**
     * Null and 0 both give null, for example 0 -> null and 120 -> "120". A stored zero size
     * therefore leaves the field empty, which matches the size check treating 0 as no bound.
     */
    fun getSizeByData(value: Int?): String? {
        if ((value?:0) == 0) {
            return null
        } else {
            return value.toString()
        }
    }

    fun setUpSizeFormWarning(
        layoutSizeFilter: LayoutSizeFilterBinding,
        layoutButtonFilter: LayoutButtonFilterBinding
    ) {
        // An empty field counts as 0, and 0 is treated below as no bound. Text is parsed only
        // after removeSeparator.
        val minPriceValue =
            if (layoutSizeFilter.etMinSize.text == null || layoutSizeFilter.etMinSize.text.isNullOrEmpty())
                0
            else
                layoutSizeFilter.etMinSize.text.toString().removeSeparator.toInt()

        val maxPriceValue =
            if (layoutSizeFilter.etMaxSize.text == null || layoutSizeFilter.etMaxSize.text.isNullOrEmpty())
                0
            else
                layoutSizeFilter.etMaxSize.text.toString().removeSeparator.toInt()

        // Order is compared only when both bounds are nonzero. With min 500 and max 200 the
        // warning shows. With min 500 and max 0 (or an empty max) no warning shows.
        val isMinPriceMoreThanMax =
            if (minPriceValue == 0 || maxPriceValue == 0)
                false
            else minPriceValue > maxPriceValue

        if (isMinPriceMoreThanMax) {
            layoutSizeFilter.tvMinWarning.visible()
            layoutSizeFilter.tvMaxWarning.visible()
        } else {
            layoutSizeFilter.tvMinWarning.gone()
            layoutSizeFilter.tvMaxWarning.gone()
        }

        // Both fields get the same outline and suffix drawables, so min and max are highlighted
        // together and never separately.
        val drawableOutlined =
            if (isMinPriceMoreThanMax)
                R.drawable.bg_warning_edit_text
            else
                R.drawable.bg_edittext_rounded_bordered

        val drawableSuffix =
            if (isMinPriceMoreThanMax)
                R.drawable.bg_suffix_warning
            else
                R.drawable.bg_suffix_default

        layoutSizeFilter.tvSuffixMinSize.setBackgroundResource(drawableSuffix)
        layoutSizeFilter.clMinSize.setBackgroundResource(drawableOutlined)
        layoutSizeFilter.tvSuffixMaxSize.setBackgroundResource(drawableSuffix)
        layoutSizeFilter.clMaxSize.setBackgroundResource(drawableOutlined)
        // btnShow is enabled exactly when the range is not inverted. Each call sets it again from
        // the current field text.
        layoutButtonFilter.btnShow.isEnabled = !isMinPriceMoreThanMax
    }

    /**
     * Unlike the size check, an empty or null field gives null here rather than 0.
     */
    fun getSizeByView(view: AppCompatEditText): Int? {
        return if (view.text == null || view.text.isNullOrEmpty()) null else {
            view.text.toString().removeSeparator.toInt()
        }
    }

    fun setUpPriceFormWarning(
        minPriceValue: Double?,
        maxPriceValue: Double?,
        layoutPriceFilter: LayoutPriceFilterBinding,
        layoutButtonFilter: LayoutButtonFilterBinding
    ) {
        // A missing or non-positive max becomes Double.MAX_VALUE, so no min can exceed it. For
        // example, min 5.0 with max null gives no warning. A null min becomes 0.0, so it is never
        // greater than any positive max. Min 5.0 with max 3.0 gives a warning.
        val maxPriceDouble =
            if ((maxPriceValue ?: 0.0) > 0.0) (maxPriceValue ?: 0.0) else Double.MAX_VALUE
        val minPriceDouble = minPriceValue ?: 0.0

        val isMinPriceMoreThanMax = minPriceDouble > maxPriceDouble

        if (isMinPriceMoreThanMax) {
            layoutPriceFilter.tvMinWarning.visible()
            layoutPriceFilter.tvMaxWarning.visible()
        } else {
            layoutPriceFilter.tvMinWarning.gone()
            layoutPriceFilter.tvMaxWarning.gone()
        }

        val drawableOutlined =
            if (isMinPriceMoreThanMax)
                R.drawable.bg_warning_edit_text
            else
                R.drawable.bg_edittext_rounded_bordered

        val drawablePrefix =
            if (isMinPriceMoreThanMax)
                R.drawable.bg_prefix_warning
            else
                R.drawable.bg_prefix_default

        layoutPriceFilter.tvPrefixMinPrice.setBackgroundResource(drawablePrefix)
        layoutPriceFilter.clMinPrice.setBackgroundResource(drawableOutlined)
        layoutPriceFilter.tvPrefixMaxPrice.setBackgroundResource(drawablePrefix)
        layoutPriceFilter.clMaxPrice.setBackgroundResource(drawableOutlined)
        layoutButtonFilter.btnShow.isEnabled = !isMinPriceMoreThanMax
    }

    /**
     * Null gives null. Otherwise the method keeps only the whole count of the largest scale
     * reached and appends "+" when the value has a remainder below that scale.
     */
    fun getFormatNumber(valuePrice: Double?): String? {
        if (valuePrice == null) {
            return null
        }

        val TRILLION_SYMBOL = "Triliun"
        val BILLION_SYMBOL = "Miliar"
        val MILLION_SYMBOL = "Juta"
        val THOUSAND_SYMBOL = "Ribu"

        val trillion: Double = 1000000000000.0
        val billion: Double = 1000000000.0
        val million: Double = 1000000.0
        val one_thousand: Double = 1000.0

        // Example: 2,500,000 gives juta = 2 and sisaJuta = 500,000 > 0, so the result is "2 Juta
        // +". An exact 3,000,000 gives "3 Juta " with a trailing space, because the space before
        // the empty branch is always added.
        val triliun: Double = floor(valuePrice / trillion)
        val sisaTriliun: Double = valuePrice % trillion
        val milyar: Double = floor(valuePrice / billion)
        val sisaMilyar: Double = valuePrice % billion
        val juta: Double = floor(valuePrice / million)
        val sisaJuta: Double = valuePrice % million
        val ribu: Double = floor(valuePrice / one_thousand)
        val sisaRibu: Double = valuePrice % one_thousand

        return when {
            // Branches run from the largest scale down, and the first true one wins. For 2e12,
            // milyar is also at least 1, but the triliun branch is reached first.
            triliun >= 1.0 -> {
                triliun.toInt()
                    .toString() + " ${TRILLION_SYMBOL} ${if (sisaTriliun > 0) "+" else ""}"
            }
            milyar >= 1.0 -> {
                milyar.toInt()
                    .toString() + " ${BILLION_SYMBOL} ${if (sisaMilyar > 0) "+" else ""}"
            }
            juta >= 1.0 -> {
                juta.toInt().toString() + " ${MILLION_SYMBOL} ${if (sisaJuta > 0) "+" else ""}"
            }
            ribu >= 1.0 -> {
                ribu.toInt().toString() + " ${THOUSAND_SYMBOL} ${if (sisaRibu > 0) "+" else ""}"
            }
            else -> valuePrice.toInt().toString()
        }
    }

    /**
     * Uses the same min/max rule as setUpPriceFormWarning, with max <= 0 or null treated as
     * unbounded. It toggles btnNext in the onboarding button layout instead of btnShow.
     */
    fun setUpPriceOnBoardingFormWarning(
        minPriceValue: Double?,
        maxPriceValue: Double?,
        layoutPrice: LayoutPriceFilterBinding,
        layoutButton: LayoutButtonsOnboardingBinding
    ) {
        val maxPriceDouble =
            if ((maxPriceValue ?: 0.0) > 0.0) (maxPriceValue ?: 0.0) else Double.MAX_VALUE
        val minPriceDouble = minPriceValue ?: 0.0

        val isMinPriceMoreThanMax = minPriceDouble > maxPriceDouble

        if (isMinPriceMoreThanMax) {
            layoutPrice.tvMinWarning.visible()
            layoutPrice.tvMaxWarning.visible()
        } else {
            layoutPrice.tvMinWarning.gone()
            layoutPrice.tvMaxWarning.gone()
        }

        val drawableOutlined =
            if (isMinPriceMoreThanMax)
                R.drawable.bg_warning_edit_text
            else
                R.drawable.bg_edittext_rounded_bordered

        val drawablePrefix =
            if (isMinPriceMoreThanMax)
                R.drawable.bg_prefix_warning
            else
                R.drawable.bg_prefix_default

        layoutPrice.tvPrefixMinPrice.setBackgroundResource(drawablePrefix)
        layoutPrice.clMinPrice.setBackgroundResource(drawableOutlined)
        layoutPrice.tvPrefixMaxPrice.setBackgroundResource(drawablePrefix)
        layoutPrice.clMaxPrice.setBackgroundResource(drawableOutlined)
        layoutButton.btnNext.isEnabled = !isMinPriceMoreThanMax
    }
}
