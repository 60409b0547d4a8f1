/*
 * Turns the price objects of many query results into one domain Price, so callers handle prices
 * the same way whichever query fetched them. Each overload creates a fresh Price, reads fields
 * from the remote object with safe calls and returns it, and no state is shared between calls.
 * Kotlin picks the overload from the argument's static type, so a bare null literal matches
 * several overloads and does not compile; pass a typed value. Some queries expose two price types,
 * Price and Price1, and each has its own overload.
 */
package com.teldevik.data.mappers

import com.teldevik.FindPropertiesByFiltersQuery
import com.teldevik.FindRecommendationQuery
import com.teldevik.GetFavoritePropertiesQuery
import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.GetRecommendationQuery
import com.teldevik.GetSeenListingsQuery
import com.teldevik.GetShortListsQuery
import com.teldevik.GetSimilarPropertiesQuery
import com.teldevik.ProjectSearchQuery
import com.teldevik.data.domain.models.Price

/**
 * Maps a Remote PriceGQL model to DTO.
 */
object PriceMapper {
    /**
     * minValue, maxValue, display and offer pass through unchanged, and nothing checks that
     * minValue is at most maxValue. If remotePrice is null, all four become null on the returned
     * Price.
     */
    fun toLocalPrice(remotePrice: GetPropertyQuery.Price1?): Price {
        val localItem =  Price()
        localItem.minValue = remotePrice?.minValue()
        localItem.maxValue = remotePrice?.maxValue()
        localItem.display = remotePrice?.display()
        localItem.offer = remotePrice?.offer()
        return localItem
    }

    /**
     * Handles the Price type of GetPropertyQuery, which is a separate type from Price1 above; both
     * map the same four fields.
     */
    fun toLocalPrice(remotePrice: GetPropertyQuery.Price?): Price {
        val localItem =  Price()
        localItem.minValue = remotePrice?.minValue()
        localItem.maxValue = remotePrice?.maxValue()
        localItem.display = remotePrice?.display()
        localItem.offer = remotePrice?.offer()

        return localItem
    }

    fun toLocalPrice(remotePrice: FindPropertiesByFiltersQuery.Price?): Price {
        val localItem =  Price()
        localItem.minValue = remotePrice?.minValue()
        localItem.maxValue = remotePrice?.maxValue()
        localItem.display = remotePrice?.display()
        localItem.offer = remotePrice?.offer()

        return localItem
    }

    fun toLocalPrice(remotePrice: GetFavoritePropertiesQuery.Price?): Price {
        val localItem =  Price()
        localItem.minValue = remotePrice?.minValue()
        localItem.maxValue = remotePrice?.maxValue()
        localItem.display = remotePrice?.display()
        localItem.offer = remotePrice?.offer()

        return localItem
    }

    /**
     * GetShortListsQuery has two price types: this Price1 overload copies all four fields, while
     * the Price overload further down copies only display.
     */
    fun toLocalPrice(remotePrice: GetShortListsQuery.Price1?): Price {
        val localItem =  Price()
        localItem.minValue = remotePrice?.minValue()
        localItem.maxValue = remotePrice?.maxValue()
        localItem.display = remotePrice?.display()
        localItem.offer = remotePrice?.offer()
        return localItem
    }

    /**
     * For GetRecommendationQuery results, a null price gives a Price whose four copied fields are
     * all null.
     */
    fun toLocalPrice(remotePrice: GetRecommendationQuery.Price?): Price {
        val localItem =  Price()
        localItem.display = remotePrice?.display()
        localItem.minValue = remotePrice?.minValue()
        localItem.maxValue = remotePrice?.maxValue()
        localItem.display = remotePrice?.display()
        localItem.offer = remotePrice?.offer()
        return localItem
    }

    /**
     * Mirrors the GetPropertyQuery pair of overloads above, field for field, for the types nested
     * in GetPropertyByOriginIDQuery.
     */
    fun toLocalPrice(remotePrice: GetPropertyByOriginIDQuery.Price1?): Price {
        val localItem =  Price()
        localItem.minValue = remotePrice?.minValue()
        localItem.maxValue = remotePrice?.maxValue()
        localItem.display = remotePrice?.display()
        localItem.offer = remotePrice?.offer()
        return localItem
    }

    fun toLocalPrice(remotePrice: GetPropertyByOriginIDQuery.Price?): Price {
        val localItem =  Price()
        localItem.minValue = remotePrice?.minValue()
        localItem.maxValue = remotePrice?.maxValue()
        localItem.display = remotePrice?.display()
        localItem.offer = remotePrice?.offer()
        return localItem
    }

    fun toLocalPrice(remotePrice: GetSimilarPropertiesQuery.Price?): Price {
        val localItem =  Price()
        localItem.minValue = remotePrice?.minValue()
        localItem.maxValue = remotePrice?.maxValue()
        localItem.display = remotePrice?.display()
        localItem.offer = remotePrice?.offer()
        return localItem
    }

    fun toLocalPrice(remotePrice: FindPropertiesByFiltersQuery.Price1?): Price {
        val localItem =  Price()
        localItem.minValue = remotePrice?.minValue()
        localItem.maxValue = remotePrice?.maxValue()
        localItem.display = remotePrice?.display()
        localItem.offer = remotePrice?.offer()
        return localItem
    }

    /**
     * GetSeenListingsQuery also has both Price1 and Price, and both overloads copy the same four
     * fields.
     */
    fun toLocalPrice(remotePrice: GetSeenListingsQuery.Price1?): Price {
        val localItem =  Price()
        localItem.minValue = remotePrice?.minValue()
        localItem.maxValue = remotePrice?.maxValue()
        localItem.display = remotePrice?.display()
        localItem.offer = remotePrice?.offer()
        return localItem
    }

    fun toLocalPrice(remotePrice: GetSeenListingsQuery.Price?): Price {
        val localItem =  Price()
        localItem.minValue = remotePrice?.minValue()
        localItem.maxValue = remotePrice?.maxValue()
        localItem.display = remotePrice?.display()
        localItem.offer = remotePrice?.offer()
        return localItem
    }

    /**
     * Only display is copied here, so minValue, maxValue and offer keep whatever values a new
     * Price starts with. Callers of this overload should rely on display alone.
     */
    fun toLocalPrice(remotePrice: GetShortListsQuery.Price?): Price {
        val localItem =  Price()
        localItem.display = remotePrice?.display()
        return localItem
    }

    /**
     * Project search prices map the same four fields and return the same Price type as the
     * property queries.
     */
    fun toLocalPrice(remotePrice: ProjectSearchQuery.Price?): Price {
        val localItem =  Price()
        localItem.minValue = remotePrice?.minValue()
        localItem.maxValue = remotePrice?.maxValue()
        localItem.display = remotePrice?.display()
        localItem.offer = remotePrice?.offer()
        return localItem
    }

    /**
     * For FindRecommendationQuery, a null price gives a Price whose copied fields are all null.
     */
    fun toLocalPrice(remotePrice: FindRecommendationQuery.Price?): Price {
        val localItem =  Price()
        localItem.display = remotePrice?.display()
        localItem.minValue = remotePrice?.minValue()
        localItem.maxValue = remotePrice?.maxValue()
        localItem.display = remotePrice?.display()
        localItem.offer = remotePrice?.offer()
        return localItem
    }
}
