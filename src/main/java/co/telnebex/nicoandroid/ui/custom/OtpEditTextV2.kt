/*
 * Draws a fixed-length numeric code entry on its own: the typed code stays the ordinary EditText
 * text, capped at LENGTH characters, while onDraw paints one underline per slot and each typed
 * character centred above its slot. The init block removes the default background and cursor so
 * only these slots show. onSelectionChanged pins the caret to the end, so digits can only be added
 * or removed at the end, and setting isErrorLines redraws every underline in the error colour.
 */
package co.telnebex.nicoandroid.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Code entry of [LENGTH] digits, drawn as one underlined slot per digit. The typed code is the
 * field's text; [isErrorLines] turns the underlines red until it is cleared.
 */
class OtpEditTextV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var isErrorLines: Boolean = false
        set(value) {
            field = value
            // Redraws at once, so the underline colour changes without waiting for some other
            // redraw.
            invalidate()
        }

    private val density = resources.displayMetrics.density
    private val slotSpace = 8 * density
    private val lineHeight = 2 * density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // The length filter also cuts pasted text, so the code string in onDraw never has more
        // characters than there are slots.
        filters = arrayOf(InputFilter.LengthFilter(LENGTH))
        inputType = InputType.TYPE_CLASS_NUMBER
        isCursorVisible = false
        background = null
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // The caret always stays after the last digit.
        val length = text?.length ?: 0
        if (selStart != length || selEnd != length) {
            // setSelection calls onSelectionChanged again with both ends at length, and that call
            // reaches super. Returning here skips the stale selection.
            setSelection(length)
            return
        }
        super.onSelectionChanged(selStart, selEnd)
    }

    override fun onDraw(canvas: Canvas) {
        val code = text?.toString() ?: ""
        val left = paddingLeft.toFloat()
        // Splits the inner width into LENGTH slots after the LENGTH - 1 gaps. For example, at 360
        // px wide, no padding and density 2, the five 16 px gaps take 80 px, which leaves (360 -
        // 80) / 6 ≈ 46.7 px per slot.
        val slotWidth = (width - paddingLeft - paddingRight - slotSpace * (LENGTH - 1)) / LENGTH
        val bottom = (height - paddingBottom).toFloat()
        val textPaint = paint
        textPaint.color = currentTextColor
        textPaint.textAlign = Paint.Align.CENTER
        for (i in 0 until LENGTH) {
            val start = left + i * (slotWidth + slotSpace)
            linePaint.color = when {
                isErrorLines -> COLOR_ERROR
                i < code.length -> COLOR_FILLED
                else -> COLOR_EMPTY
            }
            canvas.drawRect(start, bottom - lineHeight, start + slotWidth, bottom, linePaint)
            if (i < code.length) {
                // Draws only character i, centred in its slot by the CENTER alignment, 4dp above
                // the underline.
                canvas.drawText(code, i, i + 1, start + slotWidth / 2, bottom - lineHeight - 4 * density, textPaint)
            }
        }
    }

    companion object {
        private const val LENGTH = 6
        private val COLOR_ERROR = Color.rgb(0xD3, 0x2F, 0x2F)
        private val COLOR_FILLED = Color.rgb(0x21, 0x21, 0x21)
        private val COLOR_EMPTY = Color.rgb(0xBD, 0xBD, 0xBD)
    }
}
