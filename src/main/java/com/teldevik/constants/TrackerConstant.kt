/*
 * Holds the fixed strings, and four small mapping functions, that label analytics events:
 * parameter keys, event names, actions, categories, sources, targets, labels, screen names and the
 * values placed under those keys. Every group is a nested Kotlin object of compile-time constants,
 * so callers read values such as TrackerConstant.EventSource.PDP directly, with no instance,
 * shared state or call order involved. Only EventSource and AgentType compute anything, and each
 * of those functions just returns one of the constants here, chosen from a Properties model or an
 * integer user type. Many groups reuse the same string under different names, so the sent value
 * alone does not show which constant produced it.
 */
package com.teldevik.constants

import com.teldevik.data.domain.models.Properties

/**
 * Because these are const val, Kotlin inlines each string into the code that uses it. Changing a
 * value here therefore only reaches modules that are recompiled against the new value.
 */
object TrackerConstant {
    /**
     * These two parameter keys are title-case words, while the keys in KeyEventParam, KeyUser and
     * the other Key groups are snake_case. Whatever reads them receives these exact spellings,
     * since matching is case-sensitive.
     */
    const val KEY_FEATURE = "Feature"
    const val KEY_SOURCE = "Source"

    /**
     * Human-readable action labels with spaces and title case. Several repeat strings found
     * elsewhere, so the string stays the same whichever constant a caller picks.
     */
    object EventAction {
        const val VIEW_MORE = "View More"
        const val VIEW_TERMS_OF_SERVICE = "View Terms of Service"
        const val VIEW_PRIVACY_POLICY = "View Privacy Policy"

        const val SEARCH = "Search"

        /**
         * Four of these contact actions have the same strings as the Method group: EMAIL_SENT,
         * SEND_SMS, CALL, and SEND_WHATSAPP_MESSAGE, which matches Method.SEND_WA.
         */
        const val CALLBACK_REQUEST = "Callback Request"
        const val SEND_WHATSAPP_MESSAGE = "Send WhatsApp Message"
        const val FORM_SUBMITTED = "Form Submitted"
        const val EMAIL_SENT = "Email Sent"
        const val CALL = "Call"
        const val SEND_SMS = "Send SMS"

        const val HELP_AND_FEEDBACK = "Help & Feedback"
        const val RATE_US = "Rate Us"

        /**
         * Sign-in and account actions. LOGIN_OR_SIGNUP and SKIP_LOGIN_OR_SIGNUP differ only by the
         * leading word, so the full string must be matched.
         */
        const val LOGIN_OR_SIGNUP = "Login or Sign-up"
        const val SIGNED_IN = "Signed In"
        const val CREATE_ACCOUNT = "Create Account"
        const val ACCOUNT_CREATED = "Account Created"
        const val FORGOT_PASSWORD = "Forgot Password"

        const val PDF_DOWNLOAD = "PDF Download"
        const val SHARE = "Share"
        const val IMPRESSION = "Impression"
        const val SEE_ALL_CLICK = "See All Click"
        const val SIGN_OUT = "Sign Out"

        const val SETTINGS = "Settings"

        /**
         * Unlike the other actions, this value uses a hyphen and no spaces. It must be kept byte
         * for byte if anything matches on it.
         */
        const val READMORE_NEWREVIEW = "ReadMore-NewReview"

        /**
         * The constant names say MORTGAGE, but the values carry the longer "Mortgage Calculator"
         * text. The close action is that same text with " Close" appended.
         */
        const val MORTGAGE = "Mortgage Calculator"
        const val MORTGAGE_CLOSE = "Mortgage Calculator Close"

        const val VIEW_DETAILS = "View Details"

        /**
         * STARRED and UNSTARRED are separate strings rather than one action with a flag. Toggling
         * therefore needs the caller to choose between them.
         */
        const val STARRED = "Starred"
        const val UNSTARRED = "Unstarred"

        const val MORTGAGE_BANK_ENQUIRIES = "Mortgage Bank Enquiries"
        const val SKIP_LOGIN_OR_SIGNUP = "Skip Login or Sign-up"
        const val LIST_CLICK = "List Click"

        const val SORT = "Sort"

        /**
         * Open, close and reset are three distinct filter actions, all ending in "Filter".
         */
        const val OPEN_FILTER = "Open Filter"
        const val CLOSE_FILTER = "Close Filter"
        const val RESET_FILTER = "Reset Filter"

        const val TAB = "Tab"

        /**
         * Actions for the verification-code screen. UNFINISHED_OTP_SUBMITTED further down is a
         * separate string from OTP_SUBMITTED.
         */
        const val OTP_SUBMITTED = "OTP Submitted"
        const val RESEND_CLICKED = "Resend Clicked"
        const val PHONE_NUMBER_CHANGED = "Phone Number Changed"

        const val UNVERIFIED_ENQUIRY_CLICK = "Unverified Enquiry Click"
        const val UNFINISHED_ENQUIRY_CLICK = "Unfinished Enquiry Click"
        const val UNFINISHED_OTP_SUBMITTED = "Unfinished OTP Submitted"
        const val LAUNCH_SEARCH = "Launch Search"
        const val SHOW_LISTING_IN_LIST = "Show Listing in List"
        const val ENQUIRY_CLICK = "Enquiry Click"

        const val TAP_ON_SEARCH = "Tap on Search"
        const val TAP_ON_RECENT_SEARCH = "Tap on Recent Search"
        const val SEE_MORE_LISTING_RECOMMENDATION = "See More Listing Recommendation"

