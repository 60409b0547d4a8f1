/*
 * Models the list of nearest-location search suggestions returned in a response, and turns one
 * chosen suggestion into a property filter request. The conversion reads the suggestion's property
 * type, price type and location and fills in defaults where they are null. One location id is
 * resolved and used both as the location filter and as the uuid of the suggestion result attached
 * to the request.
 */
package com.teldevik.data.domain.response.search

import com.teldevik.data.domain.models.Location
import com.teldevik.data.domain.models.PriceType
import com.teldevik.data.domain.models.PropertyType
import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.data.domain.response.BaseResponse

class SearchSuggestionByNearestResponse :
    BaseResponse<ArrayList<SearchSuggestionByNearestResponse.SearchSuggestion>>() {

    data class SearchSuggestion(
        val propertyType: PropertyType? = null,
        val priceType: PriceType? = null,
        val text: String? = null,
        val filterEncoded: String? = null,
        val count: Int? = 0,
        val location: Location? = null
    ) {
        companion object {
            /**
             * Builds a one-item list for each of property type, price type and location. A missing
             * property type falls back to a PropertyType with value 15. The attached suggestion
             * result takes both its title and its text from the location's text.
             */
            fun SearchSuggestion.toFindPropertiesByFilterRequest(): FindPropertiesByFiltersRequest {
                return FindPropertiesByFiltersRequest(
                    propertyTypes = arrayListOf(
                        this.propertyType ?: PropertyType(value = 15)
                    ),
                    priceTypes = listOf(getPriceTypeValue(priceType = this.priceType)),
                    locations = listOf(getLocationUuid(this.location) ?: ""),
                    suggestionResult = SuggestionResult(
                        uuid = getLocationUuid(this.location),
                        title = this.location?.text,
                        text = this.location?.text,
                        location = this.location
                    )
                )
            }

            /**
             * The district id wins over the city id, so a location that has both yields the
             * district id. A null location, or one with neither id, yields an empty string.
             */
            private fun getLocationUuid(location: Location?): String? {
                return if (location?.district?.id != null) {
                    location.district?.id
                } else if (location?.city?.id != null) {
                    location.city?.id
                } else {
                    ""
                }
            }

            /**
             * A null price type, or one with a null value, maps to 0.
             */
            private fun getPriceTypeValue(priceType: PriceType?): Int {
                return (priceType?.value ?: 0.0).toInt()
            }
        }
    }
}
