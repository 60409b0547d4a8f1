/*
 * Shows a long toast on whichever activity the lifecycle callback currently holds. Nothing shows
 * when no activity is held or its weak reference was cleared, and any thrown error is only logged.
 */
package com.pritanor.android.partner

import android.app.Activity
import android.widget.Toast
import com.pritanor.android.SMTActivityLifecycleCallback
import com.pritanor.android.logger.SMTLogger

/**
 * Shows toasts on the current activity.
 */
object ToastHelper {

    /**
     * Builds the toast on the calling thread, so callers off the main thread should use
     * showToastOnUiThread.
     */
    fun showToast(message: String) {
        try {
            SMTActivityLifecycleCallback.getInstance().activity?.get()?.let { activity ->
                makeToast(activity, message)
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    fun showToastOnUiThread(message: String) {
        try {
            SMTActivityLifecycleCallback.getInstance().activity?.get()?.let { activity ->
                activity.runOnUiThread { makeToast(activity, message) }
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    private fun makeToast(activity: Activity, message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
}