        /**
         * This has the same string as EventCategory.SHORT_VIDEO_INTERACTIONS, so an event can
         * carry identical text as both its action and its category.
         */
        const val SHORT_VIDEO_INTERACTIONS = "Short Video Interactions"
        const val TAP_ON_CUSTOM_TEXT_SUGGESTION = "Tap on Custom Text Suggestion"
        const val TAP_ON_CURRENT_LOCATION = "Tap on Current Location"
        const val TAP_ON_SUGGESTED_SEARCH = "Tap on Suggested Search"

        /**
         * These are title-case counterparts of KeyEvent.VIDEO_END and KeyEvent.VIDEO_QUIT, whose
         * values are snake_case. The two groups are not interchangeable.
         */
        const val VIDEO_END = "Video End"
        const val VIDEO_QUIT = "Video Quit"
    }

    /**
     * Category labels. ENQUIRIES and ENQUIRE are different strings, and SHORT_VIDEO_INTERACTIONS
     * repeats the EventAction value of the same name.
     */
    object EventCategory {
        const val USER = "User"
        const val NAVIGATION = "Navigation"
        const val ENQUIRIES = "Enquiries"
        const val ENQUIRE = "Enquire"
        const val INTERNAL = "Internal"
        const val LISTING_INTERACTIONS = "Listing Interactions"
        const val SEARCH_INTERACTIONS = "Search Interactions"
        const val SHORT_VIDEO_INTERACTIONS = "Short Video Interactions"
        const val OTP_INTERACTIONS = "OTP Interactions"
    }

    /**
     * Several values here are also in EventSource (HOME, LDP, PDP, SRP, RECOMMENDATION_PAGE). This
     * group adds combined values such as the slash-separated LDP_UDP_PDP and
     * LDP_PUSH_NOTIFICATION.
     */
    object Source {
        const val LDP_UDP_PDP = "LDP/UDP/PDP"
        const val LDP_PUSH_NOTIFICATION = "LDP/Push Notification"
        const val RECOMMENDATION_PAGE = "Recommendation Page"
        const val SEARCH_RESULT_PAGE = "Search Result Page"
        const val SHORT_VIDEO = "Short Video"
        const val HOME = "Home"
        const val LDP = "LDP"
        const val PDP = "PDP"
        const val RECENT_SEARCH = "Recent Search"
        const val OTP = "OTP"
        const val SRP = "SRP"
        const val PROFILE = "Profile"
        /**
         * PENCARIAN_TERSIMPAN and SAVED_SEARCH are two distinct strings.
         * ScreenName.PENCARIAN_TERSIMPAN has the same value as the first of them.
         */
        const val PENCARIAN_TERSIMPAN = "Pencarian Tersimpan"
        const val SAVED_SEARCH = "Saved Search"
        const val ACTIVITY_SAVED = "Activity Saved"
        const val ACTIVITY_SEEN = "Activity Seen"
    }

    /**
     * User property keys in lowercase snake_case. USER_PHONE and USER_PHONE_NUMBER are two
     * different keys, so a phone value written under one cannot be read back under the other.
     */
    object KeyUser {
        const val USER_ID = "user_id"
        const val USER_NAME = "user_name"
        const val USER_EMAIL = "user_email"
        const val USER_PHONE = "user_phone"
        const val USER_PHONE_NUMBER = "user_phone_number"
        const val USER_LOGIN_STATUS = "user_login_status"
        const val USER_LOGIN_TYPE = "user_login_type" // Google, Phone, email
        const val USER_TYPE = "user_type"
        const val CLIENT_ID = "client_id"
        const val CLIENT_LANGUAGE = "client_language"
    }


    /**
     * Feature labels, many grouped as a base name with " WA" and " Call" variants. Values are
     * compared as exact strings, so the casing and the exact words matter.
     */
    object Feature {
        const val LDP_WA = "LDP WA"
        const val LDP_CALL = "LDP Call"
        const val SEARCH_RESULT = "Search Result"
        const val SEARCH_RESULT_WA = "Search Result WA"
        const val SEARCH_RESULT_CALL = "Search Result Call"

        const val SEEN = "Seen"
        const val SEEN_LISTING = "Seen Listing"
        /**
         * These two values spell "listing" in lowercase, unlike SEEN_LISTING ("Seen Listing"). The
         * saved-listing pair below follows the same pattern.
         */
        const val SEEN_LISTING_CALL = "Seen listing Call"
        const val SEEN_LISTING_WA = "Seen listing WA"
        const val SAVED = "Saved"
        const val SAVED_LISTING = "Saved Listing"
        const val SAVED_LISTING_CALL = "Saved listing Call"
        const val SAVED_LISTING_WA = "Saved listing WA"
        /**
         * The string does not contain the words of the constant name. Searching collected data
         * needs the value, not the name.
         */
        const val DOWNLOAD_BROSUR = "Unduh Brosur"

        const val PDP_WA = "PDP WA"
        const val PDP_CALL = "PDP Call"

        const val UDP_WA = "UDP WA"
        const val UDP_CALL = "UDP Call"

        /**
         * PRIMARY_SECTION_WA and PRIMARY_SECTION_WHATSAPP are separate strings, so the two
         * constants give two different feature values.
         */
        const val PRIMARY_SECTION_WA = "Primary Section WA"
        const val PRIMARY_SECTION_WHATSAPP = "Primary Section Whatsapp"

