package com.teldevik

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command, not one of the tests (its name matches no surefire pattern):
 * `mvn -Plocal test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`.
 * Starts the backend stand-in, boots the app as Android does (the Application, then the launcher
 * activity the manifest names, then each screen that one opens), lets it settle, writes the screen
 * to target/start.png and prints the text of every visible TextView.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val backend = BackendServer.start(Integer.getInteger("backend.port", 8765))
        try {
            val app = RuntimeEnvironment.getApplication()
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var activity: Activity? = null
            // The launcher may hand on to the next screen and finish; follow it as Android would.
            while (intent != null) {
                activity = Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<Activity>, intent)
                    .setup().get()
                settle(2)
                intent = if (activity.isFinishing) shadowOf(activity).nextStartedActivity
                    ?: shadowOf(app).nextStartedActivity else null
                if (intent == null) {
                    // The first run shows the welcome screen; its skip leads on to the main screen.
                    activity.findViewById<View>(R.id.textSkipNow)?.takeIf { it.isShown }?.let {
                        it.performClick()
                        settle(1)
                        intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
                    }
                }
            }
            settle(8)
            val screen = activity!!.window.decorView
            val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(bitmap))
            File("target").mkdirs()
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen: ${activity.javaClass.name} -> target/start.png")
            printTexts(screen)
        } finally {
            backend.stop()
        }
    }

    /** Runs the main looper, with short sleeps for network calls in flight, for [seconds]. */
    private fun settle(seconds: Int) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
