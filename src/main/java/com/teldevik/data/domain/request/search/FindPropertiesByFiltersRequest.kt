/*
 * Holds a property search's filters, which Gson serializes under the JSON keys given, and
 * Serializable lets the object be passed where Java serialization is used.
 * toGetPropertyCountRequest narrows the filters into a count request that carries only the first
 * property type and the first price type. Extensions in the companion read the same fields to
 * decide which filters are active, to map lowercase strings onto sub-channel and property-type
 * values, and to build display text and enum values. With the defaults, the request is a sale
 * search over eight property types, and prices, sizes and bedroom and bathroom minimums are 0,
 * which the checks below treat as not selected.
 */
package com.teldevik.data.domain.request.search

import com.google.gson.annotations.SerializedName
import com.teldevik.data.domain.models.Location
import com.teldevik.data.domain.models.PriceType
import com.teldevik.data.domain.models.PropertySize
import com.teldevik.data.domain.models.PropertyType
import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.data.domain.models.enums.EnumCertificate
import com.teldevik.data.domain.models.enums.EnumFacilities
import com.teldevik.data.domain.models.enums.EnumFacing
import com.teldevik.data.domain.models.enums.EnumFurnishType
import com.teldevik.data.domain.models.enums.EnumNearbyTo
import com.teldevik.data.domain.models.enums.EnumPriceType
import com.teldevik.data.domain.models.enums.EnumRentType
import com.teldevik.data.domain.models.enums.EnumSearchSeenType
import com.teldevik.data.domain.models.enums.EnumSubChannel
import com.teldevik.data.domain.models.enums.PropertySearchSort
import com.teldevik.data.domain.request.GetPropertyCountRequest
import com.teldevik.data.domain.request.PriceRangeRecommendationRequest
import java.io.Serializable

