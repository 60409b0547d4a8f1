/*
 * Declares the roles of the filter screen. The Router takes a FindPropertiesByFiltersRequest back
 * to the search results. The View declares no callbacks. The Presenter is given a request through
 * setRequest, edits its fields one filter at a time, and can reset or submit it. It also supplies
 * the option lists that the screen shows, and checks size and price ranges.
 */
package com.teldevik.modules.srp.filter.type

import android.content.Context

import com.teldevik.data.domain.models.PriceType
import com.teldevik.data.domain.models.PropertySize
import com.teldevik.data.domain.models.PropertyType
import com.teldevik.data.domain.models.enums.EnumSubChannel
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest

import java.util.ArrayList

interface FilterTypeContract {

    interface Router {
        fun returnToSearchResult(request: FindPropertiesByFiltersRequest)
    }

    /**
     * The View declares no methods, so a presenter bound through bindView has no screen callbacks
     * to call.
     */
    interface View {
    }

    interface Presenter {

        fun bindView(fragment: FilterTypeContract.View)

        fun setRequest(request: FindPropertiesByFiltersRequest)

        fun resetFilterRequest()

        fun submitFindProperties()

        fun eventTrackSubmitFilter()

        /**
         * Minimum and maximum bounds are set by separate calls, so a pair may be inconsistent
         * until it is validated.
         */
        fun updateMinBuildingSizeFilterRequest(item: PropertySize)

        fun updateMaxBuildingSizeFilterRequest(item: PropertySize)

        fun updateMinLandSizeFilterRequest(item: PropertySize)

        fun updateMaxLandSizeFilterRequest(item: PropertySize)

        fun updateMinPriceTypeFilterRequest(item: PriceType)

        fun updateMaxPriceTypeFilterRequest(item: PriceType)

        fun updateBedroomSize(size: Int)

        fun updateBathroomSize(size: Int)

        fun updateSubChannelRequest(subChannel: EnumSubChannel)

        fun updateTransactedInclude(checked: Boolean)

        fun updatePriceTypeRequest(filterType: Int)

        fun getPropertySizeList(context: Context?): ArrayList<PropertySize>

        /**
         * Unlike the size and price lists, this return type allows null, so callers must handle a
         * missing property type list.
         */
        fun getPropertyTypeList(context: Context?): ArrayList<PropertyType>?

        fun getPropertyPriceList(context: Context?): ArrayList<PriceType>

        fun setPropertyTypesFilterRequest(propertyTypeList: ArrayList<PropertyType>)

        /**
         * This has the same shape as the adapter's onTypeChecked callback, so toggles can be
         * forwarded to it unchanged.
         */
        fun updatePropertyTypes(position: Int, checked: Boolean, item: PropertyType)

        /**
         * Both bounds are nullable, so a range with only one end set can still be checked.
         */
        fun isValidLandSizeFilter(start: Int?, endSize: Int?): Boolean

        fun isValidBuildingSizeFilter(startSize: Int?, endSize: Int?): Boolean

        fun isValidPriceFilter(startPrice: Double?, endPrice: Double?): Boolean
    }
}
