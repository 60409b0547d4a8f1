/*
 * Builds one Segment analytics payload from a SegmentTrackerParam and sends it through
 * SegmentAnalyticsManager, as a screen or as an event. Listing details come from the optional
 * single property. Search-result positions, query data, a summarised listings array and enquirer
 * contact details are each added only when their fields are set. Keys are written in a fixed
 * order, so later blocks replace earlier values under the same key, as happens with listing_type
 * and property_type. trackEnquiry is the entry point through the Tracker interface, and it
 * forwards its nested parameter to track.
 */
package com.teldevik.tracker

import android.util.Log

import co.telnebex.nicoandroid.utils.DateUtil
import co.telnebex.nicoandroid.utils.capitalize

import com.teldevik.base.BaseApplication
import com.teldevik.data.domain.models.PropertyType
import com.teldevik.data.domain.models.PropertyType.Companion.getFormattedValue
import com.teldevik.data.preference.AppPreference
import com.teldevik.data.tracker.EnquiryTrackerParam
import com.teldevik.data.tracker.FavoriteListingTrackerParam
import com.teldevik.data.tracker.SegmentTrackerParam
import com.teldevik.data.tracker.ViewSRPTrackerParam
import com.teldevik.helpers.PrimaryProjectHelper
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.tracker.proxy.Tracker
import com.segment.analytics.Properties

object SegmentTracking : Tracker {

