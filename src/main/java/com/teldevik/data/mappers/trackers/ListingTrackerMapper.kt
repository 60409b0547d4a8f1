/*
 * Turns a Properties listing into a ListingTracker, and turns sub-channel and sort enums into
 * tracking labels. provideData builds the channel from getListingChannel(properties) and the
 * product id from the subscription tier. For the product name it uses the primary project type
 * when isPrimaryProject() holds, and the tier otherwise. Every function is a stateless when-lookup
 * with a fixed fallback.
 */
package com.teldevik.data.mappers.trackers

import com.teldevik.data.domain.models.PrimaryProject
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.enums.EnumSubChannel
import com.teldevik.data.domain.models.enums.PropertySearchSort
import com.teldevik.data.tracker.ListingTracker

object ListingTrackerMapper {
    fun provideData(properties: Properties): ListingTracker {
        return ListingTracker(
            properties = properties,
            channel = getListingChannel(properties),
            productId = getListingProductId(properties.subscriptionTierId),
            productName = if (properties.isPrimaryProject()) {
                getPrimaryProductName(properties.primaryProject)
            } else {
                getListingProductName(properties.subscriptionTierId)
            },
        )
    }

    /**
     * Checks run in order: sub-unit first, then the primary-project flag, then price type. A
     * listing that matches none of them gets an empty channel.
     */
    fun getListingChannel(properties: Properties): String {
        return when {
            properties.isSubUnit() == true -> "new"
            // Only a flag that is explicitly true gives "new"; a false or null flag falls through
            // to the price type check.
            properties.specialFlag?.isPrimaryProject != null && properties.specialFlag?.isPrimaryProject!! -> "new"
            // The value is compared with both 0 and 0.0, so a zero stored as an Int or as a Double
            // both count as sale. Any other non-null value becomes rent.
            properties.priceType?.value != null -> {
                // A price type value of zero marks a sale listing
                if (properties.priceType?.value?.equals(0)!! || properties.priceType?.value?.equals(0.0)!!) {
                    "sale"
                } else {
                    "rent"
                }
            }

            else -> ""
        }
    }

    /**
     * Tiers 6, 7 and 8 map to "1", "2" and "3" (tier 7 gives "2"). Any other tier, including null,
     * gives "4".
     */
    private fun getListingProductId(tierId: Int?): String {
        return when (tierId) {
            6 -> "1"
            7 -> "2"
            8 -> "3"
            else -> "4"
        }
    }

    /**
     * Unlike the product id, an unknown or null tier gives an empty name here.
     */
    fun getListingProductName(tierId: Int?): String {
        return when (tierId) {
            6 -> "Basic"
            7 -> "Featured"
            8 -> "Premier"
            else -> ""
        }
    }

    /**
     * A null project, or an unmatched projectType, falls back to "Basic"; projectType 4 gives
     * "LGP+".
     */
    fun getPrimaryProductName(primaryProject: PrimaryProject?): String {
        return when (primaryProject?.projectType) {
            3 -> "LGP"
            4 -> "LGP+"
            5 -> "PASTI"
            else -> "Basic"
        }
    }

    /**
     * This overload works from a search sub-channel rather than a listing; any other sub-channel
     * gives "all".
     */
    fun getListingChannel(subChannel: EnumSubChannel): String {
        return when (subChannel) {
            EnumSubChannel.SUB_SALE -> "sale"
            EnumSubChannel.SUB_RENT -> "rent"
            EnumSubChannel.NEW_LAUNCH -> "new"
            else -> "all"
        }
    }

    /**
     * Produces title-case labels; any sort other than these four gives "Default".
     */
    fun getSortOption(sort: PropertySearchSort): String {
        return when (sort) {
            PropertySearchSort.RANK -> "Rank"
            PropertySearchSort.NEWEST -> "Newest"
            PropertySearchSort.PRICE_ASC -> "Price Ascending"
            PropertySearchSort.PRICE_DESC -> "Price Descending"
            else -> "Default"
        }
    }
}
