/*
 * Typed response whose BaseResponse payload is one SavedSearch.
 */
package com.teldevik.data.domain.response.savesearch

import com.teldevik.data.domain.models.SavedSearch
import com.teldevik.data.domain.response.BaseResponse

class GetSavedSearchResponse : BaseResponse<SavedSearch>()
