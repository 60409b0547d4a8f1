/*
 * Turns a local search-suggestion query into the remote query type. The country id is copied and
 * the query text is stringified. The sub-channel goes through SubChannelMapper only when present.
 * Each suggestion kind is matched to the remote enum constant whose name equals its raw value.
 */
package com.teldevik.data.mappers.request

import com.teldevik.data.domain.models.enums.EnumSuggestionKinds
import com.teldevik.data.domain.request.search.SearchSuggestionByQueryRequest
import com.teldevik.data.mappers.enum_.SubChannelMapper
import com.teldevik.type.SearchSuggestionQueryRequest
import com.teldevik.type.SuggestionKind

object SearchSuggestionByQueryRequestMapper{
    fun toRemoteRequest(localRequest: SearchSuggestionByQueryRequest): SearchSuggestionQueryRequest {
        return SearchSuggestionQueryRequest.builder()
                .countryId(localRequest.countryId)
                .query(localRequest.query.toString())
                .subChannel(localRequest.subChannel?.let { SubChannelMapper.toRemoteSubChannel(it) })
                .kinds(toRemoteSuggestionKinds(localRequest.suggestionKinds))
                .build()
    }

    /**
     * Returns an empty list for null input and otherwise keeps the input order. map only drives
     * the additions, and its result is discarded.
     */
    private fun toRemoteSuggestionKinds(suggestionKinds: ArrayList<EnumSuggestionKinds>?): ArrayList<SuggestionKind?> {
        val list = ArrayList<SuggestionKind?>()
        suggestionKinds?.map {
            list.add(toRemoteSuggestionKind(it))
        }
        return list
    }

    /**
     * valueOf needs rawValue to match a remote constant name exactly, including case; any other
     * value throws IllegalArgumentException.
     */
    fun toRemoteSuggestionKind(input: EnumSuggestionKinds): SuggestionKind = SuggestionKind.valueOf(input.rawValue)
}
