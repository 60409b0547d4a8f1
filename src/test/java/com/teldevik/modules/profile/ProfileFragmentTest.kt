/*
 * Checks the profile tab against the sessions the backend issues. Each test signs a user in
 * through the backend and opens the profile tab, after overwriting the stored tokens with values
 * the backend rejects in two of the three tests. A valid session shows the greeting and email. A
 * rejected access token is renewed with the refresh token while the user stays logged in, and a
 * rejected refresh token ends in logout with a session-expired toast.
 */
package com.teldevik.modules.profile

import backend.BackendServer
import com.teldevik.data.preference.AppPreference
import com.teldevik.modules.main.endTest
import com.teldevik.modules.main.idleUntil
import com.teldevik.modules.main.signIn
import com.teldevik.modules.main.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ProfileFragmentTest {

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
    fun theProfileTabGreetsTheSignedInUserWithTheProfileTheServerKeeps() {
        signIn(app, backend, name = "Rina", email = "rina@mail.example")

        val main = openProfileTab()

        val profile = main.shownFragment() as ProfileFragment
        // The greeting arrives after a profile load; the wait's result is unchecked, and the
        // assert below reports a miss.
        idleUntil { profile.binding.titleWelcome.text.toString() == "Halo, Rina" }
        assertEquals("Halo, Rina", profile.binding.titleWelcome.text.toString())
        // Once signed in, this line holds the account's email.
        assertEquals("rina@mail.example", profile.binding.loginOrSignUp.text.toString())
    }

    @Test
    fun anAccessTokenTheServerNoLongerTakesIsRenewedWithTheRefreshTokenBeforeTheProfileShows() {
        signIn(app, backend, name = "Rina", email = "rina@mail.example")

        // Only the access token is replaced, so the refresh token signIn stored still works for
        // the renewal.
        val main = openProfileTab { AppPreference.getInstance(app).setToken("expired-access-token") }

        val profile = main.shownFragment() as ProfileFragment
        assertTrue(idleUntil { profile.binding.titleWelcome.text.toString() == "Halo, Rina" })
        assertTrue(AppPreference.getInstance(app).isLoggedIn())
        // The renewed token is stored apart from the greeting, so it is waited for on its own.
        assertTrue(idleUntil { AppPreference.getInstance(app).getToken() != "expired-access-token" })
    }

    @Test
    fun aSessionWhoseRefreshTokenExpiredTooEndsWithTheSessionExpiredMessage() {
        signIn(app, backend)

        // Both tokens are replaced, so no renewal can succeed.
        openProfileTab {
            AppPreference.getInstance(app).apply {
                setToken("expired-access-token")
                setRefreshToken("expired-refresh-token")
            }
        }

        // The user data is cleared on the load's thread and the toast posted after it, so both are waited for.
        val expired = app.getString(com.teldevik.R.string.session_expired)
        idleUntil { !AppPreference.getInstance(app).isLoggedIn() && ShadowToast.getTextOfLatestToast() == expired }
        assertFalse(AppPreference.getInstance(app).isLoggedIn())
        assertEquals(expired, ShadowToast.getTextOfLatestToast())
        // Logging out removes the stored token as well.
        assertNull(AppPreference.getInstance(app).getToken())
    }
}
