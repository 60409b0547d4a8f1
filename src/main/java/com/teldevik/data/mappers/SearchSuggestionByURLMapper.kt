/*
 * Flattens the suggestion results of the by-URL location query into a SearchSuggestionByURL and
 * converts each one through SuggestionResultMapper.
 */
package com.teldevik.data.mappers

import com.teldevik.GetSearchSuggestionLocationByURLQuery
import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.data.domain.response.search.SearchSuggestionByURL

object SearchSuggestionByURLMapper {
    fun toLocalSearchSuggestionByURL(data: GetSearchSuggestionLocationByURLQuery.Data?): SearchSuggestionByURL {
        val listSuggestionResult = arrayListOf<SuggestionResult>()

        // A null at any step, whether data, the query field or its list, leaves the list empty
        // rather than failing.
        data?.GetSearchSuggestionLocationByURL()?.suggestionResult()?.forEach {
            listSuggestionResult.add(SuggestionResultMapper.toLocalSuggestionResult(it))
        }
        return SearchSuggestionByURL(
            suggestionResults = listSuggestionResult
        )
    }
}