        const val PRIMARY_SECTION = "Primary Section"
        const val PRIMARY_SECTION_SEARCH = "Primary Section Search"

        /**
         * Neither value repeats the constant's name. SEE_MORE_PUSH_NOTIFICATION is simply "Push
         * Notification".
         */
        const val SEE_MORE_BUTTON = "Lihat Selengkapnya Button"
        const val SEE_MORE_PUSH_NOTIFICATION = "Push Notification"

        const val OTP_NUMBER = "OTP Number"
        const val OTP_FORM = "OTP Form"

        /**
         * Each media kind (photo, video, denah, 360) has a Call and a WA value. MEDIA_SECTION is
         * the plain section label.
         */
        const val MEDIA_SECTION = "Media Section"
        const val MEDIA_PHOTO_CALL = "Media Photo Call"
        const val MEDIA_PHOTO_WA = "Media Photo WA"
        const val MEDIA_VIDEO_CALL = "Media Video Call"
        const val MEDIA_VIDEO_WA = "Media Video WA"
        const val MEDIA_DENAH_CALL = "Media Denah Call"
        const val MEDIA_DENAH_WA = "Media Denah WA"
        const val MEDIA_360_CALL = "Media 360 Call"
        const val MEDIA_360_WA = "Media 360 WA"
        const val RECOMMENDATION_WIDGET = "Recommendation Widget"
        const val RECOMMENDATION_CARD = "Recommendation Card"
        const val RECOMMENDATION_CARD_WA = "Recommendation Card WA"
        const val RECOMMENDATION_CARD_CALL = "Recommendation Card Call"


        const val LISTING_RECOMMENDATION = "Listing Recommendation"
        const val LISTING_RECOMMENDATION_WHATSAPP = "Listing Recommendation Whatsapp"
        const val LISTING_RECOMMENDATION_CALL = "Listing Recommendation Call"

        const val POST_ENQUIRY_SUGGESTION = "Post Enquiry Suggestion"

        /**
         * The value ends in different words from the constant name, which is worth knowing when
         * tracing this constant from collected data.
         */
        const val LISTING_RECOMMENDATION_SEE_ALL = "Listing Recommendation Lihat Semua"

        const val LISTING_CLICK = "Listing Click"

        const val POPULAR_LOCATION = "Popular Location"
        const val LOCATION_SUGGESTION = "Location Suggestion"

        /**
         * Recent-search features cover the card and its save and remove buttons. Saved search
         * below has only the card and a remove button.
         */
        const val RECENT_SEARCH_CARD = "Recent Search Card"
        const val RECENT_SEARCH_SAVE_BUTTON = "Recent Search Save Button"
        const val RECENT_SEARCH_REMOVE_BUTTON = "Recent Search Remove Button"

        const val SAVED_SEARCH_CARD = "Saved Search Card"
        const val SAVED_SEARCH_REMOVE_BUTTON = "Saved Search Remove Button"
        const val SRP_SEARCH_BAR = "SRP Search Bar"

        const val BANNER = "Banner"

        const val HOMEPAGE_SEARCH_BAR = "Homepage Search Bar"

        /**
         * Short video is again a base label plus Call and WA variants. The base string is the same
         * as Source.SHORT_VIDEO.
         */
        const val SHORT_VIDEO = "Short Video"
        const val SHORT_VIDEO_CALL = "Short Video Call"
        const val SHORT_VIDEO_WA = "Short Video WA"
    }

    /**
     * Generic event parameter keys in snake_case. SCREEN_NAME and the item keys are plain strings
     * with no prefix.
     */
    object KeyEventParam {
        const val EVENT_NAME = "event_name"
        const val EVENT_SOURCE = "event_source"
        const val EVENT_TARGET = "event_target"
        const val EVENT_ACTION = "event_action"
        const val EVENT_CATEGORY = "event_category"
        const val EVENT_LABEL = "event_label"
        const val SCREEN_NAME = "screen_name"

        const val ITEM_ID = "item_id"
        const val ITEM_NAME = "item_name"
        const val ITEM_CATEGORY = "item_category"

        const val CONTENT_TYPE = "content_type"

        const val BANK_NAME = "bank_name"

        const val SEARCH_TERM = "search_term"

        const val METHOD = "method"
    }

