package com.teldevik.modules.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import backend.BackendServer
import com.teldevik.data.preference.AppPreference
import com.teldevik.modules.splash.SplashScreenActivity
import java.lang.reflect.Modifier
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the backend stand-in on the port the -Plocal build points the app at. */
fun startBackend(): BackendServer.Handle = BackendServer.start(Integer.getInteger("backend.port", 8765))

/** The activities the running test built, for [endTest] to close. */
private val built = mutableListOf<ActivityController<*>>()

/** Robolectric.buildActivity, with the activity kept so that [endTest] closes it. */
fun <A : Activity> buildActivity(type: Class<A>, intent: Intent? = null): ActivityController<A> =
    Robolectric.buildActivity(type, intent).also { built += it }

/**
 * Ends what a test started before the next one begins, so no load of this test lands in the next
 * one's start: cancels the loads of the presenters that the test's screens hold, as their
 * onViewDestroyed would, waits until those loads and the stand-in's calls in flight have ended and
 * runs what they posted while the screens still stand, then closes the activities the test built,
 * newest first, and stops the stand-in.
 */
fun endTest(backend: BackendServer.Handle) {
    try {
        val screens = built.flatMap { controller -> controller.get().let { listOf(it) + (it as? FragmentActivity)?.supportFragmentManager.allFragments() } }
        val loads = screens.flatMap { presenterJobs(it) }
        loads.forEach { it.cancel() }
        assertTrue(
            "loads still running after the test",
            idleUntil(30) { loads.all { job -> job.children.none() } && backend.callsInFlight() == 0 }
        )
        built.asReversed().forEach { it.close() }
        shadowOf(Looper.getMainLooper()).idle()
    } finally {
        built.clear()
        backend.stop()
    }
}

private fun FragmentManager?.allFragments(): List<Fragment> =
    this?.fragments.orEmpty().flatMap { listOf(it) + if (it.isAdded) it.childFragmentManager.allFragments() else emptyList() }

/** The jobs of the coroutine scopes (the presenters) that [screen] holds in its fields. */
private fun presenterJobs(screen: Any): List<Job> =
    generateSequence<Class<*>>(screen.javaClass) { it.superclass }
        .flatMap { it.declaredFields.asSequence() }
        .filter { !Modifier.isStatic(it.modifiers) && !it.type.isPrimitive }
        .mapNotNull { field -> (field.apply { isAccessible = true }.get(screen) as? CoroutineScope)?.coroutineContext?.get(Job) }
        .toList()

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
    val splash = buildActivity(SplashScreenActivity::class.java).setup().get()
    return shadowOf(splash).nextStartedActivity
}

/** Boots MainActivity from [intent] the way Android does and lets it settle. */
fun startMain(intent: Intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)): MainActivity =
    buildActivity(MainActivity::class.java, intent).setup().get()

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
