/*
 * Turns search filter values (sub-channel, sort, price types, property types, transacted flag)
 * into the string labels used for search tracking. The functions are stateless and independent, so
 * they can be called in any order. The two channel functions differ only in the label they use for
 * an unmatched sub-channel.
 */
package com.teldevik.data.mappers.trackers

import com.teldevik.data.domain.models.PropertyType
import com.teldevik.data.domain.models.enums.EnumSubChannel
import com.teldevik.data.domain.models.enums.PropertySearchSort

object SearchTrackerMapper {

    fun getSearchChannel(subChannel: EnumSubChannel): String {
        return when (subChannel) {
            EnumSubChannel.SUB_RENT -> "Rent"
            EnumSubChannel.SUB_SALE -> "Sale"
            EnumSubChannel.NEW_LAUNCH -> "New Launch"
            else -> "Combined"
        }
    }

    /**
     * Same mapping as getSearchChannel, except that an unmatched sub-channel gives "All" instead
     * of "Combined".
     */
    fun getSearchChannelNetcore(subChannel: EnumSubChannel): String {
        return when (subChannel) {
            EnumSubChannel.SUB_RENT -> "Rent"
            EnumSubChannel.SUB_SALE -> "Sale"
            EnumSubChannel.NEW_LAUNCH -> "New Launch"
            else -> "All"
        }
    }

    /**
     * Produces lowercase hyphenated codes, so NEWEST becomes "date-desc" and an unmatched sort
     * becomes "default".
     */
    fun getSearchSort(propertySort: PropertySearchSort): String {
        return when (propertySort) {
            PropertySearchSort.RANK -> "rank"
            PropertySearchSort.NEWEST -> "date-desc"
            PropertySearchSort.PRICE_ASC -> "price-asc"
            PropertySearchSort.PRICE_DESC -> "price-desc"
            else -> "default"
        }
    }

    fun getPriceType(priceTypes: List<Int>): String {
        // Only the first entry counts, so [1, 0] gives "rent". An empty list returns "" before the
        // when runs.
        val priceType = if (priceTypes.isNotEmpty()) priceTypes[0] else return ""
        return when (priceType) {
            0 -> "sale"
            1 -> "rent"
            else -> ""
        }
    }

    fun getPropertyTypes(propertyTypes: ArrayList<PropertyType>): String {
        return buildString {
            // A type with value 15 always gets the fixed label; every other type uses its own
            // label.
            propertyTypes.forEachIndexed { index, propertyType ->
                val typeLabel = if (propertyType.value == 15) "Residensial" else propertyType.label
                append(typeLabel)
                // The separator goes only between items, so three types A, B, C give "A / B / C",
                // and an empty list gives "".
                if (index < propertyTypes.size - 1) {
                    append(" / ")
                }
            }
        }
    }

    fun getIsTransactedIncluded(transactedIncluded: Boolean) =
        if (transactedIncluded) "Yes" else "No"
}
