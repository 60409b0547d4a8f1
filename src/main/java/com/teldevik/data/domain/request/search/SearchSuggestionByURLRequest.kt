/*
 * Suggestion request keyed by URLs; every field defaults to null.
 */
package com.teldevik.data.domain.request.search

data class SearchSuggestionByURLRequest(
    val urls: ArrayList<String>? = null,
    val portalId: Int? = null,
    val countryId: String? = null
)