    /**
     * Source strings for pages and flows. Some names share one value: NPDP and PROJECT are both
     * "NPDP", PDP and PROPERTY are both "PDP", and FILTER and SRP_FILTER are both "Filter".
     */
    object EventSource {
        const val ACCOUNT = "Me-Account"
        const val DOWNLOAD_BROCHURE = "DownloadBrochure"
        const val ENQUIRY_PROJECT = "NPDP-Form"
        const val ENQUIRY_PROPERTY = "PDP-Form"
        const val FILTER = "Filter"
        const val FORGOT_PASSWORD = "Me-ForgotPassword"
        const val HOME = "Home"
        const val HOME_SEARCH = "Home-Search"
        const val LDP = "LDP"
        const val LDP_LISTING_RECOMMENDATION = "LDP listing recommendation"
        /**
         * Values prefixed "Me-" form one family. LOGIN's value "Me-Login" is also the value of
         * EventTarget.ME_LOGIN and EventLabel.ME_LOGIN.
         */
        const val LOGIN = "Me-Login"
        const val ME = "Me"
        /**
         * Each mortgage source is a page prefix joined by a hyphen to "MortgageCalculator".
         * getMortgageEventSourceByPropertyType picks among the three prefixed ones, and MORTAGE
         * ("Me-") is never returned by it.
         */
        const val MORTAGE = "Me-MortgageCalculator"
        const val MORTAGE_PROJECT = "NPDP-MortgageCalculator"
        const val MORTAGE_PROPERTY = "PDP-MortgageCalculator"
        const val MORTAGE_UDP = "UDP-MortgageCalculator"
        const val NPDP = "NPDP"
        const val OTP_FORM_MOBILE = "OTP Form Mobile"
        const val OTP_REQUEST = "OTP-Request"
        const val OTP_VERIFICATION = "OTP-Verification"
        const val PDP = "PDP"
        const val PHONE = "Phone"
        const val PRIMARY_SEARCH_SUGGESTION = "Primary Search Suggestion"
        const val PRIMARY_SECTION = "Primary Section"
        const val PRIMARY_SECTION_SUGGESTION = "Primary Section Suggestion"
        const val PROJECT = "NPDP"
        const val PROJECT_GALLERY = "NPDP-Gallery"
        const val PROPERTY = "PDP"
        const val PROPERTY_GALLERY = "PDP-Gallery"
        const val PROPERTY_MORE = "PDP-More"
        const val RECENTLY_VIEWED = "Home-RecentlyViewed"
        const val RECOMMENDATION_PAGE = "Recommendation Page"
        const val SAVED_LISTING = "Saved-Shortlist"
        /**
         * Despite the constant's name, the value is just "Search". It matches neither
         * ScreenName.SEARCH_AUTOCOMPLETE nor any EventAction value.
         */
        const val SEARCH_AUTOCOMPLETE = "Search"
        const val SETTINGS = "Me-Settings"
        const val SIGN_UP = "Me-SignUp"
        const val SRP = "SRP"
        const val SRP_FILTER = "Filter"
        const val UDP = "UDP"
        const val UDP_LISTING_RECOMMENDATION = "UDP listing recommendation"
        const val VIDEO_PLAYER = "Video Player"
        const val VIDEO_SECTION = "Video Section"
        /**
         * WELCOME is "WP", the same prefix EventTarget.WELCOME_LOGIN uses in "WP-Login".
         */
        const val WELCOME = "WP"
        const val WHATSAPP = "WA"

        // Primary projects map to NPDP, sub units to UDP, everything else to PDP
        fun getEventSourceByPropertyType(property: Properties): String {
            // The primary check runs first, so a property for which both isPrimaryProject() and
            // isSubUnit() return true still gets "NPDP". A property for which both return false
            // gets "PDP".
            return if (property.isPrimaryProject()) NPDP else if (property.isSubUnit()) UDP else PDP
        }

        /**
         * Uses the same precedence as getEventSourceByPropertyType. A non-primary sub unit yields
         * "UDP-MortgageCalculator", and a property that is neither yields
         * "PDP-MortgageCalculator".
         */
        fun getMortgageEventSourceByPropertyType(property: Properties): String {
            return if (property.isPrimaryProject()) MORTAGE_PROJECT
            else if (property.isSubUnit()) MORTAGE_UDP else MORTAGE_PROPERTY
        }

        /**
         * Only isSubUnit() is consulted here, so there are just two results. A primary project
         * that is not a sub unit gets the LDP recommendation value, not an NPDP one.
         */
        fun getRecommendationEventSourceByPropertyType(property: Properties): String {
            return if (property.isSubUnit()) UDP_LISTING_RECOMMENDATION else LDP_LISTING_RECOMMENDATION
        }
    }

    /**
     * Target strings. HOME is "HP", which is not equal to EventSource.HOME ("Home"), so the two
     * cannot be swapped.
     */
    object EventTarget {
        const val WELCOME_LOGIN = "WP-Login"
        const val ME_LOGIN = "Me-Login"
        const val HOME = "HP"
        const val RECENTLY_VIEWED = "Recently Viewed"
        const val EMAIL = "Email"
        const val PLAY_STORE = "Play Store"
        const val APP_STORE = "App Store"
    }

    /**
     * SEARCH_RESULT is plural ("Search Results"), unlike Feature.SEARCH_RESULT ("Search Result").
     * The post-enquiry labels differ only in their LDP or SRP prefix.
     */
    object EventLabel {
        const val RECENTLY_VIEWED = "Recently Viewed"
        const val OTP_FORM_MOBILE = "OTP Form Mobile"
        const val ME_LOGIN = "Me-Login"
        const val SEARCH_RESULT = "Search Results"
        const val RENT = "Rent"
        const val BUY = "Buy"
        const val SAVED_PROPERTIES = "Saved Properties"
        const val LDP_SUGGESTION_POST_ENQUIRIES_MOBILE = "LDP Suggestion PostEnquiries Mobile"
        const val SRP_SUGGESTION_POST_ENQUIRIES_MOBILE = "SRP Suggestion PostEnquiries Mobile"
        const val PLAY_STORE = "Play Store"
        const val APP_STORE = "App Store"
    }

    /**
     * Snake_case event names. The INDIVIDUAL_LEADS, POPULAR_LOCATION, LOCATION_SUGGESTION,
     * RECENT_SEARCH, SAVED_SEARCH and RECOMMENDATION_MORE entries have the same strings as their
     * KeyEvent namesakes. ENQUIRY, the LISTING and OTP entries, UNVERIFIED_ENQUIRY_CLICK and
     * SEARCH_SUBMITTED exist only here.
     */
    object EventName {
        const val INDIVIDUAL_LEADS_IMPRESSION = "individual_leads_impression"
        const val INDIVIDUAL_LEADS_CLICK = "individual_leads_click"

