/*
 * Reformats an EditText while the user types, using German grouping dots and a decimal comma, and
 * tries to keep the cursor in place. Each change is handled in onTextChanged, which detaches the
 * watcher, rewrites the text, moves the selection, calls the listener with null and then
 * re-attaches itself. The two DecimalFormat fields and hasFractionalPart carry state from one
 * keystroke to the next.
 */
package co.telnebex.nicoandroid.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import co.telnebex.nicoandroid.R

import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

open class ThousandTextWatcher(private val et: EditText, private val listener: (newValue: Any?) -> Unit) : TextWatcher {
    /**
     * Always showing the separator keeps a just-typed trailing comma, so "12," is not reformatted
     * to "12".
     */
    private var df: DecimalFormat = (NumberFormat.getNumberInstance(Locale.GERMAN) as DecimalFormat).apply {
        isDecimalSeparatorAlwaysShown = true
    }
    private var dfnd: DecimalFormat = NumberFormat.getNumberInstance(Locale.GERMAN) as DecimalFormat
    private var hasFractionalPart: Boolean = false

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only edits made while the field is focused are reformatted.
        if (et.hasFocus()) {
            hasFractionalPart =
                s.toString().contains(df.decimalFormatSymbols.decimalSeparator.toString())
            // setText would otherwise call this watcher again and recurse.
            et.removeTextChangedListener(this)

            try {
                var inilen: Int
                var endlen: Int

                // An emptied field is replaced by the zero string resource so that parsing has a
                // value.
                if (et.text.isEmpty()) {
                    et.setText("${et.context.resources.getString(R.string._0)}")
                    et.setSelection(et.text.length)
                }

                inilen = et.text.length
                val v = s.toString().replace(
                    df.decimalFormatSymbols.groupingSeparator.toString(),
                    ""
                )
                val n = df.parse(v)
                val cp = et.selectionStart

                if (hasFractionalPart) {
                    // The shown fraction digits match the typed ones, so "1,50" keeps its zero,
                    // but they are capped at the format's maximum, so extra typed digits are
                    // rounded away.
                    df.minimumFractionDigits = v.substringAfter(df.decimalFormatSymbols.decimalSeparator)
                        .length.coerceAtMost(df.maximumFractionDigits)
                    et.setText(df.format(n))
                } else {
                    et.setText(dfnd.format(n))
                }
                endlen = et.text.length
                // Keep the cursor at the same place relative to the end of the text
                val sel = cp + (endlen - inilen)

                if (sel > 0 && sel <= et.text.length) {
                    et.setSelection(sel)
                } else {
                    // An out-of-range position falls back to just before the last character.
                    et.setSelection(et.text.length - 1)
                }

            } catch (nfe: NumberFormatException) {
                // If parsing fails, the text is left as typed, but the listener is still called
                // and the watcher re-attached.
                nfe.printStackTrace()
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            listener.invoke(null)
            et.addTextChangedListener(this)
        }
    }
}
