/*
 * Reads a bundled asset file fully into a String, closing the stream via use, and returns null
 * when opening or reading throws IOException.
 */
package co.telnebex.nicoandroid.utils

import android.content.Context
import java.io.IOException

object FileUtil{

    fun getJsonDataFromAsset(context: Context, fileName: String): String? {
        val jsonString: String
        try {
            jsonString = context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            return null
        }
        return jsonString
    }
}
