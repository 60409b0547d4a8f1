package com.teldevik.modules.profile

import backend.BackendServer
import com.teldevik.R
import com.teldevik.data.preference.AppPreference
import com.teldevik.modules.main.MainActivity
import com.teldevik.modules.main.idleUntil
import com.teldevik.modules.main.launchFromSplash
import com.teldevik.modules.main.postTo
import com.teldevik.modules.main.startMain
import org.json.JSONObject

/** Whether the stand-in knows an account with [email]. */
fun isRegistered(backend: BackendServer.Handle, email: String): Boolean =
    postTo(backend, "/auth/check-email", JSONObject().put("email", email)).getJSONObject("data").getBoolean("is_registered")

/**
 * The main screen from the launcher, switched to the Akun tab by tapping it once the home feed has
 * fetched the profile; [beforeTap] runs just before the tap.
 */
fun openProfileTab(beforeTap: () -> Unit = {}): MainActivity {
    val main = startMain(launchFromSplash())
    idleUntil { main.navController?.currentDestination?.id == R.id.homeFragment }
    idleUntil(5) { AppPreference.getInstance(main).getName() != null }
    beforeTap()
    main.findViewById<android.view.View>(R.id.profileFragment).performClick()
    idleUntil { main.navController?.currentDestination?.id == R.id.profileFragment }
    return main
}

/** The fragment the main screen's nav host shows now. */
fun MainActivity.shownFragment(): androidx.fragment.app.Fragment? =
    supportFragmentManager.findFragmentById(R.id.navHost)?.childFragmentManager?.primaryNavigationFragment
