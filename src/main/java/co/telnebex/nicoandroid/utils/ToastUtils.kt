/*
 * Shows a long toast from an Activity, Fragment or Context receiver, any of which may be null, and
 * a null message is shown as the text "null".
 */
package co.telnebex.nicoandroid.utils

import android.app.Activity
import android.content.Context
import android.widget.Toast

import androidx.fragment.app.Fragment

fun Activity?.toast(message: String?) {
    Toast.makeText(this, message.toString(), Toast.LENGTH_LONG).show()
}

fun Fragment?.toast(message: String?) {
    // The fragment's context is used, which is null if the fragment is detached or the receiver is
    // null.
    Toast.makeText(this?.context, message.toString(), Toast.LENGTH_LONG).show()
}

fun Context?.toast(message: String?) {
    Toast.makeText(this, message.toString(), Toast.LENGTH_LONG).show()
}
