/*
 * Keeps one search request that the filter screen edits field by field, then passes it to the
 * router to send back to the search results. bindView creates an empty request and setRequest
 * swaps in another one, so one of them must run before any update or validation call, or the
 * lateinit field throws. The validation methods read the stored bounds and let the candidate value
 * override one side. submitFindProperties returns the edited request, while resetFilterRequest
 * returns a fresh one.
 */
package com.teldevik.modules.srp.filter.type

import android.content.Context

import com.teldevik.data.domain.models.PriceType
import com.teldevik.data.domain.models.PropertySize
import com.teldevik.data.domain.models.PropertyType
import com.teldevik.data.domain.models.enums.EnumSubChannel
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.helpers.PropertyPriceTypeHelper
import com.teldevik.helpers.PropertySizeHelper
import com.teldevik.helpers.PropertyTypeHelper
import com.teldevik.tracker.Tracking

import javax.inject.Inject

class FilterTypePresenter(private val router: FilterTypeContract.Router) : FilterTypeContract.Presenter {

    @Inject
    @JvmField
    var view: FilterTypeContract.View? = null

    /**
     * Every setter changes this one object, so the request handed to the router holds all edits
     * made since it was last replaced.
     */
    private lateinit var filtersRequest: FindPropertiesByFiltersRequest

    companion object {
        const val VALUE_DEFAULT = 0
        const val VALUE_1 = 1
        const val VALUE_2 = 2
        const val VALUE_3 = 3
        const val VALUE_4 = 4
        const val VALUE_5 = 5
    }


    /**
     * This always starts from an empty request, so a request given to setRequest before this call
     * is discarded.
     */
    override fun bindView(fragment: FilterTypeContract.View) {
        this.view = fragment

        filtersRequest = FindPropertiesByFiltersRequest()
    }

    override fun getPropertyPriceList(context: Context?): ArrayList<PriceType> =
        PropertyPriceTypeHelper.getDefaultPropertyPriceTypeList(context)

    override fun updateMinPriceTypeFilterRequest(item: PriceType) {
        filtersRequest.minPrice = item
    }

    override fun updateMaxPriceTypeFilterRequest(item: PriceType) {
        filtersRequest.maxPrice = item
    }

    /**
     * A value of 0.0 means no bound. If neither stored price is set, any arguments pass. Otherwise
     * a non-null argument overrides the stored side. Example: stored min 500, max 0, endPrice 300
     * gives 500 <= 300, which is false. With endPrice null, max stays 0 and the result is true.
     */
    override fun isValidPriceFilter(startPrice: Double?, endPrice: Double?): Boolean {

        var minPrice = filtersRequest.minPrice?.value ?: 0.0
        var maxPrice = filtersRequest.maxPrice?.value ?: 0.0

        if (minPrice == 0.0 && maxPrice == 0.0)
            return true

        minPrice = startPrice ?: minPrice
        maxPrice = endPrice ?: maxPrice

        return maxPrice == 0.0 || minPrice <= maxPrice
    }

    override fun getPropertySizeList(context: Context?): ArrayList<PropertySize> =
        PropertySizeHelper.getDefaultPropertySizeList(context)

    /**
     * Uses the same rule as isValidPriceFilter on integer building sizes, where 0 means unset.
     */
    override fun isValidBuildingSizeFilter(startSize: Int?, endSize: Int?): Boolean {

        var minSize = filtersRequest.minBuildingSize?.value ?: 0
        var maxSize = filtersRequest.maxBuildingSize?.value ?: 0

        if (minSize == 0 && maxSize == 0)
            return true

        minSize = startSize ?: minSize
        maxSize = endSize ?: maxSize

        return maxSize == 0 || minSize <= maxSize
    }

    override fun updateMinBuildingSizeFilterRequest(item: PropertySize) {
        filtersRequest.minBuildingSize = item
    }

    override fun updateMaxBuildingSizeFilterRequest(item: PropertySize) {
        filtersRequest.maxBuildingSize = item
    }

