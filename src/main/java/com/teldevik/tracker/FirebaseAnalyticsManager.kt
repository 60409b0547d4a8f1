/*
 * Wraps a single FirebaseAnalytics instance. initializeAnalyticsTracker must run before logEvent,
 * which dereferences the instance and the event name with !! and throws if either is null.
 */
package com.teldevik.tracker

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.teldevik.data.preference.AppPreference
import com.teldevik.utils.TrackingUtils

/**
 * FirebaseAnalyticsManager provide functionality to make tracking events to Firebase Analytics.
 */
object FirebaseAnalyticsManager {

    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var sAppContext: Context? = null

    fun logEvent(event: String?, param: Bundle?) {
        firebaseAnalytics!!.logEvent(event!!, param)
    }

    /**
     * Synchronized so that concurrent calls create only one instance. A client id derived from the
     * device is stored only if none exists yet, and the user id is set only for logged-in users.
     */
    @Synchronized fun initializeAnalyticsTracker(context: Context?) {
        sAppContext = context

        val appPreference = AppPreference.getInstance(sAppContext)
        if (appPreference.getClientId().isNullOrEmpty()) {
            appPreference.setClientId(sAppContext?.let { TrackingUtils.getDeviceId(it) })
        }

        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(sAppContext!!)
        }

        if (appPreference.isLoggedIn()) {
            firebaseAnalytics!!.setUserId(appPreference.getUserId())
        }
    }

    val context: Context?
        get() = sAppContext
}
