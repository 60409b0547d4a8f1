/*
 * Response wrapper whose payload is one SearchSuggestionByURL holding its suggestion results.
 */
package com.teldevik.data.domain.response.search

import com.teldevik.data.domain.response.BaseResponse

class SearchSuggestionByURLResponse : BaseResponse<SearchSuggestionByURL>()
