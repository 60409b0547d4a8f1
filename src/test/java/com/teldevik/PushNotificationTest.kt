/*
 * Starts MainActivity and then reads the system NotificationManager. It checks that exactly five
 * channels exist, each in a group of the same id, at high importance, with a sound in the app's
 * raw resources that can be opened.
 */
package com.teldevik

import android.app.NotificationManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PushNotificationTest {

    @Test
    fun openingMainActivityRegistersFiveChannelsEachInItsGroupWithASoundTheAppHolds() {
        // Only the activity's lifecycle runs here; no notification is posted, so the channels must
        // come from start-up alone.
        Robolectric.buildActivity(MainActivity::class.java).setup()

        val app = RuntimeEnvironment.getApplication()
        val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val sounds = mapOf(
            "CH_ID_DOOR_BELL" to "door_bell",
            "CH_ID_DOOR_KNOCK" to "door_knock",
            "CH_ID_5_ID_TONE_1s" to "id_tone_1s",
            "CH_ID_2s_TONE" to "tone_2s",
            "CH_ID_5_ID_TONE_3s" to "id_tone_3s"
        )
        // Compares sets, so exactly these five group ids must exist, in any order.
        assertEquals(sounds.keys, notificationManager.notificationChannelGroups.map { it.id }.toSet())
        for ((id, sound) in sounds) {
            val channel = notificationManager.getNotificationChannel(id)
            assertEquals(id, channel.group)
            assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
            // For example, CH_ID_DOOR_BELL must point at raw/door_bell inside the app's own
            // package.
            assertEquals("android.resource://${app.packageName}/raw/$sound", channel.sound.toString())
            // The sound is there: the URI opens through the app's resources.
            app.contentResolver.openInputStream(channel.sound)!!.use { assertTrue(it.read() >= 0) }
        }
    }
}
