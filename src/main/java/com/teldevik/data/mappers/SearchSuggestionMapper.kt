/*
 * Maps two search-suggestion queries into local lists. Free-text results go through the shared
 * SuggestionResultMapper. Nearest suggestions are built here, with property type, price type and
 * location passed to their own mappers.
 */
package com.teldevik.data.mappers

import com.teldevik.GetSearchSuggestionByNearestQuery
import com.teldevik.GetSearchSuggestionByQuery
import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.data.domain.response.search.SearchSuggestionByNearestResponse.SearchSuggestion

object SearchSuggestionMapper {
    /**
     * A null input gives an empty list; otherwise the remote order is kept.
     */
    fun toLocalSuggestionResultList(remoteData: List<GetSearchSuggestionByQuery.SuggestionResult>?): List<SuggestionResult> {
        val suggestionResultList = arrayListOf<SuggestionResult>()
        remoteData?.forEach {
            suggestionResultList.add(SuggestionResultMapper.toLocalSuggestionResult(it))
        }
        return suggestionResultList
    }

    /**
     * A null input gives an empty list; each element is converted in order by
     * toLocalSearchSuggestion.
     */
    fun toLocalSearchSuggestionList(remoteData: List<GetSearchSuggestionByNearestQuery.SuggestionsNearest>?): ArrayList<SearchSuggestion> {
        val searchSuggestion = arrayListOf<SearchSuggestion>()
        remoteData?.forEach {
            searchSuggestion.add(toLocalSearchSuggestion(it))
        }
        return searchSuggestion
    }

    /**
     * Because the parameter is nullable, a null element still produces a SearchSuggestion. Its
     * text, filter and count are null, and the other fields are whatever the delegate mappers
     * return for null.
     */
    private fun toLocalSearchSuggestion(remoteData: GetSearchSuggestionByNearestQuery.SuggestionsNearest?): SearchSuggestion {
        return SearchSuggestion(
            propertyType = PropertyTypeMapper.toLocalProperty(remoteData?.propertyType()),
            priceType = PriceTypeMapper.toLocalProperty(remoteData?.priceType()),
            text = remoteData?.text(),
            filterEncoded = remoteData?.filterEncoded(),
            count = remoteData?.count(),
            location = LocationMapper.toLocalLocation(remoteData?.location())
        )
    }
}
