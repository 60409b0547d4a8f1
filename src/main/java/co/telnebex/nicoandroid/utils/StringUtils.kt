/*
 * Kotlin extensions and one top-level function for parsing and formatting Indonesian-style
 * numbers, Rupiah amounts and phone numbers, plus a few string checks. Most work by formatting
 * with a locale and then editing the result with plain text replacements, so their output depends
 * on the exact text the formatter returns. They keep no shared state, and none calls another, so
 * they can be used in any order.
 */
package co.telnebex.nicoandroid.utils

import android.os.Build
import android.telephony.PhoneNumberUtils
import android.text.Html
import android.util.Base64
import android.widget.TextView

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Both dots and commas are removed before parsing, so "1.500" becomes 1500.0 and "2,5" becomes
 * 25.0.
 */
val String.removeSeparator get() = this.replace(".", "").replace(",", "").toDouble()
/**
 * A null receiver yields 0, and only dots are removed, so "1.500" gives 1500.
 */
val String?.removeSeparatorInteger get() = if (this != null) this.replace(".", "").toInt() else "0".replace(".", "").toInt()

fun String.cleanRupiahFormat() : String {
    return this.replace("Rp", "").replace(".", "").replace(" ", "")
}

fun String.capitalize() = this.lowercase()
    .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

/**
 * The string edits cut everything after the first comma and then the comma itself, so a formatted
 * value of the form "Rp1.500,00" becomes "Rp 1.500".
 */
fun Double.toRupiah(): String {
    val localeID = Locale("in", "ID")
    val formatRupiah = NumberFormat.getCurrencyInstance(localeID)
    return formatRupiah.format(this).replace("Rp", "Rp ").replaceAfter(",","").replace(",","")
}

fun Double.toRupiahNoLabel(): String {
    val localeID = Locale("in", "ID")
    val formatRupiah = NumberFormat.getCurrencyInstance(localeID)
    return formatRupiah.format(this).replace("Rp", "").replaceAfter(",","").replace(",","")
}

/**
 * German grouping uses dots, so 1500 gives "Rp 1.500".
 */
fun Int.toRupiah(): String {
    return "Rp " + NumberFormat.getNumberInstance(Locale.GERMAN).format(this)
}

val String.toGermanDouble get() = NumberFormat.getNumberInstance(Locale.GERMAN).parse(this).toDouble()
val String.toLocalDouble get() = NumberFormat.getNumberInstance().parse(this).toDouble()

/**
 * The value is rounded with US formatting, then parsed back so trailing zeros collapse, and the
 * point is swapped for a comma: 2.5 gives "2,50", then 2.5, then "2,5".
 */
fun Double.round(decimals: Int = 2): String = String.format(Locale.US, "%.${decimals}f", this).toDouble().toString().replace(".",",")

/**
 * The receiver is ignored, and the result is the decimal separator of the device's default locale.
 */
fun Double.changeSeparator(): Char {
    return DecimalFormatSymbols.getInstance().decimalSeparator
}

/**
 * Matching is case-insensitive, and the last domain label must be 2 to 4 letters.
 */
fun String.isEmailPatternValid(): Boolean {
    val EMAIL_PATTER = "^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}\$"
    val pattern: Pattern
    val matcher: Matcher

    pattern = Pattern.compile(EMAIL_PATTER, Pattern.CASE_INSENSITIVE)
    matcher = pattern.matcher(this)

    return matcher.matches()
}

/**
 * The whole string must be digits, so an empty string fails.
 */
fun String.isNumberPatternValid(): Boolean {
    val NUMBER_PATTERN = "\\d+"
    val pattern: Pattern
    val matcher: Matcher

    pattern = Pattern.compile(NUMBER_PATTERN, Pattern.CASE_INSENSITIVE)
    matcher = pattern.matcher(this)

    return matcher.matches()
}

/**
 * An empty string is returned unchanged.
 */
fun String.removeLastChar(): String {
    var text = this
    if (text.isNotEmpty()) {
        text = text.substring(0, text.length - 1)
    }
    return text
}

