/*
 * Channel result callback whose success wipes every entry in the private "Deeplink_action"
 * preferences; error and not-implemented outcomes only write debug logs.
 */
package com.pritanor.smartech_base

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import h9.ChannelResult

class DeeplinkClearHandler: ChannelResult {
    override fun success(details: Any?) {
        // apply() clears the in-memory copy at once but writes to disk asynchronously.
        sharedPref(SdkContextHolder.context).edit().clear().apply()

        Log.d("success","success")
    }

    override fun error(code: String, message: String?, details: Any?) {
        // Null messages are skipped rather than logged.
        if (message != null) {
            Log.d("success111",message)
        }
    }

    override fun notImplemented() {
        Log.d("notImplemented","notImplemented")
    }



    private fun sharedPref(context: Context): SharedPreferences {
        return context.getSharedPreferences("Deeplink_action", Context.MODE_PRIVATE)
    }

}
