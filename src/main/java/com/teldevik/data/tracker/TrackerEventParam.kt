/*
 * Holds the fields of one analytics tracking event, together with helpers that derive some of
 * those field values from search and listing data. Only the Firebase event name is required and
 * every other field has a default. The location, search, page and screen fields are var, so they
 * can be reassigned after the object is built. The companion helpers turn a search kind string,
 * pagination data and a property into the enum or text values stored on the event.
 */
package com.teldevik.data.tracker

import com.teldevik.data.domain.models.Agent
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.data.domain.response.search.FindPropertiesByFilterResponse
import com.teldevik.data.tracker.ga.EnumPageType
import com.teldevik.data.tracker.ga.EnumSearchType

data class TrackerEventParam(
    val firebaseEvent: String,
    val eventCategory: String = "",
    val eventAction: String = "",
    val eventLabel: String = "",
    val eventSource: String = "",
    val eventName: String? = null,
    val eventTarget: String? = null,
    val contentType: String? = null,
    val itemCategory: String? = null,
    val itemId: String? = null,
    val itemName: String? = null,
    val method: String? = null,
    val searchTerm: String? = null,
    val properties: Properties? = null,
    val agent: Agent? = null,
    val bankName: String? = "-",
    val filterParams: FindPropertiesByFiltersRequest? = null,
    var province: String? = "",
    var city: String? = "",
    var district: String? = "",
    var listingPositionOnSrp: Int? = null,
    var enumSearchType: EnumSearchType? = null,
    var srpDensity: String? = null,
    var enumPageType: EnumPageType? = null,
    var source: String? = null,
    var feature: String? = null,
    var screen: String? = null,
    var searchQuery: String? = null
) {
    companion object {
        /**
         * Only the exact, case-sensitive strings "LOCATION" and "PROPERTY" are mapped, with
         * PROPERTY becoming LISTING; any other value, including null, returns null.
         */
        fun getEnumSearchType(kind: String?): EnumSearchType? {
            when(kind) {
                "LOCATION" -> return EnumSearchType.LOCATION
                "PROPERTY" -> return EnumSearchType.LISTING
            }
            return null
        }

        fun getSrpDensity(paginationResponse: FindPropertiesByFilterResponse.PaginationResponse?): String {
            // Returns an empty string if the pagination object, pageSize or totalCount is null.
            if (paginationResponse?.pageSize != null && paginationResponse.totalCount != null) {
                // The branches test pageSize in ascending order and the first match wins: 3 gives
                // "1 - 4 Page", 15 gives "1 - 20 Page", and 51 or more gives "1 - 100 Page".
                when {
                    paginationResponse.pageSize.toInt() <= 1 -> {
                        // When pageSize is at most 1, totalCount decides the label: 6 gives the
                        // Under 7 label, while 7 or more gives the Above 7 label.
                        return if (paginationResponse.totalCount.toInt() < 7) {
                            "1 Page Under 7 Listings"
                        } else {
                            "1 Page Above 7 Listings"
                        }
                    }
                    paginationResponse.pageSize.toInt() < 5 -> {
                        return "1 - 4 Page"
                    }
                    paginationResponse.pageSize.toInt() < 11 -> {
                        return "1 - 10 Page"
                    }
                    paginationResponse.pageSize.toInt() < 21 -> {
                        return "1 - 20 Page"
                    }
                    paginationResponse.pageSize.toInt() < 51 -> {
                        return "1 - 50 Page"
                    }
                    else -> {
                        return "1 - 100 Page"
                    }
                }
            } else {
                return ""
            }
        }

        fun getEnumPageTypePropertyType(properties: Properties): EnumPageType {
            // The primary project check runs first, so a property that is both a primary project
            // and a sub unit gets PDP, and anything that is neither gets LDP.
            return when {
                properties.isPrimaryProject() -> EnumPageType.PDP
                properties.isSubUnit() -> EnumPageType.UDP
                else -> EnumPageType.LDP
            }
        }
    }
}
