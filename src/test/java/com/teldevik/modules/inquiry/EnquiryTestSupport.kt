package com.teldevik.modules.inquiry

import android.content.Context
import android.os.Looper
import backend.BackendServer
import com.teldevik.data.preference.AppPreference
import java.io.PrintStream
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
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
    val connection = URL("http://127.0.0.1:${backend.port()}/auth/register").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/json")
    connection.outputStream.use {
        it.write(
            JSONObject().put("name", "Rina").put("email", "rina@mail.example").put("password", "rahasia1")
                .put("phone_number", phone).toString().toByteArray()
        )
    }
    val session = JSONObject(connection.inputStream.bufferedReader().readText()).getJSONObject("data")
    AppPreference.getInstance(context).apply {
        setLoggedIn(true)
        setToken(session.getString("access_token"))
        setAccessToken(session.getString("access_token"))
        setRefreshToken(session.getString("refresh_token"))
        setName("Rina")
        setEmail("rina@mail.example")
        setHandphone(phone)
        setPhoneNumberVerified(true)
    }
}

/** Moves the main looper's clock on by a frame, so that a pending layout pass runs and lists place their rows. */
fun nextFrame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
