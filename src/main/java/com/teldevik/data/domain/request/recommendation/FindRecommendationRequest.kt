/*
 * Mutable, Serializable request for finding recommendations; only the first price type entry
 * decides isSaleType.
 */
package com.teldevik.data.domain.request.recommendation

import com.teldevik.data.domain.models.enums.EnumFindRecommendationSort
import com.teldevik.data.domain.models.enums.EnumRentType
import java.io.Serializable

class FindRecommendationRequest : Serializable {
    var userUuid: String? = null
    var size: Int? = null
    var includedOriginIds: ArrayList<String>? = null
    var searchAfter: String? = null
    var portalId: Int = 1
    var cityUuids: ArrayList<String>? = null
    var rentTypes: ArrayList<EnumRentType>? = null
    var sort: EnumFindRecommendationSort? = EnumFindRecommendationSort.NEWEST
    var priceTypes: ArrayList<Int?>? = arrayListOf()

    // null when the price type list is empty; price type 0 means sale
    val isSaleType: Boolean?
        get() {
            if (priceTypes?.isEmpty() == true) {
                return null
            }
            // Only the first entry counts: [0, 2] gives true and [3] gives false; a null list
            // passes the empty check above and gives false, not null.
            return priceTypes?.get(0) == 0
        }
}
