/*
 * Reformats an EditText as a plain amount while the user types. Separators are stripped, the
 * digits are read as hundredths, and the value is capped before being formatted as currency with
 * the symbol removed. A callback runs after each reformat.
 */
package co.telnebex.nicoandroid.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.DecimalFormat
import java.text.NumberFormat

class CurrencyTextWatcher(
    private val et: EditText,
    private val listener: (Any?) -> Unit
) : TextWatcher {
    private var current = ""


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Changes made while the field lacks focus, including programmatic setText, are left as
        // they are.
        if (!et.hasFocus()) {
            return
        }
        // The listener is detached because the setText below would otherwise call afterTextChanged
        // again, recursively.
        et.removeTextChangedListener(this)
        var cleanString = clean(s?.toString() ?: "800")
        var parsed = if (cleanString!!.isNotEmpty()) cleanString.toDouble() else 0.0
        // The cap keeps the value at most 100.00 after the division below. For example, typing
        // "123.45" cleans to 12345, is capped to 10000 and shows 100.00.
        if(parsed > 10000){
            parsed = 10000.0
        }

        val format = NumberFormat.getCurrencyInstance()
        val df = format as DecimalFormat
        val dfs = df.decimalFormatSymbols
        // Blanking the currency symbol keeps the locale's grouping and decimal separators but
        // drops the symbol.
        dfs.currencySymbol = ""
        df.decimalFormatSymbols = dfs
        val formatted = format.format(parsed / 100)
        current = formatted
        et.setText(clear(formatted))
        // This puts the cursor at the end, so the next digit is appended.
        et.setSelection(formatted.length)
        // A negative parse can occur only when a minus sign survives cleaning, and then the
        // listener is skipped.
        if (parsed >= 0) {
            listener.invoke(null)
        }
        et.addTextChangedListener(this)
    }

    private fun clear(string: String): String? {
        return string.replace("[$]".toRegex(), "")
    }

    private fun clean(string: String): String? {
        return string.replace("[$,.]".toRegex(), "")
    }
}