    /**
     * Fills a fresh Properties in several stages and sends it once at the end. isScreen defaults
     * to false, so callers that omit it produce an event named by segmentTrackerParam.event.
     */
    fun track(isScreen: Boolean = false, segmentTrackerParam: SegmentTrackerParam) {
        val properties = Properties()

        // Read up front, but its values are used only in the enquiry block further down.
        val appPreference = AppPreference.getInstance(BaseApplication.instance?.applicationContext)
        segmentTrackerParam.property?.let { property ->

            properties.putValue("listing_id", property.originId?.formattedValue)
            // Primary projects and sub units always report "new sale". Other listings report the
            // lowercased raw value of their price type, or null when there is none. A non-null
            // segmentTrackerParam.listingType later replaces this value.
            properties.putValue(
                "listing_type",
                if (property.isPrimaryProject() || property.isSubUnit()) {
                    "new sale"
                } else {
                    property.priceType?.toEnumPriceType()?.rawValue()?.lowercase()
                }
            )
            // A null created time yields an empty string rather than a date for epoch 0. The inner
            // ?: 0 only satisfies the Long type once the null check has passed. The expiry date
            // below follows the same rule.
            properties.putValue(
                "listing_created_date",
                if (property.time?.created != null) DateUtil.epochToDateString(
                    (property.time?.created?.toLong() ?: 0),
                    "yyyy-MM-dd'T'HH:mm'Z'"
                ) else ""
            )
            properties.putValue(
                "listing_expiry_date",
                if (property.time?.expired != null) DateUtil.epochToDateString(
                    property.time?.expired?.toLong() ?: 0,
                    "yyyy-MM-dd'T'HH:mm'Z'"
                ) else ""
            )
            // New-launch listings report a fixed label. All others take their tier title from
            // PropertiesHelper.
            properties.putValue(
                "listing_depth",
                if (property.isPrimaryProject() || property.isSubUnit()) {
                    "New Launch"
                } else {
                    PropertiesHelper.getSubscriptionTierTitle(property)
                }
            )
            properties.putValue("listing_name", property.title)
            properties.putValue("location_province", property.location?.province?.name)
            properties.putValue("location_city", property.location?.city?.name)
            properties.putValue("location_district", property.location?.district?.name)
            properties.putValue("location_full_address", property.location?.text)
            // Nested object with latitude and longitude keys, either of which may be null.
            properties.putValue(
                "latlng",
                Properties().putValue("latitude", property.locationPin?.latitude)
                    .putValue("longitude", property.locationPin?.longitude)
            )

            // Keeps only the text before the first space and sends it as an Int when it parses.
            // For example, "120 m2" gives 120, "1.5 m2" gives the string "1.5", and a missing size
            // gives 0. The value type of this key can therefore vary between events. built_size
            // follows the same pattern.
            properties.putValue("land_size", try {
                property.attributes?.landSize?.formattedValue?.split(" ")?.get(0)?.toInt() ?: 0
            } catch (e: NumberFormatException) {
                property.attributes?.landSize?.formattedValue?.split(" ")?.get(0) ?: 0
            })
            properties.putValue("built_size", try {
                property.attributes?.buildingSize?.formattedValue?.split(" ")?.get(0)?.toInt() ?: 0
            } catch (e: NumberFormatException) {
                property.attributes?.buildingSize?.formattedValue?.split(" ")?.get(0) ?: 0
            })

            // Property type value 0 only reports storeys, 1 only reports the floor
            when (property.propertyType?.value) {
                0 -> {
                    properties.putValue("no_of_storeys", try {
                        property.attributes?.storey?.formattedValue?.toInt() ?: 1
                    } catch (e: NumberFormatException) {
                        property.attributes?.storey?.formattedValue ?: 1
                    })
                }
                1 -> {
                    properties.putValue("storey", property.attributes?.floors?.formattedValue ?: "G")
                }
                else -> {
                    properties.putValue(
                        "no_of_storeys",
                        try {
                            property.attributes?.storey?.formattedValue?.toInt() ?: 1
                        } catch (e: NumberFormatException) {
                            property.attributes?.storey?.formattedValue ?: 1
                        }
                    )
                    properties.putValue("storey", property.attributes?.floors?.formattedValue ?: "G")
                }
            }

            // Unlike the size fields, the whole formattedValue is parsed here, with no split.
            // Non-numeric text is sent as-is, and a missing value becomes 0.
            properties.putValue("no_of_bedrooms", try {
                property.attributes?.bedrooms?.formattedValue?.toInt() ?: 0
            } catch (e: NumberFormatException) {
                property.attributes?.bedrooms?.formattedValue ?: 0
            })
            properties.putValue("no_of_bathrooms", try {
                property.attributes?.bathrooms?.formattedValue?.toInt() ?: 0
            } catch (e: NumberFormatException) {
                property.attributes?.bathrooms?.formattedValue ?: 0
            })

            // Primary projects use PrimaryProjectHelper's text. This key is replaced by a list
            // when segmentTrackerParam.propertyType is set.
            properties.putValue(
                "property_type",
                if (property.isPrimaryProject()) {
                    PrimaryProjectHelper.getPrimaryProjectTypeText(property)
                } else {
                    property.propertyType?.formattedValue
                }
            )
            // Sent as an Int when originId is numeric, otherwise as the raw value, which may be
            // null.
            properties.putValue("agent_id", try {
                property.agent?.originId?.toInt()
            } catch (e: NumberFormatException) {
                property.agent?.originId
            })
            properties.putValue("agent_name", property.agent?.name)
            // Unlike the listing dates, a missing subscription time is not turned into an empty
            // string. It is formatted from 0 instead.
            properties.putValue(
                "subscription_start",
                DateUtil.epochToDateString(
                    property.agent?.subscription?.time?.created?.toLong() ?: 0,
                    "yyyy-MM-dd'T'HH:mm'Z'"
                )
            )
            properties.putValue(
                "subscription_end",
                DateUtil.epochToDateString(
                    property.agent?.subscription?.time?.expired?.toLong() ?: 0,
                    "yyyy-MM-dd'T'HH:mm'Z'"
                )
            )
            // For projects and sub units the agent's id and name are reported as developer fields.
            // project_listing_id is the project's own id for a primary project and the parent's id
            // for a sub unit. Other listings report the agency name instead.
            if (property.isPrimaryProject() || property.isSubUnit()) {
                properties.putValue("developer_id", property.agent?.originId)
                properties.putValue("developer_name", property.agent?.name)
                properties.putValue(
                    "project_listing_id",
                    if (property.isPrimaryProject()) {
                        property.originId?.formattedValue
                    } else {
                        property.parent?.originId?.formattedValue
                    }
                )
            } else {
                properties.putValue("agent_agency_name", property.agent?.organization?.name)
            }
            properties.putValue("subscription_type", property.agent?.subscription?.subscriptionType?.name)
            // Nested company object. Its id follows the same rule as agent_id: an Int when
            // numeric, otherwise the raw value.
            properties.putValue(
                "company",
                Properties().putValue("id", try {
                    property.agent?.organization?.originId?.toInt()
                } catch (e: NumberFormatException) {
                    property.agent?.organization?.originId
                }).putValue("name", property.agent?.organization?.name)
            )
            // Primary projects send a min/max price range, while every other listing sends the
            // single offer price.
            if (property.isPrimaryProject()) {
                properties.putValue("min_price", property.price?.minValue)
                properties.putValue("max_price", property.price?.maxValue)
            } else {
                properties.putValue("price", property.price?.offer)
            }
            // Written only when a property is present, even though placementName is read from the
            // parameter itself.
            properties.putValue(
                "placement_name",
                segmentTrackerParam.placementName?.rawValue()
            )
        }
        // Each of these search-context fields is written only when it is non-null. Absent fields
        // leave no key rather than a null value.
        segmentTrackerParam.listingPositionInPlacement?.let {
            properties.putValue("listing_position_in_placement", it)
        }
        segmentTrackerParam.listingInSrpPositionOverall?.let {
            properties.putValue("listing_in_srp_position_overall", it)
        }
        segmentTrackerParam.listingInSrpPositionInPage?.let {
            properties.putValue("listing_in_srp_position_inpage", it)
        }
        segmentTrackerParam.listingInSrpPageNum?.let {
            properties.putValue("listing_in_srp_page_num", it)
        }
        segmentTrackerParam.searchQuery?.let { q ->
            properties.putValue("srp_search_query", q)
        }
        segmentTrackerParam.queryId?.let { q ->
            properties.putValue("srp_query_id", q)
        }
        // Replaces the listing_type derived from the property above whenever the parameter carries
        // its own value.
        segmentTrackerParam.listingType?.let { q ->
            properties.putValue("listing_type", q)
        }
        // Replaces any single property_type written earlier with a list of capitalised formatted
        // values, keeping the input order. The index from forEachIndexed is ignored.
        segmentTrackerParam.propertyType?.let { q ->
            val propertyTypeList = ArrayList<String>()
            q.forEachIndexed { _, propertyType ->
                propertyTypeList.add(propertyType.getFormattedValue().capitalize())
            }
            properties.putValue("property_type", propertyTypeList)
        }
        segmentTrackerParam.pageNo?.let { q ->
            properties.putValue("page_no", q)
        }
        // Each listing becomes a smaller summary object. Unlike the single-property block,
        // listing_type here is always derived from the price type, so new-launch listings never
        // get "new sale".
        segmentTrackerParam.properties?.let { listings ->
            val propertyList = ArrayList<Properties>()
            listings.forEachIndexed { index, property ->
                val propertiesParams = Properties()
                propertiesParams.putValue("listing_id", property.originId?.formattedValue)
                propertiesParams.putValue("listing_type", property.priceType?.toEnumPriceType()?.rawValue()?.lowercase())
                propertiesParams.putValue(
                    "listing_depth",
                    if (property.isPrimaryProject() || property.isSubUnit()) {
                        "New Launch"
                    } else {
                        PropertiesHelper.getSubscriptionTierTitle(property)
                    }
                )
                // The in-page position is 1-based. For example, the third item on a page is 3.
                propertiesParams.putValue("listing_position_inpage", index + 1)// position in page
                // The overall position is derived by SegmentTrackerParam from the 0-based index
                // and the page number. A null pageNo is treated as 0.
                propertiesParams.putValue(
                    "listing_position_overall",
                    SegmentTrackerParam.getListingInSrpPositionOverall(index, segmentTrackerParam.pageNo ?: 0)
                )
                propertiesParams.putValue("price", property.price?.offer)
                propertyList.add(propertiesParams)
            }
            properties.putValue("listings", propertyList)
        }
        // The enquiry fields, including the user's stored name, phone and email, are added only
        // when an enquiry type is set.
        if (segmentTrackerParam.enquiryType != null) {
            properties.putValue(
                "button_location",
                segmentTrackerParam.buttonLocation?.rawValue()?.capitalize()
            )
            properties.putValue(
                "enquiry_type",
                segmentTrackerParam.enquiryType?.rawValue()
            )
            // Both keys carry the same value, the string form of isLoggedIn() passed through
            // capitalize.
            properties.putValue("enquirer_otp_verified", appPreference.isLoggedIn().toString().capitalize())
            properties.putValue("enquirer_logged_in", appPreference.isLoggedIn().toString().capitalize())
            properties.putValue("enquirer_name", appPreference.getName())
            properties.putValue("enquirer_phone", appPreference.getHandphone())
            properties.putValue("enquirer_email", appPreference.getEmail())
            properties.putValue("enquirer_description", segmentTrackerParam.enquirerDescription)
            properties.putValue(
                "medium",
                segmentTrackerParam.medium?.rawValue()?.capitalize()
            )
        }

        // The same payload goes to logScreen or logEvent, depending only on the flag.
        if (isScreen) {
            SegmentAnalyticsManager.logScreen(segmentTrackerParam.event, properties)
        } else {
            SegmentAnalyticsManager.logEvent(segmentTrackerParam.event, properties)
        }
    }

    /**
     * Writes every key with its value to the SEGMENT_TRACKER debug log, followed by a separator
     * line.
     */
    private fun logBundle(param: Properties) {
        for (key in param.keys) {
            Log.d("SEGMENT_TRACKER", key + " : " + param[key])
        }
        Log.d("SEGMENT_TRACKER", "------------------------------------------------------------------------------------")
    }

    override fun trackEnquiry(param: EnquiryTrackerParam) {
        // Sends the nested parameter as an event. When it is null, nothing is tracked.
        param.segmentTrackerParam?.let { track(segmentTrackerParam = it) }
    }

    override fun trackSaveSearch(param: ViewSRPTrackerParam) {
    }

    override fun trackFavoriteListing(param: FavoriteListingTrackerParam) {
    }
}
