/*
 * Text-query suggestion request: query and countryId default to empty strings, subChannel to ALL,
 * and suggestionKinds to null.
 */
package com.teldevik.data.domain.request.search

import com.teldevik.data.domain.models.enums.EnumSubChannel
import com.teldevik.data.domain.models.enums.EnumSuggestionKinds

data class SearchSuggestionByQueryRequest(
    val query: String? = "",
    val subChannel: EnumSubChannel? = EnumSubChannel.ALL,
    val countryId: String? = "",
    val suggestionKinds: ArrayList<EnumSuggestionKinds>? = null
)
