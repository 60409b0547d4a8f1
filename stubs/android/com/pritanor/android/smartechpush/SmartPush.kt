// Stand-in for com.pritanor.android.smartechpush.SmartPush, the entry point of the push SDK, which
// no registry serves. It does on the device what the app asks of it: creates notification channel
// groups and channels (with their sounds) through NotificationManager, keeps the push token and
// hands it back, fetches the token from Firebase Messaging, and shows the SDK's pushes as
// notifications whose click sends the "com.smartech.EVENT_PN_INBOX_CLICK" broadcast with the
// push's deeplink in "clickDeepLinkPath", the broadcast the app's NetcoreDeeplinkReceiverService
// listens for.
package com.pritanor.android.smartechpush

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import com.google.firebase.messaging.FirebaseMessaging
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.smartechpush.notification.channel.SMTNotificationChannel
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

class SmartPush private constructor(private val context: Context) {

    companion object {
        private const val TAG = "SmartPush"
        private const val PREFS = "smartech_push"
        private const val KEY_TOKEN = "push_token"
        private const val KEY_PAYLOAD = "smtPayload"
        private const val DEFAULT_CHANNEL_ID = "smartech_default"
        private const val ACTION_CLICK = "com.smartech.EVENT_PN_INBOX_CLICK"
        private const val EXTRA_DEEPLINK = "clickDeepLinkPath"

        fun getInstance(context: WeakReference<Context>): SmartPush =
            SmartPush(checkNotNull(context.get()) { "Context is gone" }.applicationContext)
    }

    private val notificationManager: NotificationManager
        get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun createNotificationChannelGroup(groupId: String, groupName: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        notificationManager.createNotificationChannelGroup(NotificationChannelGroup(groupId, groupName))
    }

    /**
     * The sound is the res/raw resource the channel names. Android keeps a channel's settings once
     * it exists, so creating it again only renames it.
     */
    fun createNotificationChannel(channel: SMTNotificationChannel) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val notificationChannel =
            NotificationChannel(channel.channelId, channel.channelName, channel.importance)
        notificationChannel.description = channel.channelDescription
        notificationChannel.group = channel.channelGroupId
        channel.notificationSound?.let { sound ->
            val uri = Uri.parse(
                "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/raw/$sound"
            )
            val attributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            notificationChannel.setSound(uri, attributes)
        }
        notificationManager.createNotificationChannel(notificationChannel)
    }

    fun setDevicePushToken(token: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_TOKEN, token)
            .apply()
        SMTLogger.d(TAG, "Push token kept")
    }

    /**
     * The token last kept, or "" before any.
     */
    fun getDevicePushToken(): String =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_TOKEN, "") ?: ""

    /**
     * Keeps the token Firebase Messaging already holds once it arrives. Throws when Firebase is
     * not initialised.
     */
    fun fetchAlreadyGeneratedTokenFromFCM() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            if (token != null) setDevicePushToken(token)
        }
    }

    fun isNotificationFromSmartech(payload: JSONObject): Boolean = payload.has(KEY_PAYLOAD)

    /**
     * Takes the push data as JSON or as the text of the data map ("{smtPayload={...}, ...}") and
     * shows its title, body and deeplink as a notification. Other pushes are left alone. The same
     * push handled twice gets the same notification id, so it is shown once.
     */
    fun handlePushNotification(payload: String) {
        val push = try {
            val data = JSONObject(payload)
            if (!isNotificationFromSmartech(data)) return
            data.optJSONObject(KEY_PAYLOAD) ?: JSONObject(data.getString(KEY_PAYLOAD))
        } catch (e: JSONException) {
            SMTLogger.printStackTrace(e)
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            notificationManager.getNotificationChannel(DEFAULT_CHANNEL_ID) == null
        ) {
            notificationManager.createNotificationChannel(
                NotificationChannel(DEFAULT_CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val id = push.toString().hashCode()
        val icon = context.applicationInfo.icon
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(context, DEFAULT_CHANNEL_ID)
        } else {
            @Suppress("DEPRECATION")
            Notification.Builder(context)
        }
        val notification = builder
            .setSmallIcon(if (icon != 0) icon else android.R.drawable.stat_notify_chat)
            .setContentTitle(push.optString("title"))
            .setContentText(push.optString("body"))
            .setAutoCancel(true)
            .setContentIntent(clickIntent(id, push.optString("deeplink")))
            .build()
        notificationManager.notify(id, notification)
        SMTLogger.d(TAG, "Push shown: $id")
    }

    /**
     * A push with a deeplink sends the click broadcast to this app only; one without opens the
     * app's launcher activity.
     */
    private fun clickIntent(requestCode: Int, deeplink: String): PendingIntent? {
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        if (deeplink.isEmpty()) {
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: return null
            return PendingIntent.getActivity(context, requestCode, launch, flags)
        }
        val click = Intent(ACTION_CLICK).setPackage(context.packageName)
            .putExtra(EXTRA_DEEPLINK, deeplink)
        return PendingIntent.getBroadcast(context, requestCode, click, flags)
    }
}