        const val LISTING_IMPRESSION = "listing_impression"
        const val LISTING_CLICK = "listing_click"

        const val POPULAR_LOCATION_IMPRESSION = "popular_location_impression"
        const val POPULAR_LOCATION_CLICK = "popular_location_click"
        const val LOCATION_SUGGESTION_IMPRESSION = "location_suggestion_impression"
        const val LOCATION_SUGGESTION_CLICK = "location_suggestion_click"

        const val ENQUIRY = "enquiry"
        const val UNVERIFIED_ENQUIRY_CLICK = "unverified_enquiry_click"

        const val RECENT_SEARCH_IMPRESSION = "recent_search_impression"
        const val RECENT_SEARCH_CLICK = "recent_search_click"
        const val RECENT_SEARCH_REMOVED = "recent_search_removed"
        const val RECENT_SEARCH_SAVED = "recent_search_saved"
        const val SEARCH_SUBMITTED = "search_submitted"


        const val SAVED_SEARCH_IMPRESSION = "saved_search_impression"
        const val SAVED_SEARCH_CLICK = "saved_search_click"
        const val SAVED_SEARCH_REMOVED = "saved_search_removed"

        const val OTP_FORM_SUBMITTED = "otp_form_submitted"
        const val OTP_NUMBER_SUBMITTED = "otp_number_submitted"

        const val RECOMMENDATION_MORE = "recommendation_more"
        const val RECOMMENDATION_MORE_IMPRESSION = "recommendation_more_impression"
    }

    /**
     * All four values equal EventAction strings: EMAIL_SENT, SEND_SMS, CALL, and SEND_WA matching
     * SEND_WHATSAPP_MESSAGE.
     */
    object Method {
        const val EMAIL_SENT = "Email Sent"
        const val SEND_SMS = "Send SMS"
        const val CALL = "Call"
        const val SEND_WA = "Send WhatsApp Message"
    }

    /**
     * Language-region tags in the standard hyphenated form, each with a lowercase language and an
     * uppercase region part.
     */
    object Language {
        const val ID = "id-ID"
        const val ENG = "en-GB"
    }

    object ContentType {
        const val LISTING = "Listing"
    }

    /**
     * Two fallback strings. Both are title case, unlike the lowercase Channel.ALL.
     */
    object DefaultValue {
        const val ANY = "Any"
        const val COMBINED = "Combined"
    }

    /**
     * Snake_case event keys. Several of them share strings with EventName, as noted there. Values
     * are what gets sent, so a constant may be renamed without changing any data, but editing a
     * value changes the event name itself.
     */
    object KeyEvent {
        const val OTP_ENQUIRY = "otp_enquiry"
        const val SELECT_CONTENT = "select_content"
        const val VIEW_MORE = "view_more"
        const val ADD_TO_WHISTLIST = "add_to_wishlist"
        const val REMOVE_FROM_WHISTLIST = "remove_from_wishlist"
        const val GENERATE_LEAD = "generate_lead"
        const val VIEW_ITEM_LIST = "view_item_list"
        const val VIEW_SCREEN = "view_screen"
        const val VIEW_ITEM = "view_item"
        const val VIEW_SEARCH_RESULTS = "view_search_results"
        const val SEARCH = "search"
        const val LOGIN = "login"
        const val LOGOUT = "logout"
        const val CLOSE_MORTGAGE = "close_mortgage"
        const val SHOW_MORTGAGE = "show_mortgage"
        const val DOWNLOAD = "download"
        const val TAP_SHARE = "tap_share"
        const val NAVIGATION = "navigation"

        const val INDIVIDUAL_LEADS_IMPRESSION = "individual_leads_impression"
        const val INDIVIDUAL_LEADS_CLICK = "individual_leads_click"

        const val LOCATION_SUGGESTION_IMPRESSION = "location_suggestion_impression"
        const val LOCATION_SUGGESTION_CLICK = "location_suggestion_click"
        const val RECENT_SEARCH_IMPRESSION = "recent_search_impression"
        const val RECENT_SEARCH_CLICK = "recent_search_click"

        const val RECENT_SEARCH_REMOVED = "recent_search_removed"
        const val RECENT_SEARCH_SAVED = "recent_search_saved"

        const val POPULAR_LOCATION_IMPRESSION = "popular_location_impression"

        const val POPULAR_LOCATION_CLICK = "popular_location_click"

        const val SAVED_SEARCH_IMPRESSION = "saved_search_impression"
        const val SAVED_SEARCH_CLICK = "saved_search_click"
        const val SAVED_SEARCH_REMOVED = "saved_search_removed"

        /**
         * Input-stage events are kept apart from their completion events, so SIGN_UP_INPUT and
         * SIGN_UP are two different names.
         */
        const val SEARCH_INPUT = "search_input"
        const val SIGN_UP_INPUT = "sign_up_input"
        const val SIGN_UP = "sign_up"


        const val SEE_MORE_LISTING_RECOMMENDATION = "see_more_listing_recommendation"

        const val RECOMMENDATION_MORE = "recommendation_more"

        const val RECOMMENDATION_MORE_IMPRESSION = "recommendation_more_impression"

        /**
         * VIDEO_END and VIDEO_QUIT are the snake_case forms of the EventAction values of the same
         * names. VIDEO_SEE_ALL and VIDEO_DURATION appear only here.
         */
        const val VIDEO_SEE_ALL = "video_see_all"
        const val VIDEO_END = "video_end"
        const val VIDEO_QUIT = "video_quit"
        const val VIDEO_DURATION = "video_duration"

