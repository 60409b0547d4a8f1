// Stand-in for com.pritanor.android.smartechpush.notification.channel.SMTNotificationChannel, the
// notification channel description of the push SDK, which no registry serves. SmartPush
// .createNotificationChannel turns it into an Android notification channel.
package com.pritanor.android.smartechpush.notification.channel

class SMTNotificationChannel private constructor(
    val channelId: String,
    val channelName: String,
    /** One of the NotificationManager.IMPORTANCE_* values. */
    val importance: Int,
    val channelDescription: String?,
    val channelGroupId: String?,
    /** Name of a sound in res/raw, without extension. */
    val notificationSound: String?
) {

    class Builder(
        private val channelId: String,
        private val channelName: String,
        private val importance: Int
    ) {
        private var channelDescription: String? = null
        private var channelGroupId: String? = null
        private var notificationSound: String? = null

        fun setChannelDescription(channelDescription: String) = apply {
            this.channelDescription = channelDescription
        }

        fun setChannelGroupId(channelGroupId: String) = apply { this.channelGroupId = channelGroupId }

        fun setNotificationSound(notificationSound: String) = apply {
            this.notificationSound = notificationSound
        }

        fun build() = SMTNotificationChannel(
            channelId, channelName, importance, channelDescription, channelGroupId, notificationSound
        )
    }
}
