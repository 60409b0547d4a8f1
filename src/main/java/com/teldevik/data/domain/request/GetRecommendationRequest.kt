/*
 * Describes the filters for a recommendation query and, through the companion, derives them from
 * an existing property: its type, price type, district and city are copied, and its offer price is
 * mapped onto a fixed price bucket.
 */
package com.teldevik.data.domain.request

import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.enums.EnumPriceType
import com.teldevik.data.domain.models.enums.EnumRentType
import com.teldevik.type.ProjectTypeSearchSort

data class GetRecommendationRequest (
    var excludedOriginIds: ArrayList<String>? = null,
    var portalId: Int = 1,
    var propertyType: Int? = null,
    var priceType: EnumPriceType? = null,
    var districtUuid: String? = null,
    var cityUuid: String? = null,
    var priceRange: PriceRangeRecommendationRequest? = null,
    var isSubunit: Boolean = false,
    var isGTS: Boolean = false,
    var size: Int = 0,
    var sort: ProjectTypeSearchSort? = null,
    var buildingName: String? = null,
    var rentType: EnumRentType? = null,
    var propertyStatus: ArrayList<Int>? = null
) {

  companion object {
    /**
     * Walks the bucket list in order and keeps the first bucket whose bounds, both inclusive,
     * contain the price, so a price on a shared boundary goes to the earlier bucket; if none
     * matches, the freshly built range is returned untouched.
     */
    fun getPriceRangeRecommendationRequest(price: Double): PriceRangeRecommendationRequest {
      val result = PriceRangeRecommendationRequest()
      for (priceRange in PriceRangeRecommendationRequest.getPriceRangeRequestList()) {
        if (priceRange.from <= price && priceRange.to >= price) {
          result.from = priceRange.from
          // an open-ended range is sent with 0 as its upper bound
          result.to = if (priceRange.to == Double.MAX_VALUE) 0.0 else priceRange.to
          break
        }
      }
      return result
    }

    fun getRecommendationRequestFromProperty(
      property: Properties,
      size: Int = 1,
      isSubunit: Boolean = false
    ): GetRecommendationRequest {
      val request = GetRecommendationRequest()

      // project listings carry their real type in their primary project's property types
      val propertyType = if (property.propertyType?.value == 16) {
        // Null when the primary project, its type list or first entry is missing, or when that
        // value isn't numeric text.
        property.primaryProject?.projectPropertyTypes?.firstOrNull()?.value?.toIntOrNull()
      } else {
        property.propertyType?.value
      }

      request.apply {
        this.propertyType = propertyType
        priceType = property.priceType?.toEnumPriceType()
        districtUuid = property.location?.district?.id
        cityUuid = property.location?.city?.id
        // Without an offer price, priceRange stays null instead of holding an empty range.
        priceRange = property.price?.offer?.let { getPriceRangeRecommendationRequest(it) }
        this.isSubunit = isSubunit
        this.size = size

      }
      return request
    }
  }
}
