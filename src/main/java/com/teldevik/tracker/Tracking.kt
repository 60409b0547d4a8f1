/*
 * Turns tracking inputs into Firebase Analytics parameter bundles and logs them as events. Each
 * event-building entry point creates a fresh Bundle, fills it, writes every key to the debug log
 * through logBundle, and then passes it to FirebaseAnalyticsManager.logEvent. trackEventActionOld
 * and trackViewScreen share the inject helpers. Those helpers read user state from AppPreference,
 * listing data through ListingTrackerMapper, and search filters through SearchTrackerMapper.
 * trackEventAction builds a smaller bundle inline, and the favorite and enquiry overrides forward
 * to it. Bundle.putString replaces any earlier value for the same key, so the order of the inject
 * calls decides which value survives.
 */
package com.teldevik.tracker

import android.os.Bundle
import android.util.Log

import co.telnebex.nicoandroid.utils.DateUtil
import co.telnebex.nicoandroid.utils.toPlainString

import com.teldevik.constants.TrackerConstant
import com.teldevik.data.domain.models.Agent
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.data.mappers.trackers.ListingTrackerMapper
import com.teldevik.data.mappers.trackers.SearchTrackerMapper
import com.teldevik.data.preference.AppPreference
import com.teldevik.data.tracker.EnquiryTrackerParam
import com.teldevik.data.tracker.FavoriteListingTrackerParam
import com.teldevik.data.tracker.ListingTracker
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.data.tracker.ViewSRPTrackerParam
import com.teldevik.tracker.proxy.Tracker

/**
 * Singleton implementation of Tracker, so every caller shares this one stateless object and the
 * values it reads from AppPreference.
 */
object Tracking : Tracker {

    /**
     * Builds the full event bundle. The four core keys are put even when their values are null,
     * which stores a null mapping. Every later key is added only when its source value is
     * non-null.
     */
    fun trackEventActionOld(trackerEventParam: TrackerEventParam) {
        val bundle = Bundle().apply {
            putString("event_category", trackerEventParam.eventCategory)
            putString("event_action", trackerEventParam.eventAction)
            putString("event_label", trackerEventParam.eventLabel)
            putString("event_source", trackerEventParam.eventSource)

            if (trackerEventParam.eventName != null) {
                putString("event_name", trackerEventParam.eventName)
            }

            if (trackerEventParam.eventTarget != null) {
                putString("event_target", trackerEventParam.eventTarget)
            }

            if (trackerEventParam.contentType != null) {
                putString("content_type", trackerEventParam.contentType)
            }

            if (trackerEventParam.itemCategory != null) {
                putString("item_category", trackerEventParam.itemCategory)
            }

            if (trackerEventParam.itemId != null) {
                putString("item_id", trackerEventParam.itemId)
            }

            if (trackerEventParam.itemName != null) {
                putString("item_name", trackerEventParam.itemName)
            }

            if (trackerEventParam.method != null) {
                putString("method", trackerEventParam.method)
            }

            if (trackerEventParam.searchTerm != null) {
                putString("search_term", trackerEventParam.searchTerm)
            }
        }

        // User fields are added first. After that come listing, agent, search and bank fields,
        // which may overwrite user-independent keys.
        injectDataUser(bundle)

        trackerEventParam.properties?.let {
            // injectDataListing ends by writing the agent_* keys from the listing's own agent.
            injectDataListing(bundle, ListingTrackerMapper.provideData(it))
        }
        // This runs after the listing injection, so an explicitly supplied agent replaces the
        // agent_* values taken from the listing.
        trackerEventParam.agent?.let { injectDataAgent(bundle, it) }
        trackerEventParam.filterParams?.let { injectDataSearch(bundle, it) }
        // Plain let (not ?.let) always runs, so bank_name is put on every event. A null bank name
        // becomes "-", and for example "BCA" stays "BCA".
        trackerEventParam.bankName.let { bundle.putString("bank_name", it ?: "-") }

        logBundle(bundle)
        FirebaseAnalyticsManager.logEvent(trackerEventParam.firebaseEvent, bundle)
    }

