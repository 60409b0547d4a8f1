/*
 * Holds string constants for analytics events: event names, event source labels and payload key
 * names. Sources combine a page code with an optional action suffix, and payload keys name the
 * fields attached to an event. Each value is an exact string, so spelling, case and spacing matter
 * to whatever reads it.
 */
package com.teldevik.constants

object NetcoreConstants {
    /**
     * Names are readable phrases with spaces and mixed case, such as "View detail page", so they
     * must be kept verbatim.
     */
    object EventName {
        const val APP_LAUNCHED = "App launched"
        const val ENQUIRY_SENT = "Enquiry Sent"
        const val FAVORITE_LISTING = "Favorite Listing"
        const val SAVE_SEARCH = "Save Search"

        const val VIEW_DETAIL_PAGE = "View detail page"
        const val VIEW_RECOMMENDATION_PAGE = "View recommendation page"
        const val VIEW_SRP = "View SRP"
    }

    /**
     * A source is a page code, optionally followed by a hyphen and an action suffix; for example,
     * PDP plus -Phone gives PDP-Phone. The email suffix is uppercase while Phone, WA and
     * DownloadBrochure are mixed case. UDP and SRP have no download variant, and SRP has no email
     * variant.
     */
    object EventSource {
        const val LDP = "LDP"
        const val NPDP_DOWNLOAD = "NPDP-DownloadBrochure"
        const val NPDP_EMAIL = "NPDP-EMAIL"
        const val NPDP_PHONE = "NPDP-Phone"
        const val NPDP_WHATSAPP = "NPDP-WA"
        const val PDP = "PDP"
        const val PDP_DOWNLOAD = "PDP-DownloadBrochure"
        const val PDP_EMAIL = "PDP-EMAIL"
        const val PDP_PHONE = "PDP-Phone"
        const val PDP_WHATSAPP = "PDP-WA"
        const val UDP = "UDP"
        const val UDP_EMAIL = "UDP-EMAIL"
        const val UDP_PHONE = "UDP-Phone"
        const val UDP_WHATSAPP = "UDP-WA"
        const val SRP = "SRP"
        const val SRP_PHONE = "SRP-Phone"
        const val SRP_WHATSAPP = "SRP-WA"

        /**
         * Unlike the other sources, this one contains a space and has no hyphenated page code.
         */
        const val RECOMMENDATION_PAGE = "Recommendation Page"
    }

    /**
     * Most keys are lowercase snake_case, but EMAIL, NAME, PHONE, ORIGIN ID and USER TYPE are
     * uppercase, and two of them contain a space. They are therefore distinct keys from
     * user_email, user_name and user_phone.
     */
    object Payload {
        /**
         * These location-level and URL keys are grouped ahead of the alphabetical list that
         * follows.
         */
        const val DEEPLINK_URL = "deeplink_url"
        const val LISTING_PROPERTY_LOCATION_LEVEL_3 = "listing_property_location_level_3"
        const val LISTING_SEARCH_FILTERS_LOCATION_LEVEL_3 = "listing_search_filters_location_level_3"
        const val LISTING_URL_LOCATION_LEVEL_1 = "listing_url_location_level_1"
        const val LISTING_URL_LOCATION_LEVEL_2 = "listing_url_location_level_2"
        const val LISTING_URL_LOCATION_LEVEL_3 = "listing_url_location_level_3"

        const val EMAIL = "EMAIL"
        const val EVENT_SOURCE = "event_source"
        const val LISTING_BATHROOMS = "listing_bathrooms"
        const val LISTING_BEDROOMS = "listing_bedrooms"
        const val LISTING_CHANNEL = "listing_channel"
        const val LISTING_ID = "listing_id"
        const val LISTING_PRICE = "listing_price"
        const val LISTING_PRODUCT_NAME = "listing_product_name"
        const val LISTING_PROPERTY_FLOOR = "listing_property_floor"
        const val LISTING_PROPERTY_LOCATION_LEVEL_1 = "listing_property_location_level_1"
        const val LISTING_PROPERTY_LOCATION_LEVEL_2 = "listing_property_location_level_2"
        const val LISTING_PROPERTY_SIZE1 = "listing_property_size1"
        const val LISTING_PROPERTY_SIZE2 = "listing_property_size2"
        const val LISTING_PROPERTY_TYPE = "listing_property_type"
        /**
         * Pairs with the _MIN key below to bound a bathroom range; callers refer to it by this
         * exact constant name.
         */
        const val LISTING_SEARCH_BARHROOM_RANGE_MAX = "listing_search_bathroom_range_max"
        const val LISTING_SEARCH_BATHROOM_RANGE_MIN = "listing_search_bathroom_range_min"
        const val LISTING_SEARCH_BEDROOM_RANGE_MAX = "listing_search_bedroom_range_max"
        const val LISTING_SEARCH_BEDROOM_RANGE_MIN = "listing_search_bedroom_range_min"
        const val LISTING_SEARCH_CHANNEL = "listing_search_channel"
        const val LISTING_SEARCH_FILTERS_LOCATION_LEVEL_1 = "listing_search_filters_location_level_1"
        const val LISTING_SEARCH_FILTERS_LOCATION_LEVEL_2 = "listing_search_filters_location_level_2"
        /**
         * The max and min keys together bound the searched price range.
         */
        const val LISTING_SEARCH_FILTERS_PRICE_RANGE_MAX = "listing_search_filters_price_range_max"
        const val LISTING_SEARCH_FILTERS_PRICE_RANGE_MIN = "listing_search_filters_price_range_min"
        const val LISTING_SEARCH_FILTERS_PROPERTY_TYPES = "listing_search_filters_property_types"
        const val LISTING_SEARCH_QUERY = "listing_search_query"
        const val LISTING_TITLE = "listing_title"
        const val NAME = "NAME"
        const val ORIGIN_ID = "ORIGIN ID"
        const val PHONE = "PHONE"
        const val USER_EMAIL = "user_email"
        const val USER_NAME = "user_name"
        const val USER_PHONE = "user_phone"
        const val USER_TYPE = "USER TYPE"
    }
}
