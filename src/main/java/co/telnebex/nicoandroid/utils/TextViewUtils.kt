/*
 * Tints a TextView's compound drawables, and optionally its text, with one color resource.
 */
package co.telnebex.nicoandroid.utils

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun TextView.setTextViewDrawableColor(@ColorRes color: Int) {
    // Null entries in the drawable array are skipped by the safe call, and SRC_IN keeps each
    // drawable's shape while replacing its color.
    this.compoundDrawables.forEach {
        it?.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(context, color),
            PorterDuff.Mode.SRC_IN
        )
    }
}

fun TextView.setTextAndDrawableColor(@ColorRes color: Int) {
    this.setTextViewDrawableColor(color)
    this.setTextColor(ContextCompat.getColor(context, color))
}
