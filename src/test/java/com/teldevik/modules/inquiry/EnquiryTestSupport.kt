package com.teldevik.modules.inquiry

import android.content.Context
import android.os.Looper
import backend.BackendServer
import com.teldevik.data.preference.AppPreference
import com.teldevik.modules.main.signIn
import java.io.PrintStream
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.Shadows.shadowOf

/**
 * The lines the backend stand-in prints while a test runs: the OTP codes it issues, the enquiries,
 * mortgage enquiries and lead hooks it receives. [start] before the app acts, [stop] after.
 */
class StandInLog {
    val lines = CopyOnWriteArrayList<String>()
    private val original = System.out

    fun start() = apply {
        System.setOut(object : PrintStream(original, true) {
            override fun println(x: String?) {
                x?.let { lines.add(it) }
                super.println(x)
            }
        })
    }

    fun stop() = System.setOut(original)

    /** The lines that start with [prefix]. */
    fun starting(prefix: String) = lines.filter { it.startsWith(prefix) }

    /** The last OTP the stand-in issued for [phone] (digits with the country code, e.g. 6281...). */
    fun otpFor(phone: String) =
        lines.mapNotNull { Regex("^OTP (\\d+) for $phone ").find(it)?.groupValues?.get(1) }.lastOrNull()
}

/**
 * Rina, who registered earlier with [phone] and verified it, signed in: the stand-in issues the
 * session and the app keeps it with her profile, as after a login.
 */
fun signInVerified(context: Context, backend: BackendServer.Handle, phone: String) {
    signIn(context, backend, phone = phone)
    AppPreference.getInstance(context).apply {
        setName("Rina")
        setEmail("rina@mail.example")
        setHandphone(phone)
        setPhoneNumberVerified(true)
    }
}

/** Moves the main looper's clock on by a frame, so that a pending layout pass runs and lists place their rows. */
fun nextFrame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