        /**
         * The value "bank_mortgage_enquiries" is longer than the constant name suggests.
         */
        const val MORTGAGE_ENQUIRE = "bank_mortgage_enquiries"
    }

    /**
     * Value sets for listing parameters. Channel values are lowercase, while SortOption and
     * ProductName values are title case or upper case.
     */
    object ListingTracker {
        object Channel {
            const val SALE = "sale"
            const val RENT = "rent"
            const val NEW = "new"
            const val ALL = "all"
        }

        object SortOption {
            const val DEFAULT = "Default"
            const val RANK = "Rank"
            const val NEWEST = "Newest"
            const val PRICE_ASC = "Price Ascending"
            const val PRICE_DESC = "Price Descending"
        }

        /**
         * Product names are kept exactly as shown, including the "+" in LGP_PLUS and the
         * upper-case PASTI.
         */
        object ProductName {
            const val BASIC = "Basic"
            const val FEATURED = "Featured"
            const val NEW_LAUNCH = "New Launch"
            const val PASTI = "PASTI"
            const val LGP = "LGP"
            const val LGP_PLUS = "LGP+"
            const val PREMIER = "Premier"
            const val TOP_PROPERTY = "Top Property"
            const val ELSE = ""
        }

        /**
         * Unlike most groups, these constants are Int values, numbered 1 to 4 in order.
         */
        object ProductId {
            const val STANDARD = 1
            const val FEATURED = 2
            const val PREMIUM = 3
            const val ELSE = 4
        }
    }

    /**
     * Listing parameter keys. Names and values can differ, and some names are aliases.
     * PROPERTY_LOCATION_LEVELn and LISTING_LOCATION_LEVELn share strings, as do PRODUCT_NAME with
     * LISTING_PRODUCT_NAME and ID with LISTING_ID, so any of these pairs produces one and the same
     * key.
     */
    object KeyListing {
        const val PRODUCT_ID = "listing_project_type"
        const val PRODUCT_NAME = "listing_product_name"
        const val PRICE = "listing_price"
        const val TITLE = "listing_title"
        const val SUBTITLE = "listing_subtitle"

        const val PROPERTY_LOCATION_LEVEL1 = "listing_location_level_1"
        const val PROPERTY_LOCATION_LEVEL2 = "listing_location_level_2"
        const val PROPERTY_LOCATION_LEVEL3 = "listing_location_level_3"
        const val PROPERTY_TYPE = "listing_property_type"
        const val PROPERTY_BEDROOMS = "listing_bedrooms"
        const val PROPERTY_BATHROOMS = "listing_property_bathrooms"
        const val PROPERTY_CARPARKS = "listing_property_carparks"
        const val PROPERTY_FLOOR = "listing_floor"
        const val PROPERTY_FURNISHING = "listing_furnishing"
        const val PROPERTY_TENURE = "listing_property_tenure"
        const val PROPERTY_FACILITIES = "listing_property_facilities"
        const val PROPERTY_DIRECTION = "listing_property_direction"
        const val PROPERTY_LOCATION = "listing_property_location"
        /**
         * The sent keys here are the land-area and built-size strings, not words taken from the
         * constant names.
         */
        const val PROPERTY_GROSS_AREA = "listing_land_area"
        const val PROPERTY_SALEABLE_AREA = "listing_built_size"
        const val CHANNEL = "listing_channel"
        const val LAST_UPDATED_DATE = "listing_last_updated_date"

        const val LISTING_ID = "listing_id"

        const val LISTING_LOCATION_LEVEL1 = "listing_location_level_1"
        const val LISTING_LOCATION_LEVEL2 = "listing_location_level_2"
        const val LISTING_LOCATION_LEVEL3 = "listing_location_level_3"

        const val LISTING_PRODUCT_NAME = "listing_product_name"

        const val ID = "listing_id"
        const val LISTING_CARD_POSITION = "listing_card_position"
        const val LISTING_MARKET_TYPE = "listing_market_type"
        const val LINK = "listing_link"

        const val MARKET = "listing_market"
    }

    /**
     * Search parameter keys. SEARCH_QUERY and QUERY are both "search_query", and TYPE and
     * SEARCH_TYPE are both "search_type".
     */
    object KeySearch {
        const val SEARCH_QUERY = "search_query"

        const val QUERY = "search_query"
        const val SORT_BY = "search_sort_by"
        const val PAGE_NUMBER = "search_page_number"
        const val PAGE_SIZE = "search_page_size"

        const val FILTERS_INCLUDE_SOLD_OR_RENTED = "search_filters_include_sold_or_rented"

