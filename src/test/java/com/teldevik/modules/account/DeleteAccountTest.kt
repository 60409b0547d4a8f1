/*
 * Drives the delete-account flow through the UI against a local backend. A user signs in, opens
 * the account tab, then settings, then "delete account", picks or types a reason in the first
 * sheet and confirms in the second. The test then checks the screen that follows, the cleared
 * login, that the server no longer knows the email, and the reason the server logged. The backend
 * and the log capture start before each test and stop after it. The private helpers find each
 * sheet in SettingFragment's child fragment manager, waiting with idleUntil until it appears.
 */
package com.teldevik.modules.account

import backend.BackendServer
import com.teldevik.R
import com.teldevik.data.preference.AppPreference
import com.teldevik.modules.account.delete.confirmation.ConfirmationDeleteAccountDialogFragment
import com.teldevik.modules.account.delete.input.InputReasonDeleteAccountDialogFragment
import com.teldevik.modules.account.delete.succeed.DeletedAccountActivity
import com.teldevik.modules.inquiry.StandInLog
import com.teldevik.modules.main.MainActivity
import com.teldevik.modules.main.endTest
import com.teldevik.modules.main.idleUntil
import com.teldevik.modules.main.signIn
import com.teldevik.modules.main.startBackend
import com.teldevik.modules.profile.ProfileFragment
import com.teldevik.modules.profile.isRegistered
import com.teldevik.modules.profile.openProfileTab
import com.teldevik.modules.profile.shownFragment
import com.teldevik.modules.setting.SettingFragment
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
class DeleteAccountTest {

    /**
     * A getter, so each use asks Robolectric for the application of the test that is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer.Handle
    /** What the stand-in logs while the test runs, next to the usual output. */
    private val log = StandInLog()

    @Before
    fun setUp() {
        backend = startBackend()
        log.start()
    }

    @After
    fun tearDown() {
        log.stop()
        endTest(backend)
    }

    @Test
    fun aUserDeletesTheAccountGivingAReasonAndLandsOnTheDeletedScreen() {
        signIn(app, backend, email = "dewi@mail.example")
        val (main, setting, reason) = openReasonSheet()
        // Next stays disabled until a reason is chosen.
        assertFalse(reason.binding.btnNext.isEnabled)
        // Picking a preset reason is enough to enable Next, which is clicked right after.
        reason.binding.tvHaveAnotherAccount.performClick()
        reason.binding.btnNext.performClick()
        confirm(setting)

        // The deleted screen is only queued by the activity, not built; the test reads its class
        // name from the intent.
        assertTrue(idleUntil { shadowOf(main).peekNextStartedActivity() != null })
        assertEquals(DeletedAccountActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        // The earlier waits do not cover the preference, so the logout is awaited on its own.
        assertTrue(idleUntil { !AppPreference.getInstance(app).isLoggedIn() })
        assertFalse(isRegistered(backend, "dewi@mail.example"))
        // The preset option's label is the reason that the server receives and logs.
        assertTrue(log.lines.any { "reason: Saya punya akun lain" in it })
    }

    @Test
    fun anotherReasonGoesOnlyOnceWrittenAndTheServerReceivesTheWrittenText() {
        signIn(app, backend, email = "sari@mail.example")
        val (main, setting, reason) = openReasonSheet()
        reason.binding.tvOtherReason.performClick()
        // Choosing the "other" option alone keeps Next disabled; the field also needs text.
        assertFalse(reason.binding.btnNext.isEnabled)
        // The text is typed with spaces around it. The log line must end in the text without those
        // spaces, so they are removed before the text reaches the server's log.
        reason.binding.etOtherReason.setText("  Pindah ke luar negeri ")
        assertTrue(reason.binding.btnNext.isEnabled)
        reason.binding.btnNext.performClick()
        confirm(setting)

        assertTrue(idleUntil { shadowOf(main).peekNextStartedActivity() != null })
        assertFalse(isRegistered(backend, "sari@mail.example"))
        assertTrue(log.lines.any { it.endsWith("reason: Pindah ke luar negeri") })
    }

    /** Akun tab, settings, "delete account": the reason sheet it opens. */
    private fun openReasonSheet(): Triple<MainActivity, SettingFragment, InputReasonDeleteAccountDialogFragment> {
        val main = openProfileTab()
        (main.shownFragment() as ProfileFragment).binding.layoutSettings.root.performClick()
        // This wait is not asserted; if settings never shows, the cast on the next line fails
        // instead.
        idleUntil { main.navController?.currentDestination?.id == R.id.settingFragment }
        val setting = main.shownFragment() as SettingFragment
        setting.binding.textDeleteAccount.performClick()
        idleUntil { setting.childFragmentManager.fragments.any { it is InputReasonDeleteAccountDialogFragment } }
        // single() fails if the sheet was added more than once.
        return Triple(main, setting, setting.childFragmentManager.fragments.filterIsInstance<InputReasonDeleteAccountDialogFragment>().single())
    }

    /** Confirms in the sheet the reason sheet opens. */
    private fun confirm(setting: SettingFragment) {
        idleUntil { setting.childFragmentManager.fragments.any { it is ConfirmationDeleteAccountDialogFragment } }
        // Like the reason sheet, the confirmation is a child of SettingFragment, not of the
        // activity.
        setting.childFragmentManager.fragments.filterIsInstance<ConfirmationDeleteAccountDialogFragment>().single()
            .binding.btnNext.performClick()
    }
}
