// Stand-in for com.pritanor.android.logger.SMTLogger, the logger of the push and marketing SDK,
// which no registry serves. Smartech.setDebugLevel sets its level: at 0 it writes nothing, at any
// other level it writes the SDK stand-in's lines and caught errors to logcat.
package com.pritanor.android.logger

import android.util.Log

object SMTLogger {

    @Volatile
    internal var level = 0

    fun d(tag: String, message: String) {
        if (level != 0) Log.d(tag, message)
    }

    fun printStackTrace(throwable: Throwable) {
        if (level != 0) Log.e("SMTLogger", throwable.toString(), throwable)
    }
}
