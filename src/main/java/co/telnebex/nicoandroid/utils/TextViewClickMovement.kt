/*
 * Replaces LinkMovementMethod's link opening with callbacks. onTouchEvent stores the current
 * TextView and text for the gesture detector, clears the long-press flag on each new press, and
 * feeds every event to the detector. Touches outside any clickable span go to the default
 * handling. When a press over a span is released, onLinkClicked gets the span's text and a kind
 * taken from its URL scheme, unless onLongPress already reported that press.
 */
package co.telnebex.nicoandroid.utils

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.TextView

/**
 * Hands link taps to [listener] instead of opening them: the listener gets the link's displayed
 * text and its kind. A long press anywhere reports the pressed link's text, or the whole text.
 */
class TextViewClickMovement(
    private val listener: OnTextViewClickMovementListener,
    context: Context?
) : LinkMovementMethod() {

    interface OnTextViewClickMovementListener {
        fun onLinkClicked(linkText: String?, linkType: LinkType?)
        fun onLongClick(text: String?)
    }

    enum class LinkType {
        WEB_URL, EMAIL_ADDRESS, PHONE, NONE
    }

    private var widget: TextView? = null
    private var buffer: Spannable? = null
    private var longPressed = false

    /**
     * onDown returns true so the detector keeps tracking the gesture and can report a long press
     * later.
     */
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onLongPress(e: MotionEvent) {
            val widget = widget ?: return
            val buffer = buffer ?: return
            longPressed = true
            val span = findSpan(widget, buffer, e)
            listener.onLongClick(span?.let { spanText(buffer, it) } ?: buffer.toString())
        }
    })

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        // Stored because the detector's callbacks get only the MotionEvent and need this touch's
        // widget and text.
        this.widget = widget
        this.buffer = buffer
        if (event.action == MotionEvent.ACTION_DOWN) {
            longPressed = false
        }
        gestureDetector.onTouchEvent(event)
        val span = findSpan(widget, buffer, event)
        if (span == null) {
            return super.onTouchEvent(widget, buffer, event)
        }
        if (event.action == MotionEvent.ACTION_UP && !longPressed) {
            listener.onLinkClicked(spanText(buffer, span), linkType(span))
        }
        // Consumes every event over a span, so the default handler never opens the link.
        return true
    }

    private fun findSpan(widget: TextView, buffer: Spannable, event: MotionEvent): ClickableSpan? {
        val layout = widget.layout ?: return null
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val line = layout.getLineForVertical(y)
        // getLineForVertical gives the nearest line even beside the text. This check makes a touch
        // past a line's ends count as no span, instead of matching that line's first or last
        // character.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return null
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        return buffer.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
    }

    private fun spanText(buffer: Spannable, span: ClickableSpan): String =
        buffer.subSequence(buffer.getSpanStart(span), buffer.getSpanEnd(span)).toString()

    private fun linkType(span: ClickableSpan): LinkType {
        val url = (span as? URLSpan)?.url ?: return LinkType.NONE
        return when {
            url.startsWith("tel:") -> LinkType.PHONE
            url.startsWith("mailto:") -> LinkType.EMAIL_ADDRESS
            url.startsWith("http://") || url.startsWith("https://") -> LinkType.WEB_URL
            else -> LinkType.NONE
        }
    }
}
