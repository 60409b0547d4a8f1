/*
 * Returns the display size in pixels, preferring getRealSize, which includes system bar areas, and
 * falling back to getSize where that method is missing.
 */
package co.telnebex.nicoandroid.utils

import android.app.Activity
import android.graphics.Point

object DisplayUtil {

    fun getPhoneResolution(activity: Activity): Point {
        val display = activity.windowManager.defaultDisplay
        val size = Point()

        try {
            display.getRealSize(size)
        } catch (e: NoSuchMethodError) {
            display.getSize(size)
        }

        return size
    }
}
