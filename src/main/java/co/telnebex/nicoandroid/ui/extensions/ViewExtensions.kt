package co.telnebex.nicoandroid.ui.extensions

import android.content.res.Resources
import android.view.View
import android.view.animation.AlphaAnimation

private const val ALPHA_ANIMATIONS_DURATION = 200L

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Shows the view or removes it from the layout; with [invalidate] the view is redrawn and laid
 * out again afterwards.
 */
fun View.setVisible(isVisible: Boolean, invalidate: Boolean = false) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
    if (invalidate) {
        invalidate()
        requestLayout()
    }
}

/**
 * Converts dp to whole pixels with the screen density, e.g. 4 gives 12 at density 3.0.
 */
fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

@JvmName("dpToPx")
fun getDp(value: Int): Int = value.getDp()

val Int.dp: Int
    @JvmName("dpValue") get() = getDp()

/**
 * Fades [v] in for [View.VISIBLE] and out for any other value; the end state is kept.
 */
fun startAlphaAnimation(v: View, visibility: Int) {
    val alphaAnimation = if (visibility == View.VISIBLE) AlphaAnimation(0f, 1f) else AlphaAnimation(1f, 0f)
    alphaAnimation.duration = ALPHA_ANIMATIONS_DURATION
    alphaAnimation.fillAfter = true
    v.startAnimation(alphaAnimation)
}
