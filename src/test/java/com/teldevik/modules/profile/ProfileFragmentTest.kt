package com.teldevik.modules.profile

import backend.BackendServer
import com.teldevik.modules.main.idleUntil
import com.teldevik.modules.main.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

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
        backend.stop()
    }

    @Test
    fun theProfileTabGreetsTheSignedInUserWithTheProfileTheServerKeeps() {
        signIn(app, backend, name = "Rina", email = "rina@mail.example")

        val main = openProfileTab()

        val profile = main.shownFragment() as ProfileFragment
        idleUntil { profile.binding.titleWelcome.text.toString() == "Halo, Rina" }
        assertEquals("Halo, Rina", profile.binding.titleWelcome.text.toString())
        assertEquals("rina@mail.example", profile.binding.loginOrSignUp.text.toString())
    }
}
