package com.teldevik.modules.main

import android.provider.Settings
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teldevik.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    @Test
    fun theOfflineNoticeShowsWhenTheConnectivityCheckFailsAndOffersSettingsAndARetry() {
        val backend = startBackend()
        try {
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
        } finally {
            endTest(backend)
        }
    }
}