        const val FILTERS_LOCATION_LEVEL1 = "search_filters_location_level_1"
        const val FILTERS_LOCATION_LEVEL2 = "search_filters_location_level_2"
        const val FILTERS_LOCATION_LEVEL3 = "search_filters_location_level_3"
        const val FILTERS_LOCATION = "search_filters_location"
        const val FILTERS_PROPERTY_TYPES = "search_filters_property_types"
        const val FILTERS_MARKETS = "search_filters_markets"
        const val FILTERS_LISTING_TYPES = "search_filters_listing_types"
        const val FILTERS_PRICE_RANGE_MIN = "search_filters_price_range"
        /**
         * The bathroom and carpark keys come in max and min pairs, each with its own key.
         */
        const val BATHROOM_RANGE_MAX = "search_bathroom_range_max"
        const val BATHROOM_RANGE_MIN = "search_bathroom_range_min"
        const val CARPARK_RANGE_MAX = "search_carpark_range_max"
        const val CARPARK_RANGE_MIN = "search_carpark_range_min"
        const val FILTERS_TENURES = "search_filters_tenures"
        const val FILTERS_FURNISHINGS = "search_filters_furnishings"
        const val FILTERS_FACILITIES = "search_filters_facilities"
        const val FILTERS_FLOOR_RANGE_MIN = "search_filters_floor_range"
        const val FILTERS_DIRECTIONS = "search_filters_directions"
        const val GROSS_AREA_RANGE_MIN = "search_gross_area_range"
        const val SALEABLE_AREA_RANGE_MIN = "search_saleable_area_range"
        const val TYPE = "search_type"
        const val CHANNEL = "search_channel"
        const val SEARCH_TYPE = "search_type"
        const val BEDROOM_RANGE_MAX = "search_bedroom"
        const val FILTERS_OWNER_TYPE = "search_filters_owner_type"

        /**
         * These two keys have no "search_" prefix, unlike the rest of this group.
         */
        const val PAGE_TYPE = "page_type"
        const val SRP_DENSITY = "srp_density"
    }

    /**
     * Agent and seller keys in snake_case. AgentType supplies string values that a caller can pair
     * with AGENT_TYPE.
     */
    object KeyAgent {
        const val AGENT_NAME = "agent_name"
        const val AGENT_AGENCY = "agent_agency"
        const val AGENT_ID = "agent_id"
        const val AGENT_TYPE = "agent_type"

        const val SELLER_INFO = "seller_info"
        const val SELLER_COMPANY = "seller_company"
    }

    /**
     * Lowercase type names. getAgentType is the one place that turns an integer type into one of
     * them.
     */
    object AgentType {
        const val REGULAR = "regular"
        const val DEVELOPER = "developer"
        const val AGENT = "agent"

        /**
         * The only integer inputs that getAgentType maps to something other than REGULAR.
         */
        const val TYPE_AGENT = 1
        const val TYPE_DEVELOPER = 2

        /**
         * The when matches on exact values: 1 returns "agent", 2 returns "developer", and any
         * other Int (0, negative or larger) falls through to "regular". It returns a string for
         * every input and never throws.
         */
        fun getAgentType(userType: Int): String {
            return when (userType) {
                TYPE_AGENT -> AGENT
                TYPE_DEVELOPER -> DEVELOPER
                else -> REGULAR
            }
        }
    }

    /**
     * Login method names in title case. EMAIL and PHONE are also the strings of EventTarget.EMAIL
     * and EventSource.PHONE.
     */
    object LoginType {
        const val PHONE = "Phone"
        const val EMAIL = "Email"
        const val FB = "Facebook"
        const val GOOGLE = "Google"
        const val APPLE = "Apple"
    }

    /**
     * Lowercase, hyphenated status strings.
     */
    object LoginStatus {
        const val LOGGED_IN = "logged-in"
        const val LOGGED_OUT = "logged-out"
    }

    /**
     * Screen names. Sub-screens use a pipe separator, as in "Property|Search Result", whereas
     * EventSource uses hyphens, so SAVED_LISTING here is "Saved|Shortlist" but "Saved-Shortlist"
     * there.
     */
    object ScreenName {
        const val PROFILE = "Profile"
        const val PENCARIAN_TERSIMPAN = "Pencarian Tersimpan"
        /**
         * MORTAGE's value is just "Mortgage", not the "...-MortgageCalculator" form used by
         * EventSource.
         */
        const val MORTAGE = "Mortgage"
        const val HOME = "Home"
        const val LDP = "LDP"
        const val PROPERTY = "Property"
        const val SRP = "Property|Search Result"
        const val RECOMMENDATION_PAGE = "Recommendation Page"
        const val AUTOCOMPLETE_SELECT_STATE = "Property|State List"
        const val AUTOCOMPLETE_SELECT_AREA = "Property|Select State & Area"
        const val SEARCH_AUTOCOMPLETE = "Property|Search"
        const val SRP_FILTER = "Property|Search Filter"
        const val UDP = "UDP"
        const val PROJECT = "Project"
        const val SAVED_LISTING = "Saved|Shortlist"
        const val PROPERTY_GALLERY = "Property|Gallery"
        const val SIGN_UP = "Sign Up"
        const val ACCOUNT = "Account"
        const val WELCOME = "Welcome"
        const val LOGIN = "Login"
        const val FORGOT_PASSWORD = "Forgot Password"
        const val ENQUIRY = "Enquiry Form"
        const val RECENTLY_VIEWED = "Property|Recently Viewed"
        const val PROPERTY_MORE = "Property|More Details"
        const val SETTINGS = "Settings"
    }

