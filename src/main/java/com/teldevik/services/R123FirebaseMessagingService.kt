/*
 * Receives Firebase Cloud Messaging events and hands them to the SmartPush SDK. New tokens are
 * registered with it, and each incoming message whose data SmartPush recognises as its own is
 * passed to it for display. On Android O and newer, onCreate registers a high-importance
 * notification channel. A separate path parses the smtPayload entry into a NetcorePayload, builds
 * an intent to MainActivity carrying any deep link, and posts a notification through the cached
 * NotificationManager.
 */
package com.teldevik.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.pritanor.android.smartechpush.SmartPush
import com.teldevik.R
import com.teldevik.data.domain.models.netcore.NetcorePayload
import com.teldevik.modules.main.MainActivity
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * Service class extends Firebase FirebaseMessagingService,
 * used to handle notification sent from firebase service like Google or Netcore
 */
class R123FirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        const val DEFAULT_CHANNEL_ID = "com.Rumah123"
    }

    private var notificationManager: NotificationManager? = null
    private fun getNotificationManager(): NotificationManager? {
        if (notificationManager == null) {
            notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        return notificationManager
    }

    override fun onCreate() {
        super.onCreate()

        // Notification channels exist only from API 26, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel() {
        // Android fixes a channel's importance once it is created, so changing IMPORTANCE_HIGH
        // here does not affect devices where the channel already exists.
        val channel = NotificationChannel(
            getString(R.string.default_notification_channel_id),
            "Rumah 123",
            NotificationManager.IMPORTANCE_HIGH)

        // Configure the notification channel.
        channel.enableLights(true)
        channel.enableVibration(true)
        // Private visibility shows the notification on the lock screen but hides its content.
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

        getNotificationManager()?.createNotificationChannel(channel)
    }

    /**
     * Override onNewToken to monitor changes in your app's instance ID Token,
     * and hand the new token to the push SDK.
     */
    override fun onNewToken(token: String) {
        // Called whenever Firebase issues or refreshes the token, and SmartPush needs the token to
        // address pushes to this device.
        SmartPush.getInstance(WeakReference<Context>(this)).setDevicePushToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        /**
         * In order to start receiving push message to control silent notifications with in app
         * pass all the notification data to push SDK
         * */
        super.onMessageReceived(remoteMessage)

        /**
         * Verify that the notification is from Netcore or not.
         * */
        if (SmartPush.getInstance(WeakReference(applicationContext))
                .isNotificationFromSmartech(JSONObject(remoteMessage.data.toString()))
        ) {
            // Messages the SDK does not claim get only the base class handling.
            SmartPush.getInstance(WeakReference(applicationContext))
                .handlePushNotification(
                    remoteMessage.data.toString()
                )
        }
    }

    private fun handleNotificationFromNetcore(remoteMessage: RemoteMessage) {
        val remoteData = remoteMessage.data

        // The payload arrives as a JSON string under smtPayload, and Gson maps it onto
        // NetcorePayload, whose title, body and deeplink are used below.
        val smtPayloadString = remoteData["smtPayload"].toString()
        val payloadData = Gson().fromJson(smtPayloadString, NetcorePayload::class.java)

        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP brings an existing MainActivity in the task forward and closes the activities
        // above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The uri extra is added only for a non-null, non-empty deep link, so MainActivity
        // otherwise receives no extra.
        payloadData.deeplink?.let {
            if (it.isNotEmpty()) {
                intent.putExtra("uri", payloadData.deeplink)
            }
        }

        // ONE_SHOT lets the intent fire only once, and FLAG_IMMUTABLE supplies the mutability flag
        // that Android 12 and newer require on PendingIntents.
        val descPendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        initNotificationBuilder(descPendingIntent, payloadData)
    }

    private fun initNotificationBuilder(pendingIntent: PendingIntent, payloadData: NetcorePayload) {
        // The current time in milliseconds, cut to an Int, gives each notification its own id so
        // it does not replace the previous one. Two notifications posted in the same millisecond
        // would share an id.
        val id = System.currentTimeMillis().toInt()
        val notificationBuilder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From O the builder takes a channel id, while older versions use the constructor
                // without a channel.
                NotificationCompat.Builder(applicationContext, DEFAULT_CHANNEL_ID)
            } else {
                NotificationCompat.Builder(this)
            }

        // From O the channel's settings take the place of the priority and the sound and vibration
        // defaults. Auto-cancel removes the notification once it is tapped, and of the two
        // BigTextStyle calls the builder keeps the last one, which expands the body.
        notificationBuilder
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(payloadData.title)
            .setContentText(payloadData.body)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory("event")
            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setStyle(NotificationCompat.BigTextStyle().bigText(payloadData.title))
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
            .setStyle(NotificationCompat.BigTextStyle().bigText(payloadData.body))
            .setContentIntent(pendingIntent)

        getNotificationManager()?.notify(id, notificationBuilder.build())
    }

}
