/*
 * Sends Facebook App Events for the app's tracker interface. initializeFacebookTracker must run
 * before any event, because the preference and logger fields are lateinit and throw if read
 * earlier. logEvent builds one Bundle per event from user details when a user is logged in,
 * listing details when a property is attached, and always the event source, then logs it under the
 * event name. Of the tracker callbacks, only trackEnquiry sends anything.
 */
package com.teldevik.tracker

import android.content.Context
import android.os.Bundle
import android.util.Log
import co.telnebex.nicoandroid.utils.toNumberOffer
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.mappers.trackers.ListingTrackerMapper
import com.teldevik.data.preference.AppPreference
import com.teldevik.data.tracker.EnquiryTrackerParam
import com.teldevik.data.tracker.FacebookTrackerParam
import com.teldevik.data.tracker.FavoriteListingTrackerParam
import com.teldevik.data.tracker.ListingTracker
import com.teldevik.data.tracker.ViewSRPTrackerParam
import com.teldevik.tracker.proxy.Tracker

/**
 * FacebookTracking provide functionality to make tracking events to Facebook App Events,
 * it implements the Tracker interface.
 */
object FacebookTracking : Tracker {

    private lateinit var preference: AppPreference
    private lateinit var logger: AppEventsLogger

    private lateinit var sAppContext: Context

    fun initializeFacebookTracker(context: Context) {
        sAppContext = context

        preference = AppPreference.getInstance(sAppContext)
        logger = AppEventsLogger.newLogger(sAppContext)

        FacebookSdk.setIsDebugEnabled(false)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }

    /**
     * util that handle measurement events
     * @param param includes variables of FacebookTrackerParam
     * will logging events to Facebook
     * param event, title of the events
     * param property object of Properties
     */
    fun logEvent(param: FacebookTrackerParam) {
        val bundle = Bundle()

        // Guests send no name, phone or email.
        if (preference.isLoggedIn()) {
            injectDataUser(bundle)
        }

        param.property?.let { injectPropertyData(bundle, it) }

        bundle.putString("event_source", param.eventSource)

        logger.logEvent(param.event, bundle)
    }

    /**
     * Writes each key and value of a bundle to logcat under FACEBOOK_TRACKER, followed by a
     * divider line.
     */
    private fun logBundle(param: Bundle?) {
        for (key in param?.keySet()!!) {
            Log.d("FACEBOOK_TRACKER", "$key : ${param?.get(key)}")
        }
        Log.d("FACEBOOK_TRACKER", "------------------------------------------------------------------------------------")
    }

    private fun injectDataUser(param: Bundle) {
        // toString turns a missing value into the text null, so the key is still sent.
        param.putString("user_name", preference.getName().toString())
        param.putString("user_phone", preference.getHandphone().toString())
        param.putString("user_email", preference.getEmail().toString())
    }

    private fun injectPropertyData(param: Bundle, property: Properties) {

        // Only the channel comes from the mapper, and every other field is read straight from the
        // property.
        val data: ListingTracker = ListingTrackerMapper.provideData(property)
        param.apply {
            // Each missing link in these chains is sent as the text null.
            putString("listing_id", property.originId?.formattedValue.toString())
            putString("listing_title", property.title.toString())
            putString("listing_channel", data.channel.toString())

            // Unlike the other fields, the price has no toString, so a missing price or offer
            // stores a null value under the key.
            putString("listing_price", property.price?.offer?.toNumberOffer())
            // Levels 1 to 3 map to province, city and district.
            putString("listing_property_location_level_1", property.location?.province?.name.toString())
            putString("listing_property_location_level_2", property.location?.city?.name.toString())
            putString("listing_property_location_level_3", property.location?.district?.name.toString())
            putString("listing_bedrooms", property.attributes?.bedrooms?.formattedValue.toString())
            putString("listing_bathrooms", property.attributes?.bathrooms?.formattedValue.toString())
        }

    }

    override fun trackEnquiry(param: EnquiryTrackerParam) {
        // Enquiries without a Facebook parameter log nothing.
        param.facebookTrackerParam?.let { logEvent(it) }
    }

    /**
     * Favourites and saved searches are not sent to Facebook, and both callbacks do nothing.
     */
    override fun trackFavoriteListing(param: FavoriteListingTrackerParam) {

    }

    override fun trackSaveSearch(param: ViewSRPTrackerParam) {

    }
}
