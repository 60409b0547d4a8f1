package co.telnebex.nicoandroid.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens [uri] in the browser (or whichever app handles it); nothing happens without a context,
 * a uri or an app to open it.
 */
fun Context?.goToBrowser(uri: Uri?) {
    if (this == null || uri == null) return
    val intent = Intent(Intent.ACTION_VIEW, uri)
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}