    /**
     * Lighter event variant. It skips injectDataUser, adds only user phone and type, and puts a
     * key only when its source is non-null.
     */
    fun trackEventAction(trackerEventParam: TrackerEventParam) {

        val bundle = Bundle()
        val appPreference =
            AppPreference.getInstance(FirebaseAnalyticsManager.context)

        // The listing is mapped once here and reused below for the market type and product name.
        val listingTracker = trackerEventParam.properties?.let {
            ListingTrackerMapper.provideData(it)
        }

        trackerEventParam.eventName?.let {
            bundle.putString("event_name", trackerEventParam.eventName)

        }


        // user_phone_number is put only when the stored phone is non-null. Unlike injectDataUser,
        // login state is not checked.
        appPreference.getHandphone()?.let {
            bundle.putString("user_phone_number", appPreference.getHandphone() ?: "")
        }

        // This event variant reports the user type as the fixed string "Buyer".
        bundle.putString("user_type", "Buyer")

        // seller_info is keyed off the agent's originId and is skipped when either the agent or
        // the id is null.
        trackerEventParam.agent?.originId?.let {
            bundle.putString("seller_info", trackerEventParam.agent?.originId ?: "")
        }

        trackerEventParam.agent?.organization?.name?.let {
            bundle.putString("seller_company","${trackerEventParam.agent?.organization?.name ?: ""}")
        }

        trackerEventParam.properties?.let { prop ->
            bundle.putString("listing_id", prop.originId?.formattedValue?: "")
            // Sub-units are reported as "new". Otherwise the elvis binds to the mapped channel
            // alone, so a missing channel gives "". For example, a non-sub-unit with channel null
            // produces "".
            bundle.putString("listing_market_type", if (prop.isSubUnit()) "new" else listingTracker?.channel ?: "")
            bundle.putString("listing_location_level_1", prop.location?.province?.name ?: "")
            bundle.putString("listing_location_level_2", prop.location?.city?.name ?: "")
            bundle.putString("listing_location_level_3", prop.location?.district?.name ?: "")
            bundle.putString("listing_product_name", listingTracker?.productName ?: "")
        }

        trackerEventParam.listingPositionOnSrp?.let {
            // -1 marks a card with no position and is sent as an empty string. A position of 3 is
            // sent as "3".
            bundle.putString("listing_card_position", if (it == (-1)) "" else it.toString())
        }

        trackerEventParam.enumSearchType?.let {
            // rawValue may return null, in which case an empty string is stored rather than a null
            // mapping.
            bundle.putString("search_type", it.rawValue() ?: "")
        }

        trackerEventParam.srpDensity?.let {
            bundle.putString("srp_density", it)
        }

        trackerEventParam.enumPageType?.let {
            bundle.putString("page_type", it.rawValue() ?: "")
        }

        trackerEventParam.source?.let {
            // "Source" and "Feature" are capitalised, unlike the other snake_case keys. Firebase
            // parameter names are case-sensitive, so these arrive as separate parameters.
            bundle.putString("Source", it)
        }

        trackerEventParam.feature?.let {
            bundle.putString("Feature", it)
        }

        trackerEventParam.searchQuery?.let {
            bundle.putString("search_query", it)
        }

        logBundle(bundle)

        FirebaseAnalyticsManager.logEvent(trackerEventParam.firebaseEvent, bundle)
    }

    /**
     * Logs a "view_screen" event carrying the screen name and source. The optional listing, agent
     * and filters are enriched with the same helpers as trackEventActionOld, and each null
     * argument is simply skipped.
     */
    fun trackViewScreen(
        screenName: String,
        eventSource: String,
        properties: Properties? = null,
        agent: Agent? = null,
        filterParams: FindPropertiesByFiltersRequest? = null
    ) {
        val bundle = Bundle().apply {
            putString("screen_name", screenName)
            putString("event_source", eventSource)
        }

        injectDataUser(bundle)
        // The listing is injected before the agent, so an explicit agent argument overwrites the
        // listing agent's keys.
        properties?.let { injectDataListing(bundle, ListingTrackerMapper.provideData(it)) }
        agent?.let { injectDataAgent(bundle, it) }
        filterParams?.let { injectDataSearch(bundle, it) }

        logBundle(bundle)
        FirebaseAnalyticsManager.logEvent("view_screen", bundle)
    }

