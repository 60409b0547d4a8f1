// Stand-in for com.pritanor.android.Smartech, the entry point of the push and marketing SDK, which
// no registry serves. It does what the app asks of it on the device: marks the SDK initialised,
// keeps an app-install or app-update event (with the version) each time the installed version
// changes, keeps the app's events and the user's identity and profile, and sets how much the SDK
// logs.
package com.pritanor.android

import android.app.Application
import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.pritanor.android.logger.SMTLogger
import java.lang.ref.WeakReference
import org.json.JSONArray
import org.json.JSONObject

class Smartech private constructor(private val context: Context) {

    companion object {
        private const val TAG = "Smartech"
        private const val PREFS = "smartech_sdk"
        private const val KEY_EVENTS = "events"
        private const val KEY_VERSION_CODE = "tracked_version_code"
        private const val KEY_IDENTITY = "identity"
        private const val KEY_PROFILE = "profile"

        @Volatile
        private var initialized = false

        fun getInstance(context: WeakReference<Context>): Smartech =
            Smartech(checkNotNull(context.get()) { "Context is gone" }.applicationContext)
    }

    fun initializeSdk(application: Application) {
        initialized = true
        SMTLogger.d(TAG, "SDK initialised for ${application.packageName}")
    }

    /**
     * Keeps "app_installed" on the first run after the SDK was initialised and "app_updated" when
     * the version code differs from the one last tracked; the same version is tracked once.
     */
    fun trackAppInstallUpdateBySmartech() {
        if (!initialized) {
            SMTLogger.d(TAG, "SDK not initialised, install/update not tracked")
            return
        }
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        val versionCode = PackageInfoCompat.getLongVersionCode(info)
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val trackedVersionCode = prefs.getLong(KEY_VERSION_CODE, -1L)
        if (trackedVersionCode == versionCode) return
        val event = JSONObject()
            .put("name", if (trackedVersionCode == -1L) "app_installed" else "app_updated")
            .put("time", System.currentTimeMillis())
            .put("versionCode", versionCode)
            .put("versionName", info.versionName)
        keep(event)
        prefs.edit().putLong(KEY_VERSION_CODE, versionCode).apply()
    }

    /** Keeps the event with its payload and the identity it was tracked under. */
    fun trackEvent(name: String, payload: HashMap<String, Any>) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        keep(JSONObject(payload as Map<*, *>).put("name", name).put("time", System.currentTimeMillis())
            .put(KEY_IDENTITY, prefs.getString(KEY_IDENTITY, null)))
    }

    fun setUserIdentity(identity: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_IDENTITY, identity).apply()
    }

    fun login(identity: String) {
        setUserIdentity(identity)
        trackEvent("login", hashMapOf())
    }

    /** The user's profile attributes, merged into those kept before. */
    fun updateUserProfile(attributes: HashMap<String, Any>) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val profile = JSONObject(prefs.getString(KEY_PROFILE, "{}"))
        attributes.forEach { (key, value) -> profile.put(key, value) }
        prefs.edit().putString(KEY_PROFILE, profile.toString()).apply()
    }

    fun clearUserIdentity() {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY_IDENTITY).remove(KEY_PROFILE).apply()
    }

    fun logoutAndClearUserIdentity(clearUserIdentity: Boolean) {
        trackEvent("logout", hashMapOf())
        if (clearUserIdentity) clearUserIdentity()
    }

    private fun keep(event: JSONObject) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        synchronized(Smartech) {
            val events = JSONArray(prefs.getString(KEY_EVENTS, "[]"))
            events.put(event)
            prefs.edit().putString(KEY_EVENTS, events.toString()).apply()
        }
        SMTLogger.d(TAG, "Event kept: $event")
    }

    fun setDebugLevel(level: Int) {
        SMTLogger.level = level
    }
}