    /**
     * Uses the same check for land size. A null start keeps the stored minimum.
     */
    override fun isValidLandSizeFilter(start: Int?, endSize: Int?): Boolean {
        var minSize = filtersRequest.minLandSize?.value ?: 0
        var maxSize = filtersRequest.maxLandSize?.value ?: 0

        if (minSize == 0 && maxSize == 0)
            return true

        minSize = start ?: minSize
        maxSize = endSize ?: maxSize

        return maxSize == 0 || minSize <= maxSize
    }

    override fun updateMinLandSizeFilterRequest(item: PropertySize) {
        filtersRequest.minLandSize = item
    }

    override fun updateMaxLandSizeFilterRequest(item: PropertySize) {
        filtersRequest.maxLandSize = item
    }

    override fun updateBathroomSize(size: Int) {
        filtersRequest.minBathrooms = size
    }

    override fun updateBedroomSize(size: Int) {
        filtersRequest.minBedrooms = size
    }

    override fun updateSubChannelRequest(subChannel: EnumSubChannel) {
        filtersRequest.subChannel = subChannel
    }

    override fun updateTransactedInclude(checked: Boolean) {
        filtersRequest.transactedIncluded = checked
    }

    /**
     * Replaces any earlier price types with a one-element list.
     */
    override fun updatePriceTypeRequest(filterType: Int) {
        filtersRequest.priceTypes = listOf(filterType)
    }

    /**
     * The flag is set before the request is handed over, so the receiver sees it. The tracking
     * event is sent after the router has already called finish.
     */
    override fun submitFindProperties() {

        filtersRequest.isFromFilterDetail = true

        router.returnToSearchResult(this.filtersRequest)
        eventTrackSubmitFilter()
    }

    override fun eventTrackSubmitFilter() {
        Tracking.trackEventAction(
            TrackerEventParam(
                "search",
                "Search Interactions",
                "Search",
                "Filter",
                "Filter",
                "search_submitted",
            )
        )
    }

    override fun setRequest(request: FindPropertiesByFiltersRequest) {
        this.filtersRequest = request
    }

    /**
     * Sends an empty request back at once and closes the screen, with no tracking event.
     */
    override fun resetFilterRequest() {
        filtersRequest = FindPropertiesByFiltersRequest()
        router.returnToSearchResult(this.filtersRequest)
    }

    /**
     * Returns null when context is null. Each stored type has isSelected cleared, and helper types
     * with a matching value are marked selected, so matching is by value, not by object.
     */
    override fun getPropertyTypeList(context: Context?): ArrayList<PropertyType>? {

        val types = context?.let { PropertyTypeHelper.getPropertyTypes(it) }

        if (filtersRequest.propertyTypes.isEmpty().not()) {

            filtersRequest.propertyTypes.forEach { propertyType ->

                propertyType.isSelected = false
                types?.forEach { type ->
                    if (propertyType.value == type.value)
                        type.isSelected = true
                }
            }
        }

        return types
    }

    /**
     * When checked, item is appended without looking for an existing entry with the same value.
     */
    override fun updatePropertyTypes(position: Int, checked: Boolean, item: PropertyType) {

        if (checked) {
            filtersRequest.propertyTypes.add(item)
            return
        }

        // Remove the first selected type with the same value as the unchecked item
        for (i in 0 until filtersRequest.propertyTypes.size) {
            // Stops after the first match, so any later duplicates stay. If nothing matches, the
            // list is unchanged.
            if (item.value == filtersRequest.propertyTypes[i].value) {
                filtersRequest.propertyTypes.removeAt(i)
                return
            }
        }
    }

    /**
     * Keeps the caller's list itself, so later updatePropertyTypes calls change that list too.
     */
    override fun setPropertyTypesFilterRequest(propertyTypeList: ArrayList<PropertyType>) {
        filtersRequest.propertyTypes = propertyTypeList
    }

}