    /**
     * Adds client and user identity. A null bundle makes every put a no-op, although preferences
     * are still read. Logged-in users get id, login type and phone. Email and name are put
     * whatever the login state.
     */
    private fun injectDataUser(param: Bundle?) {
        val appPreference = AppPreference.getInstance(FirebaseAnalyticsManager.context)

        // The client language is fixed to "id-ID" regardless of device locale.
        param?.putString("client_language", "id-ID")
        param?.putString("client_id", appPreference.getClientId())
        if (appPreference.isLoggedIn()) {
            param?.putString("user_id", appPreference.getUserId())
            param?.putString("user_login_type", appPreference.getLoginType())
            param?.putString("user_login_status", "logged-in")
            param?.putString("user_phone_number", appPreference.getHandphone())
        } else {
            param?.putString("user_login_status", "logged-out")
        }
        param?.putString("user_email", appPreference.getEmail())
        param?.putString("user_name", appPreference.getName())
    }

    /**
     * with(filterRequest) lets query, propertySort, location and the size and price fields be read
     * unqualified. Several keys carry fixed placeholder values rather than values from the
     * request.
     */
    private fun injectDataSearch(param: Bundle?, filterRequest: FindPropertiesByFiltersRequest) =
            with(filterRequest) {

                param?.putString(
                        "search_type",
                        "SRP-Search"
                )
                param?.putString("search_query", query)
                param?.putString(
                        "search_channel",
                        SearchTrackerMapper.getSearchChannel(filterRequest.subChannel)
                )

                param?.putString(
                        "search_page_size",
                        filterRequest.paginationRequest.pageSize.toString()
                )
                param?.putString("search_page_number", filterRequest.paginationRequest.page.toString())
                param?.putString("search_sort_by", SearchTrackerMapper.getSearchSort(propertySort))
                param?.putString(
                        "search_filters_property_types",
                        SearchTrackerMapper.getPropertyTypes(propertyTypes)
                )
                param?.putString("search_filters_tenures", "")
                param?.putString("search_filters_furnishings", "Any")
                param?.putString("search_filters_markets", "Local")
                param?.putString("search_filters_location", "")
                param?.putString(
                        "search_filters_price_range",
                        "${minPrice?.value?.let { it.toPlainString() }}-${maxPrice?.value}"
                )
                param?.putString(
                        "search_saleable_area_range",
                        "${minBuildingSize?.value}-${maxBuildingSize?.value}"
                )
                // Bedroom counts above 2 collapse to "2+". A maxBedrooms of 3 gives "2+", and 2
                // gives "2".
                param?.putString(
                        "search_bedroom",
                        if (filterRequest.maxBedrooms > 2) "2+"
                        else filterRequest.maxBedrooms.toString()
                )
                // The bathroom range is split across two keys: the minimum here and the maximum at
                // the end of this block.
                param?.putString("search_bathroom_range_min", filterRequest.minBathrooms.toString())
                param?.putString("search_carpark_range_min", "Any")
                param?.putString(
                        "search_filters_listing_types",
                        SearchTrackerMapper.getSearchChannel(filterRequest.subChannel)
                )
                param?.putString(
                        "search_filters_include_sold_or_rented",
                        SearchTrackerMapper.getIsTransactedIncluded(transactedIncluded)
                )
                param?.putString("search_filters_owner_type", "")
                param?.putString("search_filters_floor_range", "")
                param?.putString("search_filters_location_level_1", location?.province?.name ?: "")
                param?.putString("search_filters_location_level_2", location?.city?.name ?: "")
                param?.putString("search_filters_location_level_3", location?.district?.name ?: "")
                param?.putString("search_filters_directions", "All")
                param?.putString("search_filters_facilities", "")
                param?.putString("search_gross_area_range", minLandSize?.value.toString())
                param?.putString(
                        "search_gross_area_range",
                        "${minLandSize?.value}-${maxLandSize?.value}"
                )
                param?.putString("search_bedroom", if (maxBedrooms > 2) "2+" else maxBedrooms.toString())
                param?.putString("search_bathroom_range_max", maxBathrooms.toString())
                param?.putString("search_carpark_range_max", "Any")
            }