    /**
     * Listing keys with no shared prefix. LISTING_PROPERTY_TYPE and PROPERTY_TYPE are both
     * "property_type", and LISTING_ID is the same string as KeyListing.ID.
     */
    object KeySegmentListing {
        const val BUTTON_LOCATION = "button_location"
        const val PRICE = "price"
        const val PLACEMENT_NAME = "placement_name"
        const val LISTING_POSITION_IN_PLACEMENT = "listing_position_in_placement"
        const val NAME = "name"
        const val LISTING_LATITUDE = "latitude"
        const val LISTING_LONGITUDE = "longitude"
        const val LISTING_ID = "listing_id"
        const val LISTING_IN_SRP_PAGE_NUM = "listing_in_srp_page_num"
        const val LISTING_IN_SRP_POSITION_INPAGE = "listing_in_srp_position_inpage"
        const val LISTING_IN_SRP_POSITION_OVERALL = "listing_in_srp_position_overall"
        /**
         * "latlng" is a separate key from LISTING_LATITUDE and LISTING_LONGITUDE, which are sent
         * as two individual keys.
         */
        const val LISTING_LAT_LGN = "latlng"
        const val LISTING_NO_BEDROOMS = "no_of_bedrooms"
        const val LISTING_NO_BATHROOMS = "no_of_bathrooms"
        const val LISTING_LAND_SIZE = "land_size"
        const val LISTING_BUILT_SIZE = "built_size"
        const val LISTING_STOREY = "storey"
        const val LISTING_LOCATION_FULL_ADDRESS = "location_full_address"
        const val LISTING_LOCATION_DISTRICT = "location_district"
        const val LISTING_LOCATION_CITY = "location_city"
        const val LISTING_LOCATION_PROVINCE = "location_province"
        const val LISTING_NO_STOREY = "no_of_storeys"
        const val LISTING_DEPTH = "listing_depth"
        const val LISTING_PROPERTY_TYPE = "property_type"
        const val LISTING_TYPE = "listing_type"
        const val LISTING_CREATED_DATE = "listing_created_date"
        const val LISTING_EXPIRY_DATE = "listing_expiry_date"
        const val COMPANY = "company"
        const val COMPANY_NAME = "company_name"
        const val MIN_PRICE = "min_price"
        const val MAX_PRICE = "max_price"
        const val SUBSCRIPTION_TYPE = "subscription_type"
        const val SUBSCRIPTION_START = "subscription_start"
        const val SUBSCRIPTION_END = "subscription_end"
        /**
         * The enquirer keys include ENQUIRER_LOGGED_IN and ENQUIRER_OTP_VERIFIED further down, all
         * sharing the "enquirer_" prefix.
         */
        const val ENQUIRER_NAME = "enquirer_name"
        const val ENQUIRER_PHONE = "enquirer_phone"
        const val ENQUIRER_EMAIL = "enquirer_email"
        const val ENQUIRER_DESCRIPTION = "enquirer_description"
        const val DEVELOPER_ID = "developer_id"
        const val COMPANY_ID = "company_id"
        const val DEVELOPER_NAME = "developer_name"
        const val LISTING_NAME = "listing_name"
        const val ENQUIRER_LOGGED_IN = "enquirer_logged_in"
        const val ENQUIRER_OTP_VERIFIED = "enquirer_otp_verified"
        const val AGENT_NAME = "agent_name"
        const val AGENT_ID = "agent_id"
        const val AGENT_AGENCY_NAME = "agent_agency_name"
        const val PROJECT_LISTING_ID = "project_listing_id"
        const val SRP_SEARCH_QUERY = "srp_search_query"
        const val ENQUIRY_TYPE = "enquiry_type"
        /**
         * The explicit String type on these three gives the same type the other constants get by
         * inference.
         */
        const val ID: String = "id"
        const val PROPERTY_TYPE: String = "property_type"
        const val MEDIUM: String = "medium"
    }

    /**
     * Search keys. MIN_PRICE, MAX_PRICE and PROPERTY_TYPE have the same strings as their
     * KeySegmentListing namesakes.
     */
    object KeySegmentSearch {
        const val N_BEDROOMS = "n_bedrooms"
        const val N_BATHROOMS = "n_bathrooms"
        const val SRP_N_LISTINGS = "srp_n_listings"
        const val LISTINGS = "listings"
        const val SRP_QUERY_ID = "srp_query_id"
        const val QUERY = "query"
        const val PROPERTY_TYPE = "property_type"
        const val MIN_PRICE = "min_price"
        const val MAX_PRICE = "max_price"
        const val LISTING_TYPE = "listing_type"
        const val ORDER_BY = "order_by"
        const val MIN_LANDSIZE = "min_landsize"
        const val MAX_LANDSIZE = "max_landsize"
        const val MIN_BUILTSIZE = "min_builtsize"
        const val MAX_BUILTSIZE = "max_builtsize"
        /**
         * In-page and overall listing positions are separate keys. PAGE_NO carries the page number
         * on its own key.
         */
        const val LISTING_POSITION_IN_PAGE = "listing_position_inpage"
        const val LISTING_POSITION_OVERALL = "listing_position_overall"
        const val PAGE_NO = "page_no"
        const val PROPERTY_CONDITION = "property_condition"
    }

    /**
     * The only value in this group contains a space and is all lowercase.
     */
    object KeySegmentValue {
        const val NEW_SALE = "new sale"
    }

    /**
     * Event names in title case with spaces, unlike the snake_case KeyEvent names.
     */
    object KeySegmentEvent {
        const val PROPERTY_IMPRESSED = "Property Impressed"
        const val ENQUIRY_CLICKED = "Enquiry Clicked"
        const val PROPERTY_CLICKED = "Property Clicked"
        /**
         * The SRP value adds "Result Page Visited" after "SRP", while the other page values end in
         * "Page Visited".
         */
        const val SRP_VIEWED = "SRP Result Page Visited"
        const val PDP_VIEWED = "PDP Page Visited"
        const val UDP_VIEWED = "UDP Page Visited"
        const val LDP_VIEWED = "LDP Page Visited"
        const val HOME_VIEWED = "Home Page Visited"
    }
}
