package co.telnebex.nicoandroid.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView

object BlurUtils {

    private const val SCALE = 0.25f
    private const val RADIUS = 4
    private const val PASSES = 3

    /**
     * Replaces the image of [view] with a blurred copy: the drawable is drawn at a quarter of its
     * size and box-blurred three times, which comes close to a gaussian blur. A view without an
     * image, or with an empty one, is left as it is.
     */
    fun blur(context: Context, view: ImageView) {
        val drawable = view.drawable ?: return
        val width = (drawable.intrinsicWidth * SCALE).toInt()
        val height = (drawable.intrinsicHeight * SCALE).toInt()
        if (width <= 0 || height <= 0) return

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bounds = drawable.copyBounds()
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        drawable.bounds = bounds

        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        repeat(PASSES) {
            boxBlur(pixels, width, height, horizontal = true)
            boxBlur(pixels, width, height, horizontal = false)
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        view.setImageDrawable(BitmapDrawable(context.resources, bitmap))
    }

    /**
     * Averages every channel over 2 × RADIUS + 1 pixels along one direction, clamping at the edges.
     */
    private fun boxBlur(pixels: IntArray, width: Int, height: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val line = IntArray(length)
        val window = 2 * RADIUS + 1
        for (l in 0 until lines) {
            for (i in 0 until length) line[i] = pixels[index(l, i, width, horizontal)]
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0
                for (k in -RADIUS..RADIUS) {
                    val c = line[(i + k).coerceIn(0, length - 1)]
                    a += c ushr 24; r += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff
                }
                pixels[index(l, i, width, horizontal)] =
                    ((a / window) shl 24) or ((r / window) shl 16) or ((g / window) shl 8) or (b / window)
            }
        }
    }

    private fun index(line: Int, i: Int, width: Int, horizontal: Boolean) =
        if (horizontal) line * width + i else i * width + line
}
