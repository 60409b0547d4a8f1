package com.teldevik.modules.main

import android.content.Intent
import android.os.Looper
import backend.BackendServer
import com.teldevik.modules.splash.SplashScreenActivity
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

/** The intent the launcher sends on, as Android would deliver it after the splash screen. */
fun launchFromSplash(): Intent {
    val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
    return shadowOf(splash).nextStartedActivity
}

/** Boots MainActivity from [intent] the way Android does and lets it settle. */
fun startMain(intent: Intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