// Matches a paired tag, a self-closing tag or an HTML entity
fun String.isHtmlText(): Boolean {
    val htmlRegEx = "${'('}<\\w+((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)>${".*"}</\\w+>${
        ")|("}<\\w+((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)/>${")|("}&[a-zA-Z][a-zA-Z0-9]+${';'}${
        ')'}"
    val htmlPattern: Pattern = Pattern.compile(htmlRegEx, Pattern.DOTALL)
    val matcher = htmlPattern.matcher(this)
    // find() accepts a match anywhere in the text, and DOTALL lets a paired tag's body span
    // several lines.
    return matcher.find()
}

/**
 * Unlike formatPrice, the decimal comma and its digits are kept, and only the label and grouping
 * dots are removed.
 */
fun Double.cleanPrice(): String? {
    val format = NumberFormat.getCurrencyInstance(Locale("in", "ID"))
    val result = format.format(this)
    return result.replace("Rp", "").replace(".", "")
}

fun Double.formatDouble(): String {
    return String.format("%.0f", this)
}

fun Double.formatDoubleDecimal(): String {
    return String.format("%.1f", this)
}

fun Double.formatDoubleTwoDecimal(): String {
    return String.format("%.2f", this)
}

fun String.clearNumberFormatter(): String {
    return this.replace(".","")
}

fun String.clearPhoneNumberFormatter(): String {
    return this.replace("+","")
}

fun Double.formatPrice(): String {
    val format = NumberFormat.getCurrencyInstance(Locale("in", "ID"))
    val result = format.format(this)
    // ",00" is removed only when the fraction is zero, so the grouping dots stay.
    return result.replace("Rp", "").replace(",00", "")
}

fun Int.formatPrice(): String {
    val format = NumberFormat.getCurrencyInstance(Locale("in", "ID"))
    val result = format.format(this)
    return result.replace("Rp", "").replace(",00", "")
}

fun Long.formatPrice(): String {
    val format = NumberFormat.getCurrencyInstance(Locale("in", "ID"))
    val result = format.format(this)
    return result.replace("Rp", "").replace(",00", "")
}

/**
 * Going through toString avoids scientific notation, so 1.0E7 gives "10000000".
 */
fun Double.toPlainString(): String? {
    return BigDecimal(this.toString()).toPlainString()
}

fun String.isValidPhoneNumber(): Boolean {
    return PhoneNumberUtils.isGlobalPhoneNumber(this)
}

fun TextView.setHtmlText(text: String?) {
    this.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
    } else {
        Html.fromHtml(text)
    }
}

fun String.toArrayString(): List<String> {
    // The pieces themselves are not trimmed, so " a, b" gives "a" and " b", and empty pieces from
    // ",," are dropped.
    return this.trim().splitToSequence(',').filter { it.isNotEmpty() }.toList()
}

fun Double.toNumberOffer(): String? {
    return BigDecimal(this.toString()).toPlainString()
}

fun String?.decodeBase64(): String{
    // The decoded bytes are read as UTF-8, and invalid Base64 makes Base64.decode throw.
    return Base64.decode(this, Base64.DEFAULT).toString(Charsets.UTF_8)
}

fun Float.toDecimalFormat(): String? {
    // "#,###" rounds to a whole number, and the commas it inserts are then turned into dots.
    val formatter = DecimalFormat("#,###")
    return formatter.format(this).replace(",", ".")
}

fun getFormattedPhoneNumber(phoneNumber: String?): String {
    if (!phoneNumber.isNullOrEmpty()) {
        val formattedPhoneNo: String

        // A leading "62" or a single leading "0" is removed, so "628123" and "08123" both give
        // "8123".
        if (phoneNumber.substring(
                0,
                2
            ) == "62"
        ) {
            formattedPhoneNo = phoneNumber.drop(2)
        } else if (phoneNumber.substring(0, 1) == "0") {
            formattedPhoneNo = phoneNumber.drop(1)
        } else {
            formattedPhoneNo = phoneNumber
        }

        return formattedPhoneNo
    } else {
        return ""
    }
}

fun String.removeCountryCode(): String {
    val phoneNumber: String

    phoneNumber =
        if (this.substring(0, 3) == "+62")
            this.substring(3)
        else
            this

    return phoneNumber
}

/**
 * The word may appear anywhere in the string, not only in the scheme.
 */
fun String.isDeeplinkUrl() = this.contains("deeplink")