    /**
     * Maps one listing into listing_* keys using both the raw Properties and the derived
     * ListingTracker fields (channel, market, product). It then delegates to injectDataAgent for
     * the listing's agent.
     */
    private fun injectDataListing(param: Bundle?, listingTracker: ListingTracker) = with(listingTracker) {
        val properties = listingTracker.properties

        param?.putString("listing_id", properties.originId?.formattedValue)
        param?.putString("listing_title", properties.title)
        param?.putString("listing_subtitle", properties.subtitle)
        param?.putString("listing_link", properties.url)

        // The updated time is converted to Long and formatted by DateUtil. When the listing has no
        // time or no updated value, the key is stored with a null value.
        param?.putString(
                "listing_last_updated_date",
                properties.time?.updated?.let {
                    DateUtil.setUnixTimestampToDate(
                            it.toLong()
                    )
                }
        )

        param?.putString("listing_channel", listingTracker.channel)
        param?.putString("listing_market", listingTracker.market)
        // The price is rendered through toNumberOffer on the listing's price. A missing price
        // stores null.
        param?.putString("listing_price", properties.price?.toNumberOffer())

        // listing_project_type is filled from the mapper's productId, not from a project field on
        // the listing.
        param?.putString("listing_project_type",listingTracker.productId)
        param?.putString("listing_product_name", listingTracker.productName)
        param?.putString("listing_property_type", properties.propertyType?.formattedValue)
        param?.putString("listing_property_tenure", "")
        param?.putString(
                "listing_furnishing",
                properties.attributes?.furnishing?.value ?: ""
        )
        param?.putString("listing_property_location", properties.location?.text)
        param?.putString("listing_location_level_1", properties.location?.province?.name ?: "")
        param?.putString("listing_location_level_2", properties.location?.city?.name ?: "")
        param?.putString("listing_location_level_3", properties.location?.district?.name ?: "")

        param?.putString(
                "listing_built_size",
                properties.attributes?.buildingSize?.formattedValue ?: ""
        )
        param?.putString(
                "listing_land_area",
                properties.attributes?.landSize?.formattedValue ?: ""
        )
        param?.putString(
                "listing_bedrooms",
                properties.attributes?.bedrooms?.formattedValue ?: ""
        )
        param?.putString(
                "listing_property_bathrooms",
                properties.attributes?.bathrooms?.formattedValue ?: ""
        )
        param?.putString(
                "listing_property_carparks",
                properties.attributes?.garages?.formattedValue ?: ""
        )
        param?.putString("listing_floor", properties.attributes?.floors?.formattedValue ?: "")
        param?.putString("listing_property_direction", "")
        param?.putString(
                "listing_property_facilities",
                properties.attributes?.facilities?.value ?: ""
        )
        // Agent keys are always written here. When the listing has no agent, id, name and type
        // become null and the agency becomes "".
        injectDataAgent(param, properties.agent)
    }

    /**
     * A null agent yields null for the id, name and type keys. agent_type is resolved through
     * TrackerConstant.AgentType only when userType is present.
     */
    private fun injectDataAgent(param: Bundle?, agent: Agent?) {
        param?.putString("agent_id", agent?.originId)
        param?.putString("agent_name", agent?.name)
        param?.putString(
                "agent_type",
                agent?.userType?.let { TrackerConstant.AgentType.getAgentType(it) }
        )
        param?.putString("agent_agency", agent?.organization?.name ?: "")
    }

    /**
     * Writes each key and its value under the DATA_TRACKER tag so that an event's payload can be
     * checked in logcat before it is sent.
     */
    private fun logBundle(param: Bundle) {
        val keys: Set<String> = param.keySet()
        keys.forEach {
            Log.d("DATA_TRACKER", "$it : ${param.get(it)}")
        }
        // The dashed separator marks the end of one event's keys in the log output.
        Log.d(
                "DATA_TRACKER",
                "------------------------------------------------------------------------------------"
        )
    }

    /**
     * Nothing is tracked when the favorite param carries no GA event. Otherwise it goes through
     * the lighter trackEventAction path.
     */
    override fun trackFavoriteListing(param: FavoriteListingTrackerParam) {
        param.gaTrackingParam?.let {
            trackEventAction(it)
        }
    }

    /**
     * Enquiries follow the same rule. A missing gaEventParam means no event is logged.
     */
    override fun trackEnquiry(param: EnquiryTrackerParam) {
        param.gaEventParam?.let {
            trackEventAction(it)
        }
    }

    override fun trackSaveSearch(param: ViewSRPTrackerParam) {

    }
}
