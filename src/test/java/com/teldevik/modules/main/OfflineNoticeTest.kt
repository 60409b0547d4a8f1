package com.teldevik.modules.main

import android.provider.Settings
import android.view.View
import backend.BackendServer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teldevik.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Runs in its own surefire execution (pom.xml, "offline") whose hosts file leaves out the name
 * that BaseActivity's connectivity check looks up, as on a device with no connection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OfflineNoticeTest {

    private lateinit var backend: BackendServer.Handle

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun theOfflineNoticeShowsWhenTheConnectivityCheckFailsAndOffersSettingsAndARetry() {
        val main = startMain()

        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val notice = ShadowDialog.getLatestDialog() as BottomSheetDialog

        notice.findViewById<View>(R.id.buttonSettings)!!.performClick()
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(main).nextStartedActivity?.action)
        assertTrue(notice.isShowing)

        notice.findViewById<View>(R.id.buttonTryAgain)!!.performClick()
        assertTrue(!notice.isShowing)
        // The retry checks again and, still offline, shows the notice anew.
        assertTrue(idleUntil { notice.isShowing })
    }
}
