package com.teldevik.data.mappers

import com.teldevik.FindPropertiesByFiltersQuery
import com.teldevik.FindRecommendationQuery
import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.GetSearchSuggestionByNearestQuery
import com.teldevik.GetSeenListingsQuery
import com.teldevik.GetShortListsQuery
import com.teldevik.GetSimilarPropertiesQuery
import com.teldevik.ProjectSearchQuery
import com.teldevik.data.domain.models.PriceType

/**
 * Maps a Remote PriceTypeGQL model to DTO.
 */
object PriceTypeMapper {
    fun toLocalPriceType(remotePriceType: GetPropertyQuery.PriceType?): PriceType {
        val localItem =  PriceType()
        localItem.formattedValue = remotePriceType?.formattedValue()
        localItem.label = remotePriceType?.label()
        // The conversion runs after the safe call, so a missing value stays null instead of
        // failing; for example, a remote value of 2 becomes 2.0.
        localItem.value = remotePriceType?.value()?.toDouble()
        return localItem
    }

    /**
     * Lossy reverse of the toLocal overloads: formattedValue and label are dropped, and a null
     * priceType or a null value both give null.
     */
    fun toRemotePriceType(priceType: PriceType?): Double? {
        return priceType?.value
    }

    fun toLocalPriceType(remotePriceType: FindPropertiesByFiltersQuery.PriceType?): PriceType {
        val localItem =  PriceType()
        localItem.formattedValue = remotePriceType?.formattedValue()
        localItem.label = remotePriceType?.label()
        localItem.value = remotePriceType?.value()?.toDouble()
        return localItem
    }

    fun toLocalPriceType(remotePriceType: GetPropertyByOriginIDQuery.PriceType?): PriceType {
        val localItem =  PriceType()
        localItem.formattedValue = remotePriceType?.formattedValue()
        localItem.label = remotePriceType?.label()
        localItem.value = remotePriceType?.value()?.toDouble()
        return localItem
    }

    fun toLocalPriceType(remotePriceType: GetSeenListingsQuery.PriceType?): PriceType {
        val localItem =  PriceType()
        localItem.formattedValue = remotePriceType?.formattedValue()
        localItem.label = remotePriceType?.label()
        localItem.value = remotePriceType?.value()?.toDouble()
        return localItem
    }

    fun toLocalPriceType(remotePriceType: GetSimilarPropertiesQuery.PriceType?): PriceType {
        val localItem =  PriceType()
        localItem.formattedValue = remotePriceType?.formattedValue()
        localItem.label = remotePriceType?.label()
        localItem.value = remotePriceType?.value()?.toDouble()
        return localItem
    }

    fun toLocalPriceType(remotePriceType: GetShortListsQuery.PriceType?): PriceType {
        val localItem =  PriceType()
        localItem.formattedValue = remotePriceType?.formattedValue()
        localItem.label = remotePriceType?.label()
        localItem.value = remotePriceType?.value()?.toDouble()
        return localItem
    }

    /**
     * Uses the same three-field mapping for GetSearchSuggestionByNearestQuery, but callers reach
     * it as toLocalProperty, not through the toLocalPriceType overloads.
     */
    fun toLocalProperty(remotePriceType: GetSearchSuggestionByNearestQuery.PriceType?): PriceType {
        val localItem =  PriceType()
        localItem.formattedValue = remotePriceType?.formattedValue()
        localItem.label = remotePriceType?.label()
        localItem.value = remotePriceType?.value()?.toDouble()
        return localItem
    }

    fun toLocalPriceType(remotePriceType: ProjectSearchQuery.PriceType?): PriceType {
        val localItem =  PriceType()
        localItem.formattedValue = remotePriceType?.formattedValue()
        localItem.label = remotePriceType?.label()
        localItem.value = remotePriceType?.value()?.toDouble()
        return localItem
    }

    /**
     * Only value is copied, so formattedValue and label keep the defaults of a new PriceType. For
     * FindRecommendationQuery results, only the numeric value is available from this mapping.
     */
    fun toLocalPriceType(remotePriceType: FindRecommendationQuery.PriceType?): PriceType {
        val localItem =  PriceType()
        localItem.value = remotePriceType?.value()?.toDouble()
        return localItem
    }
}
