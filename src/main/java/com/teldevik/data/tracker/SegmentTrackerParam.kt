/*
 * Holds the values for one Segment analytics tracking call in a single mutable, serializable
 * object, and computes a listing's overall rank in search results. Each field is nullable and
 * defaults to null, so callers fill in only what their event uses. searchQuery uses Segment's
 * Properties type, while property and properties use the app's domain Properties model of the same
 * simple name.
 */
package com.teldevik.data.tracker

import com.teldevik.data.domain.models.PropertyType
import com.teldevik.data.domain.models.enums.EnumButtonLocation
import com.teldevik.data.domain.models.enums.EnumEnquiryType
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.models.enums.EnumPlacementName
import com.segment.analytics.Properties

import java.io.Serializable
import java.util.ArrayList

/**
 * As a data class it gets equals, hashCode, toString and copy over all constructor fields.
 */
data class SegmentTrackerParam (
    var event: String? = null,
    var placementName: EnumPlacementName? = null,
    var listingPositionInPlacement: Int? = null,
    var listingInSrpPositionOverall: Int? = null,
    var listingInSrpPositionInPage: Int? = null,
    var listingInSrpPageNum: Int? = null,
    var searchQuery: Properties? = null,
    var queryId: String? = null,
    var buttonLocation: EnumButtonLocation? = null,
    var enquiryType: EnumEnquiryType? = null,
    var property: com.teldevik.data.domain.models.Properties? = null,
    var medium: EnumInquiryButtonSource? = null,
    var enquirerDescription: String? = null,
    var listingType: String? = null,
    var propertyType: ArrayList<PropertyType>? = null,
    var properties: List<com.teldevik.data.domain.models.Properties>? = null,
    var pageNo: Int? = null
) : Serializable {
    /**
     * Callable on the class itself, with no instance needed.
     */
    companion object {
        // 1-based position over all result pages, with 20 listings per page
        fun getListingInSrpPositionOverall(index: Int, currentPage: Int): Int {
            // index is 0-based within the page and currentPage is 1-based; for example, index 4 on
            // page 3 gives 4 + 40 + 1 = 45.
            return index + (currentPage - 1) * 20 + 1
        }
    }
}
