/*
 * Checks the shared formatting, validation, date, mortgage and text-watcher helpers under
 * Robolectric on a bare Application, so the app's own start-up never runs. Watcher tests type into
 * a focused EditText one character at a time, so each keystroke reaches the watcher as a separate
 * edit.
 */
package co.telnebex.nicoandroid

import android.app.Activity
import android.app.Application
import android.widget.EditText
import co.telnebex.nicoandroid.utils.CurrencyTextWatcher
import co.telnebex.nicoandroid.utils.DateUtil
import co.telnebex.nicoandroid.utils.ThousandTextWatcher
import co.telnebex.nicoandroid.utils.cleanRupiahFormat
import co.telnebex.nicoandroid.utils.getFormattedPhoneNumber
import co.telnebex.nicoandroid.utils.isEmailPatternValid
import co.telnebex.nicoandroid.utils.isNumberPatternValid
import co.telnebex.nicoandroid.utils.removeSeparator
import co.telnebex.nicoandroid.utils.round
import co.telnebex.nicoandroid.utils.toRupiah
import com.sollevio.android.utils.MortgageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NicoAndroidRulesTest {

    /**
     * Places the EditText in an activity brought through its lifecycle by setup(), then focuses it
     * before any text is typed.
     */
    private fun focusedEditText(): EditText {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val editText = EditText(activity)
        activity.setContentView(editText)
        editText.requestFocus()
        return editText
    }

    /**
     * Each append is a separate edit, so typing "1500000" makes seven changes.
     */
    private fun EditText.type(digits: String) = digits.forEach { append(it.toString()) }

    @Test
    fun mortgageOfOneBillionWithTwentyPercentDownAtSixPercentOverTwentyYears() {
        // 1,000,000,000 with 20% down leaves a loan of 800,000,000; at 6% a year over 240 months
        // the annuity is 5,731,448.47 a month.
        assertEquals(200_000_000.0, MortgageUtils.getDownPayment(1_000_000_000.0, 20.0), 0.001)
        // The loan is the price less the down payment, 1,000,000,000 − 200,000,000. The rate is
        // 200,000,000 / 1,000,000,000 × 100 = 20.
        assertEquals(800_000_000.0, MortgageUtils.getTotalLoan(1_000_000_000.0, 200_000_000.0), 0.001)
        assertEquals(20.0, MortgageUtils.getDownPaymentRate(1_000_000_000.0, 200_000_000.0), 0.0001)
        // The arguments are price, down-payment percent, yearly interest percent and years,
        // checked to within one hundredth.
        assertEquals(5_731_448.47, MortgageUtils.getInstallmentPerMonth(1_000_000_000.0, 20.0, 6.0, 20), 0.01)
    }

    @Test
    fun mortgageWithoutInterestSplitsTheLoanEvenly() {
        // 150,000,000 less 20% leaves 120,000,000, and spread over 10 × 12 = 120 months that is
        // 1,000,000 a month.
        assertEquals(1_000_000.0, MortgageUtils.getInstallmentPerMonth(150_000_000.0, 20.0, 0.0, 10), 0.001)
    }

    @Test
    fun rupiahFormattingDropsTheFractionAndGroupsWithDots() {
        // Whole amounts get the "Rp " prefix and dots between groups of thousands.
        assertEquals("Rp 1.500.000", 1_500_000.0.toRupiah())
        // The fraction is cut off, not rounded.
        assertEquals("Rp 1.500.999", 1_500_999.75.toRupiah())
        assertEquals("Rp 2.750.000", 2_750_000.toRupiah())
        // cleanRupiahFormat strips the prefix and the dots down to bare digits, and
        // removeSeparator parses a dotted string into a Double.
        assertEquals("2750000", "Rp 2.750.000".cleanRupiahFormat())
        assertEquals(1_250_000.0, "1.250.000".removeSeparator, 0.0)
    }

    @Test
    fun roundingWorksOnADeviceWhoseLocaleWritesADecimalComma() {
        // The default locale is saved here and restored in finally, so a failed assertion leaves
        // no Indonesian locale behind for later tests.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale("in", "ID"))
        try {
            // 1.456 rounds to two places and prints with the locale's decimal comma.
            assertEquals("1,46", 1.456.round())
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun patternsAcceptOnlyWellFormedInput() {
        assertTrue("buyer.one@mail.example.co".isEmailPatternValid())
        // A domain with no dot fails, and so does an address containing a space.
        assertFalse("buyer@localhost".isEmailPatternValid())
        assertFalse("buyer one@mail.example".isEmailPatternValid())
        assertTrue("0812345".isNumberPatternValid())
        // Only digits pass; a hyphen makes the number invalid.
        assertFalse("0812-345".isNumberPatternValid())
        // A leading 62 or 0 is stripped, and null gives an empty string.
        assertEquals("81234567", getFormattedPhoneNumber("6281234567"))
        assertEquals("81234567", getFormattedPhoneNumber("081234567"))
        assertEquals("", getFormattedPhoneNumber(null))
    }

    @Test
    fun thousandWatcherGroupsTypedDigitsWithDots() {
        val editText = focusedEditText()
        var calls = 0
        editText.addTextChangedListener(ThousandTextWatcher(editText) { calls++ })
        editText.type("1500000")
        assertEquals("1.500.000", editText.text.toString())
        // The callback runs once per typed digit, seven times in all, so the watcher's own
        // rewrites of the text add no calls.
        assertEquals(7, calls)
    }

    @Test
    fun thousandWatcherKeepsAZeroTypedAfterTheDecimalComma() {
        val editText = focusedEditText()
        editText.addTextChangedListener(ThousandTextWatcher(editText) {})
        editText.type("1,05")
        // Digits after the comma are not grouped, and the trailing zero stays as typed.
        assertEquals("1,05", editText.text.toString())
    }

    @Test
    fun daysBetweenCountsAcrossTheEndOfAMonth() {
        // Dates are day-month-year. From 30 January to 2 February is three days: the 31st, the 1st
        // and the 2nd.
        assertEquals(3, DateUtil.getDaysBetween("30-01-2025", "02-02-2025"))
    }

    @Test
    fun currencyWatcherReadsTypedDigitsAsCentsAndCapsAtOneHundred() {
        val editText = focusedEditText()
        editText.addTextChangedListener(CurrencyTextWatcher(editText) {})
        editText.type("250")
        // Digits fill from the right as cents: 2, 25 and 250 read as 0.02, 0.25 and 2.50.
        assertEquals("2.50", editText.text.toString())
        editText.type("99")
        // The nines make 25.09 and then 250.99, which is above the cap, so the field shows 100.00.
        assertEquals("100.00", editText.text.toString())
    }
}
