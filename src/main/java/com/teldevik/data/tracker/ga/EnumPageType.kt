/*
 * Gives each page type constant a display string; callers read it through rawValue(), since the
 * constructor property is private.
 */
package com.teldevik.data.tracker.ga

enum class EnumPageType(private val rawValue: String) {
    HOME("Home"),
    SRP("SRP"),
    LDP("LDP"),
    PDP("PDP"),
    UDP("UDP"),
    MORTGAGE("Mortgage"),
    CHANGE_NUMBER("Change Number"),
    LOGIN("Login"),
    VIDEO_SECTION("Video Section"),
    OTP("OTP"),
    SAVED_LISTING("Saved Listing"),
    RECENTLY_VIEWED("Recently Viewed"),
    SETTING("Setting"),
    ONBOARDING("On Boarding"),
    MY_ACCOUNT("My Account"),
    VERIFY_CONTACT("Verify Contact"),
    FILTER("Filter"),
    PRIMARY_SUGGESTION("Primary Suggestion"),
    SAVED_SEARCH("Saved Search"),
    RECOMMENDATION_PAGE("Recommendation Page"),
    /**
     * Backticks allow the dollar-prefixed constant name, and the escaped dollar keeps the raw
     * value from being parsed as a string template.
     */
    `$UNKNOWN`("\$UNKNOWN");

    fun rawValue(): String {
        return rawValue
    }
}
