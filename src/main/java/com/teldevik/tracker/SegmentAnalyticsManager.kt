package com.teldevik.tracker

import android.content.Context
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

/**
 * SegmentAnalyticsManager holds the Segment client, made from the write key in the
 * analytics_write_key string, and sends events and screens to it.
 */
object SegmentAnalyticsManager {

    private var analytics: Analytics? = null

    @Synchronized fun initializeSegmentTracker(context: Context) {
        if (analytics == null) {
            analytics = Analytics.with(context)
        }
    }

    fun logEvent(event: String?, properties: Properties) {
        analytics!!.track(event!!, properties)
    }

    fun logScreen(name: String?, properties: Properties) {
        analytics!!.screen(name, properties)
    }
}
