/*
 * Payload holding the suggestion results that a URL-based suggestion search returns.
 */
package com.teldevik.data.domain.response.search

import com.teldevik.data.domain.models.SuggestionResult

data class SearchSuggestionByURL(
    val suggestionResults: ArrayList<SuggestionResult>
)
