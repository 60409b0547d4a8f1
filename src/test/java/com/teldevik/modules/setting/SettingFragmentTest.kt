/*
 * A Robolectric test of the settings screen reached from the profile tab. Each legal text must
 * start a view intent for its page, and logging out, once confirmed in the two-answer dialog, must
 * clear the session and return to the profile tab. The test signs in, opens the profile tab, taps
 * the settings row, and reads each screen with shownFragment after waiting for its destination.
 * Intents are read back from the main activity's shadow rather than launched.
 */
package com.teldevik.modules.setting

import android.content.Intent
import backend.BackendServer
import com.teldevik.R
import com.teldevik.data.preference.AppPreference
import com.teldevik.modules.dialog.DualAnswerDialogFragment
import com.teldevik.modules.main.endTest
import com.teldevik.modules.main.idleUntil
import com.teldevik.modules.main.signIn
import com.teldevik.modules.main.startBackend
import com.teldevik.modules.profile.ProfileFragment
import com.teldevik.modules.profile.openProfileTab
import com.teldevik.modules.profile.shownFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SettingFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer.Handle

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @After
    fun tearDown() {
        endTest(backend)
    }

    @Test
    fun settingsOpenTheLegalPagesAndLogOutOnceConfirmed() {
        signIn(app, backend)
        val main = openProfileTab()
        (main.shownFragment() as ProfileFragment).binding.layoutSettings.root.performClick()
        idleUntil { main.navController?.currentDestination?.id == R.id.settingFragment }
        // The cast throws if the nav host shows any other fragment.
        val setting = main.shownFragment() as SettingFragment

        val links = listOf(
            setting.binding.textTerm to "https://www.listing-portal.example/syarat-ketentuan/",
            setting.binding.textService to "https://www.listing-portal.example/hubungi-kami/",
            setting.binding.textPolicy to "https://www.listing-portal.example/kebijakan-privasi/",
            setting.binding.textApp to "https://www.listing-portal.example/tentang-kami/"
        )
        // Each tap is followed by reading one started intent, so a tap that starts nothing gives a
        // null intent and the test fails.
        links.forEach { (text, url) ->
            text.performClick()
            val browser = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, browser.action)
            assertEquals(url, browser.dataString)
        }

        setting.binding.textLogout.performClick()
        // The wait's result is ignored, and single on the next line throws if no confirm dialog
        // was added.
        idleUntil { setting.childFragmentManager.fragments.any { it is DualAnswerDialogFragment } }
        val confirm = setting.childFragmentManager.fragments.filterIsInstance<DualAnswerDialogFragment>().single()
        // Still logged in while the dialog is open, so logging out must wait for the Yes tap.
        assertTrue(AppPreference.getInstance(app).isLoggedIn())
        // dialog!! throws if the fragment has not created its dialog yet.
        confirm.dialog!!.findViewById<android.view.View>(R.id.textYes).performClick()
        idleUntil { main.navController?.currentDestination?.id == R.id.profileFragment }

        assertFalse(AppPreference.getInstance(app).isLoggedIn())
        assertEquals(null, AppPreference.getInstance(app).getToken())
        assertEquals(R.id.profileFragment, main.navController?.currentDestination?.id)
        val profile = main.shownFragment() as ProfileFragment
        // The signed-out profile shows its welcome title.
        assertEquals("Selamat datang", profile.binding.titleWelcome.text.toString())
    }
}
