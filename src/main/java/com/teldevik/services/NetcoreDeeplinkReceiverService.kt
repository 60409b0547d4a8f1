package com.teldevik.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.teldevik.modules.main.MainActivity

/**
 * This class handles, a broadcast event triggered by SDK for in-app and push campaigns if contains deep link path,
 */
class NetcoreDeeplinkReceiverService : BroadcastReceiver() {

    interface OnDeeplinkReceivedListener {
        fun handleIntentFromDeeplink(data: Uri)
    }

    var listener: OnDeeplinkReceivedListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        //Deeplink path will be handled based your app configuration
        intent?.extras?.let {
            // Broadcasts without the clickDeepLinkPath extra are only logged, and intents with no
            // extras are ignored.
            if (it.containsKey("clickDeepLinkPath")) {
                val clickedDeeplinkPath = it.getString("clickDeepLinkPath")

                // A registered listener takes the deeplink instead of the activity. Without one,
                // MainActivity is started with the parsed path.
                if (listener != null) {
                    listener?.handleIntentFromDeeplink(Uri.parse(clickedDeeplinkPath))
                } else {
                    MainActivity.start(context, Uri.parse(clickedDeeplinkPath))
                }
            } else {
                Log.v("Activity", "does not have deeplink path.")
            }
        }
    }
}