data class FindPropertiesByFiltersRequest(
    var isFromFilterDetail: Boolean = false,
    @SerializedName("portal_ids")
    val portalIds: List<Int> = listOf(1),
    @SerializedName("title")
    val title: String = "",
    // Property type codes: 0 rumah, 1 apartemen, 2 ruko, 5 tanah, 11 pabrik, 7 kantor, 8 gudang, 4 ruang-usaha
    @SerializedName("propertyTypes")
    var propertyTypes: ArrayList<PropertyType> = arrayListOf(
        PropertyType(value = 0),
        PropertyType(value = 1),
        PropertyType(value = 2),
        PropertyType(value = 5),
        PropertyType(value = 11),
        PropertyType(value = 7),
        PropertyType(value = 8),
        PropertyType(value = 4)
    ),
    @SerializedName("priceTypes")
    var priceTypes: List<Int> = listOf(0),
    @SerializedName("minPrice")
    var minPrice: PriceType? = PriceType(value = 0.0),
    @SerializedName("maxPrice")
    var maxPrice: PriceType? = PriceType(value = 0.0),
    @SerializedName("minBedrooms")
    var minBedrooms: Int = 0,
    @SerializedName("maxBedrooms")
    var maxBedrooms: Int = 0,
    @SerializedName("minBathrooms")
    var minBathrooms: Int = 0,
    @SerializedName("maxBathrooms")
    var maxBathrooms: Int = 0,
    @SerializedName("minLandSize")
    var minLandSize: PropertySize? = PropertySize(value = 0),
    @SerializedName("maxLandSize")
    var maxLandSize: PropertySize? = PropertySize(value = 0),
    @SerializedName("minBuildingSize")
    var minBuildingSize: PropertySize? = PropertySize(value = 0),
    @SerializedName("maxBuildingSize")
    var maxBuildingSize: PropertySize? = PropertySize(value = 0),
    @SerializedName("propertySort")
    var propertySort: PropertySearchSort = PropertySearchSort.DEFAULT,
    @SerializedName("locations")
    var locations: List<String> = emptyList(),
    @SerializedName("query")
    var query: String = "",
    @SerializedName("transactedIncluded")
    var transactedIncluded: Boolean = false,
    @SerializedName("subChannel")
    var subChannel: EnumSubChannel = EnumSubChannel.ALL,
    @SerializedName("paginationRequest")
    var paginationRequest: PaginationRequest = PaginationRequest(1, 20),
    @SerializedName("agents")
    var agents: String? = null,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null,
    var location: Location? = null,
    @SerializedName("rentTypes")
    var rentTypes: ArrayList<EnumRentType>? = null,
    @SerializedName("nearbyTo")
    var nearbyTo: EnumNearbyTo? = null,
    @SerializedName("isCombineSearch")
    var isCombineSearch: Boolean? = null,
    @SerializedName("isVerified")
    var isVerified: Boolean? = null,
    @SerializedName("priceRecommendation")
    var priceRecommendation: ArrayList<PriceRangeRecommendationRequest>? = null,
    @SerializedName("isHighlighted")
    var isHighlighted: Boolean? = null,
    @SerializedName("queries")
    var queries: ArrayList<String>? = null,
    @SerializedName("excludedOriginIds")
    var excludedOriginIds: ArrayList<String>? = null,
    @SerializedName("furnish")
    var furnish: ArrayList<EnumFurnishType>? = null,
    @SerializedName("facilities")
    var facilities: ArrayList<EnumFacilities>? = null,
    @SerializedName("facing")
    var facing: ArrayList<EnumFacing>? = null,
    @SerializedName("isLgp")
    var isLgp: Boolean? = null,
    @SerializedName("isPasti")
    var isPasti: Boolean? = null,
    @SerializedName("inHouseFacilities")
    var inHouseFacilities: ArrayList<EnumFacilities>? = null,
    @SerializedName("residentialFacilities")
    var residentialFacilities: ArrayList<EnumFacilities>? = null,
    @SerializedName("certificate")
    var certificate: ArrayList<EnumCertificate>? = null,
    @SerializedName("minMaidBedrooms")
    var minMaidBedrooms: Int = 0,
    @SerializedName("maxMaidBedrooms")
    var maxMaidBedrooms: Int = 0,
    @SerializedName("minMaidBathrooms")
    var minMaidBathrooms: Int = 0,
    @SerializedName("maxMaidBathrooms")
    var maxMaidBathrooms: Int = 0,
    @SerializedName("prefixQuery")
    var prefixQuery: List<String>? = null,
    @SerializedName("isHaveBrochure")
    var isHaveBrochure: Boolean? = null,
    @SerializedName("buildingNames")
    var buildingNames: ArrayList<String>? = null,
    @SerializedName("tokens")
    var tokens: ArrayList<String>? = null,
    var suggestionResult: SuggestionResult? = null,
    var uniqueId: String? = null,
    var typeSeenListing: EnumSearchSeenType? = null,
) : Serializable {

    // priceTypes must not be empty, because priceTypes[0] is read with no check and throws on an
    // empty list. An empty propertyTypes, by contrast, becomes a null propertyType. Only the first
    // entry of each list is kept, so propertyTypes [0, 1] sends propertyType 0. Null price and
    // size wrappers become null values. Fields such as portalIds, title, propertySort,
    // paginationRequest, queries and tokens are not carried over.
    fun toGetPropertyCountRequest(): GetPropertyCountRequest {
        return GetPropertyCountRequest(
            propertyType = if (propertyTypes.isEmpty()) null else propertyTypes[0].value,
            priceType = priceTypes[0],
            minPrice = minPrice?.value,
            maxPrice = maxPrice?.value,
            minBedrooms = minBedrooms,
            maxBedrooms = maxBedrooms,
            minBathrooms = minBathrooms,
            maxBathrooms = maxBathrooms,
            minLandSize = minLandSize?.value,
            maxLandSize = maxLandSize?.value,
            minBuildingSize = minBuildingSize?.value,
            maxBuildingSize = maxBuildingSize?.value,
            locations = locations,
            rentTypes = rentTypes,
            query = query,
            transactedIncluded = transactedIncluded,
            subChannel = subChannel,
            agents = agents,
            latitude = latitude,
            longitude = longitude,
            isCombineSearch = isCombineSearch,
            isVerified = isVerified,
            isHighlighted = isHighlighted,
            furnish = furnish,
            facilities = facilities,
            facing = facing,
            isLgp = isLgp,
            isPasti = isPasti,
            inHouseFacilities = inHouseFacilities,
            residentialFacilities = residentialFacilities,
            certificate = certificate,
            minMaidBedrooms = minMaidBedrooms,
            maxMaidBedrooms = maxMaidBedrooms,
            minMaidBathrooms = minMaidBathrooms,
            maxMaidBathrooms = maxMaidBathrooms,
        )
    }

    // These are member extensions of the companion object, so code outside the class reaches them
    // by importing them from the companion or by calling them inside a
    // with(FindPropertiesByFiltersRequest) scope.
    companion object {

        /**
         * Each of the two flags checks for one sub-channel, so ALL and SUB_RENT give false for
         * both.
         */
        val FindPropertiesByFiltersRequest.isNewLaunch
            get() = subChannel == EnumSubChannel.NEW_LAUNCH

        val FindPropertiesByFiltersRequest.isPropertySecond
            get() = subChannel == EnumSubChannel.SUB_SALE

        /**
         * The match is exact and case-sensitive, so "Jual" or "RENT" falls through to ALL, as does
         * any other string. Sale and rent each accept two spellings.
         */
        fun String.toEnumSubChannel(): EnumSubChannel {
            return when (this) {
                "perumahan-baru" -> EnumSubChannel.NEW_LAUNCH
                "jual", "sale" -> EnumSubChannel.SUB_SALE
                "sewa", "rent" -> EnumSubChannel.SUB_RENT
                else -> EnumSubChannel.ALL
            }
        }

        /**
         * Uses the same codes as the default propertyTypes list, and adds 16 and 15, which that
         * list leaves out. An unknown string yields PropertyType() with its default value.
         */
        fun String.toPropertyType(): PropertyType {
            return when (this) {
                "rumah" -> PropertyType(value = 0)
                "apartemen" -> PropertyType(value = 1)
                "ruko" -> PropertyType(value = 2)
                "tanah" -> PropertyType(value = 5)
                "pabrik" -> PropertyType(value = 11)
                "kantor" -> PropertyType(value = 7)
                "gudang" -> PropertyType(value = 8)
                "ruang-usaha" -> PropertyType(value = 4)
                "perumahan-baru" -> PropertyType(value = 16)
                "residensial" -> PropertyType(value = 15)
                else -> PropertyType()
            }
        }

        /**
         * True only for exactly two entries that are each 0 or 1. This means [0, 1], [1, 0] and
         * also [0, 0] all count. A list of one, or a list of three such as [0, 1, 2], gives false.
         */
        val FindPropertiesByFiltersRequest.isResidential get() =
            propertyTypes.size == 2 && (propertyTypes[0].value == 0 || propertyTypes[0].value == 1) && (propertyTypes[1].value == 0 || propertyTypes[1].value == 1)

        /**
         * A null wrapper counts as 0, and only a strictly positive bound counts as selected. A
         * minPrice of 0.0 with a maxPrice of 500.0 is still selected through maxPrice.
         */
        val FindPropertiesByFiltersRequest.isPriceSelected get() =
            (minPrice?.value ?: 0.0) > 0 || (maxPrice?.value ?: 0.0) > 0

        val FindPropertiesByFiltersRequest.isLandSizeSelected get() =
            (minLandSize?.value ?: 0) > 0 || (maxLandSize?.value ?: 0) > 0

        val FindPropertiesByFiltersRequest.isBuildingSizeSelected get() =
            (minBuildingSize?.value ?: 0) > 0 || (maxBuildingSize?.value ?: 0) > 0

        /**
         * Only the minimum is checked, so a request with maxBedrooms set and minBedrooms 0 reports
         * no bedroom filter. The bathroom check works the same way.
         */
        val FindPropertiesByFiltersRequest.isBedroomsSelected get() =
            minBedrooms > 0

        val FindPropertiesByFiltersRequest.isBathroomsSelected get() =
            minBathrooms > 0

        /**
         * Returns a single type's name only when exactly one type is chosen. For example, [7]
         * gives "Kantor" and [4] gives "Ruang-usaha", because only the first letter is raised. An
         * empty list, any list of two or more entries, or a single code such as 15 or 16 that has
         * no branch all give "Properti".
         */
        fun FindPropertiesByFiltersRequest.getPropertyTypeText(): String {

            var propertyType: String = if (propertyTypes.isEmpty()|| isResidential) {
                "Properti"
            } else {
                if (propertyTypes.size > 1) {
                    "Properti"
                } else {
                    when (propertyTypes[0].value) {
                        0 -> "rumah".capitalize()
                        1 -> "apartemen".capitalize()
                        2 -> "ruko".capitalize()
                        5 -> "tanah".capitalize()
                        11 -> "pabrik".capitalize()
                        7 -> "kantor".capitalize()
                        8 -> "gudang".capitalize()
                        4 -> "ruang-usaha".capitalize()
                        else -> "Properti"
                    }
                }
            }

            return propertyType

        }

        /**
         * An empty propertyTypes falls back to [15], the same code toPropertyType gives
         * "residensial". Entries whose value is null are skipped, so the result can be shorter
         * than propertyTypes and can even be empty.
         */
        fun FindPropertiesByFiltersRequest.getPropertyTypeValues(): ArrayList<Int> {
            return if (propertyTypes.isEmpty()) {
                arrayListOf(
                    15
                )
            } else {
                ArrayList<Int>().apply {
                    propertyTypes.forEach { pt->
                        pt.value?.let { value->
                            add(value)
                        }
                    }
                }
            }
        }

        /**
         * Only the first price type is read. 0 gives "dijual", and any other value, including
         * codes other than 1, gives "disewa". An empty list gives "".
         */
        fun FindPropertiesByFiltersRequest.getPriceTypeText(): String {
            return if (priceTypes.isEmpty()) {
                ""
            } else {
                when (priceTypes.first()) {
                    0 -> "dijual"
                    else -> "disewa"
                }
            }
        }

        /**
         * Unlike getPriceTypeText, a first value other than 0 or 1 maps to null here. Because
         * priceTypes is a non-null List, isNullOrEmpty acts the same as isEmpty.
         */
        fun FindPropertiesByFiltersRequest.getEnumPriceType(): EnumPriceType? {
            return if (priceTypes.isNullOrEmpty()) {
                null
            } else {
                when(priceTypes.first()) {
                    0 -> EnumPriceType.SALE
                    1 -> EnumPriceType.RENT
                    else -> null
                }
            }
        }
    }
}
