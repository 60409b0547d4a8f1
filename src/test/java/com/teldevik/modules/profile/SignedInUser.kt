package com.teldevik.modules.profile

import android.content.Context
import backend.BackendServer
import com.teldevik.R
import com.teldevik.data.preference.AppPreference
import com.teldevik.modules.main.MainActivity
import com.teldevik.modules.main.idleUntil
import com.teldevik.modules.main.launchFromSplash
import com.teldevik.modules.main.startMain
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * A user who registered earlier: the stand-in issues the session, kept as BaseActivity.saveLoginData
 * keeps it after a login.
 */
fun signIn(context: Context, backend: BackendServer.Handle, name: String = "Rina", email: String = "rina@mail.example") {
    val session = postTo(
        backend, "/auth/register",
        JSONObject().put("name", name).put("email", email).put("password", "rahasia1")
    ).getJSONObject("data")
    AppPreference.getInstance(context).apply {
        setFirstComing(false)
        setLoggedIn(true)
        setToken(session.getString("access_token"))
        setRefreshToken(session.getString("refresh_token"))
    }
}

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

private fun postTo(backend: BackendServer.Handle, path: String, body: JSONObject): JSONObject {
    val connection = URL("http://127.0.0.1:${backend.port()}$path").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/json")
    connection.outputStream.use { it.write(body.toString().toByteArray()) }
    return JSONObject(connection.inputStream.bufferedReader().readText())
}
