package com.teldevik.tracker

import com.pritanor.android.Smartech
import com.teldevik.base.BaseApplication
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.response.profile.Data
import com.teldevik.data.tracker.EnquiryTrackerParam
import com.teldevik.data.tracker.FavoriteListingTrackerParam
import com.teldevik.data.tracker.ViewSRPTrackerParam
import com.teldevik.data.tracker.netcore.NetcoreEventParam
import com.teldevik.tracker.proxy.Tracker
import java.lang.ref.WeakReference

/**
 * NetcoreTracking hands the app's events and the logged-in user's identity to the Netcore
 * (Smartech) SDK; it implements the Tracker interface.
 */
object NetcoreTracking : Tracker {

    private val smartech: Smartech?
        get() = BaseApplication.instance?.let { Smartech.getInstance(WeakReference(it)) }

    /**
     * The page label of the listing (LDP, PDP or UDP) joined with the enquiry button, e.g.
     * "LDP-WA". Without a button only the page label is given.
     */
    fun getNetcoreEventSource(buttonSource: EnumInquiryButtonSource?, property: Properties): String {
        val button = when (buttonSource) {
            EnumInquiryButtonSource.PHONE -> "Phone"
            EnumInquiryButtonSource.WHATSAPP -> "WA"
            EnumInquiryButtonSource.EMAIL -> "Email"
            EnumInquiryButtonSource.FORM -> "Form"
            else -> null
        }
        val page = property.getLabelByPropertyType()
        return if (button == null) page else "$page-$button"
    }

    fun trackViewSRP(param: NetcoreEventParam) = trackEvent("view_srp", param)

    fun trackViewDetailPage(param: NetcoreEventParam) = trackEvent("view_detail_page", param)

    fun trackViewRecommendationPage(param: NetcoreEventParam) =
        trackEvent("view_recommendation_page", param)

    fun trackEnquiry(param: NetcoreEventParam) = trackEvent("enquiry", param)

    override fun trackEnquiry(param: EnquiryTrackerParam) {
        // Nothing is sent when the enquiry carries no Netcore param.
        param.netcoreEventParam?.let { trackEnquiry(it) }
    }

    override fun trackSaveSearch(param: ViewSRPTrackerParam) {
        trackEvent("save_search", param.convert())
    }

    override fun trackFavoriteListing(param: FavoriteListingTrackerParam) {
        trackEvent("favorite_listing", param.convert())
    }

    /**
     * The profile's uuid becomes the Netcore identity, and its name, email and phone the user's
     * profile attributes.
     */
    fun netcoreLogin(data: Data) {
        val uuid = data.uuid ?: return
        smartech?.run {
            setUserIdentity(uuid)
            login(uuid)
            updateUserProfile(hashMapOf<String, Any>().apply {
                data.name?.let { put("NAME", it) }
                data.email?.let { put("EMAIL", it) }
                data.phoneNumber?.let { put("MOBILE", it) }
            })
        }
    }

    fun clearUserIdentity() {
        smartech?.clearUserIdentity()
    }

    fun logoutUserIdentity() {
        smartech?.logoutAndClearUserIdentity(false)
    }

    /**
     * Only the fields the param carries go into the payload.
     */
    private fun trackEvent(event: String, param: NetcoreEventParam) {
        val payload = hashMapOf<String, Any>()
        param.user?.let { user ->
            user.name?.let { payload["user_name"] = it }
            user.phoneNumber?.let { payload["user_phone"] = it }
            user.email?.let { payload["user_email"] = it }
        }
        param.properties?.let { property ->
            property.originId?.formattedValue?.let { payload["listing_id"] = it }
            property.title?.let { payload["listing_title"] = it }
            property.price?.offer?.let { payload["listing_price"] = it }
            property.location?.city?.name?.let { payload["listing_city"] = it }
            payload["listing_type"] = property.getLabelByPropertyType()
        }
        param.eventSource?.let { payload["event_source"] = it }
        param.filterRequest?.let { filter ->
            filter.suggestionResult?.title?.let { payload["search_location"] = it }
            payload["search_channel"] = filter.subChannel.name
            filter.minPrice?.value?.let { payload["search_min_price"] = it }
            filter.maxPrice?.value?.let { payload["search_max_price"] = it }
        }
        param.deeplinkUrl?.let { payload["deeplink_url"] = it }
        smartech?.trackEvent(event, payload)
    }
}
