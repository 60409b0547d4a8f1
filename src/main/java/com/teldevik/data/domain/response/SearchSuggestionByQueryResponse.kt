/*
 * Response type carrying a list of SuggestionResult as BaseResponse's payload.
 */
package com.teldevik.data.domain.response

import com.teldevik.data.domain.models.SuggestionResult

class SearchSuggestionByQueryResponse : BaseResponse<List<SuggestionResult>>()
