package com.teldevik.modules.main

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.teldevik.data.preference.AppPreference
import com.teldevik.modules.splash.SplashScreenActivity
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the backend stand-in on the port the -Plocal build points the app at. */
fun startBackend(): BackendServer.Handle = BackendServer.start(Integer.getInteger("backend.port", 8765))

/**
 * Runs the main looper, with short sleeps for the network calls in flight, until [done] holds or
 * [seconds] have passed; returns whether it holds.
 */
fun idleUntil(seconds: Int = 10, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(50)
    }
    shadowOf(Looper.getMainLooper()).idle()
    return done()
}

/**
 * Taps [shown] (a label or icon on screen) as a finger does: the nearest clickable view that holds
 * it takes the click, so a tap meant for a row fails once the view leaves that row.
 */
fun tapOn(shown: View): Boolean {
    var target: View = shown
    while (!target.isClickable) target = target.parent as? View ?: throw AssertionError("no clickable view holds $shown")
    return target.performClick()
}

/** The intent the launcher sends on, as Android would deliver it after the splash screen. */
fun launchFromSplash(): Intent {
    val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
    return shadowOf(splash).nextStartedActivity
}

/** Boots MainActivity from [intent] the way Android does and lets it settle. */
fun startMain(intent: Intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

/** POSTs [body] to the stand-in at [path], with [token] as the bearer if given; returns its answer. */
fun postTo(backend: BackendServer.Handle, path: String, body: JSONObject, token: String? = null): JSONObject {
    val connection = URL("http://127.0.0.1:${backend.port()}$path").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/json")
    token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
    connection.outputStream.use { it.write(body.toString().toByteArray()) }
    return JSONObject(connection.inputStream.bufferedReader().readText())
}

/**
 * A user who registered earlier: the stand-in issues the session, kept as BaseActivity.saveLoginData
 * keeps it after a login.
 */
fun signIn(
    context: Context,
    backend: BackendServer.Handle,
    name: String = "Rina",
    email: String = "rina@mail.example",
    phone: String? = null
) {
    val session = postTo(
        backend, "/auth/register",
        JSONObject().put("name", name).put("email", email).put("password", "rahasia1").putOpt("phone_number", phone)
    ).getJSONObject("data")
    AppPreference.getInstance(context).apply {
        setFirstComing(false)
        setLoggedIn(true)
        setToken(session.getString("access_token"))
        setRefreshToken(session.getString("refresh_token"))
    }
}
