/*
 * Response wrapper whose payload is the list of suggestion results for a query.
 */
package com.teldevik.data.domain.response.search

import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.data.domain.response.BaseResponse

class SearchSuggestionByQueryResponse :
    BaseResponse<List<SuggestionResult>>()
