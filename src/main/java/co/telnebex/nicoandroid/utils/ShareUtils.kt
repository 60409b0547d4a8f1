package co.telnebex.nicoandroid.utils

import android.content.Context
import android.content.Intent

object ShareUtils {

    /**
     * Opens the system share sheet with [url] as plain text; a null url shares nothing.
     */
    fun shareUrl(context: Context, url: String?) {
        if (url == null) return
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, url)
        context.startActivity(Intent.createChooser(intent, null))
    }
}
