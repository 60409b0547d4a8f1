package com.teldevik

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.teldevik.base.BaseApplication
import com.teldevik.services.R123FirebaseMessagingService
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PushNotificationTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private val notificationManager
        get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** The app start initialises the push SDK before it asks it to track the install. */
    @Test
    fun appStartInitialisesPushSdkAndTracksInstall() {
        assertSame(app, BaseApplication.instance)
        val events = JSONArray(
            app.getSharedPreferences("smartech_sdk", Context.MODE_PRIVATE).getString("events", "[]")
        )
        assertEquals(1, events.length())
        assertEquals("app_installed", events.getJSONObject(0).getString("name"))
    }

    @Test
    fun openingMainActivityRegistersFiveChannelsEachInItsGroupWithItsSound() {
        Robolectric.buildActivity(MainActivity::class.java).setup()

        val sounds = mapOf(
            "CH_ID_DOOR_BELL" to "door_bell",
            "CH_ID_DOOR_KNOCK" to "door_knock",
            "CH_ID_5_ID_TONE_1s" to "id_tone_1s",
            "CH_ID_2s_TONE" to "tone_2s",
            "CH_ID_5_ID_TONE_3s" to "id_tone_3s"
        )
        assertEquals(sounds.keys, notificationManager.notificationChannelGroups.map { it.id }.toSet())
        for ((id, sound) in sounds) {
            val channel = notificationManager.getNotificationChannel(id)
            assertEquals(id, channel.group)
            assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
            assertEquals("android.resource://${app.packageName}/raw/$sound", channel.sound.toString())
        }
    }

    /** The app hands a push to the SDK twice; it shows once, and its click opens the deeplink. */
    @Test
    fun pushClickOpensMainScreenOnItsDeeplink() {
        val service = Robolectric.setupService(R123FirebaseMessagingService::class.java)
        val deeplink = "https://www.listing-portal.example/properti/jakarta"
        service.onMessageReceived(
            RemoteMessage.Builder("push@test")
                .addData("smtPayload", """{"title":"New listing","body":"A house","deeplink":"$deeplink"}""")
                .build()
        )

        val shown = shadowOf(notificationManager).allNotifications
        assertEquals(1, shown.size)
        shown[0].contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(com.teldevik.modules.main.MainActivity::class.java.name, started.component?.className)
        assertEquals(deeplink, started.getStringExtra(com.teldevik.modules.main.MainActivity.URI))
    }
}
